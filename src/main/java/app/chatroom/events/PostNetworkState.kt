/*
 * Deferred room action that reports a connectivity flag, captured at construction, to the
 * session's network state handler.
 */
package app.chatroom.events

/** roomViewPost { onNetWorkStateChange(connected) } */
class PostNetworkState(private val connected: Boolean) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.onNetWorkStateChange(connected)
    }
}
