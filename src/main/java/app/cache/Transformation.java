/*
 * Maps a source bitmap to a result bitmap; key() names the transformation.
 */
package app.cache;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);
    String key();
}
