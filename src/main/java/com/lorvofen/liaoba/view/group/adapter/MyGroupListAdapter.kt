/*
 * Shows the user's groups as a load-more list of names and avatars, with an optional checkbox mode
 * fixed at construction. A full bind sets the checkbox from the bean's selected flag. A partial
 * bind with payload 1 refreshes only the checkbox.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import image.ImageLoader2
import imageloader.ImageLoader

class MyGroupListAdapter(context: Context, private val showCheckBox: Boolean) :
		BaseLoadMoreQuickAdapter<GroupBean, BaseViewHolder>(
		R.layout.item_my_group) {
	private val requestManager = ImageLoader.with(context)
	/**
	 * Placeholder options shown while each group avatar loads.
	 */
	private val placeholder = ImageLoader2.placeholderOptions(R.drawable.default_rech_icon)

	init {
		limitItemCount = 10
		// Child clicks on the check button are registered only in checkbox mode. This matches
		// onCreateDefViewHolder, which shows those views only then.
		if (showCheckBox) {
			addChildClickViewIds(R.id.btn_check)
		}
	}

	override fun convert(holder: BaseViewHolder?, bean: GroupBean?) {
		if (holder == null || bean == null) {
			return
		}
		holder.setText(R.id.text_group_title, bean.name)
		requestManager.load(bean.groupAvatar)
				.apply(placeholder)
				.into(holder.getView<ImageView>(R.id.img_group_avatar))
		val checkBox = holder.getView<CheckBox>(R.id.check)
		checkBox.isChecked = bean.isSelected
	}

	/**
	 * An empty payload list means a full rebind, handled by the other convert. Of the payload
	 * values, only the first one, 1, is acted on here.
	 */
	override fun convert(holder: BaseViewHolder?, item: GroupBean?, payloads: List<Any>) {
		super.convert(holder, item, payloads)
		if (payloads.isEmpty()) {
			return
		}
		if (holder == null || item == null) {
			return
		}
		if (payloads[0] == 1) {
			val checkBox = holder.getView<CheckBox>(R.id.check)
			checkBox.isChecked = item.isSelected
		}
	}

	override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		val holder = super.onCreateDefViewHolder(parent, viewType)
		// The check views are shown once per holder and never hidden again. Every holder of this
		// adapter shares the same flag, so this holds.
		if (showCheckBox) {
			holder.getViewOrNull<CheckBox>(R.id.check)?.visibility = View.VISIBLE
			holder.getViewOrNull<TextView>(R.id.btn_check)?.visibility = View.VISIBLE
		}
		return holder!!
	}
}
