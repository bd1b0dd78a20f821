/*
 * Holds an activity topic's detail, which Gson fills from snake_case keys. It includes the topic's
 * room list and the jump target of the inner avatar. The apply flag is stored as a string but is
 * read and written as a boolean.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.ChatRoom

class ActivityTopicDetailBean {
    @SerializedName("room_id")
    var roomId = ""

    @SerializedName("text_room")
    var textRoom = ""

    @SerializedName("avatar_inner")
    var avatarInner = ""

    @SerializedName("is_apply")
    private var apply = ""

    @SerializedName("room_list")
    var roomList: List<ChatRoom> = ArrayList()

    @SerializedName("jump_url")
    var url = ""

    @SerializedName("avatar_inner_type")
    var jumpType = 0

    @SerializedName("avatar_inner_url")
    var jumpUrl = ""

    @SerializedName("avatar_inner_id")
    var jumpId = ""

    val isApply: Boolean
        get() = "1" == apply

    /**
     * Stores "1" for true and "2" for false; isApply checks only for "1", so "2", the empty
     * default or any other value reads as not applied.
     */
    fun setApply(apply: Boolean) {
        this.apply = if (apply) "1" else "2"
    }
}
