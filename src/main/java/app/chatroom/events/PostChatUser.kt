/*
 * Deferred room action that adds the user captured at construction to the session passed in.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser

/** roomViewPost { addChatUser(user) } */
class PostChatUser(private val user: ChatRoomUser) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.addChatUser(user)
    }
}
