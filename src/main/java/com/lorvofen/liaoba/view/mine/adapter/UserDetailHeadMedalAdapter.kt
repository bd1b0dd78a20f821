/*
 * Shows medals from a user's backpack in the profile header as square images. getDefItemCount caps
 * the visible count at ten, so any items past the tenth stay in the data but are never bound.
 * onCreateDefViewHolder sizes each image from the screen width once per holder, and convert only
 * loads the item's shop_show image into it.
 */
package com.lorvofen.liaoba.view.mine.adapter

import util.DimenUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import app.binding2.ItemUserDetailHeadMedalListBinding
import imageloader.ImageLoader

/**
 * 个人资料-头部勋章列表
 */
class UserDetailHeadMedalAdapter : BaseLoadMoreVBAdapter<BackPacket, ItemUserDetailHeadMedalListBinding>() {

    /** 数据量大于10时最多只展示10个 **/
    override fun getDefItemCount(): Int {
        // Caps the count seen by the base adapter: 14 items give 10, and 6 items give 6.
        return if (super.getDefItemCount() > 10) {
            10
        } else {
            super.getDefItemCount()
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemUserDetailHeadMedalListBinding> {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            viewBinding.image.run {
                // The side is about 11.67% of the screen width, rounded to the nearest pixel. On a
                // 1080 px screen, 1080 × 0.1167 = 126.04, plus 0.5, truncates to 126 px.
                val size = (DimenUtils.screenWidth() * 0.1167 + 0.5f).toInt()
                layoutParams.width = size
                layoutParams.height = size
                // A relayout is needed because the params changed after inflation; recycled
                // holders keep this size.
                requestLayout()
            }
        }
    }

    override fun convert(holder: BaseViewBindingHolder<ItemUserDetailHeadMedalListBinding>, item: BackPacket) {
        // Transparent placeholder and error colours leave the slot blank, not showing a recycled
        // medal, while loading or on failure.
        ImageLoader.with(holder.viewBinding.image)
            .load(item.shop_show)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(holder.viewBinding.image)
    }

    /**
     * Inflating against the parent without attaching keeps the item's layout params, which
     * onCreateDefViewHolder then resizes.
     */
    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemUserDetailHeadMedalListBinding {
        return ItemUserDetailHeadMedalListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
