package com.lorvofen.liaoba.bean.chatRoom.games

/** A row of a room game's ranking: the user and the value (winnings) they rank by. */
class GameRankingBean {
    var avatar: String? = null
    var nickname: String? = null
    var value: Double = 0.0
}
