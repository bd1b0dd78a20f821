/*
 * Binds favourite game cards laid out in a row: each card gets its spacing, a background tint
 * cycled by position, the game icon, its name and a number.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.utils.ScreenUtils
import com.ruffian.library.widget.RFrameLayout
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.lorrovik.FavouriteGameBean
import imageloader.ImageLoader

class FavouriteGameAdapter(mContext: Context) :
    BaseQuickAdapter<FavouriteGameBean, BaseViewHolder>(R.layout.item_favourite_game) {

    private val context: Context = mContext
    private val colors by lazy {
        listOf(Color.parseColor("#cc175931"), Color.parseColor("#4c9A4323"), Color.parseColor("#339A3CCC"))
    }

    override fun convert(holder: BaseViewHolder, item: FavouriteGameBean) {

        val container = holder.getView<ConstraintLayout>(R.id.container)
        val flBg = holder.getView<RFrameLayout>(R.id.flBg)
        val ivGame = holder.getView<ImageView>(R.id.ivGame)
        val tvGameName = holder.getView<TextView>(R.id.tvGameName)
        val tvNum = holder.getView<TextView>(R.id.tvNum)

        // The cast requires the container's parent to be a FrameLayout. The first card gets no
        // start margin and every later card gets 18dp, so spacing appears only between cards.
        val params = container.layoutParams as FrameLayout.LayoutParams
        if (holder.adapterPosition != 0) {
            params.marginStart = ScreenUtils.getDp(18)
        } else {
            params.marginStart = 0
        }
        // Three tints repeat by adapter position modulo 3, so position 4 uses the second tint.
        flBg.helper.setBackgroundColorNormal(colors[holder.adapterPosition % 3])
        ImageLoader.load(context, item.icon, ivGame)
        // A null name or number shows as empty text, so a recycled card never keeps the previous
        // values.
        tvGameName.text = item.name ?: ""
        tvNum.text = item.number?.toString() ?: ""


    }
}
