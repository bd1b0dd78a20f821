/*
 * Seat layout that passes member updates and detachment to an optional SeatListener. It applies
 * integer payload updates to seat holders. Its layout resource and aspect ratio are returned as
 * zero.
 */
package app.lanrotia

import android.content.Context
import android.view.View
import app.chatroom.seat.SeatCallback
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout

class PkSeatView(context: Context) : BaseSeatLayout(context) {

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun getAspectRatio(): Float {
        return 0f
    }

    interface SeatListener {
        fun onMembersChanged()
        fun onSeatDetached()
    }

    private var listener: SeatListener? = null

    override fun updateMembers(members: List<ChatRoomMember>?) {
        // The listener is called after the base update, so it already sees the new members.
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
        // Payloads that are not Int are ignored. Only code 1 on a holder implementing SeatCallback
        // triggers onMemberStateChanged, and every other code does nothing.
        val code = (payload as? Int) ?: return
        if (holder is SeatCallback && code == 1) {
            holder.onMemberStateChanged(item)
        }
    }

    override fun initViews() {

    }

    fun onDetach() {
        listener?.onSeatDetached()
    }
}
