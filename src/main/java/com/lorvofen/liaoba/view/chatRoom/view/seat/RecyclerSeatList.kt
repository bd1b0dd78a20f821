/*
 * Shows the seats as a five-column grid backed by ChatRoomSeatAdapter instead of binding fixed
 * views. initViews builds the adapter and routes its item and child clicks to the inherited
 * listeners. The update and notify methods forward straight to that adapter, so the base class's
 * per-view binding does not run here.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatAdapter
import com.tordaza.wagas.R

class RecyclerSeatList(context: Context) : BaseSeatLayout(context) {

    private var adapter: ChatRoomSeatAdapter? = null

    fun getQuickAdapter(): ChatRoomSeatAdapter? = adapter

    private fun onItemClick(
        seatAdapter: ChatRoomSeatAdapter, adapter: BaseQuickAdapter<*, *>, v: View, position: Int
    ) {
        // getItemOrNull yields null for a position outside the adapter's data, so such a click is
        // dropped.
        val item = seatAdapter.getItemOrNull(position) ?: return
        clickListener?.onClick(item, position)
    }

    private fun onItemChildClick(
        seatAdapter: ChatRoomSeatAdapter, adapter: BaseQuickAdapter<*, *>, v: View, position: Int
    ) {
        val item = seatAdapter.getItemOrNull(position) ?: return
        childClickListener?.onClick(v,item, position)
    }

    override fun updateMembers(data: List<ChatRoomMember>?) {
        // do not check equals
        if (data === members) return
        members = data ?: mutableListOf()
        // The adapter receives data as given, even when it is null, while members falls back to an
        // empty list.
        adapter?.setNewInstance(data)
    }

    fun getAdapter(): ChatRoomSeatAdapter? {
        return adapter
    }

    override fun getChildAt(i: Int): View? {
        // Counts and returns the direct children of the inflated root view, not the adapter's
        // items.
        return if (i >= getChildCount()) null else (rootView as? ViewGroup)?.getChildAt(i)
    }

    override fun getChildCount(): Int = (rootView as? ViewGroup)?.childCount ?: 0

    override fun getLayoutRes(): Int = R.layout.view_chat_room_seat_style_def

    override fun getAspectRatio(): Float = 0f

    override fun initViews() {
        rootView?.findViewById<RecyclerView>(R.id.recycler)?.also {
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            it.layoutManager = GridLayoutManager(context, 5)
            val seatAdapter = ChatRoomSeatAdapter()
            this.adapter = seatAdapter
            seatAdapter.setOnItemClickListener { quickAdapter, view, position ->
                onItemClick(seatAdapter, quickAdapter, view, position)
            }
            seatAdapter.setOnItemChildClickListener { quickAdapter, view, position ->
                onItemChildClick(seatAdapter, quickAdapter, view, position)
            }
            it.adapter = seatAdapter
        }
    }

    override fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun notifyItemChanged(position: Int, payload: Any?) {
        // The payload goes to the adapter untouched; the base class's bindPayload is not called.
        adapter?.notifyItemChanged(position, payload)
    }
}
