/*
 * Describes one room game record read from JSON through Gson: each property annotated with
 * @SerializedName takes the snake_case key named there, and the others take a key with the same
 * name as the property. A single type carries the fields of several game kinds at once: ludo
 * members, two PK sides with their supporter lists, finger guessing, turntable gifts and gold
 * totals. Game-specific detail can also arrive unparsed as a string in gameJsonData. PKUser
 * describes one side of a PK pairing.
 */
package com.tordaza.wagas.bean.game

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean

/**
 * Most properties are non-null, and only gameJsonData and giftInfo have constructor defaults, so
 * code that builds an instance directly must supply every other value.
 */
data class RoomGameBean(

    var creator: Int,
    @SerializedName("game_id")
    var gameId: Int,
    @SerializedName("game_type")
    var gameType: Int,
    @SerializedName("game_data")
    var gameJsonData: String? = null,
    var gold: Int,
    @SerializedName("join_number")
    var joinNumber: Int,
    var magic: Int,
    var members: MutableList<LudoMember>?,
    var number: Int,
    var status: Int,
    @SerializedName("mg_id")
    var belmeNexId: String,
    var currency: Int,
    @SerializedName("rank1_golds")
    var rankGolds1: Double,
    @SerializedName("gift_id")
    var giftId: Int,
    @SerializedName("left_info")
    var leftUser: PKUser?,
    @SerializedName("right_info")
    var rightUser: PKUser?,
    @SerializedName("left_support_info")
    var leftSupportInfo: MutableList<GaldeToInfoBean.SupportUserBean>?,
    @SerializedName("right_support_info")
    var rightSupportInfo: MutableList<GaldeToInfoBean.SupportUserBean>?,
    @SerializedName("end_time")
    var endTime: Long,
    @SerializedName("total_time")
    var totalTime: Int,
    @SerializedName("punish_time")
    var punishTime: Int,
    @SerializedName("is_get")
    var isGet: Int,
    @SerializedName("my_gold")
    var myGold: Int,
    @SerializedName("remain_gold")
    var remainGold: Int,
    @SerializedName("remain_time")
    var remainTime: Int,
    @SerializedName("sender_avatar")
    var senderAvatar: String,
    @SerializedName("sender_name")
    var senderName: String,
    @SerializedName("total_gold")
    var totalGold: Int,
    var target: Int,
    var total: Int,
    var type: Int,
    @SerializedName("chatRoomUser")
    var chatUser: ChatRoomUser,
    var createdAt: Long,
    @SerializedName("finger_guessing")
    var talreTor: ChatRoomMessage.TalreTor,
    var result: MutableList<String>,
    @SerializedName("gift_info")
    var giftInfo: TurntableGift? = null,
    var content: String,
    @SerializedName("customize_result")
    var customizeResult: String,
    var thumb: String?
) {
    // Filled from the left_info or right_info object. The two sides share this shape and differ
    // only in which property holds them.
    inner class PKUser {
        @SerializedName("user_id")
        var userId: Int = 0
        @SerializedName("user_no")
        var userNo: String? = ""
        @SerializedName("room_id")
        var roomId: Int = 0
        @SerializedName("room_name")
        var roomName: String? = null
        @SerializedName("room_avatar")
        var roomAvatar: String? = null
        /**
         * The room number is a String, kept apart from the numeric roomId above.
         */
        @SerializedName("room_number")
        var roomNumber: String? = ""
        @SerializedName("is_voice")
        var isVoice: Int = 0
        var avatar: String? = ""
        var nickname: String? = ""
        /**
         * Declared as Long, unlike the Int gold and count fields of the outer class.
         */
        var score: Long = 0
    }
}
