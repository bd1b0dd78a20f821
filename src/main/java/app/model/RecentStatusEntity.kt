package app.model

/** Row of user_recent_status: the last recent-status values shown for a chat partner. */
class RecentStatusEntity {
    var userId: Long = 0
    var conRank: String? = ""
    var charmRank: String? = ""
    var activityId: String? = ""
    var postId: String? = ""
    var album: String? = ""
    var conTime: Long = 0
    var charmTime: Long = 0
}
