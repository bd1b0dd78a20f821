/*
 * Lists room members with an avatar, a name and a user number, plus a reward-receipt status. Rows
 * with is_admin 1 show received or not-received text in the hint colour, with a matching status
 * icon. Other rows dim the name, show the "left" string in a fixed colour and hide the icon.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R

import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class ChatRoomCertSupportListAdapter(context: Context) : BaseAdapter<ChatRoomOnlineMember,BaseViewHolder>(R.layout.item_chat_room_cert_admin_support) {

    private val requestManager: RequestManager = ImageLoader.with(context)
    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        requestManager.load(ImageUrls.avatarUrl(item.avatar)).placeholder(R.drawable.default_portrait_square).error(R.drawable.default_portrait_square).into(holder.getView<ImageView>(R.id.avatar))
        holder.setText(R.id.tv_name,item.nickname)
        holder.setText(R.id.tv_user_no,item.user_no)
        // Each branch sets both text colours, the status text and the icon visibility, so a
        // recycled row never keeps the previous member's styling.
        if(1==item.is_admin){
            holder.setTextColor(R.id.tv_name, ResourceCompat.getColorFromApp(R.color.text_normal))
            holder.setTextColor(R.id.tv_status, ResourceCompat.getColorFromApp(R.color.text_hint))
                .setText(R.id.tv_status,if(1==item.is_receive) R.string.received else R.string.not_receive)
            holder.setVisible(R.id.icon_status,true)
            holder.setImageDrawable(R.id.icon_status,ResourceCompat.getDrawableFromApp(if(1==item.is_receive) R.drawable.chat_room_cert_icon_reward_status1 else R.drawable.chat_room_cert_icon_reward_status2))
        }else{
            holder.setTextColor(R.id.tv_name, ResourceCompat.getColorFromApp(R.color.text_hint))
            holder.setTextColor(R.id.tv_status, Color.parseColor("#d84700"))
                .setText(R.id.tv_status,R.string.left)
            // Hidden with setVisible, so the icon's space stays in the layout.
            holder.setVisible(R.id.icon_status,false)
        }
    }
}
