package app.chatroom.message

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember

/** Seat lists of fresh, empty members. */
object ChatRoomMembers {
    fun getChatRoomMember(count: Int): MutableList<ChatRoomMember> = MutableList(count) { ChatRoomMember() }
}
