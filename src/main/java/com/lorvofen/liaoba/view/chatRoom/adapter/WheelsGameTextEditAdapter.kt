package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.tordaza.wagas.R

/**
 * 描述：房间转盘编辑适配器
 */
class WheelsGameTextEditAdapter : BaseQuickAdapter<TurnTextBean, BaseViewHolder>(
    R.layout.item_chat_room_turntabel_text
) {

    init {
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // The first two rows never show a delete control, so those two entries cannot be removed
        // from the list.
        holder.setGone(R.id.delete, holder.getAdapterPosition() < 2)
        // Null or empty text clears the field.
        holder.setText(R.id.item_edit, item.text ?: "")
    }
}
