/*
 * Lists online room members in a load-more list, each with an avatar, a nickname, an "ID:" line
 * and a checkbox. The checkbox follows item.isSupport on every bind. Taps on R.id.btn reach the
 * child click listener registered in init.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R

import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class ChatRoomCertAdminSelectListAdapter(context: Context) : BaseLoadMoreQuickAdapter<ChatRoomOnlineMember,BaseViewHolder>(R.layout.item_chat_room_cert_admin_select) {

    private val requestManager: RequestManager = ImageLoader.with(context)
    init {
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        // The same square default portrait is shown while loading and when loading fails.
        requestManager.load(ImageUrls.avatarUrl(item.avatar))
            .placeholder(R.drawable.default_portrait_square).error(R.drawable.default_portrait_square)
            .into(holder.getView<ImageView>(R.id.image_avatar))

        holder.setText(R.id.text_nick,item.nickname)
        holder.setText(R.id.text_id,"ID:${item.user_no}")

        // The checked state is set from the data on every bind, so a recycled row never keeps
        // another member's check.
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isSupport

    }
}
