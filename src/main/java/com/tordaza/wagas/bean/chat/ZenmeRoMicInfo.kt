package com.tordaza.wagas.bean.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Must stay Serializable because ZenmeRoBean holds it. micList may be null when "mic_list" is
 * absent.
 */
data class ZenmeRoMicInfo(
    @SerializedName("online_number")
    val onlineNumber: Int,
    @SerializedName("mic_list")
    var micList: List<String>?
) : Serializable
