/*
 * Shows the ring wall, one RingPropBean per cell, using a RequestManager built from the
 * constructor's context. At creation each ring image gets a main_bg_new rounded background.
 * convert then replaces that background on every bind with a tint from a five-colour cycle, chosen
 * by the holder's adapter position. setSelectedProp marks exactly the rings that match a chosen
 * propId as in use.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.getColorFromApp
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager
import app.binding2.CoupleHouseRingItemBinding

/**
 * @Description: 情侣仓库戒指墙
 */
class CoupleHouseRingWallAdapter(context: Context) :
    BaseDBAdapter<RingPropBean, CoupleHouseRingItemBinding>(R.layout.item_couple_house_ring) {

    private val requestManager: RequestManager = ImageLoader.with(context)
    /**
     * This is a five-entry palette, and convert indexes it with the adapter position modulo 5.
     */
    private val colors = arrayOf("#CFE9FA", "#FCD9F3", "#FFD6DC", "#CFE9FA", "#FCD9F3")

    override fun convert(holder: BaseDataBindingHolder<CoupleHouseRingItemBinding>, item: RingPropBean) { holder.dataBinding?.apply {
        requestManager.load(item.propShow).into(ringImage)

        GradientDrawable().apply {
            // For example, position 7 gives 7 % 5 = 2, which selects "#FFD6DC". Positions 0 and 5
            // both select "#CFE9FA".
            setColor(Color.parseColor(this@CoupleHouseRingWallAdapter.colors[(holder.adapterPosition % 5)]))
            cornerRadius = DensityUtils.dp2px(8f).toFloat()
        }.also {
            holder.dataBinding?.ringImage?.background = it
        }
    }}

    /**
     * Every ring whose propId equals bean.propId gets use 1, and all the others get 0. This method
     * changes only the data and makes no notify call.
     */
    fun setSelectedProp(bean: RingPropBean) {
        data.forEach {
            it.setUse(if (bean.propId == it.propId) 1 else 0)
        }
    }

    /**
     * This creation-time background shows only until the first bind, because convert replaces it
     * with the positional tint.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<CoupleHouseRingItemBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        GradientDrawable().apply {
            setColor(R.color.main_bg_new.getColorFromApp())
            cornerRadius = DensityUtils.dp2px(8f).toFloat()
        }.also {
            holder.dataBinding?.ringImage?.background = it
        }
        return holder
    }
}
