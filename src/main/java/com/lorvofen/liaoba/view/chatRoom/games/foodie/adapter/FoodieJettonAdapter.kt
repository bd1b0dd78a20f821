/*
 * Lists the bet chip amounts and draws each one with the selected or normal background according
 * to its isSelect flag. setSelectedPosition rewrites every flag and then redraws the whole list.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieJettonBean
import com.tordaza.wagas.R

/**
 * 下注筹码
 */
class FoodieJettonAdapter: BaseQuickAdapter<FoodieJettonBean, BaseViewHolder>(R.layout.item_chat_room_foodie_bet_choice){

    override fun convert(helper: BaseViewHolder, item: FoodieJettonBean) {
        helper.setText(R.id.tvBet, item.gold.toString())
        if (item.isSelect){
            helper.setBackgroundResource(R.id.rlContainer, R.drawable.ic_foodie_bet_choice_selected)
        } else{
            helper.setBackgroundResource(R.id.rlContainer, R.drawable.ic_foodie_bet_choice_normal)
        }
    }

    /**
     * Only positions 0 to 3 are accepted, and anything else returns with the selection unchanged.
     * Position 2 sets index 2 true and every other item false. With fewer than four items, an
     * in-range position past the end leaves all of them deselected.
     */
    fun setSelectedPosition(position: Int){
        if (position < 0 || position >= 4) return
        data.forEachIndexed { index, foodieJettonBean ->
            foodieJettonBean.isSelect = index == position
        }
        notifyDataSetChanged()
    }
}
