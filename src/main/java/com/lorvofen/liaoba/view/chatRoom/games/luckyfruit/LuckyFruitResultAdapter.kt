/*
 * Binds past result icons, each item being a result key turned into a drawable by
 * LuckyFruitDialog.getResultDrawable.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordaza.wagas.R

class LuckyFruitResultAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_result) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Only the row at position 0 shows the "new" marker; every other row hides it.
        holder.setVisible(R.id.is_new, holder.adapterPosition == 0)
        holder.setImageDrawable(R.id.image, LuckyFruitDialog.getResultDrawable(item))
    }
}
