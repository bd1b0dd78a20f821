/*
 * Binds hot-video rows of a load-more list. Each row gets its cover through Glide with the context
 * passed in, then its play count and title, and taps on the more button go to the child-click
 * listener.
 */
package com.tordaza.wagas.features.room.partytools.youtubevideo

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.youtube.YoutubeVideoData

/** Hot videos: cover, play count, title and a more button. */
class RoomYoutubeHotListAdapter(private val context: Context) :
    BaseLoadMoreQuickAdapter<YoutubeVideoData, BaseViewHolder>(R.layout.layout_room_youtube_item_hot_list_item) {
    init {
        addChildClickViewIds(R.id.mIvMore)
    }

    override fun convert(holder: BaseViewHolder, item: YoutubeVideoData) {
        Glide.with(context).load(item.pic).into(holder.getView<ImageView>(R.id.mIvCover))
        // The play count is shown as text exactly as it comes.
        holder.setText(R.id.tvHotNum, item.number)
        holder.setText(R.id.mTvTitle, item.title)
    }
}
