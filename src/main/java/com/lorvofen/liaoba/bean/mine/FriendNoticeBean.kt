/*
 * Gson-mapped friend request notice whose JSON fields fill the properties, while getters derive
 * display values from them. nickname yields remarkName whenever one is set, addTimeLong parses the
 * add_time string, and lastMessage builds the request text from that resolved nickname, so a
 * remark name also appears in the message.
 */
package com.lorvofen.liaoba.bean.mine

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class FriendNoticeBean {
    var id: Int = 0

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("other_id")
    var otherId: String = ""

    var status: Int = 0

    var content: String = ""

    @SerializedName("add_time")
    var addTime: String = ""

    @SerializedName("remark_name")
    var remarkName: String = ""

    var nickname: String = ""

        get() {
            // An empty remark falls back to the stored nickname; a remark "A" over a stored
            // nickname "B" reads as "A".
            return if (!TextUtils.isEmpty(remarkName)) {
                remarkName
            } else field
        }

    var avatar: String = ""

    var sex: Int = 0
    @SerializedName("country_flag")
    var countryFlag: String? = ""
    var vip: Int = 0
    @SerializedName("vip_time")
    var vipTime: Long = 0

    @SerializedName("contribution_value")
    var wealthValue: Double = 0.0

    var wealthLevel: Int = 0

    @SerializedName("charm_value")
    var charmValue: Double = 0.0

    var charmLevel: Int = 0

    @SerializedName("active_value")
    var activeValue: Double = 0.0

    var activeLevel: Int = 0
    @SerializedName("svip_level")
    var svipLevel: Int = 0

    val addTimeLong: Long
        get() {
            var time: Long = 0
            // Non-numeric input such as "" or "12:30" makes toLong throw, and the empty catch
            // leaves 0.
            try {
                time = addTime.toLong()
            } catch (e: Exception) {
            }

            return time
        }

    val lastMessage: String
        get() = StringUtils.formatResourceCurrentLocale(R.string.friend_apply_request, nickname)
}
