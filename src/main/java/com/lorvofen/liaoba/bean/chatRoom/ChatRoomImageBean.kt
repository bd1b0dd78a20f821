/*
 * Holds a chat room image URL, its flash flag and an optional message id.
 */
package com.lorvofen.liaoba.bean.chatRoom

data class ChatRoomImageBean(var url: String, var isFlash: Boolean, var messageId: String? = "") {
}
