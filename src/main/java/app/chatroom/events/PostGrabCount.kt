/*
 * Deferred room action that hands a captured count to the session's setGrabCount.
 */
package app.chatroom.events

/** roomViewPost { setGrabCount(count) } */
class PostGrabCount(private val count: Int) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setGrabCount(count)
    }
}
