/*
 * Holds one online room entry for the home screen, with creator, VIP, country and room details
 * that Gson maps from snake_case keys.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName

class HomeOnlineBean {
    var sex = 0

    @SerializedName("room_id")
    var roomId: String? = ""

    @SerializedName("creator_avatar")
    var avatar = ""

    @SerializedName("user_id")
    var creatorId: String? = ""

    @SerializedName("user_no")
    var userNo: String? = ""

    @SerializedName("creator_name")
    var nickname = ""

    @SerializedName("vip_time")
    var vipTime: Long = 0

    var vip = 0

    @SerializedName("s_vip")
    var sVip = 0

    /**
     * An int flag that isLiveNow turns into a boolean; only 1 counts as live.
     */
    @SerializedName("is_live")
    var isLive = 0

    @SerializedName("room_type")
    var roomType = 0

    @SerializedName("online_user")
    var onlineAvatar: List<String>? = null

    var number = "0"

    //国旗
    @SerializedName("country_flag")
    var countryFlag: String? = ""

    //是否直播
    val isLiveNow: Boolean
        get() = isLive == 1
}
