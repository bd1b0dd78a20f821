package com.lorvofen.liaoba.bean.games

import com.google.gson.annotations.SerializedName

/** A sheep match as the server reports it: its two players, state (1 waiting, 2 both joined), channel and winner. */
class GameSheepMatchInfo {
    @SerializedName("match_id") var matchId: String? = null
    var status: Int = 0
    /** Kind of match message: 1 opponent joined, 2 rematch offered, 3 result. */
    var type: Int = 0
    /** Whether the winner shares the result to the community. */
    @SerializedName("is_create_post_to_share") var isCreatePostToShare: Boolean = false
    @SerializedName("game_url") var gameUrl: String? = null
    @SerializedName("channel_name") var channelName: String? = null
    @SerializedName("create_time") var createTime: String? = null
    @SerializedName("winner_id") var winnerId: String? = null
    @SerializedName("creator_id") var creatorId: String? = null
    @SerializedName("creator_no") var creatorNo: String? = null
    @SerializedName("creator_avatar") var creatorAvatar: String? = null
    @SerializedName("creator_name") var creatorName: String? = null
    @SerializedName("creator_sex") var creatorSex: Int = 0
    @SerializedName("creator_country_flag") var creatorCountryFlag: String? = null
    @SerializedName("creator_win_num") var creatorWinNum: Int = 0
    @SerializedName("creator_token") var creatorToken: String? = null
    @SerializedName("acceptor_id") var acceptorId: String? = null
    @SerializedName("acceptor_no") var acceptorNo: String? = null
    @SerializedName("acceptor_avatar") var acceptorAvatar: String? = null
    @SerializedName("acceptor_name") var acceptorName: String? = null
    @SerializedName("acceptor_sex") var acceptorSex: Int = 0
    @SerializedName("acceptor_country_flag") var acceptorCountryFlag: String? = null
    @SerializedName("acceptor_win_num") var acceptorWinNum: Int = 0
    @SerializedName("acceptor_token") var acceptorToken: String? = null
}
