package com.lorvofen.liaoba.bean.chatRoom.games

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/** One past lucky fruit round of the user: its result, the user's bets and what they won. */
class LuckyFruitRecordBean : MultiItemEntity {
    var round: String? = null
    @SerializedName("create_time")
    var createTime: Long = 0
    @SerializedName("win_type")
    var winType: String = ""
    @SerializedName("win_gold")
    var winGold = 0
    var list: MutableList<LuckyFruitBetBean>? = null
    /** 1 for a round the user won. */
    override val itemType: Int get() = if (winGold > 0) 1 else 0
}
