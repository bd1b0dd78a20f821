package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

/**
 * 开始匹配
 */
data class MatchPKBean(
    var type:Int = 0,
    @SerializedName("match_id")
    var matchId:String = ""
)
