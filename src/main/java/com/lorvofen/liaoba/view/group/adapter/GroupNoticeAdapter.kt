/*
 * Shows group notices in a load-more list with two row types that inflate the same layout. Type 0
 * rows show the applicant's profile, badge icons, a status area and a nested list of question and
 * answer pairs. Type 1 rows show a short form, with the badge and status sections hidden once when
 * the holder is created. onItemViewHolderCreated creates the data binding for each holder, and
 * convert only looks it up, so binding has to happen before any bind. Taps on the registered child
 * ids go to the adapter's child click listener.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ItemGroupNoticeListViewBinding
import app.span.GridDividerDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.tordaza.wagas.R
import imageloader.ImageLoader

class GroupNoticeAdapter(mContext: Context) :
	BaseLoadMoreMultipleItemQuickAdapter<GroupNoticeBean, BaseViewHolder>() {

	/**
	 * Kept so that onItemViewHolderCreated can build the nested list's layout manager and divider.
	 */
	private  val context = mContext
	/**
	 * One image request manager, tied to the constructor context, loads every avatar and flag in
	 * this adapter.
	 */
	private val requestManager = ImageLoader.with(mContext)

	init {
		// Both item types use one layout. They differ only in which views onItemViewHolderCreated
		// hides and in how convert fills them. A type other than 0 or 1 has no layout registered
		// here.
		addItemType(0, R.layout.item_group_notice_list_view)
		addItemType(1, R.layout.item_group_notice_list_view)
		addChildClickViewIds(R.id.tv_content, R.id.avatar, R.id.accept, R.id.refuse, R.id.block)
	}

	/**
	 * Turns a status code into display text about the operator. Status 2, 3 and 4 fill the
	 * approved, rejected and blocked templates with the operator name, so status 3 with "Admin"
	 * gives the rejected_by text containing "Admin". Any other status returns the raw name, or ""
	 * when the name is null.
	 */
	private fun formatStatusText(operationName: String?, status: Int): String {
		return when (status) {
			2 -> StringUtils.formatResourceCurrentLocale(R.string.approved_by, operationName)
			3 -> StringUtils.formatResourceCurrentLocale(R.string.rejected_by, operationName)
			4 -> StringUtils.formatResourceCurrentLocale(R.string.blocked_by, operationName)
			else -> operationName ?: ""
		}
	}

	/**
	 * Runs once per new holder, so one-time setup done here is not repeated for recycled rows.
	 */
	override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
		if (viewType == 0) {
			val binding = DataBindingUtil.bind<ItemGroupNoticeListViewBinding>(viewHolder.itemView)
			if (binding != null) {

				// The nested list gets its layout manager, divider and adapter only here. Adding
				// the decoration in convert would stack another divider on every rebind.
				binding.list.layoutManager = LinearLayoutManager(context)
				binding.list.addItemDecoration(
					GridDividerDecoration(
						context,
						R.color.group_notice_question_line_color,
						DensityUtils.dp2px(1f),
						0,
						DensityUtils.dp2px(10f)
					)
				)
				// convert later replaces this adapter's data through setList instead of creating a
				// new adapter.
				binding.list.adapter = GroupNoticeQuestionAdapter()

			}
		} else {
			val binding = DataBindingUtil.bind<ItemGroupNoticeListViewBinding>(viewHolder.itemView)
			if (binding != null) {
				// These hides are never undone, because the type 1 branch of convert does not
				// touch these views. Holders are recycled per view type, so type 0 rows never
				// inherit these hidden states.
				binding.container.visibility = View.GONE
				binding.list.visibility = View.GONE
				binding.titleText.visibility = View.GONE
				binding.itemView.levelIcon.visibility = View.GONE
				binding.itemView.divider.visibility = View.GONE
				binding.itemView.crownIcon.visibility = View.GONE
				binding.itemView.frameImage.visibility = View.GONE
				binding.itemView.badgeLeft.visibility = View.GONE
				binding.itemView.vipIcon.visibility = View.GONE
				binding.itemView.sexIcon.visibility = View.GONE
			}
		}
	}

	override fun convert(holder: BaseViewHolder, item: GroupNoticeBean) {
		if (holder.itemViewType == 0) {

			// A null binding means the holder was never bound at creation. The row then keeps
			// whatever it showed before.
			val binding = DataBindingUtil.getBinding<ItemGroupNoticeListViewBinding>(holder.itemView)
			if (binding == null) {
				return
			}

			loadAvatar(requestManager, item.applyUserAvatar).into(binding.itemView.avatar)
			binding.itemView.nameText.text = item.applyUserName
			// The age field is reused to show the apply text with the group name inserted.
			// colorSubstring gets that name and two colors.
			binding.itemView.ageText.text =
				StringUtils.formatResourceCurrentLocale(R.string.group_notice_group_action_apply2, item.groupName)
			ViewUtils.colorSubstring(
				binding.itemView.ageText,
				item.groupName,
				R.color.text_normal,
				R.color.colorAccent
			)
			// The id field is reused to show the notice's formatted add time.
			binding.itemView.idText.text = DateFormatUtils.formatDate(item.addTime)
			//设置国旗
			requestManager.loadPreloadingImage(item.countryFlag).into(binding.itemView.levelIcon)
			//设置VIP
			val vipMedal=binding.itemView.vipIcon
			// The badge helpers below decide each icon's visibility. They must run before the
			// divider check, which reads those visibilities.
			vipMedal.setDrawableWithLong(item.vip,item.vipTime)
			//设置财富等级
			val wealth=binding.itemView.crownIcon
			wealth.setImageFromIntValue(item.wealthLevel)
			//设置魅力等级
			val charm=binding.itemView.frameImage
			charm.setDrawableFromInt(item.charmLevel)
			// 设置活跃度
			val active=binding.itemView.badgeLeft
			active.setImageFromIntRes(item.activeLevel)

			LevelBadgeUtils.setVipIcon(binding.itemView.sexIcon, item.svipLevel)

			//设置是否显示分割线
			val anyVisible = wealth.visibility == View.VISIBLE ||
					charm.visibility == View.VISIBLE ||
					active.visibility == View.VISIBLE ||
					vipMedal.visibility == View.VISIBLE ||
					binding.itemView.sexIcon.visibility == View.VISIBLE

			// The divider shows only if at least one of the five badge views ended up visible. The
			// country flag in levelIcon is not counted.
			binding.itemView.divider.visibility = if (anyVisible) View.VISIBLE else View.GONE


			// Status 1 shows the container and hides both text lines. Every other status hides the
			// container.
			if (item.status == 1) {
				binding.container.visibility = View.VISIBLE
				binding.titleText.visibility = View.GONE
				binding.contentText.visibility = View.GONE
			} else {
				binding.container.visibility = View.GONE
				// Status 5 shows contentText instead of the title line.
				if (item.status == 5) {
					binding.titleText.visibility = View.GONE
					binding.contentText.visibility = View.VISIBLE
					binding.titleText.text = formatStatusText(item.operationName, item.status)
				} else {
					// All remaining statuses show the title line with formatStatusText. For
					// example, status 2 shows the approved_by text.
					binding.titleText.visibility = View.VISIBLE
					binding.contentText.visibility = View.GONE
					binding.titleText.text = formatStatusText(item.operationName, item.status)
				}
			}


			// The nested question list is hidden when content is null or empty. Otherwise its
			// adapter receives the list. The as? cast means the data is left unchanged if the
			// adapter is not a GroupNoticeQuestionAdapter.
			if (item.content.isNullOrEmpty()) {
				binding.list.visibility = View.GONE
			} else {
				binding.list.visibility = View.VISIBLE
				(binding.list.adapter as? GroupNoticeQuestionAdapter)?.setList(item.content)
			}
		} else {
			// Type 1 rows fill only the avatar, the two texts and the time. Everything else stays
			// hidden from holder creation.
			val binding = DataBindingUtil.getBinding<ItemGroupNoticeListViewBinding>(holder.itemView)
			if (binding == null) {
				return
			}

			loadAvatar(requestManager, item.applyUserAvatar).into(binding.itemView.avatar)
			// The name field carries the bean's application content here, not a user name.
			binding.itemView.nameText.text = item.getApplicationContent()
			// 强制把文字颜色设为主题色（如colorAccent）
			binding.itemView.ageText.setTextColor(ResourceCompat.getColorFromApp(R.color.colorAccent))
			binding.itemView.ageText.text = SpannableString(item.groupName)
			// The same date formatting as type 0 is used for the add time.
			binding.itemView.idText.text = DateFormatUtils.formatDate(item.addTime)
		}
	}
}
