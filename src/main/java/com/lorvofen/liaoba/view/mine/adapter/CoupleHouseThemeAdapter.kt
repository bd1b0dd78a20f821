/*
 * Shows couple house theme thumbnails, one image URL string per cell. An empty string stands for
 * an "add" cell and shows a local add icon. Any other string is loaded as a remote image with 10dp
 * rounding and a dark placeholder. Each holder gets a rounded main_bg_new background at creation,
 * so the background stays behind every image.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.getColorFromApp
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.binding2.ItemCoupleHouseThemeBinding

/**
 * @Description: 情侣仓库主题 adapter
 */
class CoupleHouseThemeAdapter(context: Context) : BaseDBAdapter<String, ItemCoupleHouseThemeBinding>(R.layout.item_couple_house_theme) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    /**
     * Both branches set the image on each bind. A recycled cell therefore never keeps the previous
     * theme or add icon.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseThemeBinding>, item: String) {
        holder.dataBinding?.apply {
            // Only the empty string selects the add icon, and text that is only spaces is still
            // loaded as a URL.
            if (item.isEmpty()) {
                image.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_couple_house_theme_add))
            } else {
                // The URL is loaded with a 10dp corner setting and default_empty_dark as its
                // placeholder drawable.
                requestManager.loadImageWithConfig(
                    item, DensityUtils.dp2px(10f), R.drawable.default_empty_dark).into(image)
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemCoupleHouseThemeBinding> =
        super.onCreateDefViewHolder(parent, viewType).apply {
            GradientDrawable().apply {
                setColor(R.color.main_bg_new.getColorFromApp())
                cornerRadius = DensityUtils.dp2px(10f).toFloat()
            }.also {
                dataBinding?.image?.background = it
            }
        }
}
