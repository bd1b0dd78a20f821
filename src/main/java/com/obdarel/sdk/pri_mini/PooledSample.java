package com.obdarel.sdk.pri_mini;

/**
 * A keyed sample taken from a small pool; recycle clears it and gives it back.
 */
public class PooledSample {
    private static final int MAX_POOL_SIZE = 16;
    private static final Object sPoolLock = new Object();
    private static PooledSample sPool;
    private static int sPoolSize;

    private PooledSample next;

    public String key;
    public int kind;
    public long timestamp;
    public int valueA;
    public int valueB;
    public int startCode;
    public int endCode;

    /**
     * A pooled sample when one is free, otherwise a new one.
     */
    public static PooledSample obtain() {
        synchronized (sPoolLock) {
            if (sPool != null) {
                PooledSample sample = sPool;
                sPool = sample.next;
                sample.next = null;
                sPoolSize--;
                return sample;
            }
        }
        return new PooledSample();
    }

    public void recycle() {
        key = null;
        kind = 0;
        timestamp = 0L;
        valueA = 0;
        valueB = 0;
        startCode = 0;
        endCode = 0;
        synchronized (sPoolLock) {
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }
}
