package com.lorvofen.feature.live.bean

import java.io.Serializable

/**
 * desc:连麦用户信息bean
 */
data class LinkUser(
    val user_id:String?,//用户id
    val seat_info:LinkUserItem?//用户连麦相关信息
):Serializable
