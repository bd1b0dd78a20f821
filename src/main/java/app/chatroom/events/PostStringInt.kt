/*
 * Deferred room action that passes a captured string and int, in that order, to setStringInt.
 */
package app.chatroom.events

/** roomViewPost { setStringInt(text, value) } */
class PostStringInt(private val text: String, private val value: Int) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setStringInt(text, value)
    }
}
