/*
 * Passes each seat tap, with its member (which may be null) and its seat position, to the room
 * manager's member menu. Nothing happens when no menu is set.
 */
package app.chatroom.ui2

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout
import app.chatroom.events.ChatRoomManager

class SeatMemberClickListener : BaseSeatLayout.OnSeatClickListener {
    override fun onClick(item: ChatRoomMember?, seatPosition: Int) {
        ChatRoomManager.getInstance().chatRoomMenu?.openMemberMenu(item, seatPosition)
    }
}
