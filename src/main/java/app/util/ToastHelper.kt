/*
 * Shows short toasts from any thread, keeping only one on screen by cancelling the previous one.
 * On API 25, the toast's internal TN handler is replaced by reflection with a proxy that catches
 * exceptions thrown while handling its messages. The reflected fields are looked up once in the
 * initializer. If that lookup fails, they stay null and the hook does nothing.
 */
package app.util

import app.ApplicationHolder
import android.os.Build
import android.os.Handler
import android.os.Message
import android.widget.Toast
import java.lang.reflect.Field

object ToastHelper {

    private var mTnField: Field? = null
    private var mHandlerField: Field? = null

    init {
        // 仅在 API 25 上反射获取 Toast 内部 TN 的 Handler
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                mTnField = Toast::class.java.getDeclaredField("mTN")
                mTnField?.isAccessible = true
                mHandlerField = mTnField?.type?.getDeclaredField("mHandler")
                mHandlerField?.isAccessible = true
            } catch (e: Exception) {
            }
        }
    }

    private fun hookToastHandler(toast: Toast) {
        try {
            val tn = mTnField?.get(toast)
            // If either field is null, the cast throws and the catch leaves the toast unhooked.
            val handler = mHandlerField?.get(tn) as Handler
            mHandlerField?.set(tn, HandlerProxy(handler))
        } catch (e: Exception) {

        }
    }

    private fun showToast(msg: String) {
        currentToast?.cancel()
        currentToast = null
        currentToast = Toast.makeText(ApplicationHolder.getContext(), msg, Toast.LENGTH_SHORT).apply {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                hookToastHandler(this)
            }
            this.show()
        }
    }

    fun showMessage(msg: String) {
        // Empty messages are dropped before switching threads.
        if (msg.isEmpty()) return
        MainThreadHelper.runOnMainThread {
            showToast(msg)
        }
    }

    private class HandlerProxy(private val impl: Handler) : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                impl.handleMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var currentToast: Toast? = null
}
