/*
 * Shows search-history strings as text rows, each with a rounded background that is set up once
 * when the holder is created.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_search, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // 设置搜索记录背景
        val searchBackground = GradientDrawable()
        searchBackground.setColor(ResourceCompat.getColorFromApp(R.color.bg_search))
        searchBackground.cornerRadius = DensityUtils.dp2px(8f).toFloat()
        holder.getViewOrNull<TextView>(R.id.text_search)?.also { tv ->
            tv.background =  searchBackground
        }
        return holder
    }

}
