/*
 * Holds one live room's session state in a mutable, Java-serializable data class: token, broadcast
 * details, rank and link lists, room identity, counts and the current user's role.
 */
package com.lorvofen.feature.live.bean

import java.io.Serializable

/**
 * Only liveMode, clientRole and mute_time have defaults; activity_info has none, so every
 * constructor call must supply it.
 */
data class LiveInfo(
    var agoratoken_new: String?,
    var auth_live: Int,
    var is_follow: Int,
    var live_info: LiveBroadcastInfo?,
    var rank_list: ArrayList<RankUser>?,
    var link_info: ArrayList<LinkUser>?,
    var room_avatar: String?,
    var room_id: String?,
    var room_name: String?,
    var online_num: Int,
    var link_number: Int,
    var text_room: String?,//IM群组的ID
    var user_type: Int, //0 普通用户 1 测试用户 2 真实观众
    var mUid: String?, //用户的UID（区分唯一用户），
    var liveUid: String?,//主播的Uid
    var liveMode: Int = 1,//主播的单口直播或者是连麦直播
    //2表示连麦的观众
    //1 ，主播
    var clientRole: Int = 2,
    var mute_time : Long = 0L,
    var activity_info : ArrayList<LiveRoomActivity>?,

) : Serializable
