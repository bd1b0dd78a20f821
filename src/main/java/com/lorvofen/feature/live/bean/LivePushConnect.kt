package com.lorvofen.feature.live.bean

/**
 * Not Serializable, unlike the other beans here; room_id is an Int while LiveInfo.room_id is a
 * nullable String.
 */
data class LivePushConnect(
    val live_id : String?,//直播的id
    val room_id: Int,//房间号
    val user_id : String?,//用户的id
)
