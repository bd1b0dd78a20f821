/*
 * Shows certification support levels. Each type 0 row shows the creator support, the admin count
 * times the admin support, and a horizontal strip of stars, one star per level. Type 1 rows use a
 * second layout and bind nothing. The stars come from the inner StarAdapter, which is given the
 * numbers 1 to level.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.tordaza.wagas.R

class ChatRoomCertLevelAdapter(mContext:Context) : BaseMultiItemQuickAdapter<RoomCertInfo.LevelInfo,BaseViewHolder>(null) {
    /**
     * Kept so each row's nested horizontal LinearLayoutManager can be built.
     */
    private var context:Context
    init {
        context=mContext
        addItemType(0, R.layout.item_chat_room_cert_support)
        addItemType(1, R.layout.item_chat_room_cert_support1)
    }
    override fun convert(holder: BaseViewHolder, item: RoomCertInfo.LevelInfo) {
        // Tests the holder's view type rather than the item's itemType.
        if(holder.itemViewType==1) return
        holder.setText(R.id.tv_support_creator,item.creatorSupport)
            .setText(R.id.tv_support_admin,"${item.adminNum}*${item.adminSupport}")

        // A new layout manager and star adapter are created on every bind and replace any left
        // from a recycled row. A level of 0 or below gives an empty range, so no stars are shown.
        holder.getViewOrNull<RecyclerView>(R.id.recycler_level)?.let {
            it.layoutManager= LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            val adapter= StarAdapter()
            val data= mutableListOf<Int>()
            for(i in 1..item.level){
                data.add(i)
            }
            adapter.setList(data)
            it.adapter=adapter
        }

    }

    inner class StarAdapter: BaseAdapter<Any,BaseViewHolder>(R.layout.item_chat_room_cert_support_start){

        override fun convert(holder: BaseViewHolder, item: Any) {
            // Every entry gets the same star drawable. The list of numbers only sets how many
            // stars appear.
            renderStar(holder,(item as Number).toInt())
        }

        protected fun renderStar(holder: BaseViewHolder, index:Int){
            holder.setImageDrawable(R.id.image,ResourceCompat.getDrawableFromApp(R.drawable.chat_room_cert_star))
        }
    }
}
