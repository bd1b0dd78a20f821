package com.tordaza.wagas.features.discover.ui

import android.content.Context
import android.graphics.Color
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.common.utils.loadImage
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.DiscoverGamesRankBean
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.DiscoverGamesRankItemBinding
import numberformat.format
import com.lorvofen.liaoba.common.utils.ResourceUtils
import java.util.Locale

/**
 * The first three ranks get their own background, badge colours and icon; all later ranks share
 * one style.
 */
class DiscoverGamesRankAdapter(context: Context) :
    BaseDBAdapter<DiscoverGamesRankBean, DiscoverGamesRankItemBinding>(R.layout.item_fragment_discover_games_rank_list) {

    private val requestManager = Glide.with(context)

    init {
        // Avatar taps are reported as child clicks; the whole item click opens the user detail
        // page in the parent adapter.
        addChildClickViewIds(R.id.userAvatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<DiscoverGamesRankItemBinding>,
        item: DiscoverGamesRankBean
    ) {
        val binding = holder.dataBinding

        binding?.apply {

            requestManager.loadImage(item.avatar).into(avatarImage)
            titleText.text = item.nickname

            // Styling depends on adapter position, so it is only right when the list is rebound
            // after reordering.
            when (holder.adapterPosition) {
                0 -> {
                    constraintRoot.helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.drawable.discover_games_rank_top1))
                    actionText.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#FFFDF0"),
                            Color.parseColor("#FFDE5B")
                        )
                    )
                    titleText.setTextColor(Color.WHITE)
                    actionText.setTextColor(Color.parseColor("#662A00"))
                    imageIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_games_rank_avatar_top1))
                }
                1 -> {
                    constraintRoot.helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.drawable.discover_games_rank_top2))
                    actionText.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#E8EDFF"),
                            Color.parseColor("#B1C0FF")
                        )
                    )
                    titleText.setTextColor(Color.WHITE)
                    actionText.setTextColor(Color.parseColor("#3F4E90"))
                    imageIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_games_rank_avatar_top2))
                }
                2 -> {
                    constraintRoot.helper.setBackgroundDrawableNormal(ResourceUtils.getDrawable(R.drawable.discover_games_rank_top3))
                    actionText.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#FFEDE8"),
                            Color.parseColor("#F1B7A7")
                        )
                    )
                    titleText.setTextColor(Color.WHITE)
                    actionText.setTextColor(Color.parseColor("#863A25"))
                    imageIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_games_rank_avatar_top3))
                }
                else -> {

                    // The top ranks set a background drawable, so a recycled view must clear it
                    // before the plain gradient applies.
                    constraintRoot.helper.setBackgroundDrawableNormal(null)
                    constraintRoot.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#C2F0E1"),
                            Color.parseColor("#B2E8D6")
                        )
                    )
                    actionText.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#51D1AA"),
                            Color.parseColor("#51D1AA")
                        )
                    )
                    titleText.setTextColor(ResourceUtils.getColor(R.color.text_normal))
                    actionText.setTextColor(Color.WHITE)
                    // Clears a top-rank icon left over from a recycled holder.
                    imageIcon.setImageDrawable(null)
                }
            }

            // English locale keeps the number format the same whatever the device language.
            actionText.text = item.value.format(Locale.ENGLISH)
        }
    }
}
