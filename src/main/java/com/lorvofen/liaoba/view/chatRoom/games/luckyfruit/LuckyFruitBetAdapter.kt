package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitBetBean
import com.tordaza.wagas.R

/** The user's bets of one past round: the fruit bet on and the gold staked. */
class LuckyFruitBetAdapter : BaseQuickAdapter<LuckyFruitBetBean, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_bet) {
    override fun convert(holder: BaseViewHolder, item: LuckyFruitBetBean) {
        holder.setImageDrawable(R.id.image, LuckyFruitDialog.getResultDrawable(item.type))
        holder.setText(R.id.tv_gold, item.gold.toString())
    }
}
