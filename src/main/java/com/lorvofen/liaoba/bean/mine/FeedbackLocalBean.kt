package com.lorvofen.liaoba.bean.mine

import android.net.Uri

import java.util.Locale

class FeedbackLocalBean {
    var uri: Uri? = null
    var localPath: String? = ""
    var type = 0
    var duration: String? = ""
        private set

    /**
     * Numeric durations are rendered as "MM:SS", so 7 becomes "00:07" and 75 becomes "01:15".
     */
    constructor(uri: Uri?, type: Int, duration: Int) {
        this.uri = uri
        this.type = type
        this.duration = String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60)
    }

    constructor(localPath: String?, type: Int, duration: Int) {
        this.localPath = localPath
        this.type = type
        this.duration = String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60)
    }

    /**
     * This overload stores the duration text as given, with no formatting.
     */
    constructor(uri: Uri?, type: Int, duration: String?) {
        this.uri = uri
        this.type = type
        this.duration = duration
    }

    /**
     * Replaces the generated Int setter because duration's own setter is private; it uses the same
     * "MM:SS" format as the constructors.
     */
    fun setDuration(duration: Int) {
        this.duration = String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60)
    }
}
