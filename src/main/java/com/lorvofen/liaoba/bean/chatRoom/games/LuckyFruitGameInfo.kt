package com.lorvofen.liaoba.bean.chatRoom.games

import com.google.gson.annotations.SerializedName

/**
 * A lucky fruit round: betting until endTime (server seconds, nowTime the server clock), then the
 * fruit resultId. type is 1 while betting and 2 once the result is out.
 */
class LuckyFruitGameInfo {
    @SerializedName("game_id")
    var gameId: String? = null
    var round: String? = null
    var type = 0
    @SerializedName("now_time")
    var nowTime: Long = 0
    @SerializedName("end_time")
    var endTime: Long = 0
    @SerializedName("result_id")
    var resultId: String? = null
    /** The user's gold balance. */
    var credit1: Double = 0.0
    @SerializedName("win_today")
    var winToday: String? = null
    /** What the user won this round. */
    @SerializedName("my_gold")
    var myGold = 0
    /** The payout rate of each fruit. */
    @SerializedName("bet_rate")
    var betRate: List<LuckyFruitBetBean>? = null
    /** The user's bets this round. */
    @SerializedName("bet_info")
    var betInfo: List<LuckyFruitBetBean>? = null
    /** The results of the last rounds, newest first. */
    @SerializedName("result_list")
    var resultList: MutableList<String>? = null
    @SerializedName("result_user_list")
    var resultUserList: List<LuckyFruitUserInfo>? = null
}
