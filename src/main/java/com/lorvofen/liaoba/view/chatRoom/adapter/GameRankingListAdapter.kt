/*
 * Shows a game ranking list whose rows are data-bound through RankingListBinding.
 * onItemViewHolderCreated binds each new row view and applies the gold icon and gross-value
 * settings once; convert later fetches that same binding to fill avatar, nickname, value, rank
 * number and medal. Because of that split, setShowGoldIcon and setHideGrossValue affect only rows
 * created after they are called, while isHighlightTop and showRank are read on every bind. Avatar
 * taps reach the adapter's child click listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingBean
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import app.binding2.RankingListBinding
import app.navigation.NumberFormatUtils
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequestManager
import java.util.Locale

class GameRankingListAdapter(mContext: Context) :
    BaseQuickAdapter<GameRankingBean, BaseViewHolder>(R.layout.item_chat_room_game_ranking_list) {

    /**
     * If ImageLoader returns null, convert fills nothing at all.
     */
    private val requestManager: ImageRequestManager? =
        ImageLoader.with(mContext)

    // 显示金币
    private var showGoldIcon: Boolean = true

    // 隐藏总额
    private var hideGrossValue: Boolean = false

    // 前三名显示奖牌
    var isHighlightTop: Boolean = true

    // 显示名次
    var showRank: Boolean = true

    /**
     * Taps on the avatar go to the child click listener rather than the row click listener.
     */
    init {
        //设置条目子控件  id 的点击事件
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: GameRankingBean) {
        requestManager?.let { context ->
            DataBindingUtil.getBinding<RankingListBinding>(holder.itemView)?.let {
                context.load(ImageUrlUtils.resizeFill150(item.avatar))
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(it.avatarImage)
                it.contentText.text = item.nickname
                // The score goes in titleText, formatted with Locale.ENGLISH whatever the device
                // locale is.
                it.titleText.text = NumberFormatUtils.format(item.value, Locale.ENGLISH)
                // Rank text is the adapter position plus one, e.g. the first row shows "1"; it
                // comes from position, not from any field of the item.
                it.valueText.text = (holder.bindingAdapterPosition + 1).toString()
                it.valueText.visibility = if (showRank) View.VISIBLE else View.GONE

                // The top three get a medal icon. Every other row must hide it explicitly because
                // holders are reused. Without isHighlightTop no row gets one.
                when (if (isHighlightTop) holder.bindingAdapterPosition else -1) {
                    0 -> {
                        it.iconImage.visibility = View.VISIBLE
                        it.iconImage.setImageDrawable(
                            ResourceCompat.getDrawableFromApp(
                                R.drawable.game_ranking_icon_top1
                            )
                        )
                    }
                    1 -> {
                        it.iconImage.visibility = View.VISIBLE
                        it.iconImage.setImageDrawable(
                            ResourceCompat.getDrawableFromApp(
                                R.drawable.game_ranking_icon_top2
                            )
                        )
                    }
                    2 -> {
                        it.iconImage.visibility = View.VISIBLE
                        it.iconImage.setImageDrawable(
                            ResourceCompat.getDrawableFromApp(
                                R.drawable.game_ranking_icon_top3
                            )
                        )
                    }
                    else -> {
                        it.iconImage.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Runs once per new holder, before its first convert, so the binding made here is the one
     * DataBindingUtil.getBinding returns later.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<RankingListBinding>(viewHolder.itemView)?.let {
            it.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (showGoldIcon) ResourceCompat.getDrawableFromApp(R.drawable.icon_rang_gold) else null,
                null,
                null,
                null
            )
            // This only hides; a holder created while the flag was false keeps titleText visible
            // even after the flag is set.
            if (hideGrossValue) {
                it.titleText.visibility = View.GONE
            }
        }
    }

    /**
     * Call before the list creates its rows, since the value is read only in
     * onItemViewHolderCreated.
     */
    fun setShowGoldIcon(value: Boolean) {
        this.showGoldIcon = value
    }

    fun setHideGrossValue(value: Boolean) {
        this.hideGrossValue = value
    }
}
