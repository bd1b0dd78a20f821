/*
 * Shows groups on a profile as cards with a rounded avatar, the name and the member count. The
 * binding is created once per holder. In select mode, the name text is turned white at that time.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import app.binding2.GroupInfoBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.tordaza.wagas.R
import imageloader.ImageLoader

class ProfileGroupListAdapter(
	context: Context,
	private val selectMode: Boolean = false
) : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group_profile_list) {

	private val requestManager = ImageLoader.with(context)
	/**
	 * The corner radius for avatars, 7dp converted to pixels once.
	 */
	private val avatarRadius = DensityUtils.dp2px(7f)


	override fun convert(holder: BaseViewHolder, item: GroupBean) {

		val binding = DataBindingUtil.getBinding<GroupInfoBaseBinding>(holder.itemView)
		if (binding != null) {
			// The avatar URL is requested through ImageUrls.withSize with 200 and then drawn with
			// the rounded corners.
			requestManager.loadRoundedImage(ImageUrls.withSize(item.groupAvatar, 200), avatarRadius).into(binding.icon)
			binding.nameText.text = item.name
			// The member count is shown as a bare number string, such as "12".
			binding.descText.text = "${item.memberAmount}"
		}
	}

	override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
		val binding = DataBindingUtil.bind<GroupInfoBaseBinding>(viewHolder.itemView)
		// selectMode is fixed for the adapter, so setting the color once at creation covers every
		// later bind.
		if (binding != null && selectMode) {
			binding.nameText.setTextColor(Color.WHITE)
		}
	}
}
