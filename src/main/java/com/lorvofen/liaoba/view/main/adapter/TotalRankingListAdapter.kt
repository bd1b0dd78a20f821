/*
 * Binds each row of a total ranking list in one of two layouts, chosen at construction. A rankType
 * of 3 makes a cost ranking, which shows an ID, a meal badge from cost_money and medals. Any other
 * rankType shows a user row with country, sex, wealth level, noble badge, vip style and frame
 * icons, and rows with isRankHint set keep only part of these. displayMode decides whether the top
 * row with summy is shown. The holder factory and the init block set images and the empty and
 * loading states once, while convert fills each row.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.binding2.ItemTotalRankingListBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.common.utils.setImageFromIntValue
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class TotalRankingListAdapter(
    context: Context, private var rankType: Int, private var displayMode: Int
) :
    BaseLoadMordDBAdapter<Rankings, ItemTotalRankingListBinding>(R.layout.item_total_ranking_list) {
    /**
     * Assigned in the init block, where isCostRanking picks the corner radius and placeholder.
     */
    private val avatarTransform: ImageOptions
    /**
     * Computed once from the constructor's rankType, so changing rankType later does not change
     * it.
     */
    private var isCostRanking = rankType == 3
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemTotalRankingListBinding>,
        item: Rankings
    ) {
        holder.dataBinding?.let { binding ->
            requestManager.load(ImageUrls.getFullUrl(item.avatar)).apply(avatarTransform)
                .into(binding.rankBadge)
            // The first data row sits at position headerLayoutCount, so it shows 4. With one
            // header, position 1 gives 1 + (4 - 1) = 4, and position 2 gives 5.
            binding.valueText.text =
                (holder.adapterPosition + (4 - headerLayoutCount)).toString()

            if (isCostRanking) {
                binding.avatarImage.visibility = View.GONE
                binding.genderIcon.visibility = View.GONE
                binding.userNoView.text = "ID:" + item.user_no
                binding.medalIcon.setImageDrawable(null)
                // When there is no drawable for this cost_money, the crown icon is hidden, so a
                // recycled row does not keep an old one.
                val drawable = LevelBadgeUtils.getRoomMealDrawable(item.cost_money)
                if (drawable == null) {
                    binding.crownIcon.visibility = View.GONE
                } else {
                    binding.crownIcon.visibility = View.VISIBLE
                    binding.crownIcon.setImageDrawable(drawable)
                }
                // Null or empty medals hide the rank text; otherwise the medals are drawn at size
                // 20.
                if (item.medals.isNullOrEmpty()) {
                    binding.rankText.visibility = View.GONE
                } else {
                    binding.rankText.visibility = View.VISIBLE
                    LevelBadgeUtils.setMedalListWithSize(binding.rankText, item.medals, 20)
                }
            } else {

                // Hint rows clear both image views and hide the middle row, gender icon and rank
                // text, so nothing from an earlier user stays visible.
                if (item.isRankHint) {
                    binding.middleRowLayout.visibility = View.GONE
                    binding.genderIcon.visibility = View.GONE
                    binding.medalIcon.setImageDrawable(null);
                    binding.avatarImage.setImageDrawable(null);
                    binding.rankText.visibility = View.GONE
                } else {
                    binding.middleRowLayout.visibility = View.VISIBLE
                    binding.genderIcon.visibility = View.VISIBLE

                    // Uses ImageLoader.with(context) instead of the shared requestManager; the
                    // country image goes into genderIcon.
                    ImageLoader.with(context).loadPreloadingImage(item.countryUrl).into(binding.genderIcon)


                    binding.medalIcon.setImageDrawable(ResourceUtils.getSexDrawable(item.sex));

                    binding.userNoView.setUserNo(
                        item.user_no,
                        item.realVip
                    )

                    // 勋章：toggle
                    binding.rankText.visibility = View.VISIBLE
                    LevelBadgeUtils.setNobleBadgeText(
                        binding.rankText,
                        item.medals, 0, 0L
                    )
                    binding.avatarImage.setImageFromIntValue(item.wealthLevel)
                }

                // vip等级
                binding.userNameView.applyVipStyle(
                    LevelBadgeUtils.getLevelIfActive(item.vip, item.vip_time),
                    item.isRankHint
                )

                // Vip style, vip icon and frame are bound for hint rows too. The frame is hidden
                // when vip and vip_time give no noble medal drawable.
                LevelBadgeUtils.setVipIcon(binding.vipIcon, item.SVIP)

                LevelBadgeUtils.getNobleMedalDrawable(item.vip, item.vip_time)
                    ?.let { drawable ->
                        binding.frameIcon.visibility = View.VISIBLE
                        binding.frameIcon.setImageDrawable(drawable)
                    } ?: run {
                    binding.frameIcon.visibility = View.GONE
                }
            }


            // 昵称
            binding.userNameView.text = item.nickname
            // A displayMode of 1 or less shows summy in the top row; 2 and above hide the row.
            if (displayMode <= 1) {
                binding.scoreText.text = item.summy
                binding.topRowLayout.visibility = View.VISIBLE
            } else {
                binding.topRowLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Runs once for each created holder, so these changes are not repeated on every bind.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemTotalRankingListBinding> {
        val baseDataBindingHolder = super.onCreateDefViewHolder(parent, viewType)
        if (ResourceUtils.isRtl()) {
            baseDataBindingHolder.dataBinding?.vipIcon?.scaleType = ImageView.ScaleType.FIT_END
        }
        if (isCostRanking) {
            baseDataBindingHolder.dataBinding?.rankBadge?.background = null
        }
        return baseDataBindingHolder
    }

    /**
     * Placed after all the property declarations, so isCostRanking is already set when the
     * transform is chosen.
     */
    init {
        stateHelper.setEmptyEnabled(true)
        stateHelper.setLoadingEnabled(true)
        stateHelper.setEmptyView(R.layout.empty_view_dark)
        // Cost rows get 5dp corners with a room-cover placeholder; other rows get 50dp corners
        // with a circular avatar placeholder.
        avatarTransform = if (isCostRanking) {
            ImageLoader2.roundedCorners(DensityUtils.dp2px(5f), R.drawable.default_room_cover)
        } else {
            ImageLoader2.roundedCorners(DensityUtils.dp2px(50f), R.drawable.default_avatar_circle)
        }
    }
}
