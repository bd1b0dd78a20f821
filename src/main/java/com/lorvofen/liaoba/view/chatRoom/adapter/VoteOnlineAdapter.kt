package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.getCharmLevelDrawable2
import com.lorvofen.liaoba.common.utils.getDefaultLevel
import com.lorvofen.liaoba.common.utils.getNobleMedalDrawable
import com.lorvofen.liaoba.common.utils.getVipColorIfActive
import com.lorvofen.liaoba.common.utils.getWealthLevelDrawable2
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.common.utils.parseIntSafe
import com.lorvofen.liaoba.common.utils.toDrawable
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import imageloader.ImageLoader

/**
 * 投票房间 的选择人员列表
 *
 */
class VoteOnlineAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_online_list_new) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: BaseViewHolder?, member: ChatRoomOnlineMember?) {
        if (holder != null && member != null) {
            requestManager.loadImage(member.avatar).into(holder.getView<ImageView>(R.id.avatar))
            holder.setText(R.id.nickname, member.nickname)
            // The VIP color is used only when getVipColorIfActive resolves it for the member's vip
            // and vip_time. Otherwise the name falls back to white.
            holder.setTextColor(R.id.nickname, member.vip.getVipColorIfActive(member.vip_time, R.color.white))
            holder.getView<View>(R.id.chat_room_is_seat).visibility = if (member.on_seat) View.VISIBLE else View.GONE
            //财富
            val wealthLevelDrawable = member.contribution_value.getWealthLevelDrawable2()
            // A null drawable means no wealth badge applies, so the view is hidden rather than
            // left with a reused image.
            if (wealthLevelDrawable != null) {
                holder.setGone(R.id.chat_room_wealth, false)
                holder.setImageDrawable(R.id.chat_room_wealth, wealthLevelDrawable)
            } else {
                holder.setGone(R.id.chat_room_wealth, true)
            }
            //魅力
            val charmLevelDrawable = member.charm_value.getCharmLevelDrawable2()
            if (charmLevelDrawable != null) {
                holder.setGone(R.id.chat_room_charm, false)
                holder.setImageDrawable(R.id.chat_room_charm, charmLevelDrawable)
            } else {
                holder.setGone(R.id.chat_room_charm, true)
            }
            //活跃值
            val defaultLevel = member.active_value.getDefaultLevel()
            // The level returned here is passed to toDrawable as a resource id, so a value of 0 or
            // less hides the active badge.
            if (defaultLevel > 0) {
                holder.setGone(R.id.chat_room_active, false)
                holder.setImageDrawable(R.id.chat_room_active, defaultLevel.toDrawable())
            } else {
                holder.setGone(R.id.chat_room_active, true)
            }
            // The sex string is parsed to an integer. 1 shows the boy icon, 2 shows the girl icon,
            // and any other result shows the unknown icon.
            when (member.sex.parseIntSafe()) {
                1 -> holder.setImageDrawable(R.id.image_sex, R.drawable.icon_boy.toDrawable())
                2 -> holder.setImageDrawable(R.id.image_sex, R.drawable.icon_girl.toDrawable())
                else -> holder.setImageDrawable(R.id.image_sex, R.drawable.icon_sex_unknow.toDrawable())
            }

            // levelResource is used directly as an image resource id, and a value of 0 or less
            // hides the auth badge.
            if (member.levelResource > 0) {
                holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
                holder.setImageResource(R.id.chat_room_auth_type, member.levelResource)
            } else {
                holder.getView<View>(R.id.chat_room_auth_type).visibility = View.GONE
            }

            holder.setImageDrawable(R.id.vip_medal, member.vip.getNobleMedalDrawable(member.vip_time))

            // The checkbox and the btn view are made visible on every full bind, and the checked
            // state mirrors member.isVote.
            val btn = holder.getView<CheckBox>(R.id.checkbox)
            btn.visibility = View.VISIBLE
            btn.isChecked = member.isVote
            holder.getView<View>(R.id.btn).visibility = View.VISIBLE
        }
    }

    override fun convert(
        holder: BaseViewHolder?,
        member: ChatRoomOnlineMember?,
        payloads: List<Any>
    ) {
        // Only a first payload equal to 1 triggers an update. For any other payload this override
        // leaves the row unchanged, and it does not fall back to a full bind.
        if (holder != null && member != null && payloads[0] == 1) {
            val btn = holder.getView<CheckBox>(R.id.checkbox)
            btn.isChecked = member.isVote
        }
    }
}
