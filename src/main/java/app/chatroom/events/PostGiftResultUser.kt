/*
 * Deferred room action that shows a gift result together with a user on the invoked session. Both
 * are captured when the action is created.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult

/** roomViewPost { showGiftResultUser(result, user) } */
class PostGiftResultUser(
    private val result: GiftGiveResult,
    private val user: ChatRoomUser,
) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.showGiftResultUser(result, user)
    }
}
