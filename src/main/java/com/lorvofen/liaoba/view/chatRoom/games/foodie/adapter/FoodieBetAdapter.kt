/*
 * Binds each Bet to a chip row that shows its formatted gold amount and its bet-type icon.
 * FoodieRecordAdapter inflates the same item layout by hand and fills bet_gold and bet the same
 * way.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.Bet
import com.tordaza.wagas.R

import app.foodie.GoldFormatter

import imageloader.ImageLoader

/**
 * 结果投注
 */
class FoodieBetAdapter : BaseQuickAdapter<Bet, BaseViewHolder>(R.layout.item_chat_room_foodie_bet) {
    /**
     * Gold and type are converted with toInt before formatting and the icon lookup, because
     * GoldFormatter takes Int values.
     */
    override fun convert(helper: BaseViewHolder, item: Bet) {
        val betTv: TextView = helper.getView(R.id.bet_gold)
        val betIv: ImageView = helper.getView(R.id.bet)
        betTv.text = GoldFormatter.formatGold(item.getGold().toInt())
        val url = GoldFormatter.getTypeIconUrl(item.getType().toInt())
        ImageLoader.with(context).load(url).into(betIv)
    }


}
