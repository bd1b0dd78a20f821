/*
 * Lists user labels as two item kinds registered in init: type 0 for selectable labels and type 1
 * for section titles. The multi-item base picks the layout from each bean's item type. convert
 * sets the name for both kinds, but only type-0 rows switch text colour and background on
 * isSelected.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class UserLabelSortAdapter(context: Context) : BaseMultiItemQuickAdapter<UserLabelBean, BaseViewHolder>() {

    /**
     * Colours are resolved once at construction and reused on every bind.
     */
    private val textColorSelected = ResourceCompat.getColorFromApp(R.color.theme_color) // 选中文本颜色
    private val textColorNormal = ResourceCompat.getColorFromApp(R.color.text_normal) // 默认文本颜色
    private val labelBgSelected = R.drawable.bg_user_label // 选中背景（Integer）
    private val labelBgNormal = R.drawable.bg_user_label_sort // 默认背景（Integer）

    init {
        addItemType(0, R.layout.item_user_label_sort)
        addItemType(1, R.layout.item_user_label_sort_title)
    }

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.setText(R.id.label_name, item.labelName)
        // Title rows have no branch, so they keep the colour and background from their own layout.
        when (holder.itemViewType) {
            0 -> {
                if (item.isSelected) {
                    holder.setTextColor(R.id.label_name, textColorSelected)
                    holder.setBackgroundResource(R.id.label_name, labelBgSelected)
                } else {
                    holder.setTextColor(R.id.label_name, textColorNormal)
                    holder.setBackgroundResource(R.id.label_name, labelBgNormal)
                }
            }
        }
    }
}
