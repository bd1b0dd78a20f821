package com.lorvofen.feature.live.bean

import java.io.Serializable

/**
 * desc:直播间管理员信息
 */
data class LiveChangeInfo(
    val avatar:String?,//用户头像
    val room_id:String?,//房间id
    val stream_url:String?,//房间流地址
    val text_room:String?,//文字聊天id
    val nickname:String?,//用户昵称
    val type:Int,//1房主2管理员
    val user_id:Int,//用户id
    val user_no:String?//编号
):Serializable
