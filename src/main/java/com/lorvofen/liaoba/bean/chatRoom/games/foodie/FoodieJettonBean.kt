/*
 * Chip model; data class equality compares index, gold and isSelect together.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie

data class FoodieJettonBean(
    var index: Int,
    var gold: Int = 0,
    var isSelect: Boolean = false // 是否选中
)
