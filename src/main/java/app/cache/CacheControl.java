/*
 * Caching flags; isCacheable is true when bit 1 (NO_CACHE) is clear, so 2 gives true and 3 gives
 * false.
 */
package app.cache;

public enum CacheControl {
    NO_CACHE(1),
    NO_STORE(2);
    public final int value;

    CacheControl(int value) {
        this.value = value;
    }

    public static boolean isCacheable(int value) {
        return (value & 1) == 0;
    }
}
