/*
 * Deferred room action that passes a captured count to the session's setCount.
 */
package app.chatroom.events

/** roomViewPost { setCount(n) } */
class PostIntCount(private val count: Int) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setCount(count)
    }
}
