package com.lorvofen.liaoba.bean.chatRoom.games.foodie

import com.google.gson.annotations.SerializedName

/**
 * Every time field is in seconds, and betInfo is null when the user has not bet.
 */
class FoodieGameInfo {
    // 游戏返回图
    var url: String? = ""

    //	游戏场次
    @SerializedName("game_id")
    var gameId: String? = ""

    //	期数
    var round: String? = ""

    //	开始时间戳秒
    @SerializedName("start_time")
    var startTime:Long = 0

    //	结束时间戳秒
    @SerializedName("end_time")
    var endTime:Long = 0

    //	当前时间戳秒
    @SerializedName("now_time")
    var nowTime:Long = 0

    //	用户信用分
    var credit1 = 0.00

    //赢取的代币
    @SerializedName("win_day")
    var winToday = ""

    //	游戏状态 0 - 准备中，1 - 押单中 , 2 - 已开奖
    var status = 0

    // 	游戏结果图列表
    @SerializedName("history_result")
    var resultList: List<String>? = null

    //	获胜者类型 0 - 庄赢，1 - 闲赢，2 - 和
    @SerializedName("win_type")
    var winType = 0

    // 	竞猜内容列表
    @SerializedName("bet_rate")
    var betChoice: List<FoodieBetBean>? = null

    // 	用户当前押注列表, 没有押注会null
    @SerializedName("bet_info")
    var betInfo: List<FoodieBetBean>? = null

}
