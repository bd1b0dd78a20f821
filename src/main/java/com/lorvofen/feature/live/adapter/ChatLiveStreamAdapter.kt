/*
 * Holds a paged list of live streams in which one row at a time is marked with a border. The
 * caller passes each page's result to addDataWithPage, which replaces or appends rows, drives the
 * load-more state and moves page forward. setSelectItem moves the mark with partial updates that
 * carry payloads. A full bind reads currentSelect, so rows that are recycled still show the border
 * in the right place.
 */
package com.lorvofen.feature.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ChatLiveStreamAdapter : BaseQuickAdapter<LiveStreamInfo, BaseViewHolder>(R.layout.item_chat_room_live_stream), LoadMoreModule {
    /**
     * This is the next page to request. After page n loads with items, it becomes n+1.
     */
    var page = 1
    /**
     * -1 means no row is selected.
     */
    private var currentSelect = -1
    /**
     * All rows share these Glide options: the disk cache keeps the source data, and the
     * placeholder and error image are both transparent.
     */
    private val requestOptions = RequestOptions
        .diskCacheStrategyOf(DiskCacheStrategy.DATA)
        .skipMemoryCache(false)
        .placeholder(R.color.transparent)
        .error(R.color.transparent)
    fun addDataWithPage(page: Int, list: MutableList<LiveStreamInfo>?) {
        // Page -1 marks a failed request. Only the load-more state changes, and the data and page
        // stay as they were.
        if (page == -1) {
            loadMoreModule.loadMoreFail()
        } else if (!list.isNullOrEmpty()) {
            if (page == 1) {
                setNewInstance(list)
                // A page with fewer than 5 items counts as the last one. Page 1 with 3 items ends
                // loading, while page 2 with 5 items completes and sets page to 3.
                if (list.size >= 5) {
                    loadMoreModule.setEnableLoadMore(true)
                } else {
                    loadMoreModule.loadMoreEnd(true)
                }
            } else {
                addData(list)
                if (list.size >= 5) {
                    loadMoreModule.loadMoreComplete()
                } else {
                    loadMoreModule.loadMoreEnd(true)
                }
            }
            this.page = page + 1
        } else {
            // For a null or empty list, page 1 clears the rows and shows the dark empty view. Any
            // other page just ends loading, and page is left unchanged.
            if (page == 1) {
                setList(list)
                setEmptyView(R.layout.empty_view_dark)
            }
            loadMoreModule.loadMoreEnd(true)
        }
    }

    fun setSelectItem(index: Int): LiveStreamInfo? {
        // An index out of range, or equal to the current selection, sends no notification and
        // returns null.
        if (index >= 0 && index < data.size && index != currentSelect) {
            // Payload 2 deselects the previous item, payload 1 selects the new one
            if (currentSelect >= 0) {
                notifyItemChanged(currentSelect, 2)
            }
            notifyItemChanged(index, 1)
            currentSelect = index
            return getItem(currentSelect)
        } else {
            return null
        }
    }
    override fun convert(holder: BaseViewHolder, item: LiveStreamInfo) {
        with(holder) {
            Glide
                .with(getView<ImageView>(R.id.image_stream_screen).context)
                .load(item.screen)
                .apply(requestOptions)
                .into(getView<ImageView>(R.id.image_stream_screen))
            getView<TextView>(R.id.image_stream_name).text = item.name
            getView<View>(R.id.image_stream_screen_border).visibility = if (currentSelect == adapterPosition) View.VISIBLE else View.GONE
        }
    }
    override fun convert(holder: BaseViewHolder, item: LiveStreamInfo, payloads: List<Any>) {
        // Only the first payload is read. Value 1 shows the border, and any other value, such as
        // 2, hides it.
        val payload = payloads[0]
        holder.getView<View>(R.id.image_stream_screen_border).visibility = if (payload == 1) View.VISIBLE else View.GONE
    }

}
