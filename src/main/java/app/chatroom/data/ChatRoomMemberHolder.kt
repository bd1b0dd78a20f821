/*
 * Wraps a single ChatRoomOnlineMember, exposing it read-only as member.
 */
package app.chatroom.data

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

class ChatRoomMemberHolder (userData:ChatRoomOnlineMember){
    val member = userData
}
