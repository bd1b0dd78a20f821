package com.obdarel.sdk.pri_mini;

import java.util.ArrayDeque;

/**
 * A queue that keeps at most capacity elements: adding to a full queue drops the oldest one.
 */
public class BoundedQueue<T> extends ArrayDeque<T> {
    public final int capacity;

    public BoundedQueue(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    @Override
    public boolean add(T element) {
        while (size() >= capacity) {
            pollFirst();
        }
        return super.add(element);
    }
}
