/*
 * Mutable state for one run of samples; -1 marks values and times not yet set, and createdAt is
 * fixed at construction.
 */
package com.obdarel.sdk.pri_mini;

public class SampleState {
    public int startValue = -1;
    public int endValue = -1;
    public int count = 0;
    public long startTime = -1L;
    public long endTime = -1L;
    public final long createdAt = System.currentTimeMillis();
}
