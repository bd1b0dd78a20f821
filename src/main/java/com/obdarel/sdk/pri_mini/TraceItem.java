package com.obdarel.sdk.pri_mini;

/**
 * One sample of a trace: its item type and the sample's two values.
 */
public class TraceItem {
    public int type;
    public int valueA;
    public int valueB;
}
