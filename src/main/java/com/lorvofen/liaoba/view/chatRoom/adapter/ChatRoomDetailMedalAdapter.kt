/*
 * Shows medal images from a list of URL strings. Each image is requested at size 150 and loaded
 * into the row's image view, with no placeholder or error image set.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R

import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class ChatRoomDetailMedalAdapter(mContext:Context) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_chat_room_detail_medal) {
    private val requestManager: ImageRequestManager = ImageLoader.with(mContext)
    override fun convert(holder: BaseViewHolder, item: String) {
        requestManager.load(ImageUrls.withSize(item,150)).into(holder.getView<ImageView>(R.id.medal))
    }
}
