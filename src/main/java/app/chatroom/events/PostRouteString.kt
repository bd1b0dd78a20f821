/*
 * Deferred room action that asks the given session to route to a captured route string.
 */
package app.chatroom.events

/** roomViewPost { routeTo(route) } */
class PostRouteString(private val route: String) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.routeTo(route)
    }
}
