package com.lorvofen.feature.live.bean

import java.io.Serializable

/**
 * As Serializable, adding or removing fields breaks deserializing older stored forms.
 */
data class LinkUserItem(
    val avatar: String?,//用户头像地址
    val nickname: String?,//用户昵称
    val user_id: Int,//用户id
    val user_no: String?,//用户编号
    var isConnect: Boolean = false//是否在连麦中  true 是 false 否
):Serializable
