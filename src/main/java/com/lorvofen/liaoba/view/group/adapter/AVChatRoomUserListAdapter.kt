/*
 * Shows online member rows: the avatar, a name coloured by VIP state, a sex icon, level badges,
 * and a time text that is visible only for admins. Load-more and a dark empty view are enabled,
 * and avatar taps go to the child click listener. Fallback line spacing is turned off on the name
 * once per holder, not on every bind.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.getVipColorIfActive
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.AvChatRoomUserListItemBinding
import imageloader.ImageLoader
import app.view.ext.disableFallbackLineSpacing

class AVChatRoomUserListAdapter(mContext: Context) : BaseLoadMordDBAdapter<ChatRoomOnlineMember, AvChatRoomUserListItemBinding>(R.layout.item_av_chat_room_user_list) {

    private val requestManager = ImageLoader.with(mContext)

    init {
        stateHelper.apply {
            setLoadMoreEnabled(true)
            setEmptyEnabled(true)
            setEmptyView(R.layout.empty_view_dark)
        }

        addChildClickViewIds(R.id.avatar)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<AvChatRoomUserListItemBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Applied once when the holder is created, because it does not depend on the item.
        holder.dataBinding?.nameText?.disableFallbackLineSpacing()
        return holder
    }


    override fun convert(
        holder: BaseDataBindingHolder<AvChatRoomUserListItemBinding>,
        item: ChatRoomOnlineMember
    ) {
        holder.dataBinding?.run {
            requestManager.loadPreloadingImage(item.avatar).into(avatar)
            // The helper takes vip, vip_time and R.color.white. Its result is passed straight to
            // setTextColor.
            val vipColor = getVipColorIfActive(
                item.vip,
                item.vip_time,
                R.color.white
            )
            nameText.setTextColor(vipColor)
            nameText.text = item.nicknameOrRemark
            // The view named vipIcon shows the sex drawable. The sex icon slot shows activeLevel
            // instead.
            vipIcon.setImageDrawable(ResourceUtils.getSexDrawable(item.sex))
            LevelBadgeUtils.setVipIcon(frameIcon, item.svip)
            statusIcon.setImageFromIntValue(item.wealthLevel)
            roleIcon.setDrawableFromInt(item.charmLevel)
            sexIcon.setImageFromIntRes(item.activeLevel)
            // Only an is_admin of exactly 1 shows timeText. Any other value sets it to GONE
            // through isVisible.
            val userRole = item.is_admin == 1
            timeText.isVisible = userRole
            tagIcon.setDrawableWithLong(item.vip, item.vip_time)
        }
    }



}
