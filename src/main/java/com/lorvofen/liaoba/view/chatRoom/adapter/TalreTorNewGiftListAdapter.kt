/*
 * Lists finger-guessing gifts in cells sized so four fit across the screen, and tracks one
 * selection in currentPosition. Changing currentPosition sends payload 1 to the old row and 2 to
 * the new one; the payload overload then makes the outer container transparent or white. Full
 * binds fill image, count, gold and diamond totals and apply the same payload styling.
 * getSelectedGift returns the item at currentPosition, or null.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RConstraintLayout
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.game.GameGiftBean
import image.ImageLoader2
import imageloader.ImageLoader
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import util.DimenUtils
import util.NumberUtils

/**
 * 猜拳游戏礼物数据
 *
 */
class TalreTorNewGiftListAdapter : BaseQuickAdapter<GameGiftBean, BaseViewHolder>(
    R.layout.item_chat_room_finger_guessing_new_gift_list
) {

    /**
     * -1 means no selection; an unchanged value or an out-of-range position sends no update.
     */
    var currentPosition: Int by
        Delegates.observable(-1) { _: KProperty<*>, oldValue: Int, newValue: Int ->
            if (oldValue != newValue) { //值发生变化才更新
                if (oldValue in 0 until itemCount) {
                    notifyItemChanged(oldValue, 1)
                }
                if (newValue in 0 until itemCount) {
                    notifyItemChanged(newValue, 2)
                }
            }
        }

    override fun convert(holder: BaseViewHolder, item: GameGiftBean) {
        ImageLoader.with(context)
            .load(item.giftUrl)
            .apply(ImageLoader2.centerCrop())
            .into(holder.getView<ImageView>(R.id.thumb))
        // The count is plain text with an "x" prefix, e.g. giftNumber 3 shows "x3".
        holder.setText(
            R.id.number,
            "x" + item.giftNumber
        )
        // Gold total is price times count, e.g. giftPrize 20 and giftNumber 2 give "40".
        holder.setText(R.id.gold, (item.giftPrize.times(item.giftNumber)).toString())

        // White only for the selected row, so a reused holder does not keep an earlier selection's white.
        convert(holder, item, listOf(if (holder.layoutPosition == currentPosition) 2 else 1))

        holder.setText(
            R.id.mRewardDiamond,
            NumberUtils.parseInt(item.giftDiamond).times(item.giftNumber).toString()
        )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).also {
            // Size is computed once per holder when it is created, from the screen width at that
            // moment.
            it.getViewOrNull<ViewGroup>(R.id.outsideContainer)?.let { outsideContainer ->
                val layoutParams = outsideContainer.layoutParams
                // Four cells share the screen width minus 90dp, rounded to nearest; e.g. a 1080 px
                // screen where 90dp is 180 px gives 900 / 4 = 225 px.
                layoutParams.width =
                    (((DimenUtils.screenWidth() - DimenUtils.dp2px(90f)) / 4) + 0.5f).toInt()
                // Height keeps a fixed ratio to width: 225 px wide gives 225 × 1.1298702 ≈ 254.2,
                // rounded to 254.
                layoutParams.height = (layoutParams.width * 1.1298702f + 0.5f).toInt()
                outsideContainer.layoutParams = layoutParams
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameGiftBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            return
        }
        when (payloads[0]) {
            1 -> {
                // getView throws if the layout has no outsideContainer, so this view must exist in
                // the item layout.
                holder.getView<RConstraintLayout>(R.id.outsideContainer).helper.setBackgroundColorNormal(Color.TRANSPARENT)
            }
            2 -> {
                holder.getView<RConstraintLayout>(R.id.outsideContainer).helper.setBackgroundColorNormal(
                    Color.parseColor("#ffffff")
                )
            }
        }
    }

    /**
     * 已选中的礼物
     */
    fun getSelectedGift(): GameGiftBean? {
        val currentItemCount = itemCount
        // Null while nothing is selected or when the stored position is past the end of the
        // current list.
        return if (currentPosition in 0 until currentItemCount) {
            getItem(currentPosition)
        } else null
    }
}
