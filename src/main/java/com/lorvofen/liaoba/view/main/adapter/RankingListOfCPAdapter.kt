/*
 * Binds each couple-ranking row. The row position picks a top-three icon pair or hides the icons.
 * Both partners' avatars, nicknames and vip-based name colors are then filled in, followed by the
 * score and a 1-based rank number. The two avatars are registered as child-click targets, and all
 * image loads share one request manager made from the constructor's context.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class RankingListOfCPAdapter(context: Context) : BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder>(R.layout.item_ranking_list_cp3) {
    /**
     * Kept for the adapter's life, so every bind reuses the same request manager tied to the
     * constructor's context.
     */
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    init {
            addChildClickViewIds(R.id.user_avatar_1, R.id.user_avatar_2)
    }

    override fun convert(holder: BaseViewHolder?, item: RankingCPBean?) {
        // A null holder or item returns at once, leaving the row with whatever it showed before.
        if (null == holder || null == item) return

        // Rows 0, 1 and 2 put the same top-rank icon on both heads; the row at position 1, for
        // instance, gets icon_cp_rank_top_2 twice.
        when (holder.adapterPosition) {
            0 -> {
                holder.setVisible(R.id.user_head_1, true)
                holder.setVisible(R.id.user_head_2, true)
                holder.setImageDrawable(R.id.user_head_1, ResourceCompat.getDrawableFromApp(R.drawable.icon_cp_rank_top_1))
                holder.setImageDrawable(R.id.user_head_2, ResourceCompat.getDrawableFromApp(R.drawable.icon_cp_rank_top_1))
            }
            1 -> {
                holder.setVisible(R.id.user_head_1, true)
                holder.setVisible(R.id.user_head_2, true)
                holder.setImageDrawable(R.id.user_head_1, ResourceCompat.getDrawableFromApp(R.drawable.icon_cp_rank_top_2))
                holder.setImageDrawable(R.id.user_head_2, ResourceCompat.getDrawableFromApp(R.drawable.icon_cp_rank_top_2))
            }
            2 -> {
                holder.setVisible(R.id.user_head_1, true)
                holder.setVisible(R.id.user_head_2, true)
                holder.setImageDrawable(R.id.user_head_1, ResourceCompat.getDrawableFromApp(R.drawable.icon_cp_rank_top_3))
                holder.setImageDrawable(R.id.user_head_2, ResourceCompat.getDrawableFromApp(R.drawable.icon_cp_rank_top_3))
            }
            else -> {
                // Hiding is needed because a recycled view could still show a top-three icon from
                // an earlier bind.
                holder.setVisible(R.id.user_head_1, false)
                holder.setVisible(R.id.user_head_2, false)
            }
        }

        requestManager.load(ImageUrls.getFullUrl(item.avatar)).into(holder.getView<ImageView>(R.id.user_avatar_1))
        requestManager.load(ImageUrls.getFullUrl(item.accepter_avatar)).into(holder.getView<ImageView>(R.id.user_avatar_2))

        holder.setText(R.id.user_name_1, item.nickname)
        holder.setText(R.id.user_name_2, item.accepter_nickname)

        // Each name is colored from its own partner's vip and vip_time, so the two names can
        // differ in color.
        holder.setTextColor(
            R.id.user_name_1,
            LevelBadgeUtils.getVipColorIfActive(item.vip, item.vip_time, R.color.white)
        )
        holder.setTextColor(
            R.id.user_name_2,
            LevelBadgeUtils.getVipColorIfActive(item.accepter_vip, item.accepter_vip_time, R.color.white)
        )

        holder.setText(R.id.tv_value, item.value)

        // The rank is the adapter position plus one, so position 0 shows "1" and position 9 shows
        // "10".
        holder.setText(R.id.text_rank, (holder.adapterPosition + 1).toString())
    }


}
