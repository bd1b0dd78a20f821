package app.image;

import android.graphics.BitmapFactory;

/**
 * Picks BitmapFactory's inSampleSize for a decode whose bounds are already in the options.
 */
public interface SampleSizeCalculator {

    int calculate(BitmapFactory.Options options, int reqWidth, int reqHeight);

    /**
     * The largest power of two that keeps both decoded sides at least the requested size: a
     * 4000x3000 source asked for 1000x700 gives 4 (1000x750).
     */
    SampleSizeCalculator DEFAULT = new SampleSizeCalculator() {
        @Override
        public int calculate(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int sampleSize = 1;
            int halfWidth = options.outWidth / 2;
            int halfHeight = options.outHeight / 2;
            while (halfWidth / sampleSize >= reqWidth && halfHeight / sampleSize >= reqHeight) {
                sampleSize *= 2;
            }
            return sampleSize;
        }
    };
}
