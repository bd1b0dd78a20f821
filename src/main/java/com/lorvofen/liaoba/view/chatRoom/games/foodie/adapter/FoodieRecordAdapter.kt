/*
 * Binds each bet-record row. It shows the formatted time with the round on a third line, the total
 * win gold across the record's bets, one inflated chip per bet and the icon of the winning type.
 * The chip container is rebuilt on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieRecordBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R

import app.foodie.GoldFormatter

import imageloader.ImageLoader

import com.lorvofen.liaoba.common.utils.StringUtils

/**
 * 下注记录
 */
class FoodieRecordAdapter(mContext: Context) :
    BaseLoadMoreQuickAdapter<FoodieRecordBean, BaseViewHolder>(R.layout.item_chat_room_foodie_record) {

    private val mContext = mContext

    override fun convert(helper: BaseViewHolder, item: FoodieRecordBean) {
        val timeTv: TextView = helper.getView(R.id.tvTime)
        val betLL: ViewGroup = helper.getView<LinearLayout>(R.id.llBet)
        val goldTv: TextView = helper.getView(R.id.tvGold)
        val rewardIv: ImageView = helper.getView(R.id.ivReward)

        // The pattern puts the date and the time on separate lines, and the round text is appended
        // below them as a third line.
        val dateTime = DateUtils.formatTimestampString(item.createTime, "yyyy-MM-dd\nHH:mm:ss")
        val count = item.round
        val roundTxt: String = StringUtils.formatResourceCurrentLocale(R.string.str_round, count)
        timeTv.text = StringBuilder().append(dateTime).append("\n").append(roundTxt)
        // Win gold is summed over all bets in the record, so bets winning 50, 0 and 30 show 80. A
        // null list shows 0.
        var allGold = 0
        item.list?.forEach {
            allGold += it.getWinGold()
        }
        goldTv.text = GoldFormatter.formatGold(allGold)

        //下注列表
        betLL.removeAllViews()
        // Chips are added after the container is emptied just above. Without that, a recycled row
        // would keep the previous record's chips. Each chip inflates the same layout
        // FoodieBetAdapter uses.
        item.list?.forEach {
            val betView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_room_foodie_bet, null)
            val betIv: ImageView = betView.findViewById(R.id.bet)
            val betGold: TextView = betView.findViewById(R.id.bet_gold)
            val gold = GoldFormatter.formatGold(it.getGold().toInt())
            betGold.text = gold
            val url = GoldFormatter.getTypeIconUrl(it.getType().toInt())
            ImageLoader.with(context).load(url).into(betIv)
            betLL.addView(betView)
        }
        // The reward icon comes from the record's winType, not from any single bet.
        val url = GoldFormatter.getTypeIconUrl(item.winType.toInt())
        ImageLoader.with(mContext).load(url).into(rewardIv)
    }
}
