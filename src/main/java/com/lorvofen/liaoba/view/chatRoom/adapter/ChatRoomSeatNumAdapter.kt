/*
 * Shows seat counts as numbered chips and highlights the chip whose number equals selectedNumber.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class ChatRoomSeatNumAdapter : BaseQuickAdapter<SeatStyleBean, BaseViewHolder>(R.layout.item_chat_room_seat_num) {

    /**
     * Read only inside convert, and assigning it does not redraw anything, so the caller must
     * refresh the affected rows after changing it; the default highlights the chip numbered 1.
     */
    var selectedNumber = 1

    override fun convert(holder: BaseViewHolder, item: SeatStyleBean) {
        holder.getViewOrNull<TextView>(R.id.number)?.run {
            // Both branches set the text colour and the background, so a recycled chip never keeps
            // the selected style.
            if (selectedNumber == item.number) {
                setTextColor(ResourceCompat.getColorFromApp(R.color.white))
                background = ResourceCompat.getDrawableFromApp(R.drawable.bg_chat_room_seat_num_select_pre)
            } else {
                setTextColor(ResourceCompat.getColorFromApp(R.color.text_hint))
                background = ResourceCompat.getDrawableFromApp(R.drawable.bg_chat_room_seat_num_select_nor)
            }
            text = item.number.toString()
        }
    }
}
