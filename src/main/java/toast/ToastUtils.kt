package toast

import android.content.Context
import android.util.Log
import app.ApplicationHolder
import app.util.ToastHelper

/** Toasts (one at a time, on the main thread, through ToastHelper) and tagged logcat output. */
object ToastUtils {
    private var minLevel = Log.VERBOSE

    /** Log priorities below [logLevel] are not printed (0 prints all). */
    @JvmStatic
    fun init(logLevel: Int) {
        minLevel = logLevel
    }

    @JvmStatic
    fun showToast(context: Context?, msg: CharSequence?) {
        if (!msg.isNullOrEmpty()) ToastHelper.showMessage(msg.toString())
    }

    @JvmStatic
    fun showToast(context: Context?, res: Int) {
        showToast(context, (context ?: ApplicationHolder.getContext()).getString(res))
    }

    /** Shows [format] with its %s placeholders filled by [args]. */
    @JvmStatic
    fun showFormatToast(context: Context?, format: String, vararg args: Any?) = showToast(context, String.format(format, *args))

    private fun print(priority: Int, tag: String?, msg: Any?) {
        if (priority >= minLevel) Log.println(priority, tag ?: "ToastUtils", msg.toString())
    }

    @JvmStatic fun log(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun info(tag: String?, msg: Any?) = print(Log.INFO, tag, msg)
    @JvmStatic fun error(tag: String?, msg: Any?) = print(Log.ERROR, tag, msg)
    @JvmStatic fun printError(e: Throwable?) = print(Log.ERROR, null, Log.getStackTraceString(e))
}
