package app.chatroom.events

/** roomViewPost { setMultiCount(joinCount > 1) }. Manager captured to read the current join count. */
class PostMultiCountFlag(private val manager: ChatRoomManager) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        // Read at invoke time, not construction, so the flag reflects the join count when the post
        // runs; one joiner gives false.
        roomViewPost.setMultiCount(manager.joinCount > 1)
    }
}
