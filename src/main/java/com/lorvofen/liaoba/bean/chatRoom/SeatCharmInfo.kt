/*
 * Gson model of one seat's charm value and user, with topUserId giving the first id in the gift
 * sender ranking.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

/**
 * 魅力值
 */
class SeatCharmInfo {
    @SerializedName("seat_number")
    var seatNumber: Int = 0  //座位号

    @SerializedName("charm_value")
    var charmValue: Int = 0  //魅力值

    @SerializedName("user_id")
    var userId: String = ""  //用户ID

    //送礼用户ID排名，取第一个为榜首
    @SerializedName("gift_user_rank")
    private var rank: List<String>? = null


    val topUserId: String
        get() {
            // A null list and an empty list both give "", because isEmpty() != false is true in
            // both cases.
            return if (rank?.isEmpty() != false) {
                ""
            } else {
                rank?.get(0) ?: ""
            }
        }

}
