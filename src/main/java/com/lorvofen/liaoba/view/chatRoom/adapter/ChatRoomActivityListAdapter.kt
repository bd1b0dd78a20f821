/*
 * Binds chat room activity entries to list rows. Each row shows a title, a number, a follow state,
 * a poster requested at size 400 and the start time formatted as "MM-dd HH:mm". Taps on the follow
 * view go to the child click listener, because the view is registered in init.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R

import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class ChatRoomActivityListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_chat_room_activity_list) {
    private var requestManager: ImageRequestManager = ImageLoader.with(context)

    init {
        // Only this view reports child clicks. The handling belongs to whoever sets the adapter's
        // child click listener.
        addChildClickViewIds(R.id.text_subscription_num)
    }

    override fun convert(holder: BaseViewHolder?, bean: ActivityBean?) {
        if (null == holder || null == bean) return

        holder.setText(R.id.text_activity_title, bean.title)
        holder.setText(R.id.btn_subscription, bean.number.toString())
        // The selected state comes from Is_follow() and is set again on every bind, so a reused
        // row never keeps another entry's state.
        holder.getView<android.view.View>(R.id.text_subscription_num).isSelected = bean.Is_follow()
        requestManager.load(ImageUrls.withSize(bean.url,400))
            .placeholder(R.color.default_preloading)
            .into(holder.getView<ImageView>(R.id.img_activity_poster))
        holder.setText(R.id.text_activity_status, DateUtils.formatDate(bean.start_time,"MM-dd HH:mm"))
    }


}
