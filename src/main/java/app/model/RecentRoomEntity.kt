package app.model

/** Row of user_block_room_histories: a room the user blocked, with the room's details at that time. */
class RecentRoomEntity(
    var uid: Long,
    var userId: String?,
    var targetRoomId: String?,
    var roomId: String?,
    var roomNumber: String?,
    var textRoom: String?,
    var creater: String?,
    var roomName: String?,
    var roomAvatar: String?,
    var introductions: String?,
    var familyName: String?,
    var country: String?,
    var createTime: Long
)
