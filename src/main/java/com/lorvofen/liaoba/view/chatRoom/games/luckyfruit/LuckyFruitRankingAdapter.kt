/*
 * Binds lucky-fruit ranking rows, showing rank, avatar, nickname and value for each User. Rows 1
 * to 3 get image badges and later rows get a plain number. One gradient drawable, built once per
 * adapter, becomes the background of each row's divider line.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class LuckyFruitRankingAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<User, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_ranking) {
    private val requestManager: ImageRequestManager = ImageLoader.with(context)
    /**
     * A single gradient instance is assigned to every row's divider, so any change to it affects
     * all rows.
     */
    private val dividerDrawable = GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.RIGHT_LEFT
        colors = intArrayOf(
            ResourceCompat.getColorFromApp(R.color.lucky_fruit_ranking_1),
            ResourceCompat.getColorFromApp(R.color.lucky_fruit_ranking_2),
            ResourceCompat.getColorFromApp(R.color.lucky_fruit_ranking_3),
            ResourceCompat.getColorFromApp(R.color.lucky_fruit_ranking_4),
            ResourceCompat.getColorFromApp(R.color.lucky_fruit_ranking_5),
            ResourceCompat.getColorFromApp(R.color.lucky_fruit_ranking_6),
        )
    }

    /**
     * The divider background is set once when a holder is created, not on each bind.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateDefViewHolder(parent, viewType).apply {
        getView<View>(R.id.line).background = dividerDrawable
    }

    override fun convert(holder: BaseViewHolder?, item: User?) {
        holder ?: return
        item ?: return
        // The rank comes from the holder position, not from the data. For example, position 0
        // shows the first badge image and position 3 shows the text "4".
        when (holder.adapterPosition) {
            0 -> {
                holder.setText(R.id.text_rank, ViewUtils.resourceImageSpan(R.drawable.rank_lucky_fruit_1))
            }
            1 -> {
                holder.setText(R.id.text_rank, ViewUtils.resourceImageSpan(R.drawable.rank_lucky_fruit_2))
            }
            2 -> {
                holder.setText(R.id.text_rank, ViewUtils.resourceImageSpan(R.drawable.rank_lucky_fruit_3))
            }
            else -> {
                holder.setText(R.id.text_rank, "${holder.adapterPosition + 1}")
            }
        }
        // Avatars load through the Glide manager tied to the context passed in.
        requestManager.loadImage(item.avatar).into(holder.getView<ImageView>(R.id.user_avatar))
        holder.setText(R.id.rank_gold, item.value)
        holder.setText(R.id.user_nick, item.nickname)
    }
}
