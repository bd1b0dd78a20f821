/*
 * Holds one value with a lifetime set by put. An expired read clears the value, so later reads
 * return null at once. Example: a put at 1000 with ttl 500 is returned by a read at 1400 and
 * cleared by a read at 1600.
 */
package com.obdarel.sdk.pri_mini;

/**
 * A negative ttl never expires; a ttl of zero expires on the next read.
 */
public final class TimedCache<T> {
    public T value;
    public long timestamp;
    public long ttlMillis;

    public synchronized T get() {
        if (value == null) {
            return null;
        } else if (ttlMillis < 0) {
            return value;
        } else if (ttlMillis != 0 && Math.abs(System.currentTimeMillis() - timestamp) <= ttlMillis) {
            return value;
        } else {
            this.value = null;
            return null;
        }
    }

    public synchronized void put(T v, long ttlMillis) {
        // A null put is ignored and keeps the previous value and timestamp.
        if (v == null)
            return;

        this.value = v;
        timestamp = System.currentTimeMillis();
        this.ttlMillis = ttlMillis;
    }
}
