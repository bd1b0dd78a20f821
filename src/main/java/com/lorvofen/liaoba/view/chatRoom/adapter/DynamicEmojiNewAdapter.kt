/*
 * Binds chat room dynamic emojis into image cells through one RequestManager made from the
 * constructor's context. Items whose assetsFileId is 0 load faceImage resized to a 150 square; any
 * other value loads the local drawableRes. Both paths show the same preload drawable while loading
 * and on error.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.tordaza.wagas.R
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class DynamicEmojiNewAdapter(context: Context) :
    BaseQuickAdapter<DynamicEmoji, BaseViewHolder>(R.layout.item_chat_room_dynamic_emoji) {

    /**
     * Created once from the context passed to the constructor and reused for every bind.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder, item: DynamicEmoji) {
        if (item.assetsFileId == 0) {
            requestManager
                .load(ImageUrlUtils.resizeFillSquare(item.faceImage, 150))
                .placeholder(R.drawable.chat_room_emoji_preload)
                .error(R.drawable.chat_room_emoji_preload)
                .into(holder.getView<ImageView>(R.id.image))
        } else {
            requestManager
                .load(item.drawableRes)
                .placeholder(R.drawable.chat_room_emoji_preload)
                .error(R.drawable.chat_room_emoji_preload)
                .into(holder.getView<ImageView>(R.id.image))
        }
    }
}
