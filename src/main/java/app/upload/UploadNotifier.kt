package app.upload

import android.util.Log
import upload.UploadResult

/**
 * Upload events that a callback passes on instead of handling: the structured result and the
 * progress, which nothing else consumes, are written to logcat.
 */
object UploadNotifier {
    @JvmStatic
    fun notifyResult(callback: Any?, result: UploadResult?) {
        Log.d("UploadNotifier", "upload finished: ${result?.absoluteUrl}")
    }

    @JvmStatic
    fun notifyProgress(callback: Any?, progress: Int) {
        Log.d("UploadNotifier", "upload progress: $progress%")
    }
}
