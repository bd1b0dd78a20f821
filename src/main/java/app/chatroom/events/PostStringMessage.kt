/*
 * Shows a captured text message on the session, always with false as the second argument.
 */
package app.chatroom.events

/** roomViewPost { showStringMessage(message, false) } */
class PostStringMessage(private val message: String) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.showStringMessage(message, false)
    }
}
