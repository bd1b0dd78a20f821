/*
 * Lists the turntable game's gifts and tracks one selected row. Setting selectPosition notifies
 * the old row with payload 1 and the new row with payload 2. The payload overload of convert turns
 * these into the normal or selected background and shows or hides the is_select marker. A full
 * bind fills price, image, count and diamond reward, then calls the same overload so a recycled
 * holder matches the current selection. getSelectedGift reads that same selectPosition.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.game.GameGiftBean
import app.chat.gift.GiftSpanHelper
import image.ImageLoader2
import imageloader.ImageLoader
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import util.NumberUtils

/**
 * 套路抽奖游戏礼物数据
 *
 */
class ChatRoomTurntableGiftAdapter :
    BaseQuickAdapter<GameGiftBean, BaseViewHolder>(R.layout.item_chat_room_turntable_gift) {

    /**
     * Starts at -1, meaning nothing is selected. Assigning the current value does nothing, and
     * positions outside 0 until itemCount are not notified, so assigning -1 clears the old row and
     * highlights nothing.
     */
    var selectPosition: Int by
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
        holder.setGone(R.id.gold, item.giftPrize <= 0) //金币只有礼物金币大于0才显示出来
        // The shown total is unit price times count, e.g. giftPrize 10 and giftNumber 3 give "30".
        holder.setText(R.id.gold, (item.giftPrize * item.giftNumber).toString())

        // A price of exactly zero marks the free entry: it shows a fixed free icon instead of the
        // gift image and hides the count and the diamond reward.
        if (item.giftPrize == 0) {
            ImageLoader.with(context)
                .load(R.drawable.chat_room_turn_start_icon_free)
                .apply(ImageLoader2.centerCrop())
                .into(holder.getView<ImageView>(R.id.thumbFree))
            holder.setGone(R.id.thumbFree, false)
            holder.setGone(R.id.thumb, true)
            holder.setText(R.id.number, "")
            holder.setGone(R.id.mWinReward, true)
        } else {
            holder.setGone(R.id.thumbFree, true)
            holder.setGone(R.id.thumb, false)

            ImageLoader.with(context)
                .load(item.giftUrl)
                .into(holder.getView<ImageView>(R.id.thumb))
            holder.setText(
                R.id.number,
                GiftSpanHelper.buildNumberSpan(context, item.giftNumber)
            )
            holder.setGone(R.id.mWinReward, false)
            // giftDiamond is parsed from text and multiplied by the count, e.g. "5" with
            // giftNumber 3 gives "15".
            holder.setText(
                R.id.mRewardDiamond,
                NumberUtils.parseInt(item.giftDiamond).times(item.giftNumber).toString()
            )
        }
        // Full binds apply selection styling through the payload overload, so a recycled holder
        // never keeps another row's selected look.
        convert(holder, item, listOf(if (holder.layoutPosition == selectPosition) 2 else 1))
    }

    override fun convert(holder: BaseViewHolder, item: GameGiftBean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            return
        }
        // Only the first payload is read; values other than 1 and 2 leave the row as it is.
        when (payloads[0]) {
            1 -> {
                holder.setGone(R.id.is_select, true)
                // Free and paid rows use separate background pairs: nor and pre for free, nor2 and
                // pre2 for paid.
                if (item.giftPrize == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_nor)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_nor2)
                }
            }
            2 -> {
                holder.setGone(R.id.is_select, false)
                if (item.giftPrize == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_pre)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_pre2)
                }
            }
        }
    }

    /**
     * 已选中的礼物
     */
    fun getSelectedGift(): GameGiftBean? {
        val currentItemCount = itemCount
        // Returns null while nothing is selected (-1) or when the stored position is past the end,
        // e.g. after the list was replaced with fewer items.
        return if (selectPosition in 0 until currentItemCount) {
            getItem(selectPosition)
        } else null
    }
}
