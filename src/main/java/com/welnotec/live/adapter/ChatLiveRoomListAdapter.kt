/*
 * Fills one live-room row from a RecommendRoomInfo: three images through one request manager, the
 * host's nickname, the online count as text, and a badge that shows only when is_recommend is 1.
 */
package com.welnotec.live.adapter

import androidx.core.view.isVisible
import app.binding2.RoomLiveItemBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.loadImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import com.welnotec.live.bean.RecommendRoomInfo
import imageloader.ImageLoader

/**
 * 直播间列表适配器: cover, host avatar and name, country flag, online count and the recommended badge.
 */
class ChatLiveRoomListAdapter : BaseLoadMordDBAdapter<RecommendRoomInfo, RoomLiveItemBinding>(R.layout.item_room_live_list) {

    override fun convert(holder: BaseDataBindingHolder<RoomLiveItemBinding>, item: RecommendRoomInfo) {
        // A holder without data binding is left unbound.
        holder.dataBinding?.run {
            val requestManager = ImageLoader.with(root)
            requestManager.loadImage(item.live_picture).into(coverImage)
            requestManager.loadAvatar(item.avatar).into(ownerAvatar)
            requestManager.loadImage(item.country_flag).into(roomIcon)
            roomName.text = item.nickname
            titleText.text = item.online_num.toString()
            // Any other value, such as 0 or 2, hides the badge, so a recycled row never keeps a
            // stale one.
            liveBadge.isVisible = item.is_recommend == 1
        }
    }
}
