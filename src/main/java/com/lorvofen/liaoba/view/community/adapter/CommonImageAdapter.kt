/*
 * Shows a list of square images with rounded corners at a fixed pixel size. Each image is loaded
 * from a URL sized through ImageUrls.withSize, with the same resource shown while loading and on
 * failure. Size and corner radius are applied once per holder, because they never change from item
 * to item.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView
import com.tordaza.wagas.R
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class CommonImageAdapter(
        mContext: Context,
        private val imageSize: Int,
        private val imageRadius: Int,
        private val placeholderRes: Int
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_image) {

    private val glideRequests: RequestManager = ImageLoader.with(mContext)

    override fun convert(holder: BaseViewHolder, item: String) {
        // placeholderRes also serves as the error image, so a failed load looks the same as a
        // pending one.
        glideRequests.load(ImageUrls.withSize(item, imageSize)).placeholder(placeholderRes).error(placeholderRes)
            .into(holder.getView<ImageView>(R.id.image))
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // getViewOrNull skips this setup if the layout has no RoundRectImageView with this id.
        // Otherwise the view gets imageSize by imageSize layout params, then the radius as a
        // float.
        holder.getViewOrNull<RoundRectImageView>(R.id.image)?.apply {
            layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
        }?.apply { setImageRadius(imageRadius.toFloat()) }
        return holder
    }
}
