/*
 * Binds friend request notices through data binding: each row shows the applicant's avatar,
 * relative time, nickname, flag and level badges, then answer controls chosen by request status.
 * onItemViewHolderCreated binds each new item view first, which lets convert fetch that binding
 * later. Avatar and flag images load through a Glide RequestManager tied to the given context.
 * Taps on the avatar and the answer controls go to the adapter's child click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatarImage
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setDrawableFromInt
import com.lorvofen.liaoba.common.utils.setDrawableWithLong
import com.lorvofen.liaoba.common.utils.setImageFromIntRes
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import app.binding2.ItemGuildNoticeBinding
import imageloader.ImageLoader

class FriendNoticeAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<FriendNoticeBean, BaseViewHolder>(R.layout.item_guild_notice) {
    /**
     * A Glide request manager bound to the context passed in, reused for the avatar and flag loads
     * of every row.
     */
    private val requestManager: RequestManager = ImageLoader.with(context)
    private val requestOptions =
        RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * Pill-shaped backgrounds are built once and set on the answer view of every row, so all rows
     * share these two drawable instances. The 300px radius fully rounds the ends of any view
     * shorter than 600px.
     */
    private val accentBackground = GradientDrawable().apply {
        setColor(ResourceCompat.getColorFromApp(R.color.colorAccent))
        cornerRadius = 300f
    }
    private val grayBackground = GradientDrawable().apply {
        setColor(ResourceCompat.getColorFromApp(R.color.gray))
        cornerRadius = 300f
    }

    init {
        addChildClickViewIds(R.id.avatar, R.id.apply_agree, R.id.apply_refuse, R.id.apply_block)
    }

    override fun convert(helper: BaseViewHolder?, item: FriendNoticeBean?) {
        helper?.let {
            // Returns quietly when no binding is attached to the item view; bindings are created
            // in onItemViewHolderCreated.
            val binding = DataBindingUtil.getBinding<ItemGuildNoticeBinding>(helper.itemView) ?: return
            item?.let { data ->
                // 头像
                requestManager.loadAvatarImage(data.avatar)
                    .into(binding.noticeItem.avatar)
                // 时间
                binding.noticeItem.idText.text = DateUtils.timeAgo(data.addTime)
                // 昵称
                binding.noticeItem.nameText.text = data.nickname
                // 国旗
                requestManager.loadPreloadingImage(data.countryFlag).into(binding.noticeItem.levelIcon)
                // Vip勋章
                binding.noticeItem.vipIcon.setDrawableWithLong(data.vip, data.vipTime)
                // Each badge setter decides its own visibility, and isVisible ORs the results, so
                // the divider shows when at least one of the five badges is visible. For example,
                // with the VIP badge hidden and the wealth crown shown, the divider stays visible.
                var isVisible = binding.noticeItem.vipIcon.visibility == View.VISIBLE
                // 财富等级
                binding.noticeItem.crownIcon.setImageFromIntValue(data.wealthLevel)
                isVisible = isVisible || (binding.noticeItem.crownIcon.visibility == View.VISIBLE)
                // 魅力等级
                binding.noticeItem.frameImage.setDrawableFromInt(data.charmLevel)
                isVisible =
                    isVisible || (binding.noticeItem.frameImage.visibility == View.VISIBLE)
                // 活跃等级
                binding.noticeItem.badgeLeft.setImageFromIntRes(data.activeLevel)
                isVisible =
                    isVisible || (binding.noticeItem.badgeLeft.visibility == View.VISIBLE)
                // SVip
                LevelBadgeUtils.setVipIcon(binding.noticeItem.sexIcon, data.svipLevel)
                isVisible =
                    isVisible || (binding.noticeItem.sexIcon.visibility == View.VISIBLE)

                binding.noticeItem.divider.visibility = if (isVisible) View.VISIBLE else View.GONE
                // applicant
                binding.noticeItem.ageText.text =
                    StringUtils.formatResourceCurrentLocale(R.string.friend_apply_request, "")

                // status
                when (data.status) {
                    1 -> {
                        binding.statusText.visibility = View.VISIBLE
                        binding.timeText.visibility = View.VISIBLE
                        binding.contentText.setText(R.string.agree)
                        binding.statusText.setText(R.string.refuse)
                        binding.timeText.setText(R.string.block)
                        binding.contentText.background = accentBackground
                    }
                    2 -> {
                        binding.statusText.visibility = View.GONE
                        binding.timeText.visibility = View.GONE
                        binding.contentText.setText(R.string.approved)
                        binding.contentText.background = grayBackground
                    }
                    3 -> {
                        binding.statusText.visibility = View.GONE
                        binding.timeText.visibility = View.GONE
                        binding.contentText.setText(R.string.rejected)
                        binding.contentText.background = grayBackground
                    }
                    else -> {
                        binding.statusText.visibility = View.GONE
                        binding.timeText.visibility = View.GONE
                        binding.contentText.setText(R.string.ignore)
                        binding.contentText.background = grayBackground
                    }
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding and attaches it to the new view, so DataBindingUtil.getBinding in
        // convert can return it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
