/*
 * Deferred room action that shows a captured operation message on whichever session invokes it.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage

/** roomViewPost { showOperation(message) } */
class PostOperationMessage(private val message: ChatRoomOperationMessage) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.showOperation(message)
    }
}
