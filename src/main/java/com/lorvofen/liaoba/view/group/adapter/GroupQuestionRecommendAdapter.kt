/*
 * Lists suggested group questions by their text. Each row has a use button whose taps go to the
 * adapter's child click listener.
 */
package com.lorvofen.liaoba.view.group.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.tordaza.wagas.R

class GroupQuestionRecommendAdapter :
	BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(R.layout.item_group_question_recommend) {

	init {
		addChildClickViewIds(R.id.btn_use)
	}

	override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
		holder.setText(R.id.text_question, item.question)
	}
}
