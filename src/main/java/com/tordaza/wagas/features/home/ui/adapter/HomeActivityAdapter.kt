package com.tordaza.wagas.features.home.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R

/**
 * Activity cards of the home and square lists, paged. A tap on the subscription count goes to the
 * child-click listener; a change with payload redraws only the count and follow state.
 */
class HomeActivityAdapter :
    BaseLoadMoreQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_chat_room_activity_list) {

    init {
        addChildClickViewIds(R.id.text_subscription_num)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.text_activity_title, item.title)
        holder.setText(R.id.text_activity_status, DateUtils.formatDate(item.start_time, "MM-dd HH:mm"))
        Glide.with(context).load(ImageUrlUtils.resizeWidth(item.url, 400))
            .placeholder(R.color.default_preloading)
            .into(holder.getView<ImageView>(R.id.img_activity_poster))
        bindSubscription(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityBean, payloads: List<Any>) {
        bindSubscription(holder, item)
    }

    private fun bindSubscription(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.btn_subscription, item.number.toString())
        holder.getView<android.view.View>(R.id.text_subscription_num).isSelected = item.Is_follow()
    }
}
