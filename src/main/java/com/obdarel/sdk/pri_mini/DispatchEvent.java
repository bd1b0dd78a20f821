package com.obdarel.sdk.pri_mini;

/**
 * One event handed to the dispatcher: its key, its kind (1 to 3) and, for traces, the record.
 */
public class DispatchEvent {
    public final String key;
    public final int kind;
    public final TraceRecord record;

    public DispatchEvent(String key, int kind, TraceRecord record) {
        this.key = key;
        this.kind = kind;
        this.record = record;
    }
}
