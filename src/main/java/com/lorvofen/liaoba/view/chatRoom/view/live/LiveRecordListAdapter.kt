/*
 * Binds each LiveRecord to an item_live_record_list row. convert fills the generic row binding
 * with the user's nickname, avatar, sex and level icons, the record time and a label for the
 * record type. Avatars load through one image request manager built from the constructor context.
 */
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
import util.NumberUtils

class LiveRecordListAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<LiveRecord, RoomUserBaseBinding>(R.layout.item_live_record_list) {

    private val requestManager = ImageLoader.with(mContext)

    override fun convert(
        holder: BaseDataBindingHolder<RoomUserBaseBinding>,
        item: LiveRecord
    ) {
        // A row whose data binding is null is left unbound.
        holder.dataBinding?.run {
            firstTextView.text = item.nickname
            requestManager.loadImage(item.avatar).into(avatarView)
            fifthIconView.setImageDrawableFromId(NumberUtils.sexIconRes(item.sex))
            thirdIconView.setImageFromIntValue(item.wealthLevel)
            secondIconView.setDrawableFromInt(item.charmLevel)
            firstIconView.setImageFromIntRes(item.activeLevel)
            // addTime is shown to the minute, in year/month/day order.
            thirdTextView.text = DateUtils.formatTimestampString(item.addTime, "yyyy/MM/dd HH:mm")
            // Type 2 gets the live stream label; every other type, such as 1, gets the photo
            // label.
            secondTextView.setText(if(item.type == 2) R.string.chat_room_live_stream else R.string.chat_room_operation_photo_graph)
        }
    }

}
