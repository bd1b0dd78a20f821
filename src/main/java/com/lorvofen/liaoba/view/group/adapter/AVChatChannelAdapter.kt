/*
 * Binds each LivingGroupCountInfo into a list row by finding the notice info view inside the row
 * and handing it the whole item. The row's data binding itself is never touched.
 */
package com.lorvofen.liaoba.view.group.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.AvChatChannelDetailBinding

class AVChatChannelAdapter : BaseDBAdapter<LivingGroupCountInfo, AvChatChannelDetailBinding>(R.layout.item_av_chat_channel_detail) {
    override fun convert(holder: BaseDataBindingHolder<AvChatChannelDetailBinding>, item: LivingGroupCountInfo) {
        // getViewOrNull gives null when the row layout has no view with this id, so the row then
        // stays unfilled instead of throwing.
        val noticeInfoItemView = holder.getViewOrNull<AvChatRoomNoticeInfoItemView>(R.id.av_chat_room_info)
        noticeInfoItemView?.setData(item)
    }

}
