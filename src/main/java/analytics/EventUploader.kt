package analytics

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import android.util.Log

/** Device identity for login requests; events are logged locally by Analytics, so uploads have nothing to send. */
object EventUploader {
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** The Android id of this device ("" before init). */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        app?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    @JvmStatic
    fun upload() {
        Log.i("EventUploader", "events are logged by Analytics; nothing to upload")
    }
}
