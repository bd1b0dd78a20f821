/*
 * Shows each support reward as a gift icon with a count caption in a data-binding row, using a
 * Glide request manager created on the first bind. The icon placeholder is used both while loading
 * and on error. The caption adds a day count only when the item has a non-zero effect time.
 */
package com.lorvofen.liaoba.view.main.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.AbstractGiftBannerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class ActivitySupportInfoDetailAdapter protected constructor() : BaseDBAdapter<ActivityBean.SupportInfo, AbstractGiftBannerBinding>(0) {
    private lateinit var requestManager: RequestManager

    override fun convert(holder: BaseDataBindingHolder<AbstractGiftBannerBinding>, item: ActivityBean.SupportInfo) {
        if (!::requestManager.isInitialized) requestManager = Glide.with(holder.itemView)
        holder.dataBinding?.apply {
            requestManager.load(item.show_url)
                .placeholder(R.drawable.icon_gift_placeholder)
                .error(R.drawable.icon_gift_placeholder)
                .into(ivBadge)
            // Example: gift_num 5 with effect_time null, "" or "0" gives "*5". With effect_time
            // "7" it gives "*7d *5".
            if (item.effect_time.isNullOrEmpty() || item.effect_time == "0") {
                tvText.text = StringUtils.formatStringCurrentLocale("*%s", item.gift_num.toString())
            } else {
                tvText.text = StringUtils.formatStringCurrentLocale("*%sd *%s", item.effect_time, item.gift_num.toString())
            }
        }
    }
}
