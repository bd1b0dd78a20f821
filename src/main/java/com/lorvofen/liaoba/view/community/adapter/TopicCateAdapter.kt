/*
 * Renders topic category chips in which the selected chip gets a different background and text
 * color. Selection is stored twice: in each bean's selected flag and in selectedPosition.
 * selectItem moves the flag, then notifies both affected rows with payload 1. The payload convert
 * then restyles only the background and text color, without setting the name again. The full
 * convert sets the name and applies the same styling from the flag.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R

class TopicCateAdapter :
    BaseQuickAdapter<TopicCateBean, BaseViewHolder>(R.layout.item_topic_type) {
    /**
     * Starts at 0, so the first selectItem clears the flag on item 0 whatever was selected before.
     */
    private var selectedPosition = 0

    private val normalTextColor = Color.parseColor("#85919e")
    private val selectedTextColor = Color.parseColor("#8829fe")
    /**
     * Each call returns a new drawable, so no two chips share one drawable instance.
     */
    private fun createNormalBackground(): Drawable {
        return GradientDrawable().apply {
            // A 13dp corner radius, converted to pixels.
            cornerRadius = DensityUtils.dp2px(13f).toFloat()
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor("#f5f6fa"))
        }
    }

    private fun createSelectedBackground(): Drawable {
        return GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(13f).toFloat()
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor("#f5edff"))
        }
    }

    override fun convert(holder: BaseViewHolder, item: TopicCateBean) {
        holder.getViewOrNull<TextView>(R.id.text_topic_type)?.let {
            it.text = item.getCateName()
            if (item.selected) {
                it.background = createSelectedBackground()
                it.setTextColor(selectedTextColor)
            } else {
                it.background = createNormalBackground()
                it.setTextColor(normalTextColor)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TopicCateBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // With no payload, nothing more happens here.
        if (payloads.isEmpty()) {
            return
        }
        // payload 1: only the selection state changed
        if (payloads[0] == 1) {
            holder.getViewOrNull<TextView>(R.id.text_topic_type)?.let {
                if (item.selected) {
                    it.background = createSelectedBackground()
                    it.setTextColor(selectedTextColor)
                } else {
                    it.background = createNormalBackground()
                    it.setTextColor(normalTextColor)
                }
            }
        }
    }

    fun selectItem(position: Int): TopicCateBean? {
        // getItem is indexed directly, so both positions must be inside the data. Example: with 0
        // selected, selectItem(2) clears item 0, sets item 2, restyles rows 0 and 2 and stores 2.
        // Passing the current position leaves that item selected.
        getItem(selectedPosition).selected = false
        val item = getItem(position).apply {
            this.selected = true
        }
        notifyItemChanged(selectedPosition, 1)
        notifyItemChanged(position, 1)
        selectedPosition = position
        return item
    }
}
