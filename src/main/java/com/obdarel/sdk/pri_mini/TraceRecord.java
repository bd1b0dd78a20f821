package com.obdarel.sdk.pri_mini;

import java.util.List;

/**
 * A finished sample sequence: when it started, how long it ran, its items and its flag bits.
 */
public class TraceRecord {
    public long startTime;
    public int durationMs;
    public int flags;
    public List<TraceItem> items;
}
