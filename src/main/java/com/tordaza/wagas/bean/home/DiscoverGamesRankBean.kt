/*
 * One top_list row: a user id, avatar, nickname and an integer value.
 */
package com.tordaza.wagas.bean.home

import com.google.gson.annotations.SerializedName

data class DiscoverGamesRankBean(
    @SerializedName("user_id") var userId: Int = 0,
    var avatar: String? = null,
    var nickname: String? = null,
    var value : Int = 0
)
