/*
 * Marks voice as muted unless the member's voice_status is exactly 1. For example, status 1 gives
 * false, and 0 or 2 gives true.
 */
package app.chatroom.events

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember

/** roomViewPost { setVoiceMuted(voice_status != 1) } */
class PostVoiceMuted(private val member: ChatRoomMember) : (RoomSession) -> Unit {
    override fun invoke(roomViewPost: RoomSession) {
        roomViewPost.setVoiceMuted(member.voice_status != 1)
    }
}
