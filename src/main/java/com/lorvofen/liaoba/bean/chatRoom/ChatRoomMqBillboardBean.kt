/*
 * A chat room ad entry that pairs an integer type with its string value.
 */
package com.lorvofen.liaoba.bean.chatRoom

// 聊天室的消息广告
class ChatRoomMqBillboardBean {

    var type: Int
    var value: String

    constructor(type: Int, value: String) {
        this.type = type
        this.value = value
    }
}
