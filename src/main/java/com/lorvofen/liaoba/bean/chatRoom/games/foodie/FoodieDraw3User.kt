/*
 * Plain Gson model of one user's draw entry; ids stay strings and gold is parsed as a double.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie

import com.google.gson.annotations.SerializedName

class FoodieDraw3User {
    //用户id
    @SerializedName("user_id")
    var userId: String = ""

    //用户昵称
    var nickname: String = ""

    @SerializedName("user_no")
    var userNo: String = ""

    //头像
    var avatar: String = ""

    //中Top3获得的人民币
    var gold = 0.0
}
