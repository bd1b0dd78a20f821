/*
 * Decodes a source into an RGB_565 bitmap, downsampling it when a target width and height are
 * given. Subclasses supply decode for their own source type, and decodeSampled calls it either
 * once or twice.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Abstract class to decode a optimize Bitmap from Source.
 */
@SuppressWarnings("WeakerAccess")
public abstract class BitmapDecoder<T> {
    public final Bitmap decodeSampled(T source, int w, int h) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Both dimensions must be positive for the two-pass path. If either is 0 or negative, one
        // full-size decode is returned as is.
        options.inJustDecodeBounds = w > 0 && h > 0;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = decode(source, options);
        if (!options.inJustDecodeBounds)
            return bitmap;

        // The first pass read only the image bounds, so this sample size is based on the real
        // dimensions. decode is then called again with the same source, so an implementation must
        // be able to read that source a second time.
        options.inSampleSize = SampleSizeCalculator.DEFAULT.calculate(options, w, h);

        options.inJustDecodeBounds = false;
        return decode(source, options);
    }
    public abstract Bitmap decode(T source, BitmapFactory.Options options);
}
