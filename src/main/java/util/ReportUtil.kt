package util

import android.util.Log

/** Reports unusual app states to logcat under the "report" tag. */
object ReportUtil {
    @JvmStatic
    fun report(event: String, detail: String?) {
        Log.w("report", if (detail.isNullOrEmpty()) event else "$event: $detail")
    }
}
