/*
 * Reads liveNumber from the live broadcast message when the action is invoked, not at
 * construction, and sets it on the session.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.live.LiveBroadcastMessage

/** roomViewPost { setLiveNumber(message.liveNumber) } */
class PostLiveNumber(private val message: LiveBroadcastMessage) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setLiveNumber(message.liveNumber)
    }
}
