/*
 * Binds guild notices into a load-more list with two view types that share one layout: type 0
 * shows a member's avatar, badges and a join, leave, gather or group-bind notice with its action
 * buttons or outcome text, and type 1 shows a plain content row. onItemViewHolderCreated attaches
 * a data binding to each new item view and, for type 1, hides the badge views once. convert later
 * fetches that binding and fills it for each item. The Glide request manager is created lazily on
 * the first convert and is shared by every later bind.
 */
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
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatarImage
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.Glide
class GuildNoticeAdapter :
    BaseLoadMoreMultipleItemQuickAdapter<GuildNoticeBean, BaseViewHolder>() {

    /**
     * Applied both to the enter_room view of each new holder and to contentText of pending join
     * requests; one instance serves every row that uses it.
     */
    private var background: android.graphics.drawable.GradientDrawable? = null
    private lateinit var requestManager: ImageRequestManager

    init {
        // Item types: 0 request or gathering notice, 1 plain content row
        addItemType(0, R.layout.item_guild_notice)
        addItemType(1, R.layout.item_guild_notice)
    }

    /**
     * Lets the base class build the holder, then sets background on enter_room; getViewOrNull lets
     * layouts without that view pass without failing.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        baseViewHolder.getViewOrNull<TextView>(R.id.enter_room)
            ?.background = background
        return baseViewHolder
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding that convert later retrieves with getBinding; if no binding is
        // attached here, convert finds none and leaves the row unfilled.
        val binding: ItemGuildNoticeBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.apply {
            // Type 1 rows never show the badge area, so these views are hidden once per holder
            // rather than on every bind; this holds because RecyclerView pools holders by view
            // type and never reuses a type 1 holder for type 0.
            if (viewType == 1) {
                rootContainer.visibility = View.GONE
                noticeItem.levelIcon.visibility = View.GONE
                noticeItem.divider.visibility = View.GONE
                noticeItem.crownIcon.visibility = View.GONE
                noticeItem.frameImage.visibility = View.GONE
                noticeItem.badgeLeft.visibility = View.GONE
                noticeItem.vipIcon.visibility = View.GONE
                noticeItem.sexIcon.visibility = View.GONE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, bean: GuildNoticeBean?) {
        if (holder == null) {
            return
        }
        // Built from the first bound item view and reused for all later loads, so every image
        // request is tied to the host of that first view.
        if (!::requestManager.isInitialized) requestManager = Glide.with(holder.itemView)
        val binding: ItemGuildNoticeBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            if (bean == null) {
                return
            }

            // Type 0 rows reset the badges and the notice area on every bind, because recycled
            // holders carry the previous row's state.
            if (holder.itemViewType == 0) {
                binding.apply {
                    requestManager.loadAvatarImage(bean.avatar
                    ).into(noticeItem.avatar)
                    // idText shows the formatted addTime here, not an id.
                    noticeItem.idText.text = DateFormatUtils.formatDate(bean.addTime)
                    noticeItem.nameText.text = bean.nickname
                    timeText.visibility = View.GONE
                    requestManager.loadPreloadingImage(bean.countryFlag
                    ).into(noticeItem.levelIcon)
                    // The VIP icon depends on both the vip value and vipTime, which is converted
                    // to a Long first.
                    noticeItem.vipIcon.setDrawableWithLong(
                        bean.vip, NumberUtils.toLong(
                            bean.vipTime
                        )
                    )
                    noticeItem.crownIcon.setImageFromIntValue(
                        bean.wealthLevel
                    )

                    noticeItem.frameImage.setDrawableFromInt(
                        bean.charmLevel
                    )
                    noticeItem.badgeLeft.setImageFromIntRes(
                        bean.activeLevel
                    )
                    LevelBadgeUtils.setVipIcon(noticeItem.sexIcon, bean.svipLevel)
                    // This has to run after the five badge setters above, because they decide each
                    // view's visibility. The divider shows if at least one badge is visible; for
                    // example, only crownIcon visible still shows it. Placed earlier, it would
                    // read the previous row's state.
                    noticeItem.divider.visibility =
                        if (noticeItem.crownIcon.visibility == View.VISIBLE || noticeItem.frameImage.visibility == View.VISIBLE || noticeItem.badgeLeft.visibility == View.VISIBLE || noticeItem.vipIcon.visibility == View.VISIBLE || noticeItem.sexIcon.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    // Only bean.type 1 and 2 are handled. Any other type leaves countText,
                    // titleText, statusText, contentText, rootContainer and ageText as the
                    // recycled holder last had them.
                    when (bean.type) {
                        1 -> {
                            countText.visibility = View.GONE
                            when (bean.status) {
                                // For a pending request, the agree and refuse actions sit in
                                // contentText and statusText, so the action container is shown and
                                // the outcome title is hidden.
                                1 -> { // 申请消息
                                    noticeItem.ageText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_join_request, ""
                                    )
                                    rootContainer.visibility = View.VISIBLE
                                    contentText.visibility = View.VISIBLE
                                    statusText.visibility = View.VISIBLE
                                    titleText.visibility = View.GONE
                                    contentText.setText(R.string.agree)
                                    statusText.setText(R.string.refuse)
                                    contentText.background = background
                                }
                                2 -> {
                                    rootContainer.visibility = View.GONE
                                    noticeItem.ageText.text =
                                        StringUtils.formatResourceCurrentLocale(
                                            R.string.family_join_request,
                                            ""
                                        )
                                    titleText.visibility = View.VISIBLE
                                    // The operator is named only when someone other than the
                                    // current user handled the request; when operationId equals
                                    // getUserId, the plain approved text shows instead.
                                    if (bean.operationId != ResourceUtils.getUserId()) {
                                        titleText.text = StringUtils.formatResourceCurrentLocale(
                                            R.string.approved_by,
                                            bean.operationName
                                        )
                                    } else {
                                        titleText.setText(R.string.approved)
                                    }
                                }
                                3 -> {
                                    rootContainer.visibility = View.GONE
                                    noticeItem.ageText.text =
                                        StringUtils.formatResourceCurrentLocale(
                                            R.string.family_join_request,
                                            ""
                                        )
                                    titleText.visibility = View.VISIBLE
                                    // Same rule as the approved case: another operator is named,
                                    // while the current user sees the plain rejected text.
                                    if (bean.operationId != ResourceUtils.getUserId()) {
                                        titleText.text = StringUtils.formatResourceCurrentLocale(
                                            R.string.rejected_by,
                                            bean.operationName
                                        )
                                    } else {
                                        titleText.setText(R.string.rejected)
                                    }
                                }
                                4 -> {
                                    rootContainer.visibility = View.GONE
                                    noticeItem.ageText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_join_request,
                                        ""
                                    )
                                    titleText.visibility = View.VISIBLE
                                    titleText.setText(R.string.ignore)
                                }
                                5 -> {
                                    rootContainer.visibility = View.GONE
                                    noticeItem.ageText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_exit_notice, ""
                                    )
                                    titleText.visibility = View.VISIBLE
                                    titleText.setText(R.string.left)
                                }
                                else -> {
                                    rootContainer.visibility = View.GONE
                                    titleText.visibility = View.GONE
                                    noticeItem.ageText.setText(R.string.update_version)
                                }
                            }

                        }
                        2 -> {
                            when (bean.status) {
                                0 -> {
                                    // Age of the gather request. With addTime 1000 and server time
                                    // 260201, the diff is 259201, which is above 72 * 3600 =
                                    // 259200, so countText is hidden and the ignore title shows.
                                    // At or below the threshold, countText shows instead.
                                    val diff = LevelBadgeUtils.getServerTime() - NumberUtils.toLong(bean.addTime)
                                    if (diff > 72 * 3600) {
                                        countText.visibility = View.GONE
                                        titleText.visibility = View.VISIBLE
                                        titleText.setText(R.string.ignore)
                                    } else {
                                        countText.visibility = View.VISIBLE
                                        titleText.visibility = View.GONE
                                    }
                                    statusText.visibility = View.GONE
                                    contentText.visibility = View.GONE
                                    rootContainer.visibility = View.VISIBLE
                                    noticeItem.ageText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_gather_request, ""
                                    )
                                }
                                // A group-bind notice formats the current user's name and
                                // bean.groupName into the text, shows countText and hides both
                                // action views.
                                8 -> {
                                    countText.visibility = View.VISIBLE
                                    titleText.visibility = View.GONE
                                    statusText.visibility = View.GONE
                                    contentText.visibility = View.GONE
                                    rootContainer.visibility = View.VISIBLE
                                    noticeItem.ageText.text = StringUtils.formatResourceCurrentLocale(
                                        R.string.family_notice_group_bind, ResourceUtils.getUserName(), bean.groupName
                                        )
                                }
                                else -> {
                                    rootContainer.visibility = View.GONE
                                    titleText.visibility = View.GONE
                                    noticeItem.ageText.setText(R.string.update_version)
                                }
                            }
                        }
                    }
                }
            } else {
                // In a plain row, nameText holds the notice content and ageText holds the current
                // user's name in the accent colour. The colour change stays on this holder, which
                // only ever serves view type 1.
                binding.apply {
                    requestManager.loadAvatarImage(bean.avatar).into(noticeItem.avatar)
                    noticeItem.nameText.text = bean.content
                    noticeItem.ageText.setTextColor(ResourceCompat.getColorFromApp(R.color.colorAccent))
                    noticeItem.ageText.text =
                        SpannableString(ResourceUtils.getUserName())
                    noticeItem.idText.text = DateFormatUtils.formatDate(bean.addTime)
                }
            }
        }
    }

}
