/*
 * Shows at most the first three avatar URLs of a list as small images, each resized by
 * ImageUrlUtils.resizeFill150 and shown with a placeholder while it loads. Every image view is
 * sized once when its holder is created.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.tordaza.wagas.R
import image.ImageLoader2
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequests
import com.bumptech.glide.request.RequestOptions as ImageOptions
class HomeOnlineAvatarListAdapter(context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_online_avatar) {
    private val requestManager: ImageRequests = ImageLoader.with(context)
    private val placeholder: ImageOptions = ImageLoader2.placeholderOptions(R.drawable.common_blind_box_avatar)
    private val avatarSize: Int = DensityUtils.dp2px(24f)
    /**
     * Caps the visible count at three. A list of 5 shows 3, a list of 2 shows 2, and an empty list
     * shows 0. Only those first positions are ever bound.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() <= 3) {
            super.getItemCount()
        } else 3
    }

    protected override fun convert(holder: BaseViewHolder, item: String) {
        // The URL is rewritten by resizeFill150 before loading, and the placeholder options apply
        // on every load.
        requestManager.load(ImageUrlUtils.resizeFill150(item)).apply(placeholder).into(holder.getView<ImageView>(R.id.item_avatar))
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // All items share one size, so width and height are set here once instead of on each bind.
        // The params are assigned back so the view picks up the change.
        holder.getView<ImageView>(R.id.item_avatar)?.let {
            val lp = it.layoutParams
            lp.height = avatarSize
            lp.width = avatarSize
            it.layoutParams = lp
        }
        return holder
    }
}
