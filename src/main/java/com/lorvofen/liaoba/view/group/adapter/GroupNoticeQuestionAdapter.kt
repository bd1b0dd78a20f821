/*
 * Fills the nested question list inside a group notice row. Each holder is bound once when created
 * so that convert can fetch the binding, then each pair's text is copied into the two fields.
 */
package com.lorvofen.liaoba.view.group.adapter

import androidx.databinding.DataBindingUtil
import app.binding2.GroupNoticeQuestionItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.tordaza.wagas.R

class GroupNoticeQuestionAdapter: BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_notice_list_question) {

    override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
       val itemBinding  = DataBindingUtil.getBinding<GroupNoticeQuestionItemBinding>(holder.itemView)
        if (itemBinding != null){
            // The fields cross over: the question goes into contentText and the answer goes into
            // titleText.
            itemBinding.contentText.text = item.question
            itemBinding.titleText.text = item.answer
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // 创建绑定，供 convert 中 getBinding 使用
        DataBindingUtil.bind<GroupNoticeQuestionItemBinding>(viewHolder.itemView)
    }
}
