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
     * Numeric durations are rendered as "00:SS", so 7 becomes "00:07"; values of 60 or more print
     * as "00:60" and upward because minutes are never carried.
     */
    constructor(uri: Uri?, type: Int, duration: Int) {
        this.uri = uri
        this.type = type
        this.duration = String.format(Locale.getDefault(), "00:%02d", duration)
    }

    constructor(localPath: String?, type: Int, duration: Int) {
        this.localPath = localPath
        this.type = type
        this.duration = String.format(Locale.getDefault(), "00:%02d", duration)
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
     * "00:%02d" format as the constructors.
     */
    fun setDuration(duration: Int) {
        this.duration = String.format(Locale.getDefault(), "00:%02d", duration)
    }
}
