/*
 * Binds the room's play-list rows. Each row gets its cover through Glide with the given context
 * and its title. A playing mark is worked out at each bind from the room that ChatRoomManager
 * holds, and taps on the more button go to the child-click listener.
 */
package com.tordaza.wagas.features.room.partytools.youtubevideo

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isVisible
import app.chatroom.events.ChatRoomManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.youtube.YoutubeVideoData

/** The room's video play list: cover, title, a playing mark on the room's current video, and a more button. */
class RoomYoutubePlayListAdapter(private val context: Context) :
    BaseLoadMoreQuickAdapter<YoutubeVideoData, BaseViewHolder>(R.layout.layout_room_youtube_item_play_list_item) {
    init {
        addChildClickViewIds(R.id.mIvMore)
    }

    override fun convert(holder: BaseViewHolder, item: YoutubeVideoData) {
        Glide.with(context).load(item.pic).into(holder.getView<ImageView>(R.id.mIvCover))
        holder.setText(R.id.mTvTitle, item.title)
        // The mark shows when the current room's video id equals this item's id. With no room or
        // no video, the left side is null. The check runs only when a row binds, so the mark moves
        // only after rows are rebound.
        holder.getView<ImageView>(R.id.mIvPlaying).isVisible = ChatRoomManager.getInstance().chatRoom?.youtubeVideoInfo?.id == item.id
    }
}
