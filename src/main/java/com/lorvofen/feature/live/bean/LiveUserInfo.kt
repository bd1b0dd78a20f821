/*
 * Serializable holder for a live user's nickname, avatar and uid.
 */
package com.lorvofen.feature.live.bean

import java.io.Serializable

data class LiveUserInfo(
    val nickName : String? = "",
    val avatar : String? = "",
    val liveUid : String?,
):Serializable
