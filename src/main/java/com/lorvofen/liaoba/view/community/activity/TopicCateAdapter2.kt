/*
 * Binds each topic category to a radio-button row, showing its name and checking the button from
 * the bean's selected flag.
 */
package com.lorvofen.liaoba.view.community.activity

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.tordaza.wagas.R

internal class TopicCateAdapter2 constructor(data: List<TopicCateBean>) :
    BaseQuickAdapter<TopicCateBean, BaseViewHolder>(R.layout.item_topic_type_select, data) {
    override fun convert(helper: BaseViewHolder, item: TopicCateBean) {
        helper.setText(R.id.radio, item.getCateName())
        // This is set on every bind, so a recycled row never keeps the previous item's checked
        // state.
        helper.getView<RadioButton>(R.id.radio).isChecked = item.selected
    }

}
