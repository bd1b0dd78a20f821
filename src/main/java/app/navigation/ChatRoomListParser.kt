package app.navigation

import com.lorvofen.liaoba.bean.ChatRoom

/** Turns a room list from the server into the list the home pages show: no null entries and each room once. */
object ChatRoomListParser {

    @JvmStatic
    fun parse(rooms: List<ChatRoom?>?): MutableList<ChatRoom> {
        val seen = HashSet<String>()
        val result = ArrayList<ChatRoom>()
        rooms?.forEach { room ->
            if (room != null && (room.room_id.isNullOrEmpty() || seen.add(room.room_id!!))) result.add(room)
        }
        return result
    }
}
