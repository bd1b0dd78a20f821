package app.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/** A shared background thread for work ahead of time, and the way back to the main thread. */
object LorroVikViewModel {
    private val thread = HandlerThread("async-holder").apply { start() }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun looper(): Looper = thread.looper

    fun post(block: () -> Unit) {
        mainHandler.post(block)
    }
}
