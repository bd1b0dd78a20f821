/*
 * Binds gifts to cells that show the gift thumbnail, with a placeholder while it loads, and the
 * gift's price in the gold text view; images load through a request manager tied to the
 * constructor's context.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class NewUserRecommendGiftAdapter(context: Context) : BaseAdapter<Gift, BaseViewHolder>(R.layout.item_new_user_recommend_gift) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder, item: Gift) {
        requestManager.load(item.thumb).placeholder(R.drawable.icon_gift_placeholder).into(holder.getView<ImageView>(R.id.image))
        holder.setText(R.id.gold, item.price)
    }
}
