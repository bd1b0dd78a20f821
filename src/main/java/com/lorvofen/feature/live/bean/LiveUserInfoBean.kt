/*
 * Holds a user's live-room profile, filled by Gson through SerializedName keys that map snake_case
 * JSON onto these properties; unset fields stay empty or zero.
 */
package com.lorvofen.feature.live.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LiveUserInfoBean : Serializable {
    var avatar: String = ""
    var nickname: String = ""
    var sex = 0

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_no")
    var userNo: String = ""

    /**
     * Reads never return null: a stored null, for example from a missing JSON key, reads as an
     * empty string.
     */
    @SerializedName("country_flag")
    var countryFlag: String? = null
        get() = field ?: ""

    @SerializedName("apply_level")
    var levelLimit: String? = ""//直播等级限制条件,1所有用户,2:仅粉丝,3:仅勋章用户，4:关注主播后外加勋章用户

    @SerializedName("apply_time")
    var applyTime: String = ""//申请时间

    @SerializedName("active_value")
    var activeValue = 0.0

    /**
     * 贡献值
     */
    @SerializedName("contribution_value")
    var contributionValue = 0.0

    /**
     * 魅力值
     */
    @SerializedName("charm_value")
    var charmValue = 0.0

    /**
     * 我和他的关系 3 是关注 2 是已关注，1 是我关注Ta，0 是我粉了他
     */
    @SerializedName("is_follow")
    var isFollow = 0

    var vip = 0

    @SerializedName("vip_time")
    var vipTime: Long = 0

    /**
     * Private, so callers can only test it through isNiceNo.
     */
    @SerializedName("is_number")
    private var isNumber = 0//2 表示靓号


    /**
     * True only for 2; any other value, including the default 0, gives false.
     */
    fun isNiceNo(): Boolean {
        return isNumber == 2
    }

    @SerializedName("is_friend")
    var isFriend = 0

    /**
     * s_vip
     * 1:vip,2:svip
     */
    @SerializedName("s_vip")
    var sVip = 0

    /**
     * 禁言时间
     */
    @SerializedName("mute_time")
    var muteTime : Long = 0

    //我的身份 1 是主播 2 是助理 0 观众
    @SerializedName("my_role")
    var myRole = 0

    //他的身份 1 是主播 2 是助理 0 观众
    @SerializedName("other_role")
    var otherRole = 0

    /**
     * The JVM transient modifier keeps this flag out of Java serialization, and Gson skips
     * transient fields by default, so it never comes from JSON.
     */
    @Transient
    var isCache = false

    @SerializedName("me_is_black")
    var meIsBlack = 0


}
