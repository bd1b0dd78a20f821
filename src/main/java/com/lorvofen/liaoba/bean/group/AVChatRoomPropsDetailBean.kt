package com.lorvofen.liaoba.bean.group

import com.google.gson.annotations.SerializedName

/**
 * One skill of a chat channel (fun_info): the user's own state, the target's, today's uses and
 * limit, effect duration and hit rate ("30%").
 */
class AVChatRoomPropsDetailBean {
    @SerializedName("mine_info")
    var mineInfo: AVChatRoomPropsUserBean? = null
    @SerializedName("other_info")
    var otherInfo: AVChatRoomPropsUserBean? = null
    @SerializedName("use_number")
    var useNumber: Int = 0
    @SerializedName("limit_number")
    var limitNumber: Int = 0
    @SerializedName("hold_time")
    var holdTime: Int = 0
    @SerializedName("hit_rate")
    var hitRate: String? = ""
    @Transient
    var serviceTime: Long = 0

    /** Below 50% the user is warned before using the skill. */
    fun lowHitRate(): Boolean = (hitRate?.removeSuffix("%")?.toDoubleOrNull() ?: 0.0) < 50
}
