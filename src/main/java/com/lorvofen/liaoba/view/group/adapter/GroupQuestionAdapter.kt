/*
 * Shows a group's numbered questions on rounded cards, each with an edit control that reports
 * child clicks. One footer button is built per adapter. It is attached while the list passed to
 * setList has fewer than three questions, and it opens GroupQuestionCreateActivity. The footer
 * decision is made only in setList.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.group.activity.GroupQuestionCreateActivity
import com.tordaza.wagas.R

class GroupQuestionAdapter(context: Context) : BaseQuickAdapter<GroupQuestionBean, BaseViewHolder>(
	R.layout.item_group_question
) {

	/**
	 * The footer is built once and reused: 34dp tall, 40dp side padding, 14sp white text, and a
	 * theme-colored pill with 20dp corners.
	 */
	private val footerButton = run {
		val btn = Button(context)
		btn.layoutParams =
			LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(34f)).apply {
				gravity = Gravity.CENTER_HORIZONTAL
			}
		btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
		btn.setTextColor(Color.WHITE)
		btn.setText(R.string.group_question_create)
		val horizontalPadding = DensityUtils.dp2px(40f)
		btn.setPadding(horizontalPadding, 0, horizontalPadding, 0)
		btn.background = GradientDrawable().apply {
			setColor(ResourceCompat.getColorFromApp(R.color.theme_color))
			cornerRadius = DensityUtils.dp2px(20f).toFloat()
		}
		btn.gravity = Gravity.CENTER_VERTICAL
		// The tap starts the create screen with the constructor context, not the clicked view's
		// context.
		btn.setOnClickListener {
			startCreateActivity(context, it)
		}
		return@run btn
	}

	init {
		addChildClickViewIds(R.id.image_question_edit)
	}

	private fun startCreateActivity(context: Context, view: View) {
		context.startActivity(Intent(context, GroupQuestionCreateActivity::class.java))
	}

	/**
	 * Each new item view gets its own rounded drawable with a 10dp radius and the main background
	 * color.
	 */
	override fun createBaseViewHolder(view: View): BaseViewHolder {
		val holder = super.createBaseViewHolder(view)
		val itemView = holder.itemView
		itemView.background = GradientDrawable().apply {
			setColor(ResourceCompat.getColorFromApp(R.color.main_bg_new))
			cornerRadius = DensityUtils.dp2px(10f).toFloat()
		}
		return holder
	}

	override fun convert(holder: BaseViewHolder, item: GroupQuestionBean) {
		// The label number is the position plus one, so the first row is formatted with 1.
		holder.setText(
			R.id.text_question_index,
			StringUtils.formatResourceCurrentLocale(R.string.group_question_index, holder.bindingAdapterPosition + 1)
		)
		holder.setText(R.id.text_question, item.question)
	}

	override fun setList(list: Collection<GroupQuestionBean>?) {
		super.setList(list)
		// A null list or one with 0 to 2 questions attaches the footer if no footer exists yet.
		// The count check keeps the same button from being added twice. With 3 or more questions,
		// all footers are removed.
		if (list == null || list.size < 3) {
			if (footerLayoutCount == 0) {
				setFooterView(footerButton)
			}
		} else {
			removeAllFooterView()
		}
	}
}
