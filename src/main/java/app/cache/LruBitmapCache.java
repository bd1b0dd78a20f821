/*
 * Caches bitmaps in an Android LruCache whose size unit is bytes, so least recently used entries
 * are evicted once the summed byte counts exceed the limit.
 */
package app.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.image.Utils;

public final class LruBitmapCache implements BitmapCache {
    public final LruCache<String, Entry> cache;

    public LruBitmapCache(int maxByteCount) {
        cache = new LruCache<String, Entry>(maxByteCount) {
            // Each entry is weighed by the byte count recorded at insert, so maxByteCount is a
            // byte budget rather than an entry count.
            @Override public int sizeOf(String key, Entry value) {
                return value.byteCount;
            }
        };
    }

    @Override public Bitmap get(String key) {
        Entry entry = cache.get(key);
        return entry != null ? entry.bitmap : null;
    }

    @Override public void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }

        int byteCount = Utils.getBitmapSize(bitmap);
        // A bitmap larger than the whole budget is not stored, and any older bitmap under the same
        // key is dropped; with a 1000-byte limit, a 1200-byte bitmap leaves the key empty.
        if (byteCount > cache.maxSize()) {
            cache.remove(key);
            return;
        }

        cache.put(key, new Entry(bitmap, byteCount));
    }

    @Override public int size() {
        return cache.size();
    }

    @Override public int maxSize() {
        return cache.maxSize();
    }

    public static final class Entry {
        public final Bitmap bitmap;
        public final int byteCount;

        public Entry(Bitmap bitmap, int byteCount) {
            this.bitmap = bitmap;
            this.byteCount = byteCount;
        }
    }
}
