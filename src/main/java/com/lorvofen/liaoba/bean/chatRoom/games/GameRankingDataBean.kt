package com.lorvofen.liaoba.bean.chatRoom.games

/** A room game's ranking page: its rows and the current user's own row. */
class GameRankingDataBean {
    var rankList: MutableList<GameRankingBean>? = null
    var myScore: GameRankingBean? = null
}
