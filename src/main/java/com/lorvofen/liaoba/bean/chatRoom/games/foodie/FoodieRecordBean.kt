/*
 * Gson model of one round's bet record that also serves as a multi-type list item.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.games.Bet

/**
 * 竞猜记录
 */
class FoodieRecordBean:MultiItemEntity {
    // 期数
    var round: String = ""

    //竞猜记录
    var list: List<Bet>? = null

    /**
     * 获胜者类型
     * 平局：0   烧鸭：1    烧鸡：2   叉烧：3   白切鸡：4   猪蹄：5
     */
    @SerializedName("win_type")
    var winType: String = ""

    @SerializedName("turn_id")
    var turnId: String = ""

    @SerializedName("create_time")
    var createTime: String = ""

    /**
     * Layout type is 1 when the record holds more than three bets, else 0; a null or three-item
     * list gives 0.
     */
    override val itemType: Int get() {
        return if (list != null && list!!.size > 3) 1 else 0
    }
}
