/*
 * Gson model linking a gift id to its svga resource string.
 */
package com.lorvofen.liaoba.bean.chatRoom

/**
 * 礼物svga资源
 */
class SvgaBean {
    var id: String = ""
    var svga: String = ""
}
