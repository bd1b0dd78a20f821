/*
 * Plain data holder pairing a reply id with a nickname and content text.
 */
package com.lorvofen.liaoba.bean.discovery

data class BroadcastReplyMsgBean(
        var id: Int = 0,
        var nickname: String? = null,
        var content: String? = null
)
