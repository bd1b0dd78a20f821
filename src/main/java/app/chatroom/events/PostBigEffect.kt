/*
 * Deferred room action that shows a fixed big effect on whichever session invokes it.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.BigEffect

/** roomViewPost { showBigEffect(effect) } */
class PostBigEffect(private val effect: BigEffect) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.showBigEffect(effect)
    }
}
