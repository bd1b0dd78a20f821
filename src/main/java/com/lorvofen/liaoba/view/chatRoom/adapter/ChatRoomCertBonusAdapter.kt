/*
 * Lists certification level rewards using two row layouts chosen by itemType. Type 0 rows show the
 * weekly threshold and the reward. Type 1 rows use their own layout and bind nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

import app.navigation.NumberFormatUtils

class ChatRoomCertBonusAdapter : BaseMultiItemQuickAdapter<RoomCertInfo.LevelInfo,BaseViewHolder>(null) {
    init {
        addItemType(0,R.layout.item_chat_room_cert_bonus)
        addItemType(1,R.layout.item_chat_room_cert_bonus1)
    }
    override fun convert(holder: BaseViewHolder, item: RoomCertInfo.LevelInfo) {
        if(item.itemType==1) return;
        // The threshold is prefixed with "≥" and passed through NumberFormatUtils with a ",###"
        // grouping pattern.
        holder.setText(R.id.tv_week_flow, StringUtils.formatStringCurrentLocale("≥%s", NumberFormatUtils.format(item.weekCost, ",###")))
        holder.setText(R.id.tv_reward,item.reward)
    }
}
