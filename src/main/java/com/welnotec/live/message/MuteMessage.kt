/*
 * Turns a mute event into notice text: a positive muteTime gives the muted string with the target,
 * the operator and a duration, while zero or less gives the unmuted string with the target only.
 */
package com.welnotec.live.message

import android.view.View

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class MuteMessage : OperationMessage(10) {
    @SerializedName("mute_time")
    var muteTime: Long = 0

    init {
        this.hintName = true
    }

    private val muteTimeFormat: String
        get() {
            // Integer division truncates, so 5400 gives "1 hour", while exactly 3600 fails the
            // strict check and gives "60 min".
            if (muteTime > 3600) {
                val hour = muteTime / 3600
                return "$hour hour"
            }
            val min = muteTime / 60
            return "$min min"
        }

    override fun buildMessage(view: View): CharSequence {
        val format: String
        if (muteTime > 0) {
            format = StringUtils.formatResourceCurrentLocale(
                R.string.room_live_muted_format,
                this.targetName, this.operatorName, muteTimeFormat
            )
        } else {
            format = StringUtils.formatResourceCurrentLocale(
                R.string.room_live_un_muted_format,
                this.targetName
            )
        }
        return format
    }

}
