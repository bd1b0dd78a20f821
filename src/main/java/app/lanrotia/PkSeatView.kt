package app.lanrotia

import android.content.Context
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout

class PkSeatView(context: Context) : BaseSeatLayout(context) {

    /**
     * Zero seats and zero spacing; members come only through updateMembers.
     */
    override fun getSeatCount(): Int {
        return 0
    }

    override fun getSeatSpacing(): Float {
        return 0f
    }

    interface SeatListener {
        fun onMembersChanged()
        fun onSeatDetached()
    }

    private var listener: SeatListener? = null

    /**
     * The listener is told after the base layout has applied the new members.
     */
    override fun updateMembers(members: MutableList<ChatRoomMember>?) {
        super.updateMembers(members)
        listener?.onMembersChanged()
    }

    fun setListener(listener: SeatListener?) {
        this.listener = listener
    }

    override fun bindPayload(
        holder: View?,
        item: ChatRoomMember,
        position: Int,
        payload: Any
    ) {
        // Payloads that are not Int are ignored; code 1 refreshes countdown holders only.
        val code = (payload as? Int) ?: return
        if (holder is CountdownTimer && code == 1) {
            holder.update(item)
        }
    }

    override fun onRecycle() {

    }

    /**
     * The listener hears of the detach after the base class has handled it.
     */
    override fun onDetach() {
        super.onDetach()
        listener?.onSeatDetached()
    }
}
