package com.lorvofen.liaoba.bean.group

import com.google.gson.annotations.SerializedName

/**
 * Detail of a public chat channel (group_info): title, avatar and message count, the user's role
 * and chat limit there, the seconds left of each mute kind, and its pin state and pin count.
 */
class AVChatRoomDetailBean {
    @SerializedName("group_id")
    var groupId: String = ""
    @SerializedName("group_title")
    var groupTitle: String = ""
    @SerializedName("group_avatar")
    var groupAvatar: String = ""
    @SerializedName("group_introduce")
    var groupIntroduce: String? = ""
    @SerializedName("bubble_url")
    var bubbleUrl: String? = ""
    @SerializedName("message_count")
    var messageCount: Int = 0
    @SerializedName("fun_info")
    var skillRecord: SkillRecordBean? = null
    @SerializedName("message_top_info")
    var messageTopInfo: AVChatRoomTopMessageBean? = null
    @SerializedName("chat_limit")
    var chatLimit: Int = 1
    var role: Int? = null
    @SerializedName("mute_time")
    var muteTime: Long = 0
    @SerializedName("mute_name")
    var muteName: String = ""
    @SerializedName("joke_time")
    var jokeTime: Long = 0
    @SerializedName("admin_mute_time")
    var adminMuteTime: Long = 0
    @SerializedName("top_number")
    var topNumber: String? = ""
    @SerializedName("is_top")
    var isTop: Int = 0
}
