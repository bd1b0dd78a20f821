package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import app.binding2.RoomUserBaseBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setImageDrawableFromId
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import imageloader.ImageLoader

class LiveRecordListAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<LiveRecord, RoomUserBaseBinding>(R.layout.item_live_record_list) {

    /**
     * One image request manager is created per adapter and bound to the context passed in.
     */
    private val requestManager = ImageLoader.with(mContext)

    override fun convert(
        holder: BaseDataBindingHolder<RoomUserBaseBinding>,
        item: LiveRecord
    ) {
        holder.dataBinding?.run {
            nicknameText.text = item.nickname
            requestManager.loadImage(item.avatar).into(avatarImage)
            imageSex.setImageDrawableFromId(item.sex)
            chatRoomWealth.setImageFromIntValue(item.wealthLevel)
            chatRoomCharm.setDrawableFromInt(item.charmLevel)
            chatRoomActive.setImageFromIntRes(item.activeLevel)
            // The add time goes through DateUtils.format with a minute-precision pattern, for
            // example 2024/03/05 14:07.
            addTimeText.text = DateUtils.format(item.addTime, "yyyy/MM/dd HH:mm")
            // A type of 2 means a live stream. Any other value, including unknown ones, is shown
            // as the photo operation label.
            typeText.setText(if(item.type == 2) R.string.chat_room_live_stream else R.string.chat_room_operation_photo_graph)
        }
    }

}
