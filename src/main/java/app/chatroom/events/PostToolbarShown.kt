/*
 * Stateless singleton action that shows the toolbar on whichever session it is given.
 */
package app.chatroom.events

/** roomViewPost { setToolbarVisible(true) } */
object PostToolbarShown : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setToolbarVisible(true)
    }
}
