/*
 * Routes DispatchEvents from BatchingHandler into two shared queues built with capacity 3:
 * c_queue_b takes kinds 2 and 3, and c_queue_a takes the rest. Each add is synchronized on its
 * target queue.
 */
package com.obdarel.sdk.pri_mini;

public class MessageDispatcher {
    public final static BoundedQueue<DispatchEvent> c_queue_a = new BoundedQueue<>(3);
    public final static BoundedQueue<DispatchEvent> c_queue_b = new BoundedQueue<>(3);

    public final static DispatchEvent[] s_empty_results = new DispatchEvent[0];


    public static final CallbackMarker dispatchListener = new DispatchListener();

    /**
     * Set to the current time whenever a non 2 or 3 event with a record arrives, whether or not
     * that event is queued; it is not synchronized.
     */
    public static long s_last_pkg_time = 0;

    // Kinds 2 and 3 are queued directly; other events are queued only when their record
    // starts at least one second away from the previous dispatch time.
    static final class DispatchListener implements CallbackMarker {
        public void onEvent(DispatchEvent event) {
            long currentTimeMillis;
            int kind = event.kind;
            if (kind == 2 || kind == 3) {
                synchronized (c_queue_b) {
                    c_queue_b.add(event);
                }
                return;
            }
            TraceRecord item = event.record;
            if (item == null) {
                return;
            }
            // Example: the last event was handled at 10 000 ms and this record starts at 10 500,
            // so abs is 500 and the event is dropped. The stored time still moves to the current
            // time.
            long abs = Math.abs(item.startTime - s_last_pkg_time);
            currentTimeMillis = System.currentTimeMillis();
            s_last_pkg_time = currentTimeMillis;
            if (abs >= 1000) {
                synchronized (c_queue_a) {
                    c_queue_a.add(event);
                }
            }
        }
    }
}
