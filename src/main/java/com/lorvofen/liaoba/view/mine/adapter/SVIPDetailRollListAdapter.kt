/*
 * Feeds a looping SVIP marquee in which each row shows a nickname and level message, a rounded
 * avatar and a prop image. With two or more items the adapter reports a huge count, and getItem
 * wraps every position back into the real list, so the list keeps scrolling through the same
 * items. With zero or one item the real size is used and nothing repeats.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SVipRollInfo
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.SvipDetailMarqueeBinding
import imageloader.ImageLoader

class SVIPDetailRollListAdapter(mContext: Context) :
    BaseDBAdapter<SVipRollInfo, SvipDetailMarqueeBinding>(R.layout.view_svip_detail_marquee) {

    private val requestManager = ImageLoader.with(mContext)

    override fun getDefItemCount(): Int {
        // a very large count lets the list scroll as an endless loop
        return if (data.size <= 1) data.size else 2147483547
    }

    override fun getItemViewType(position: Int): Int {
        val itemViewType = super.getItemViewType(position)
        // these special view types are shown as normal items
        return if (itemViewType == 268436002 || itemViewType == 268436275) {
            0
        } else itemViewType
    }

    override fun convert(
        holder: BaseDataBindingHolder<SvipDetailMarqueeBinding>,
        item: SVipRollInfo
    ) {
        holder.dataBinding?.apply {

                marqueeText.text= StringUtils.formatResourceCurrentLocale(R.string.svip_detail_roll_content,item.nickname,item.level)

                requestManager.loadRoundedImage(item.avatar).into(avatarImage)

                // Transparent placeholder and error colors leave the prop image blank while it
                // loads or when the load fails.
                requestManager
                    .load(item.propShow)
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .into(imageView)
            }
    }

    override fun getItem(position: Int): SVipRollInfo {
        val size = data.size
        // The modulo maps virtual positions onto real ones; for example, size 3 and position 7
        // give item 1. An empty list uses divisor 1 so the modulo never divides by zero.
        return super.getItem(position % (if (size > 0) size else 1))
    }



}
