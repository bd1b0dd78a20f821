/*
 * Implements LogWriter by passing each level's tag and message straight to android.util.Log; error
 * also passes an optional throwable.
 */
package log

import android.util.Log

/**
 * 日志写入实现
 */
class AndroidLogWriter : LogWriter {

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun error(tag: String, msg: String?, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
