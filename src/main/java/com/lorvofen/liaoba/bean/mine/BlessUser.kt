/*
 * Gson model of a user record whose avatar, nickname, number and value getters turn null into an
 * empty string. userId is derived: it prefers a non-empty sendId, then a non-empty buyId, and
 * otherwise returns its own backing field.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class BlessUser {
    var thumb: String? = null

    var avatar: String? = null
        get() = field ?: ""

    var nickname: String? = null
        get() = field ?: ""

    var sex = 0

    var number: String? = null
        get() = field ?: ""

    @SerializedName("charm_value")
    var charmValue = 0.0

    /**
     * Filled from the contribution_value key even though the property is named wealthValue.
     */
    @SerializedName("contribution_value")
    var wealthValue = 0.0

    @SerializedName("vip_time")
    var vipTime = 0L


    var value: String? = null
        get() = field ?: ""

    @SerializedName("s_vip")
    var sVip: Int = 0

    @SerializedName("createtime")
    var createTime = 0L

    @SerializedName("buy_id")
    var buyId: String? = null

    @SerializedName("send_id")
    var sendId: String? = null

    @SerializedName("active_value")
    var activeValue = 0.0

    @SerializedName("country_flag")
    var flag: String? = null

    /**
     * For example, sendId "" and buyId "42" give "42"; when both are null or empty the backing
     * field is returned.
     */
    val userId: String = ""
        get() {
            if (sendId?.isNotEmpty() == true) {
                return sendId!!
            }

            if (buyId?.isNotEmpty() == true) {
                return buyId!!
            }

            return field
        }
    var vip = 0


    @SerializedName("user_no")
    var userNo: String? = null
}
