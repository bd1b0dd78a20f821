/*
 * Holds a live room user's profile parsed by Gson, with JSON keys mapped through SerializedName.
 * Raw contribution, charm and active values drive derived level getters. Transient fields, which
 * Gson skips, hold a cache flag and fallback levels. A secondary constructor builds one from a
 * ChatRoomOnlineMember, copying only identity and the three values.
 */
package com.welnotec.live.bean

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils

class LiveUserBean() {
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_no")
    var userNo: String = ""

    var avatar: String = ""

    var nickname: String = ""

    @SerializedName("other_role")
    var otherRole: Int = 0

    @SerializedName("my_role")
    var myRole: Int = 0

    /**
     * Declared nullable so a JSON null can be stored despite the empty default.
     */
    @SerializedName("apply_level")
    var levelLimit: String? = ""

    @SerializedName("apply_time")
    var applyTime: String = ""

    @SerializedName("contribution_value")
    var contributionValue: Double = 0.0

    @SerializedName("charm_value")
    var charmValue: Double = 0.0

    @SerializedName("active_value")
    var activeValue: Double = 0.0

    /**
     * Kept private; callers read it through isNiceNo, which is true only for the value 2.
     */
    @SerializedName(value = "is_number")
    private var isNumber: Int = 0 // 是否是靓号，2 表示是

    val isNiceNo: Boolean
        get() = isNumber == 2

    @SerializedName(value = "is_friend")
    var isFriend = 0

    @SerializedName(value = "mute_time")
    var muteTime: Long = 0

    @SerializedName(value = "me_is_black")
    var meIsBlack = 0 // 自己是否被对方拉黑

    @SerializedName(value = "is_follow")
    var isFollow = 0 // 是否关注

    var vip = 0 // 是否是会员

    @SerializedName(value = "vip_time")
    var vipTime: Long = 0

    @SerializedName(value = "s_vip")
    var sVip: Int = 0 // 超级会员

    /**
     * The getter turns a stored null, such as from a missing or null JSON key, into an empty
     * string.
     */
    @SerializedName(value = "country_flag")
    var countryFlag: String? = null
        get() = field ?: ""

    var sex = 0 // 性别

    /*是否是缓存对象*/
    @Transient
    var isCache = false

    /*财富等级*/
    @Transient
    var wealthLevel: Int = 0
        get() {
            // A positive value wins: contributionValue 500.0 gives the computed wealth level,
            // while 0.0 or less returns whatever was assigned (default 0).
            return if (contributionValue > 0) {
                LevelBadgeUtils.getWealthLevel(contributionValue)
            } else {
                field
            }
        }

    /*魅力等级*/
    @Transient
    var charmLevel: Int = 0
        get() {
            // Same rule for charm: a positive charmValue overrides the stored level.
            return if (charmValue > 0) {
                LevelBadgeUtils.getCharmLevel(charmValue)
            } else {
                field
            }
        }

    /*活跃等级*/
    @Transient
    var activeLevel: Int = 0
        get() {
            // The active level uses getSignificantlyLevel, again only when activeValue is
            // positive.
            return if (activeValue > 0) {
                LevelBadgeUtils.getSignificantlyLevel(activeValue)
            } else {
                field
            }
        }

    /**
     * Fields not copied, such as roles, vip and sex, keep their defaults; the three copied values
     * are enough for the level getters.
     */
    constructor(user: ChatRoomOnlineMember) : this() {
        this.userNo = user.user_no
        this.userId = user.user_id
        this.avatar = user.avatar
        this.nickname = user.nickname
        this.contributionValue = user.contribution_value
        this.charmValue = user.charm_value
        this.activeValue = user.active_value
    }
}
