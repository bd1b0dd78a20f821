/*
 * Lists skill records with data-binding holders. The loading and empty states are enabled, with a
 * dark empty layout. Each row shows the avatar, nickname, user number, operator nickname and end
 * time, and reports taps on the avatar and the save button.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemSkillGuardHouseListBinding
import imageloader.ImageLoader

class GuardHouseAdapter(context: Context) :
	BaseLoadMordDBAdapter<SkillRecordBean, ItemSkillGuardHouseListBinding>(R.layout.item_skill_guard_house_list) {

	private val requestManager = ImageLoader.with(context)

	init {
		stateHelper.setLoadingEnabled(true)
		stateHelper.setEmptyEnabled(true)
		stateHelper.setEmptyView(R.layout.empty_view_dark)
		addChildClickViewIds(R.id.avatar,R.id.btn_save)
	}

	override fun convert(
		holder: BaseDataBindingHolder<ItemSkillGuardHouseListBinding>,
		item: SkillRecordBean
	) {
		// If the holder has no binding, the row is left as it was.
		val binding = holder.dataBinding
		if (binding != null) {
            loadAvatar(requestManager,item.avatar).into(binding.avatarImage)
            binding.nameText.text =item.nickname
            // The price field is reused for the user number, formatted with user_id_format. The
            // level field holds the operator's nickname.
            binding.priceText.text =StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.userNo)
            binding.levelText.text = item.opNickname
			// The end time is shown as date plus hours and minutes, with no seconds.
			binding.timeText.text = DateFormatUtils.format(item.endTime, "yyyy-MM-dd HH:mm")
		}


	}
}
