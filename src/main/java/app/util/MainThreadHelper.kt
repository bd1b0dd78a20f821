package app.util

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread: at once when already there, else posted to the main looper. */
object MainThreadHelper {
    private val handler = Handler(Looper.getMainLooper())

    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
