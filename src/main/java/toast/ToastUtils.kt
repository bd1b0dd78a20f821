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
    fun show(context: Context?, msg: CharSequence?) {
        if (!msg.isNullOrEmpty()) ToastHelper.showMessage(msg.toString())
    }

    @JvmStatic
    fun show(context: Context?, res: Int) {
        show(context, (context ?: ApplicationHolder.getContext()).getString(res))
    }

    @JvmStatic fun showToast(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showToast(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showText(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showToastText(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showMessage(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showToastMessage(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showTextToast(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showErrorToast(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showShort(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showShort(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showLong(context: Context?, msg: CharSequence?) = show(context, msg)
    @JvmStatic fun showLong(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showRes(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showToastRes(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showResToast(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showResource(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showTextRes(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showToastById(context: Context?, res: Int) = show(context, res)
    @JvmStatic fun showMessageRes(context: Context?, res: Int) = show(context, res)

    /** Shows [format] with its %s placeholders filled by [args]. */
    @JvmStatic
    fun showFormatToast(context: Context?, format: String, vararg args: Any?) = show(context, String.format(format, *args))

    private fun print(priority: Int, tag: String?, msg: Any?) {
        if (priority >= minLevel) Log.println(priority, tag ?: "ToastUtils", msg.toString())
    }

    @JvmStatic fun show(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun show(msg: String?) = print(Log.DEBUG, null, msg)
    @JvmStatic fun showDebug(msg: String?) = print(Log.DEBUG, null, msg)
    @JvmStatic fun log(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun logMessage(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun logDebug(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun d(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun card(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun info(tag: String?, msg: Any?) = print(Log.INFO, tag, msg)
    @JvmStatic fun report(tag: String?, msg: Any?) = print(Log.INFO, tag, msg)
    @JvmStatic fun logEvent(tag: String?, msg: Any?) = print(Log.INFO, tag, msg)
    @JvmStatic fun error(tag: String?, msg: Any?) = print(Log.ERROR, tag, msg)
    @JvmStatic fun logError(tag: String?, msg: Any?) = print(Log.ERROR, tag, msg)
    @JvmStatic fun printError(e: Throwable?) = print(Log.ERROR, null, Log.getStackTraceString(e))
    @JvmStatic fun logException(e: Throwable?) = print(Log.ERROR, null, Log.getStackTraceString(e))
}
