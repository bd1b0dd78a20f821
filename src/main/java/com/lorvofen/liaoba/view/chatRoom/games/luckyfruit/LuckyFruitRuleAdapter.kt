/*
 * Shows the lucky-fruit rule images, where each list item is a drawable resource id. convert hands
 * each item to bindImage, which sets the drawable on the row's image view.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R

class LuckyFruitRuleAdapter : BaseAdapter<Int, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_rule) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        bindImage(holder, item)
    }

    /**
     * Looks up the drawable through ResourceCompat and sets it on the row's image view.
     */
    protected fun bindImage(holder: BaseViewHolder, item: Int) {
        holder.setImageDrawable(R.id.image, ResourceCompat.getDrawableFromApp(item))
    }
}
