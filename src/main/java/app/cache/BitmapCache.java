/*
 * Keyed bitmap store that reports its current and maximum size.
 */
package app.cache;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String key);
    void put(String key, Bitmap bitmap);
    int size();
    int maxSize();
}
