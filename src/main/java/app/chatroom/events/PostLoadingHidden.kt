/*
 * Stateless singleton action that hides the loading indicator on the given session.
 */
package app.chatroom.events

/** roomViewPost { hideLoading() } */
object PostLoadingHidden : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.hideLoading()
    }
}
