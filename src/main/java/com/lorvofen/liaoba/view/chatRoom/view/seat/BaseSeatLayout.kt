/*
 * Holds a set of seat views for a chat room and binds a list of ChatRoomMember entries to them by
 * index, so member i is shown in views[i]. Subclasses supply the layout, and in initViews they
 * register seat views through addChildById or registerChild. createView must run first, because it
 * inflates the root and rebuilds the views list. updateMembers replaces the data and rebinds every
 * seat. Each full rebind also attaches click and long-click handlers that report the member and
 * position to the three listener fields.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.tordaza.wagas.R
import app.chatroom.seat.SeatCallback

abstract class BaseSeatLayout(val context: Context) {

    private var itemRoot: View? = null

    var clickListener: OnSeatClickListener? = null
        private set

    var childClickListener: OnSeatChildClickListener? = null
        private set

    var longClickListener: OnSeatLongClickListener? = null
        private set

    /**
     * Every seat view that gets a full rebind receives a click listener on each of these ids, and
     * that listener reports to childClickListener.
     */
    private val childIds = LinkedHashSet<Int>()

    open val views = mutableListOf<View>()

    protected val rootView: View?
        get() = itemRoot

    var members: List<ChatRoomMember> = mutableListOf()

    fun setOnItemClickListener(block: OnSeatClickListener?) {
        this.clickListener = block
    }

    fun setOnChildClickListener(block: OnSeatChildClickListener?) {
        this.childClickListener = block
    }

    fun setOnItemLongClickListener(block: OnSeatLongClickListener?) {
        this.longClickListener = block
    }

    /**
     * Looks the id up under the inflated root, so it works only after createView; an id that is
     * not found is skipped.
     */
    fun addChildById(id: Int) {
        val item = rootView?.findViewById<View>(id) ?: return
        registerChild(item)
    }

    fun registerChild(v: View) {
        views += v
    }

    /**
     * Seat numbers are one-based, so position 0 is bound as seat 1; views that are not a
     * SeatCallback are left as they are.
     */
    open fun bindItem(view: View?, item: ChatRoomMember, position: Int) {
        if (view is SeatCallback) {
            val seat = position + 1
            view.bind(item, seat)
        }
    }

    /**
     * Only Int payloads reach the seat: 1 means the member's state changed and 2 means the member
     * was updated, while any other value or type is ignored.
     */
    open fun bindPayload(view: View?, item: ChatRoomMember, position: Int, rawPayload: Any) {
        val payload = rawPayload as? Int ?: return
        if (view !is SeatCallback) return
        when (payload) {
            1 -> view.onMemberStateChanged(item)
            2 -> view.onMemberUpdated(item)
        }
    }

    open fun getChildAt(i: Int): View? {
        return if (i >= views.size) null else views[i]
    }

    open fun getChildCount(): Int = views.size

    /**
     * Clears views before initViews refills it; if getLayoutRes returns 0, nothing is inflated and
     * the earlier root, possibly null, is returned with an empty list.
     */
    open fun createView(): View? {
        views.clear()
        if (getLayoutRes() != 0) {
            itemRoot = LayoutInflater.from(context).inflate(getLayoutRes(), null)
            initViews()
        }
        return itemRoot
    }

    open fun getSeatAt(position: Int): SeatCallback? {
        return getChildAt(position) as? SeatCallback
    }

    abstract fun getAspectRatio(): Float

    abstract fun getLayoutRes(): Int

    abstract fun initViews()

    fun interface OnSeatClickListener {
        fun onClick(member: ChatRoomMember?, position: Int)
    }

    fun interface OnSeatLongClickListener {
        fun onLongClick(member: ChatRoomMember?, position: Int): Boolean
    }

    fun interface OnSeatChildClickListener {
        fun onClick(view: View, member: ChatRoomMember?, position: Int)
    }

    /**
     * Compares by identity, so passing the same list instance again does nothing, even after it
     * was changed in place; null becomes an empty list.
     */
    open fun updateMembers(data: List<ChatRoomMember>?) {
        // do not check equals
        if (data === members) return
        members = data ?: mutableListOf()
        notifyDataSetChanged()
    }

    open fun notifyDataSetChanged() {
        val count = members.size
        for (i in 0 until count) {
            notifyItemChanged(i, null)
        }
    }

    /**
     * A position beyond either members or views is ignored, so 9 members over 8 views leave member
     * 8 unbound. A null payload rebinds the seat and re-attaches its listeners, and those handlers
     * read members[position] when clicked, so they see the list as it is at click time.
     */
    open fun notifyItemChanged(position: Int, payload: Any?) {
        if (position >= members.size || position >= views.size) return
        if (payload == null) {
            val item = members[position]
            bindItem(views[position], item, position)
            val itemView = views[position]

            itemView.findViewById<View>(R.id.seat_member_avatar)?.apply {
                setOnClickListener { onSeatAvatarClicked(position) }
                // Consumes the long click only when a listener exists and returns true.
                setOnLongClickListener { longClickListener?.onLongClick(members[position], position) == true }
            }
            itemView.findViewById<View>(R.id.ll_info)?.setOnClickListener {
                onInfoClicked(it, position)
            }
            childIds.forEach {
                itemView.findViewById<View>(it)?.setOnClickListener { v -> onChildClicked(v, position) }
            }
        } else {
            val item = members[position]
            bindPayload(views[position], item, position, payload)
        }
    }

    private fun onSeatAvatarClicked(position: Int) {
        clickListener?.onClick(members[position], position)
    }

    private fun onInfoClicked(v: View, position: Int) {
        childClickListener?.onClick(v, members[position], position)
    }

    private fun onChildClicked(v: View, position: Int) {
        childClickListener?.onClick(v, members[position], position)
    }
}
