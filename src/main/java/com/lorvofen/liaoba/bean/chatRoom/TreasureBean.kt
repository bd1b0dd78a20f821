/*
 * Holds one treasure box, with named fields filled from JSON and @Transient fields kept as local
 * state that Gson skips. The transient properties broadcastBannerNum, continueTime, level and rank
 * use getters that ignore their backing field and recompute from totalGold or type on every read.
 * The copy constructor duplicates the stored fields of another instance.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

/**
 * 宝箱属性
 */
class TreasureBean() {
    var type: Int = 0//宝箱类型
    var target: Int = 1//对象
    @SerializedName("room_id")
    var roomId: String = ""//房间号
    var creator: String = ""//创建者


    @SerializedName("text_room")
    var textRoom: String = ""//文字房间

    //宝箱ID
    @SerializedName("game_id")
    var gameId: Int = 0

    @SerializedName("sender_name")
    var senderName: String = ""
    @SerializedName("sender_no")
    var senderNo: String = ""
    @SerializedName("sender_avatar")
    var senderAvatar: String = ""
    var nickname: String = ""//昵称
    var country: String = ""//国家
    @SerializedName("total_gold")
    var totalGold: Int = 0//礼物总价值

    //宝箱个数
    var number: Int = 0

    //场景
    var region: Int = 0

    //金币
    var gold: Int = 0


    /*一般奖池使用的属性 */
    @Transient
    var localGold: Int = 0//用户领取后得到的金额
    @Transient
    var receive: Int = 0 //已经领取的个数
    @Transient
    var totalReceive: Int = 0


    @Transient
    var broadcastBannerNum: Int = 0//达到多少的广播
        get() {
            // Exact totalGold tiers map to a threshold, so 10_000 gives 30 and 200_000 gives 50,
            // while any amount not listed, such as 7_000, gives 20.
            return when (totalGold) {
                3000, 5000 -> 20
                10_000 -> 30
                50_000, 100_000, 200_000 -> 50
                else -> 20
            }
        }


    @Transient
    var beforehandReceiveTime: Long = 0 //允许领取的时间点
    var realTime = 0L

    @Transient
    var continueTime: Int = 0//可以领取的秒数
        get() = when (type) {
            // Type 1 gives 180 seconds, type 2 gives 420, and any other type gives 0.
            1 -> 3 * 60
            2 -> 7 * 60
            else -> 0
        }

    @Transient
    var countdownStatus: Int = 0//倒计时状态
    @Transient
    var level: Int = 0//宝箱等级
        get() = when (totalGold) {
            // Only exact matches pick a level, so 3000 or 5000 give 60, and any unlisted amount,
            // including 200_000, gives 240.
            3000, 5000 -> 60
            10_000 -> 90
            50_000 -> 120
            100_000 -> 150
            else -> 240
        }

    @Transient
    var createTime: Long = 0


    /**
     * 宝箱广播排行等级，按礼物总价值划分
     */
    @Transient
    var rank: Int = 0//排名
        get() = when (totalGold) {
            // Only 50_000 ranks 2, and only 100_000 or 200_000 rank 3. Every other total ranks 1,
            // even a larger one.
            50_000 -> 2
            100_000, 200_000 -> 3
            else -> 1
        }

    /**
     * Copies the stored fields one by one. The derived properties need no copy because their
     * getters recompute them from totalGold and type, and createTime is not copied, so it stays 0.
     */
    constructor(bean: TreasureBean) : this() {

        type = bean.type
        roomId = bean.roomId
        textRoom = bean.textRoom
        gameId = bean.gameId
        creator = bean.creator
        totalGold = bean.totalGold
        number = bean.number
        senderName = bean.senderName
        senderAvatar = bean.senderAvatar
        senderNo = bean.senderNo
        region = bean.region
        country = bean.country
        gold = bean.gold
        localGold = bean.localGold
        receive = bean.receive
        totalReceive = bean.totalReceive
        beforehandReceiveTime = bean.beforehandReceiveTime
        realTime = bean.realTime
        countdownStatus = bean.countdownStatus
        nickname = bean.nickname
        target = bean.target

    }
}
