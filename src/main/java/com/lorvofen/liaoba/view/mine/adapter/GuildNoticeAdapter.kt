package com.lorvofen.liaoba.view.mine.adapter

import util.NumberUtils
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding2.ItemGuildNoticeBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadCircleImage
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
/**
 * Shows guild notices in two layouts: view type 0 is a member request or gathering notice with
 * badges and actions, any other type is a plain content row.
 */
class GuildNoticeAdapter :
    BaseLoadMoreMultipleItemQuickAdapter<GuildNoticeBean, BaseViewHolder>() {

    private var background: android.graphics.drawable.GradientDrawable? = null
    private lateinit var requestManager: ImageRequestManager

    /**
     * The shared background is set once per created holder, so rows made while it is still null
     * keep the layout's own background.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        baseViewHolder.getViewOrNull<TextView>(R.id.enter_room)
            ?.background = background
        return baseViewHolder
    }

    /**
     * Hiding the badge and action views once at creation time is enough for type 1 rows, because
     * convert never touches those views for non-zero types.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val binding: ItemGuildNoticeBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.apply {
            if (viewType == 1) {
                llApplyAction.visibility = View.GONE
                noticeItem.countryFlag.visibility = View.GONE
                noticeItem.line.visibility = View.GONE
                noticeItem.wealth.visibility = View.GONE
                noticeItem.charm.visibility = View.GONE
                noticeItem.active.visibility = View.GONE
                noticeItem.vipMedal.visibility = View.GONE
                noticeItem.iconSvip.visibility = View.GONE
            }
        }
    }

    /**
     * Both a missing holder and a missing bean leave the row as it was bound before, so a recycled
     * view can show stale content.
     */
    override fun convert(holder: BaseViewHolder?, bean: GuildNoticeBean?) {
        if (holder == null) {
            return
        }
        // The binding comes from the one attached in onItemViewHolderCreated; if none was bound,
        // nothing is drawn.
        val binding: ItemGuildNoticeBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            if (bean == null) {
                return
            }

            // Type 0 rows reset every badge from the bean on each bind, since recycled rows may
            // carry another user's state.
            if (holder.itemViewType == 0) {
                binding.apply {
                    loadCircleImage(
                        requestManager,
                        bean.avatar
                    ).into(noticeItem.avatar)
                    noticeItem.timeText.text = DateUtils.formatDate(bean.addTime)
                    noticeItem.nameText.text = bean.nickname
                    // The apply block is always hidden for type 0 rows, whatever the notice type
                    // or status.
                    applyBlock.visibility = View.GONE
                    loadPreloadingImage(
                        requestManager,
                        bean.countryFlag
                    ).into(noticeItem.countryFlag)
                    noticeItem.vipMedal.setDrawableWithLong(
                        bean.vip, NumberUtils.toLong(
                            bean.vipTime
                        )
                    )
                    noticeItem.wealth.setImageFromIntValue(
                        bean.wealthLevel
                    )

                    noticeItem.charm.setDrawableFromInt(
                        bean.charmLevel
                    )
                    noticeItem.active.setImageFromIntRes(
                        bean.activeLevel
                    )
                    LevelBadgeUtils.setVipIcon(noticeItem.iconSvip, bean.svipLevel)
                    // The divider follows the badges, so it must be computed after all five badge
                    // views have been set. For example, with only the charm badge visible the line
                    // shows; with none visible it is gone.
                    noticeItem.line.visibility =
                        if (noticeItem.wealth.visibility == View.VISIBLE || noticeItem.charm.visibility == View.VISIBLE || noticeItem.active.visibility == View.VISIBLE || noticeItem.vipMedal.visibility == View.VISIBLE || noticeItem.iconSvip.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    // A bean type other than 1 or 2 changes no action views, so they keep whatever
                    // visibility the recycled row had.
                    when (bean.type) {
                        1 -> {
                            enterRoom.visibility = View.GONE
                            // Status 1 is a pending request with agree and refuse buttons.
                            // Statuses 2 to 5 show a read-only hint instead, and any other status
                            // asks the user to update.
                            when (bean.status) {
                                1 -> { // 申请消息
                                    noticeItem.statusText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_join_request, ""
                                    )
                                    llApplyAction.visibility = View.VISIBLE
                                    applyAgree.visibility = View.VISIBLE
                                    applyRefuse.visibility = View.VISIBLE
                                    actionHint.visibility = View.GONE
                                    applyAgree.setText(R.string.agree)
                                    applyRefuse.setText(R.string.refuse)
                                    applyAgree.background = background
                                }
                                2 -> {
                                    llApplyAction.visibility = View.GONE
                                    noticeItem.statusText.text =
                                        StringUtils.formatResourceCurrentLocale(
                                            R.string.family_join_request,
                                            ""
                                        )
                                    actionHint.visibility = View.VISIBLE
                                    // When the current user made the decision, the hint omits the
                                    // operator's name.
                                    if (bean.operationId != ResourceUtils.getUserId()) {
                                        actionHint.text = StringUtils.formatResourceCurrentLocale(
                                            R.string.approved_by,
                                            bean.operationName
                                        )
                                    } else {
                                        actionHint.setText(R.string.approved)
                                    }
                                }
                                3 -> {
                                    llApplyAction.visibility = View.GONE
                                    noticeItem.statusText.text =
                                        StringUtils.formatResourceCurrentLocale(
                                            R.string.family_join_request,
                                            ""
                                        )
                                    actionHint.visibility = View.VISIBLE
                                    if (bean.operationId != ResourceUtils.getUserId()) {
                                        actionHint.text = StringUtils.formatResourceCurrentLocale(
                                            R.string.rejected_by,
                                            bean.operationName
                                        )
                                    } else {
                                        actionHint.setText(R.string.rejected)
                                    }
                                }
                                4 -> {
                                    llApplyAction.visibility = View.GONE
                                    noticeItem.statusText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_join_request,
                                        ""
                                    )
                                    actionHint.visibility = View.VISIBLE
                                    actionHint.setText(R.string.ignore)
                                }
                                5 -> {
                                    llApplyAction.visibility = View.GONE
                                    noticeItem.statusText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_exit_notice, ""
                                    )
                                    actionHint.visibility = View.VISIBLE
                                    actionHint.setText(R.string.left)
                                }
                                else -> {
                                    llApplyAction.visibility = View.GONE
                                    actionHint.visibility = View.GONE
                                    noticeItem.statusText.setText(R.string.update_version)
                                }
                            }

                        }
                        2 -> {
                            when (bean.status) {
                                0 -> {
                                    // Elapsed time is compared with 72 * 3600 = 259200, so the
                                    // server time and addTime are taken in seconds. A gathering
                                    // notice older than three days loses its enter-room button and
                                    // shows as ignored.
                                    val diff = LevelBadgeUtils.getServerTime() - NumberUtils.toLong(bean.addTime)
                                    if (diff > 72 * 3600) {
                                        enterRoom.visibility = View.GONE
                                        actionHint.visibility = View.VISIBLE
                                        actionHint.setText(R.string.ignore)
                                    } else {
                                        enterRoom.visibility = View.VISIBLE
                                        actionHint.visibility = View.GONE
                                    }
                                    applyRefuse.visibility = View.GONE
                                    applyAgree.visibility = View.GONE
                                    // The action row stays visible so it can hold the enter-room
                                    // button or the hint, while agree and refuse are hidden.
                                    llApplyAction.visibility = View.VISIBLE
                                    noticeItem.statusText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_gather_request, ""
                                    )
                                }
                                // Status 8 always offers enter-room, with no age limit, and names
                                // the current user and the group.
                                8 -> {
                                    enterRoom.visibility = View.VISIBLE
                                    actionHint.visibility = View.GONE
                                    applyRefuse.visibility = View.GONE
                                    applyAgree.visibility = View.GONE
                                    llApplyAction.visibility = View.VISIBLE
                                    noticeItem.statusText.text = StringUtils.formatStringWithArgs(
                                        R.string.family_notice_group_bind, ResourceUtils.getUserName(), bean.groupName
                                        )
                                }
                                else -> {
                                    llApplyAction.visibility = View.GONE
                                    actionHint.visibility = View.GONE
                                    // Unknown statuses fall back to an update-version prompt and
                                    // hide every action.
                                    noticeItem.statusText.setText(R.string.update_version)
                                }
                            }
                        }
                    }
                }
            } else {
                // For the plain layout, the name field shows the notice content and the status
                // field shows the current user's nickname in the accent color.
                binding.apply {
                    loadCircleImage(requestManager,bean.avatar).into(noticeItem.avatar)
                    noticeItem.nameText.text = bean.content
                    noticeItem.statusText.setTextColor(ResourceCompat.getColorFromApp(R.color.colorAccent))
                    noticeItem.statusText.text =
                        SpannableString(ResourceUtils.getUserName())
                    noticeItem.timeText.text = DateUtils.formatDate(bean.addTime)
                }
            }
        }
    }

}
