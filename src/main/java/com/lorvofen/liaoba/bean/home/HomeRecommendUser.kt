/*
 * Holds one recommended user from a home feed. Gson fills it, and the zero or empty-string
 * defaults stay when a key is absent.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName

class HomeRecommendUser {
    /**
     * 游戏类型
     */
    @SerializedName("game_type")
    var gameType = 0

    /**
     * 是否活跃
     */
    @SerializedName("is_active")
    var isActive = 0
    var sex = 0

    /**
     * 用户id
     */
    @SerializedName("user_id")
    var userId = ""

    /**
     * 房间id
     */
    @SerializedName("room_id")
    var roomId = ""

    /**
     * 房间号
     */
    @SerializedName("text_room")
    var textRoom = ""

    /**
     * 用户昵称
     */
    var nickname = ""
    var avatar = ""
}
