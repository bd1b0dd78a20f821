/*
 * Describes a group chat channel for display. Gson fills it from JSON, or the secondary
 * constructor copies it from an AVChatRoomDetailBean. The getters on groupId and title replace
 * missing values, so readers never get a null id or an empty title.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

class LivingGroupCountInfo() {
    @SerializedName("avatar_list")
    var avatarList: List<String>? = null

    /**
     * A null backing field reads as an empty string.
     */
    @SerializedName("group_id")
    var groupId: String? = ""
        get() = field ?: ""

    @SerializedName("group_title")
    var title: String? = ""
        get() {
            // Both null and "" fall back to the localized public channel name, so a JSON title of
            // "" reads as that resource string.
            if (field.isNullOrEmpty()) {
                return ResourceUtils.getString(R.string.public_chat_channel)
            }
            return field
        }

    @SerializedName("group_avatar")
    var groupAvatar: String? = ""

    /**
     * 消息数量
     */
    @SerializedName("message_count")
    var messageCount: Int = 0

    /**
     * 公共公屏的技能
     */
    @SerializedName("fun_info")
    var skillRecord: SkillRecordBean? = null

    /**
     * 公共频道的置顶消息
     */
    @SerializedName("message_top_info")
    var topRecord: AVChatRoomTopMessageBean? = null

    /**
     * Copies the detail bean field by field. avatarList is not copied and stays null.
     */
    constructor(bean: AVChatRoomDetailBean) : this() {
        this.groupId = bean.groupId
        this.messageCount = bean.messageCount
        // The copied title still goes through the fallback getter when read.
        this.title = bean.groupTitle
        this.groupAvatar = bean.groupAvatar
        this.skillRecord = bean.skillRecord
        this.topRecord = bean.messageTopInfo
    }
}
