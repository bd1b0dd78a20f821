/*
 * Lists transfer records with the user's avatar, name, ID, a money-over-total line and, when
 * enabled, a protection duration. Avatar taps go to the child-click listener. setShowTime decides
 * whether convert touches the duration view.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class TransferAnalyticAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder>(R.layout.item_transfer_analytic) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)
    private var showTime = false

    init {
        addChildClickViewIds(R.id.user_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: TransferRecord) {
        // ImageUrls.getFullUrl turns the avatar value into a loadable URL. The default avatar
        // serves as both placeholder and error image.
        requestManager.load(ImageUrls.getFullUrl(item.avatar))
            .placeholder(R.drawable.ic_common_default_avatar)
            .error(R.drawable.ic_common_default_avatar)
            .into(holder.getView<ImageView>(R.id.user_avatar))
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_id, "ID:" + item.user_no)
        // Both amounts get a dollar sign, so money 5 and totalDollar 20 give "5$/20$".
        holder.setText(R.id.tv_money, StringUtils.formatStringCurrentLocale("%s\$/%s\$", item.money,item.totalDollar))
        if (showTime) {
            // Durations under 60 hide the time view: 45 hides it, while 120 shows
            // DateUtils.formatDuration(120). When showTime is false, tv_time keeps the visibility
            // the layout declares.
            if (item.protect_time < 60) {
                holder.setGone(R.id.tv_time, true)
            } else {
                holder.setGone(R.id.tv_time, false)
                holder.setText(R.id.tv_time, DateUtils.formatDuration(item.protect_time))
            }
        }
    }

    fun setShowTime(show: Boolean) {
        // This only sets the flag, so it affects rows bound afterwards and triggers no refresh.
        showTime = show
    }
}
