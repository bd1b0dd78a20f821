/*
 * Holds one pinned chat-room message. It is read from JSON by its serialized names or built from a
 * received custom text message.
 */
package com.lorvofen.liaoba.bean.group

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.IMManager

data class AVChatRoomTopMessageBean(
    @SerializedName("user_id")
    val id:String,
    @SerializedName("user_no")
    val no:String,
    @SerializedName("avatar")
    val url:String,
    @SerializedName("nickname")
    val nick:String,
    val content:String,
    @SerializedName("msg_seq")
    val msgId:Long
){
    /**
     * If the underlying IM message is absent, the avatar falls back to an empty string and the
     * sequence to 0.
     */
    constructor(msg : CustomTextMessage):this(
        IMManager.INSTANCE.removeServerPrefix(msg.sender),
        msg.userNumber,msg.v2TIMMessage?.faceUrl ?: "",
        msg.nickName,msg.msg,msg.v2TIMMessage?.seq ?: 0L
    )
}
