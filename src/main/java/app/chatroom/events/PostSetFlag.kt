/*
 * Deferred room action that passes a captured boolean to the session's setFlag method.
 */
package app.chatroom.events

/** roomViewPost { setFlag(flag) } */
class PostSetFlag(private val flag: Boolean) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setFlag(flag)
    }
}
