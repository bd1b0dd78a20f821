package app.chatroom.events

/** roomViewPost { setCount(...) }. Manager captured to read the current seat count. */
class PostRoomStatus(private val manager: ChatRoomManager) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        // The seat count is read when this runs, not when the post is created.
        roomViewPost.setCount(manager.getSeatCount())
    }
}
