package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

/** A row of a room game's ranking: the user and the value (winnings) they rank by. */
class GameRankingBean {
    @SerializedName("user_id")
    var userId: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var value: Double = 0.0
}
