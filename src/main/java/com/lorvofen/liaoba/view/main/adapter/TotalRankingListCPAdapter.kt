/*
 * Binds each couple row of a total ranking from a RankingsCoupleBean: a rank number from the
 * position, left and right partner avatars with styled names, a formatted value and a medal for
 * cpLevel. Each holder's SVGA effect view is set when the holder is created. A partial update
 * carrying payload 1 then plays the item's drawable in that view. Avatars load through a Glide
 * request manager that is created lazily.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import app.binding2.TotalRankingListItemBinding
import app.navigation.NumberFormatUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import util.DimenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.util.Locale

class TotalRankingListCPAdapter protected constructor()
    : BaseLoadMordDBAdapter<RankingsCoupleBean, TotalRankingListItemBinding>(0) {
    /**
     * Made on first use from the adapter's context.
     */
    private val requestManager: RequestManager by lazy { Glide.with(context) }
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<TotalRankingListItemBinding> {
        val baseDataBindingHolder = super.onCreateDefViewHolder(parent, viewType)
        val effectView: SVGAImageView? = baseDataBindingHolder.dataBinding?.effectView
        // With this set to false, the effect view's content is not cleared when the row is
        // detached from the window.
        effectView?.clearsAfterDetached = false
        return baseDataBindingHolder
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TotalRankingListItemBinding>,
        item: RankingsCoupleBean
    ) {
        // Rank numbering starts at 4: the first data row, at position headerLayoutCount, gets 4 -
        // headerLayoutCount added and shows 4.
        holder.dataBinding?.let { binding ->
            binding.scoreText.text = (holder.adapterPosition + (4 - headerLayoutCount)).toString()
            // A missing side is cleared, so a recycled row does not keep showing the previous
            // user on that side.
            item.leftInfo?.let { leftInfo ->
                requestManager.loadRoundedImage(
                    leftInfo.avatar,
                    DimenUtils.dp2px(50f).toInt()
                ).into(binding.avatarLeft)
                // The name style comes from whatever LevelBadgeUtils.getLevelIfActive returns for
                // this partner's vip and vipTime.
                binding.nameFirst.setNameStyle(
                    LevelBadgeUtils.getLevelIfActive(
                        leftInfo.vip,
                        leftInfo.vipTime
                    )
                )
                binding.nameFirst.text = leftInfo.nickname
            } ?: run {
                Glide.with(binding.avatarLeft).clear(binding.avatarLeft)
                binding.nameFirst.text = ""
            }
            item.rightInfo?.let { rightInfo ->
                requestManager.loadRoundedImage(
                    rightInfo.avatar,
                    DimenUtils.dp2px(50f).toInt()
                ).into(binding.avatarRight)
                binding.nameSecond.setNameStyle(
                    LevelBadgeUtils.getLevelIfActive(
                        rightInfo.vip,
                        rightInfo.vipTime
                    )
                )
                binding.nameSecond.text = rightInfo.nickname
            } ?: run {
                Glide.with(binding.avatarRight).clear(binding.avatarRight)
                binding.nameSecond.text = ""
            }
            // The value is formatted with Locale.ENGLISH rather than the device locale.
            binding.rankText.text = NumberFormatUtils.format(item.value, Locale.ENGLISH)
            binding.rankBadge.setImageDrawable(LevelBadgeUtils.getCpMedalDrawable(item.cpLevel))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<TotalRankingListItemBinding>,
        item: RankingsCoupleBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)

        // Returning on an empty list means payloads[0] below is read only when it exists.
        if (payloads.isEmpty()) {
            return
        }
        // Only the first payload is checked. A call such as notifyItemChanged(position, 1)
        // delivers [1] and starts the effect, and other values are ignored.
        if (payloads[0] == 1) {
            holder.dataBinding?.effectView?.apply {
                setImageDrawable(item.drawable)
                startAnimation()
            }
        }
    }
}
