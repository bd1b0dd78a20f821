/*
 * Draws one star per item, filled when the item's status is 2 and outlined otherwise.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.StarInfo
import com.tordaza.wagas.R

class ChatRoomTaskStarAdapter : BaseQuickAdapter<StarInfo, BaseViewHolder>(R.layout.item_chat_room_task_star) {
    override fun convert(holder: BaseViewHolder, item: StarInfo) {
        // Both branches set the image, so a recycled star always reflects the current status; any
        // status other than 2 counts as not yet earned.
        if (item.status == 2) {
            holder.setImageResource(R.id.star, R.drawable.icon_chat_room_task_star)
        } else {
            holder.setImageResource(R.id.star, R.drawable.icon_chat_room_task_star_nor)
        }
    }
}
