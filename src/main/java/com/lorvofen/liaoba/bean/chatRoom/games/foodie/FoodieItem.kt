/*
 * Pairs one bet slot's type and view with its optional bet.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie

import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieItemView
import app.foodie.GoldFormatter

class FoodieItem(
    var position: Int,
    var type: Int,
    var view: FoodieItemView,
    var betBean:FoodieBetBean? = null
) {
    /**
     * Recomputed from type on every read.
     */
    val icon:String
    get() = GoldFormatter.getTypeIconUrl(type)
}
