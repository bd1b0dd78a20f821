/*
 * Lists the blocked or muted members of a live room, one row each: avatar, name, user number, sex
 * icon, a contribution icon and an action label chosen by the type passed at construction.
 */
package com.welnotec.live.adapter

import android.content.Context
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.setImageFromDoubleValue
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemRoomLiveMemberBlockBinding
import image.ImageLoader2

/**
 * Blacklist (type 1) and muted list (type 2) of a live room. The action text of a row lifts the
 * kick or the mute; the fragment listens for it as an item child click.
 */
class RoomLiveBlockAdapter(context: Context, private val type: Int) :
    BaseLoadMordDBAdapter<ChatRoomOnlineMember, ItemRoomLiveMemberBlockBinding>(R.layout.item_room_live_member_block) {

    /**
     * A single request manager, built from the constructor's context, serves every row.
     */
    private val requestManager: RequestManager = ImageLoader2.getRMWithMemoryCache(context)

    init {
        // Registered once at construction, so the action view of each row reports its clicks to
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.text_action)
        stateHelper.setEmptyView(R.layout.empty_view_room_live_apply)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRoomLiveMemberBlockBinding>, item: ChatRoomOnlineMember) {
        val binding = holder.dataBinding ?: return
        requestManager.loadAvatar(item.avatar).into(binding.avatarImage)
        binding.nameText.text = item.nicknameOrRemark
        binding.levelText.text = item.user_no
        binding.firstIcon.setImageDrawable(ResourceUtils.getSexDrawable(item.sex))
        binding.secondIcon.setImageFromDoubleValue(item.contribution_value)
        // Only type 1 gets the blacklist label; every other value, 2 included, shows the plain
        // remove text.
        binding.infoText.setText(if (type == 1) R.string.remove_from_black_list else R.string.remove)
    }
}
