package app.image;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.StatFs;

import java.io.File;

/**
 * Helpers of the image cache: bitmap byte sizes, disk cache sizing and looper checks.
 */
public final class Utils {
    public static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024; // 5MB
    public static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024; // 50MB

    private Utils() {
    }

    /**
     * Bytes the bitmap's pixels take in memory.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        int result = bitmap.getAllocationByteCount();
        if (result < 0) {
            throw new IllegalStateException("Negative size: " + bitmap);
        }
        return result;
    }

    /**
     * 2% of the space of the file system holding the directory, kept between 5MB and 50MB.
     */
    public static long calculateDiskCacheSize(File dir) {
        long size = MIN_DISK_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            long available = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            size = available / 50;
        } catch (IllegalArgumentException ignored) {
            // The directory does not exist yet: keep the minimum.
        }
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }

    /**
     * Throws when a thread has no looper yet (a HandlerThread returns null before it started).
     */
    public static Looper ensureLooper(Looper looper) {
        if (looper == null) {
            throw new IllegalStateException("Looper is null: the thread has not been started.");
        }
        return looper;
    }
}
