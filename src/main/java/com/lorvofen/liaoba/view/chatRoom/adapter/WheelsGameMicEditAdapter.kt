package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.common.utils.formatResourceCurrentLocale
import com.lorvofen.liaoba.common.utils.toDrawable
import com.tordaza.wagas.R

/**
 * 描述：房间转盘编辑适配器
 */
class WheelsGameMicEditAdapter : BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_wheel_edit_mic) {
    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        holder.setImageDrawable(R.id.image, WheelGameInfo.getMicDrawable(holder.getAdapterPosition() + 1))
        // For example, the row at position 2 stands for seat 3. It shows the checked icon only
        // when item.seatPosition is 3, and the unchecked icon otherwise.
        holder.setImageDrawable(
            R.id.checkbox,
            if ((holder.getAdapterPosition() + 1) == item.seatPosition) {
                R.drawable.icon_check_pre.toDrawable()
            } else {
                R.drawable.icon_check_nor.toDrawable()
            }
        )
        // The label uses the same one-based seat number, formatted into a localized string
        // resource.
        holder.setText(
            R.id.tv_option,
            formatResourceCurrentLocale(
                R.string.chat_room_wheel_mic_option,
                (holder.getAdapterPosition() + 1).toString()
            )
        )
    }
}
