package com.lorvofen.liaoba.bean.chatRoom.galdeto

import com.google.gson.annotations.SerializedName

/**
 * @description 包厢pk[房间内]
 */
data class GaldeToSquareItemBean(
    // pkID
    @SerializedName("pk_id")
    var gameId: Int = 0,
    // 自己的房间id
    @SerializedName("user_room")
    var roomId: Int = 0,
    // 自己的房间号
    @SerializedName("user_room_number")
    var roomNumber: String? = null,
    // 自己的房间名
    @SerializedName("user_room_name")
    var roomName: String? = null,
    // 自己的房间头像
    @SerializedName("user_room_avatar")
    var roomAvatar: String? = null,
    // 自己的房间积分
    @SerializedName("user_score")
    var score: Long = 0,
    // 对方房间id
    @SerializedName("attack_room")
    var otherRoomId: Int = 0,
    // 对方房间号
    @SerializedName("attack_room_number")
    var otherRoomNumber: String? = null,
    // 对方房间名
    @SerializedName("attack_room_name")
    var otherRoomName: String? = null,
    // 对方房间头像
    @SerializedName("attack_room_avatar")
    var otherRoomAvatar: String? = null,
    // 对方房间积分
    @SerializedName("attack_score")
    var otherScore: Long = 0,
    // 总得分
    @Transient // 不解析
    var totalScore: Long = 0,
)
