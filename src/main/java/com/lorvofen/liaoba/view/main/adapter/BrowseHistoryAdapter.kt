/*
 * Keeps a search history of at most 10 strings with the newest entry at the inserted position, and
 * draws each entry as a rounded pill.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class BrowseHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
    /**
     * Example: with [a, b, c], addData(0, "b") first gives [b, a, b, c]. The loop then removes the
     * older "b" at index 2, giving [b, a, c]. Only the first other match is removed. When the list
     * then has 11 entries, index 10, the last one, is dropped.
     */
    override fun addData(position: Int, data: String) {
        super.addData(position, data)
        // drop an older duplicate of the newly added entry
        for ((index, item) in this.data.withIndex()) {
            if (item == data && index != position) {
                remove(index)
                break
            }
        }
        if (this.data.size > 10) {
            remove(10)
        }
    }

    /**
     * The pill styling is done once per holder instead of in convert: a 14dp corner radius, a
     * fixed background colour and text colour, and a 150dp maximum width. If the layout has no
     * text_search view, the styling is skipped.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val helper = super.onCreateDefViewHolder(parent, viewType)
        val drawableShape = GradientDrawable()
        drawableShape.setColor(ResourceCompat.getColorFromApp(R.color.bg_search))
        drawableShape.cornerRadius = DensityUtils.dp2px(14F).toFloat()
        val textView = helper.getViewOrNull<TextView>(R.id.text_search)
        textView?.apply {
            background = drawableShape
            maxWidth = DensityUtils.dp2px(150f)
            setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal))
        }
        return helper
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(
            R.id.text_search, item
        )
    }
}
