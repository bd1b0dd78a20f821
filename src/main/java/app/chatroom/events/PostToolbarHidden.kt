/*
 * Stateless singleton action that hides the toolbar on whichever session it is given.
 */
package app.chatroom.events

/** roomViewPost { setToolbarVisible(false) } */
object PostToolbarHidden : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setToolbarVisible(false)
    }
}
