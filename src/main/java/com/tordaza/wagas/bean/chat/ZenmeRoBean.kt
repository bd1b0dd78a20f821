package com.tordaza.wagas.bean.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle or Intent, which also requires the nested
 * ZenmeRoMicInfo to be Serializable. Gson does not use the Kotlin defaults here, so a missing key
 * yields null, not 0.
 */
data class ZenmeRoBean(
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("room_number")
    val roomNumber: String? = null,
    @SerializedName("room_avatar")
    val roomAvatar: String? = null,
    @SerializedName("room_name")
    val roomName: String? = null,
    @SerializedName("mic_info_list")
    val micInfoList: ZenmeRoMicInfo? = null,
    @SerializedName("creater")
    val creater: Int? = 0,
    @SerializedName("crystal_room_purple")
    val crystalRoomPurple: Int? = 0,
    @SerializedName("room_report")
    val roomReport: String? = null,
    @SerializedName("online_number")
    val onlineNumber: Int? = 0,
    @SerializedName("room_type")
    val roomType: Int? = 0,
    @SerializedName("certification_level")
    val certificationLevel: Int? = 0,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("room_mode")
    val roomMode: Int? = 0
) : Serializable
