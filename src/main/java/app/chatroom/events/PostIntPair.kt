/*
 * Deferred room action that passes two captured ints, in order, to setIntPair.
 */
package app.chatroom.events

/** roomViewPost { setIntPair(a, b) } */
class PostIntPair(private val first: Int, private val second: Int) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setIntPair(first, second)
    }
}
