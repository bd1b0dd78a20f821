package app.chatroom.seat

import app.chatroom3.FillMode
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage

/**
 * What a seat layout tells each seat view. Seat views name their handlers in two ways; each
 * update the layout sends falls through to the other name when a view does not override it.
 */
interface SeatCallback {
    fun bind(member: ChatRoomMember?, position: Int) = bindMember(member, position)
    fun bindMember(member: ChatRoomMember?, seatId: Int) {}
    fun onMemberStateChanged(member: ChatRoomMember?) = updateTopState(member)
    fun updateTopState(member: ChatRoomMember?) {}
    fun onMemberUpdated(member: ChatRoomMember?) = updateCharm(member)
    fun updateCharm(mChatRoomMember: ChatRoomMember?) {}
    fun updateWave(volume: Int) = onVolumeChanged(volume)
    fun onVolumeChanged(volume: Int) {}
    fun onOperation(message: ChatRoomSeatOperationMessage?, source: String?) = onSeatOperation(message, source)
    fun onSeatOperation(message: ChatRoomSeatOperationMessage?, extra: String?) {}
    fun showCoupleHeart(show: Boolean, effectUrl: String) = playEffect(show, effectUrl)
    fun playEffect(show: Boolean, effectUrl: String) {}
    fun setSeatThemeAsset(asset: String?)
    fun getStatus(): FillMode = FillMode.Empty
    fun setStatus(status: FillMode) {}
    fun release()
}
