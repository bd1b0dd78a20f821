/*
 * Draws the blessing gift wall, one card per BlessUser. Each card shows the sender's avatar, a
 * gift thumbnail and a formatted blessing line. Card styling is applied once in
 * onCreateDefViewHolder, and convert only fills in per-item content. Because of that split,
 * recycled holders keep their rounded background and text colour without reapplying them on every
 * bind.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.getColorFromApp
import com.lorvofen.liaoba.common.utils.loadErrorImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import imageloader.ImageLoader
import app.binding2.BlessGiftBinding

/**
 * @Description: 情侣仓库祝福礼物墙adapter
 */
class CoupleHouseGiftBlessWallAdapter : BaseDBAdapter<BlessUser, BlessGiftBinding>(R.layout.item_discover_couple_bless_info) {

    /**
     * Runs on every bind. The images are reloaded each time, so a recycled card never keeps the
     * previous user's pictures.
     */
    override fun convert(holder: BaseDataBindingHolder<BlessGiftBinding>, item: BlessUser) {
        holder.dataBinding?.apply {
            // A RequestManager is looked up on each bind rather than kept in a field.
            val requestManager = ImageLoader.with(context)

            // A failed or missing avatar falls back to the circular default avatar drawable.
            requestManager.loadErrorImage(item.avatar, R.drawable.default_avatar_circle).into(avatarImage)
            // The thumbnail URL goes through ImageUrls.withSize with 100 before loading.
            ImageLoader.with(context).load(ImageUrls.withSize(item.thumb, 100)).into(thumbImage)
            // The nickname is inserted into the proposal_bless_hint resource string.
            blessText.text = StringUtils.formatResourceCurrentLocale(R.string.proposal_bless_hint, item.nickname)
        }
    }

    /**
     * Styling is set at holder creation, so it is applied once per holder instead of on every
     * bind.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<BlessGiftBinding> {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            dataBinding?.apply {
                // The background is a 12dp rounded rectangle in the white_alpha_70 colour, built
                // fresh for each holder.
                rootLayout.background = GradientDrawable().apply {
                    cornerRadius = DensityUtils.dp2px(12f).toFloat()
                    setColor(R.color.white_alpha_70.getColorFromApp())
                }
                blessText.setTextColor(Color.parseColor("#675E72"))
            }
        }
    }
}
