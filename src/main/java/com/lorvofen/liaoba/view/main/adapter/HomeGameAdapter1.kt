/*
 * Lists treasure rooms. Tapping the avatar opens the creator's profile, and tapping the item opens
 * the room. convert shows the nickname, how long ago the treasure was created, the avatar and a
 * badge chosen from the treasure amount.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import image.ImageLoader2

import com.bumptech.glide.RequestManager as ImageRequestManager
import app.chatroom.RoomNavigator

class HomeGameAdapter1(context: Context) :
    BaseQuickAdapter<Room, BaseViewHolder>(R.layout.item_game_treasure) {
    private val imageLoader: ImageRequestManager = ImageLoader2.getRMAvatarDef(context)
    init {
        // The avatar must be registered as a child click view for the child click listener below
        // to fire.
        addChildClickViewIds(R.id.avatar)
        setOnItemChildClickListener { adapter, view, position ->
            openCreatorProfile(context, adapter, view, position)
        }
        //参与房间
        setOnItemClickListener { adapter, view, position ->
            joinRoomOnClick(context, adapter, view, position)
        }

    }

    private fun openCreatorProfile(context: Context, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The profile is opened with the room's creator id.
        getItem(position).creator.let { creatorId ->
            UserDetailActivity.launcher.open(context, creatorId)
        }
    }

    private fun joinRoomOnClick(context: Context, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The room opens with its id, its textRoom value and an empty string as the last argument.
        getItem(position).let { dt ->
            RoomNavigator.openRoom(
                context,
                dt.roomId,
                dt.textRoom,""
            )
        }

    }

    override fun convert(holder: BaseViewHolder, item: Room) {
        holder.setText(R.id.nickname, item.nickname)
        holder.setText(R.id.create_time, DateUtils.timeAgo(item.createtime))
        imageLoader.load(item.avatar).into(holder.getView<ImageView>(R.id.avatar))
        // Only "50", "150", "200" and "300" have their own badges. Any other value, for example
        // "100", falls back to the x50 badge.
        holder.setImageDrawable(
            R.id.treasure_num, ResourceCompat.getDrawableFromApp(
                when (item.number) {
                    "50" -> R.drawable.x50
                    "150" -> R.drawable.x150
                    "200" -> {
                        R.drawable.x200
                    }

                    "300" -> {
                        R.drawable.x300
                    }

                    else -> R.drawable.x50
                }
            )
        )


    }
}
