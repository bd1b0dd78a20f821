/*
 * Binds the lottery gift list. Each row shows a selection mark and background, the gift icon, the
 * count and the total price, which is the unit gold price times the count. Single selection is
 * kept in two places that must agree: selectedPosition and each Gift's isSelected flag. selectGift
 * clears the old item, marks the new one and refreshes both rows, while getSelectedGift reads the
 * item at selectedPosition.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * 抽奖礼物列表
 */
class LotteryGiftListAdapter(context: Context) :
    BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_chatroom_lottery_gift_list) {
    private val requestManager: RequestManager = Glide.with(context)
    /**
     * This starts at 0, so with a non-empty list getSelectedGift returns the first gift before
     * selectGift is ever called.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, giftBean: Gift) {
        if (giftBean.isSelected) {
            holder.setVisible(R.id.icon_select, true)
            holder.setBackgroundResource(
                R.id.view_bg,
                R.drawable.bg_chat_room_lottery_item_gift
            )
        } else {
            holder.setVisible(R.id.icon_select, false)
            holder.setBackgroundResource(
                R.id.view_bg,
                R.drawable.bg_chat_room_lottery_item_gift_normal
            )
        }

        // For example, giftGold 10 and num 3 show 30.
        val totalPrice = giftBean.giftGold * giftBean.num
        holder.setText(R.id.tv_total_price, totalPrice.toString())
        requestManager
            .load(ImageUrls.withSize(giftBean.thumb, 200))
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.gift_img))

        holder.setText(R.id.mTvNum, "x" + giftBean.num)
    }

    fun getSelectedGift(): Gift? {
        // An empty or shortened list gives null here instead of an index error.
        if (selectedPosition >= data.size) {
            return null
        }
        return data[selectedPosition]
    }

    fun selectGift(position: Int) {
        // Positions past the end are ignored, and so is a tap on the item already selected, which
        // avoids a needless row refresh.
        if (position >= data.size || data[position].isSelected) {
            return
        }
        // The old index can be past the end if the data was replaced with a shorter list, so it is
        // only cleared when it is still valid.
        if (selectedPosition < data.size) {
            data[selectedPosition].setIs_selected(false)
            notifyItemChanged(selectedPosition)
        }

        this.selectedPosition = position
        data[selectedPosition].setIs_selected(true)
        notifyItemChanged(selectedPosition)
    }
}
