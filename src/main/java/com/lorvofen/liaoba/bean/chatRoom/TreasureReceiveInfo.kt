/*
 * Models the users who claimed a treasure box, along with the sender id and the total count. Gson
 * can write nulls into the ReceiveInfo fields, so their getters replace null with "" ("0" for
 * gold), and goldAmount parses gold into an Int.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

/**
 *已领取人员信息
 */

class TreasureReceiveInfo {
    var total: Int = 0 //总个数
    @SerializedName("send_id")
    var sendId: String = ""
    var list: List<ReceiveInfo>? = null//领宝箱人员列表

    class ReceiveInfo {
        var avatar: String? = ""
            get() = if (field == null) "" else field
        var nickname: String? = ""
            get() = if (field == null) "" else field
        var gold: String? = ""
            get() = if (field == null) "0" else field


        @SerializedName("user_id")
        var userId: String? = ""
            get() = if (field == null) "" else field

        @SerializedName("user_no")
        var userNo: String? = ""
            get() = if (field == null) "" else field

        @SerializedName("add_time")
        var addTime: Long = 0L

        var status: Int = 0//状态
        @Transient
        var isLuckiest = false//是否是幸运用户


        //安全的得到金币
        val goldAmount: Int
            get() {
                // "12" parses to 12, while a non-numeric or overflowing value such as "1.5" throws
                // NumberFormatException and gives 0.
                return try {
                    gold?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    0
                }
            }

    }
}
