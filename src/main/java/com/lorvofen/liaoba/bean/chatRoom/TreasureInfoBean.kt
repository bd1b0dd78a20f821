/*
 * Receives treasure box details from JSON through Gson: remaining time in seconds, remaining and
 * total gold, sender name and avatar, and whether the current user has claimed the box and how
 * much gold they got.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

/**
 *宝箱详情信息，用于接收数据
 */
class TreasureInfoBean {
    var id: Int = 0//宝箱ID
    var type: Int = 0 //宝箱类型
    var total: Int = 0//个数\总金币
    var number: Int = 0//数量
    var creator: String = ""//创建者
    var target: Int = 1 //对象
    @SerializedName("remain_time")
    var time: Int = 0//秒
    @SerializedName("remain_gold")
    var remainGold: Int = 0
    @SerializedName("sender_name")
    var sendName: String = ""  //发送者昵称
    @SerializedName("sender_avatar")
    var sendAvatar: String = ""//发送者头像
    @SerializedName("total_gold")
    var totalGold: Int = 0//总金币
    /**
     * This field is an Int flag, so any check compares it with a number.
     */
    @SerializedName("is_get")
    var isGet: Int = 0//自己是否领取过
    @SerializedName("my_gold")
    var gold: Int = 0//自己 所获得的金额
}
