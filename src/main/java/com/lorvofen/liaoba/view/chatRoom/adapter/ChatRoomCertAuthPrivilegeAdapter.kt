/*
 * Shows each certification privilege as a text label, with the item's icon resource drawn beside
 * it by ViewUtils.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertPrivilegeBean
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R

class ChatRoomCertAuthPrivilegeAdapter : BaseAdapter<RoomCertPrivilegeBean,BaseViewHolder>(R.layout.item_chat_room_cert_auth_privilege) {
    override fun convert(holder: BaseViewHolder, item: RoomCertPrivilegeBean) {
        // Items with a zero name or icon resource return early, so the row's views keep whatever
        // they held before.
        if(0==item.nameRes || 0==item.iconRes) return
        holder.setText(R.id.tv_auth,item.nameRes)
        ViewUtils.setDrawableAt(holder.getView<TextView>(R.id.tv_auth),item.iconRes,0)
    }
}
