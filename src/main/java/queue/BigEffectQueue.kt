package queue

import java.util.ArrayDeque

/**
 * Effects (banners, crystal animations) shown one after another: while running, an offered item
 * goes to the consumer when none is showing; the shower calls flush when it is done.
 */
class BigEffectQueue<T> {
    fun interface QueueConsumer<T> {
        fun consume(item: T)
    }

    private val items = ArrayDeque<T>()
    private var consumer: QueueConsumer<T>? = null
    private var running = false
    private var busy = false

    fun setConsumer(consumer: QueueConsumer<T>?) {
        this.consumer = consumer
    }

    fun setEnabled(running: Boolean) {
        synchronized(this) { this.running = running }
        if (running) deliver()
    }

    fun offer(item: T) {
        synchronized(this) { items.add(item) }
        deliver()
    }

    fun isEmpty(): Boolean = synchronized(this) { items.isEmpty() }

    /** The shown item is done: the next one, if any, is shown. */
    fun flush() {
        synchronized(this) { busy = false }
        deliver()
    }

    /** The shown item is done; true when nothing is waiting (the shower may close). */
    fun stopQueue(): Boolean = synchronized(this) {
        busy = false
        items.isEmpty()
    }

    /** Halts the queue; waiting items stay until it runs again. */
    fun stop() = synchronized(this) {
        running = false
        busy = false
    }

    fun clear() = synchronized(this) { items.clear() }

    /** Drops the waiting items, then queues item if there is one. */
    fun reset(item: T?) {
        clear()
        if (item != null) offer(item)
    }

    private fun deliver() {
        val next: T
        val target: QueueConsumer<T>
        synchronized(this) {
            target = consumer ?: return
            if (!running || busy || items.isEmpty()) return
            next = items.poll()!!
            busy = true
        }
        target.consume(next)
    }
}
