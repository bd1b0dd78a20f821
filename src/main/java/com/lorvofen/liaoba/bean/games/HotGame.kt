package com.lorvofen.liaoba.bean.games

import com.google.gson.annotations.SerializedName

/** A game shown on the home/discover game lists: its type, player count and banner. */
class HotGame(
    @SerializedName("game_type")
    var gameType: Int = 0,
    @SerializedName("total_num")
    var totalNum: String? = null
) {
    @SerializedName("game_name")
    var gameName: String? = null

    @SerializedName("banner_url")
    var bannerUrl: String? = null

    /** A bundled icon, 0 when the banner is loaded instead. */
    @Transient
    var gameIconRes: Int = 0
}
