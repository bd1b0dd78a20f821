/*
 * Gson model for one ranking entry; every field is a string, even value.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie

import com.google.gson.annotations.SerializedName

class FoodieRankBean {
    @SerializedName("user_id")
    var userId = ""

    var value = ""
    var nickname = ""

    @SerializedName("user_no")
    var userNo = ""
    var avatar = ""
}
