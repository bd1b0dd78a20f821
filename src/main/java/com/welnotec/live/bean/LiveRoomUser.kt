/*
 * Gson-mapped live room user. Only userId is in the primary constructor, so data-class equality
 * and hashing compare userId alone.
 */
package com.welnotec.live.bean

import com.google.gson.annotations.SerializedName

data class LiveRoomUser(
    @SerializedName("user_id")
    var userId: String = ""
) {
    var name: String = ""
    var role: Int = 0
    var vip: Int = 0
    @SerializedName(value = "vip_time")
    var vipTime: Long = 0
    @SerializedName(value = "s_vip")
    var sVip: Int = 0
    var sex = 0 // 性别
}
