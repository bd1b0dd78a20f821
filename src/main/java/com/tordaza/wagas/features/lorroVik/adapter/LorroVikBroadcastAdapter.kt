/*
 * Binds broadcast rows: each row loads the user's avatar through ImageLoader from the URL built by
 * ImageUrls.getFullUrl, and fills a localized marquee text with the tier name for the user's
 * level.
 */
package com.tordaza.wagas.features.lorroVik.adapter

import android.widget.ImageView
import android.widget.TextView
import app.lorrovik.LorroVikHelper
import com.lorvofen.liaoba.common.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.lorrovik.LorroVikUser
import imageloader.ImageLoader

class LorroVikBroadcastAdapter : 
    BaseQuickAdapter<LorroVikUser, BaseViewHolder>(R.layout.item_game_tier_broadcast) {

    override fun convert(holder: BaseViewHolder, item: LorroVikUser) {
        val head = holder.getView<ImageView>(R.id.ivHead)
        val tvBroadcast = holder.getView<TextView>(R.id.tvBroadcast)
        ImageLoader.with(context)
            .load(ImageUrls.getFullUrl(item.avatar))
            .into(head)
        // level arrives as a string: null or empty becomes 0, "3" becomes 3, and a non-numeric
        // value makes toInt throw NumberFormatException.
        val level = item.level?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
        tvBroadcast.text = StringUtils.formatResourceCurrentLocale(R.string.game_tier_marquee_text, LorroVikHelper.getTierName(level))
    }
}
