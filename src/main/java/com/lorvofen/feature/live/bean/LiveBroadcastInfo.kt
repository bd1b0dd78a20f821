package com.lorvofen.feature.live.bean

import java.io.Serializable

/**
 * desc:直播间广播信息
 */
data class LiveBroadcastInfo(
    var avatar:String?,//头像地址
    var user_no:String?,//用户编号
    var creater:String?,//房主id
    var nickname:String?,//房主昵称
    var status:String?,//是否关注
    var stream_url:String?,//房间流地址
    var type:String?,
    var room_report:String?,//房间举报类型
    var link_type:String?,//房间连麦类型
    var screen:String?,//房间推流大小
    var is_effect:String?,//房间是否有权限  0无权限  1有权限
    var high:String?//本地高度
):Serializable
