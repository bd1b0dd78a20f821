/*
 * Deferred room action that passes one captured int to the session's setIntValue.
 */
package app.chatroom.events

/** roomViewPost { setIntValue(n) } */
class PostIntValue(private val value: Int) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setIntValue(value)
    }
}
