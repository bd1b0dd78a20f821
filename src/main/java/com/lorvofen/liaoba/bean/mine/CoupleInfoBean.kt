/*
 * Gson model linking a user with an accepter, plus counters, sign-in status and a level end time.
 * The value, cpLove, blessValue and commentValue getters share one rule: strings of nine or more
 * characters go through NumberFormatUtils.format with an English locale, and shorter strings or
 * null come back unchanged. getCreateTimeFormat combines createTime with the server time from
 * LevelBadgeUtils to count days.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import app.navigation.NumberFormatUtils
import java.util.Locale

class CoupleInfoBean {
    var avatar: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    var nickname: String? = null

    @SerializedName("is_message")
    var isMessage = 0

    @SerializedName("cp_level")
    var cpLevel = 0

    var value: String? = null
        get() {
            // Length is measured on the raw string, so "123456789" is formatted while "12345678"
            // is returned as is; the three getters below use the same nine-character threshold.
            if (field != null) {
                if (field!!.length >= 9) {
                    return NumberFormatUtils.format(field, Locale.ENGLISH)
                }
            }
            return field
        }

    @SerializedName("cp_love")
    var cpLove: String? = null
        get() {
            if (field != null) {
                if (field!!.length >= 9) {
                    return NumberFormatUtils.format(field, Locale.ENGLISH)
                }
            }
            return field
        }

    @SerializedName("bless_value")
    var blessValue: String? = null
        get() {
            if (field != null) {
                if (field!!.length >= 9) {
                    return NumberFormatUtils.format(field, Locale.ENGLISH)
                }
            }
            return field
        }

    @SerializedName("comment_value")
    var commentValue: String? = null
        get() {
            if (field != null) {
                if (field!!.length >= 9) {
                    return NumberFormatUtils.format(field, Locale.ENGLISH)
                }
            }
            return field
        }

    @SerializedName("cp_sign_status")
    var cpSignStatus = 0

    @SerializedName("cp_sign_number")
    var cpSignNumber = 0

    @SerializedName("cp_level_end_time")
    var cpEndTime = 0L

    @SerializedName("visit_number")
    var visitorsValue = 0

    @SerializedName("createtime")
    var createTime: String? = null
        get() = field ?: ""

    @SerializedName("background_url")
    var backgroundUrl: String? = null

    @SerializedName("accepter_avatar")
    var acceptAvatar: String? = null

    @SerializedName("accepter_id")
    var acceptId: String? = null

    @SerializedName("accepter_nickname")
    var acceptNickname: String? = null

    @SerializedName("accepter_country")
    var acceptCountry: String? = null

    @SerializedName("accepter_no")
    var acceptNo: String? = null

    @SerializedName("accepter_sex")
    var acceptSex: String? = null

    fun getCreateTimeFormat(): Int {
        var days = 0
        // Any exception, such as an empty or non-numeric createTime failing toLong, is swallowed
        // and leaves the result at 0.
        try {
            val curTime = LevelBadgeUtils.getServerTime()
            val createTime = createTime!!.toLong()
            val diff = curTime - createTime
            if (diff > 0) {
                // Divides by 86400, so both times are treated as seconds, and the +1 counts the
                // first day: a diff of 90000 gives 1 + 1 = 2, while a diff of 0 or less keeps 0.
                days = (diff / (1 * 3600 * 24) + 1).toInt()
            }
        } catch (e: Exception) {
        }

        return days
    }
}
