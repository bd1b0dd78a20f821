/*
 * Gson-mapped discover entry: a type, a play count, url and icon strings, and an optional top_list
 * ranking.
 */
package com.tordaza.wagas.bean.home

import com.google.gson.annotations.SerializedName

class DiscoverGamesBean(
    var type: Int = 0,

    @SerializedName("play_number") var playNum: Int = 0,

    var url: String? = null,
    var icon: String? = null,
    @SerializedName("top_list") var topList: List<DiscoverGamesRankBean>? = null
)
