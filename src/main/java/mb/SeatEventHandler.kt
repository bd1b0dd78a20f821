package mb

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import dispatch.DispatchHandler

/** Seat events from the room: speaking volume, seat effects, the seat background, operations, redraws. */
interface SeatEventHandler : DispatchHandler {
    fun onSeatVolumeChanged(index: Int, volume: Int)
    fun onSeatEffect(startPlay: Boolean, index: Int, effectUrl: String)
    fun onSeatBackground(seatBackground: String)
    fun onSeatOperation(message: ChatRoomSeatOperationMessage, senderId: String)
    fun onSeatRefresh(position: Int)
}
