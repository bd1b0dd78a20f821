package logging

import android.util.Log

/** Tagged debug output to logcat, with the tag prefix set through [getConfig]. */
object DebugLogger {
    class Config {
        @JvmField var tag: String = "DebugLogger"
    }

    private val config = Config()

    @JvmStatic fun getConfig(): Config = config

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        Log.d(if (tag.isNullOrEmpty()) config.tag else config.tag + "-" + tag, msg.toString())
    }

    @JvmStatic fun stackTraceOf(e: Throwable?): String = Log.getStackTraceString(e)

    /** " name=value", for appending fields to a log line. */
    @JvmStatic fun format(name: String, value: Any?): String = " $name=$value"
}
