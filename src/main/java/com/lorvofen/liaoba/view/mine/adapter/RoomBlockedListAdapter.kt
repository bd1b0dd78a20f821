/*
 * Lists blocked rooms in item_user_black_list rows, each showing an avatar, the name with its room
 * number, and the block time, with a remove button reported as a child click. Each row's data
 * binding is attached once in onItemViewHolderCreated and looked up again in convert through
 * DataBindingUtil.getBinding.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.tordaza.wagas.R
import app.binding2.UserBlackListBinding
import imageloader.ImageLoader
import app.model.RecentRoomEntity

class RoomBlockedListAdapter(mContext: Context) :
    BaseLoadMoreQuickAdapter<RecentRoomEntity, BaseViewHolder>(R.layout.item_user_black_list) {
    private val requestManager = ImageLoader.with(mContext)

    init {
        addChildClickViewIds(R.id.remove)
    }

    override fun convert(holder: BaseViewHolder, item: RecentRoomEntity) {
        // getBinding returns the binding attached in onItemViewHolderCreated; if none was
        // attached, it is null and the row stays unfilled.
        val binding = DataBindingUtil.getBinding<UserBlackListBinding>(holder.itemView)
        binding?.apply {
            requestManager.loadCornerImage(item.roomAvatar).into(avatar)
            // A room named Room with number 88 shows as "Room  ID:88", with two spaces before ID.
            nameText.text=item.roomName+"  ID:"+item.roomNumber
            timeText.text=DateUtils.formatTimestamp(item.createTime,"yyyy-MM-dd HH:mm")
        }
    }

    override fun onItemViewHolderCreated(holder: BaseViewHolder?, viewType: Int) {
        holder?.itemView?.let { DataBindingUtil.bind<ViewDataBinding>(it) }
    }
}
