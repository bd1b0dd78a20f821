package app.model

/** Row of the recent rooms table: a chat room the user entered, with what the list shows of it. */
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
