/*
 * Feeds a medal-detail marquee of GetMedalMessage rows that repeats without end. With two or more
 * messages, the adapter reports a near-maximum item count and getItem wraps any position back onto
 * the list, so each row binds one of the real messages.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.GetMedalMessage
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.MedalDetailMarqueeBinding
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class MedalDetailRollListAdapter (
    mContext: Context
) : BaseDBAdapter<GetMedalMessage, MedalDetailMarqueeBinding>(R.layout.view_medal_detail_marquee) {

    private val requestManager: RequestManager = ImageLoader.with(mContext)

    /**
     * With zero or one message the real size is shown. With more, the count is Int.MAX_VALUE -
     * 100, so scrolling never reaches the end.
     */
    override fun getDefItemCount(): Int {
        return when (data.size) {
            0, 1 -> data.size
            else -> Int.MAX_VALUE - 100
        }
    }

    override fun getItemViewType(position: Int): Int {
        val itemViewType = super.getItemViewType(position)
        // These two type values are returned as 0. Every other type passes through unchanged.
        return if (itemViewType == 268436002) {
            0
        } else if (itemViewType == 268436275) {
            0
        } else {
            itemViewType
        }
    }

    override fun convert(holder: BaseDataBindingHolder<MedalDetailMarqueeBinding>, item: GetMedalMessage) {
        val dataBinding = holder.dataBinding ?: return
        // The rank sentence is appended only for a positive rank, so rank 0 leaves just the
        // increase text.
        var text = StringUtils.formatResourceCurrentLocale(R.string.medal_increase, item.prop_name, item.value.toString())
        if (item.rank > 0) {
            text += StringUtils.formatResourceCurrentLocale(R.string.medal_increase_rank, item.rank.toString())
        }
        dataBinding.titleText.text = text
        requestManager.loadImage(item.avatar).into(dataBinding.avatarImage)
        requestManager.load(item.avatar).placeholder(R.color.transparent).error(R.color.transparent).into(dataBinding.iconImage)
    }

    override fun getItem(position: Int): GetMedalMessage {
        var size = data.size
        // Raising the size to at least 1 keeps the modulo from dividing by zero. With three
        // messages, position 7 maps to 7 % 3 = 1.
        if (size <= 0) {
            size = 1
        }
        return super.getItem(position % size)
    }
}
