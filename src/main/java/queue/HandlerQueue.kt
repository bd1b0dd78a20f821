/*
 * Paces delivery of queued items to an Android Handler. A background thread starts at construction
 * and wakes every delayMillis. Whenever pendingCount is positive, it takes one item and sends it
 * as a Message whose obj is the item. Callers must both enqueue an item and call incrementPending,
 * because the loop reads only the count and never checks the queue size. stop ends the loop and
 * drops every queued item.
 */
package queue

import android.os.Handler
import android.os.Message
import java.util.concurrent.LinkedBlockingQueue

/**
 * 0.02秒发一次消息
 * 通过这个类，可以把原本一次性接收多个消息发送 拆分延迟发送
 */
class HandlerQueue<T> {

    private var running: Boolean = true
    private var handler: Handler? = null
    val queue = LinkedBlockingQueue<T>()

    @Volatile
    private var pendingCount = 0

    private var delayMillis = 20L

    private val loopTask = Runnable {
        while (running) {
            try {
                // With the default 20 ms delay, at most about 50 items go out per second.
                Thread.sleep(delayMillis)
                if (pendingCount > 0) {//有待发送的数据
                    dispatchNext()
                    synchronized(this) { pendingCount-- }
                }
            } catch (e: InterruptedException) {
                break
            }
        }
    }

    private val workerThread = Thread(loopTask)

    init {
        workerThread.start()
    }

    private fun dispatchNext() {
        try {
            // With no handler set, the count is restored here, so the loop's decrement leaves it
            // unchanged and the item waits.
            if (handler == null) {
                incrementPending()
                return
            }
            val item = queue.take()
            if (item != null && handler != null) {
                Message().let {
                    it.obj = item
                    handler?.sendMessage(it)
                }
            } else {
                //数据为空或没有 handler 时，恢复待发送计数
                incrementPending()
            }
        } catch (e: InterruptedException) {

        } catch (e: NullPointerException) {

        }
    }

    /**
     * 停止发送
     */
    fun stop() {
        running = false
        handler = null
        queue.clear()
        if (workerThread.isAlive) {
            workerThread.interrupt()
        }
    }

    /**
     * 将消息入队
     */
    fun enqueue(t: T) {
        queue.offer(t)
    }

    /**
     * 设置发送间隔（毫秒）
     */
    fun setDelay(delayMillis: Long) {
        this.delayMillis = delayMillis
    }

    /**
     * 设置接收消息的 Handler
     */
    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    /**
     * 每次增长一条消息的数量
     */
    fun incrementPending() {
        synchronized(this) { pendingCount++ }
    }

}
