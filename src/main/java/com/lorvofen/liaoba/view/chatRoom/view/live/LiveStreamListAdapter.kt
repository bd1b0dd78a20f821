/*
 * Lists live streams with one row marked as selected. A tap moves selectedPosition and rebinds the
 * old and new rows, and convert draws the pressed box icon only on the row at selectedPosition.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import app.binding2.ChatRoomLiveStreamItemBinding
import app.view.ext.setEndDrawableWithBounds
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo
import com.lorvofen.liaoba.common.utils.getOrNull
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter

class LiveStreamListAdapter :
    BaseLoadMordDBAdapter<LiveStreamInfo, ChatRoomLiveStreamItemBinding>(R.layout.item_chat_room_live_stream_list) {

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private var selectedPosition = 0

    init {
        stateHelper.setEmptyView(R.layout.empty_view_dark)
        setOnItemClickListener { _, _, position ->
            val current = selectedPosition
            // Tapping the selected row again does nothing; moving from 0 to 2 rebinds only rows 0
            // and 2.
            if (current != position) {
                selectedPosition = position
                notifyItemChanged(current)
                notifyItemChanged(position)
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ChatRoomLiveStreamItemBinding>,
        item: LiveStreamInfo
    ) {
        holder.dataBinding?.run {
            nameText.text = item.name
            when (holder.adapterPosition) {
                selectedPosition -> nameText.setEndDrawableWithBounds(R.drawable.icon_box_pre)
                else -> nameText.setEndDrawableWithBounds(R.drawable.icon_box_nor)
            }
        }
    }

    fun getSelectedItem() = data.getOrNull(selectedPosition)
}
