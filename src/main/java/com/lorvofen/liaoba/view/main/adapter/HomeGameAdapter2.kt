/*
 * Lists chat rooms in a rank layout. Tapping an item opens that room. convert loads the room
 * thumbnail at size 200 and the country flag, and sets the online count, name and announcement.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.common.utils.ImageUrls as ImageUrlUtils
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.tordaza.wagas.R

import image.ImageLoader2

import com.bumptech.glide.RequestManager as ImageRequestManager
import app.chatroom.RoomNavigator

class HomeGameAdapter2(context: Context) :
    BaseQuickAdapter<Room, BaseViewHolder>(R.layout.item_home_chat_room_rank) {
     /**
      * Built once from the constructor context and used for both the thumbnail and the flag loads.
      */
     private val imageLoader: ImageRequestManager =
        ImageLoader2.getRMChatRoomDef(context)

    init {
        //参与房间
        setOnItemClickListener { adapter, view, position ->
            onRoomClick(context, adapter, view, position)
        }
    }

    private fun onRoomClick(context: Context, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Same room opening as the treasure list: room id, textRoom and an empty string.
        getItem(position).let { dt ->
            RoomNavigator.openRoom(
                context,
                dt.roomId,
                dt.textRoom,""
            )
        }

    }


    override fun convert(holder: BaseViewHolder, item: Room) {
        imageLoader.load(
            ImageUrlUtils.withSize(
                item.roomAvatar,
                200
            )
        )
            .into(holder.getView<RatioImageView>(R.id.chat_room_thumb))

        // onlineNum is passed straight to setText, without the toString used by the discover card.
        holder.setText(R.id.online_num, item.onlineNum)
        holder.setText(R.id.name, item.roomName)
        holder.setText(R.id.announcement, item.roomReport)
        imageLoader.load(item.countryFlag).into(holder.getView<ImageView>(R.id.country))

    }


}
