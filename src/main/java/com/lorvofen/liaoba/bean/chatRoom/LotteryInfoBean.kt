/*
 * Holds one chat-room lottery as Gson maps it from JSON, where each SerializedName maps a JSON key
 * to a differently named field, and it is Serializable so it can be passed as a whole. The raw
 * fields keep the server values. The read-only properties below have no backing fields and
 * recompute on each access from param, luckyList and creater. The user checks compare the id
 * returned by ResourceUtils.getUserId() with creater or with each winner's userId.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import java.io.Serializable

/**
 * 抽奖
 */
class LotteryInfoBean : Serializable {

    /**
     * 抽奖类型
     */
    var type: Int = 0

    /**
     * 抽奖状态
     */
    var status: Int = 1

    /**
     * 抽奖id
     */
    var id: String? = ""

    /**
     * 房间id
     */
    @SerializedName("room_id")
    var roomId: String? = ""

    /**
     * 送出的礼物id
     */
    @SerializedName("gift_id")
    var sendGiftId: Int = 0

    /**
     * 送出的礼物数量
     */
    @SerializedName("number")
    var giftReceivedNum: Int = 0

    /**
     * 需要支付金豆价格
     */
    @SerializedName("send_gift_price")
    var sendGiftGold: Int = 0

    /**
     * 奖励的礼物价格
     */
    @SerializedName("prize_gift_price")
    var rewardGiftGold: Int = 0

    /**
     * 奖励的礼物图片
     */
    @SerializedName("thumb")
    var rewardGiftThumb: String? = ""

    /**
     * 奖励礼物特效
     */
    @SerializedName("svga")
    var rewardGiftSvga: String? = ""

    /**
     * 礼物数量
     */
    @SerializedName("num")
    var rewardGiftNum: Int = 0

    /**
     * 总数量
     */
    @SerializedName("total_num")
    var rewardMemNum: Int = 0

    /**
     * 根据type不同  返回不同值
     */
    var param: String? = ""

    /**
     * 参加人数
     */
    @SerializedName("count")
    var joinMemNum: Int = 0

    /**
     * 抽奖剩余时间
     */
    @SerializedName("remain_time")
    var remainTime: Int = 0

    /**
     * 发起人的头像
     */
    @SerializedName("sender_avatar")
    var userAvatar: String? = ""

    /**
     * 发起人的昵称
     */
    @SerializedName("sender_name")
    var userName: String? = ""

    /**
     * 发起人的id
     */
    var creater: String? = ""

    /**
     * 礼物图片
     */
    @SerializedName("gift_thumb")
    var sendGiftThumb: String? = null

    /**
     * 自定义
     */
    var customize: String? = ""

    /**
     * 所有参与人员
     */
    var list: List<MemberInfo>? = null

    /**
     * 中奖人员
     */
    @SerializedName("luck_list")
    var luckyList: List<MemberInfo>? = null

    /**
     * Reads param as an integer: "50" gives 50, while a null, empty or non-numeric param gives 0,
     * because the parse exception is swallowed and temp keeps its start value.
     */
    val goldNum: Int
        get() {
            var temp = 0
            try {
                if (null != param) {
                    temp = Integer.parseInt(param)
                }
            } catch (ex: Exception) {
                //不做处理
            }
            return temp
        }

    val luckNum: Int
        get() {
            // A null luckyList and an empty one both count as 0 winners.
            return if (null == luckyList) 0 else luckyList!!.size
        }

    val luckyNames: String
        get() {
            val name = StringBuilder("")
            luckyList?.forEach {
                // Puts a separator only once the builder holds text, so winners A, B and C give
                // "A, B, C", and a null or empty list gives "".
                if (!TextUtils.isEmpty(name)) {
                    name.append(", ")
                }
                name.append(it.nickname)
            }
            return name.toString()
        }

    val isCreator: Boolean
        get() {
            // Plain string equality, so this is false when creater is null.
            return ResourceUtils.getUserId() == creater
        }

    val isLuckyMem: Boolean
        get() {
            luckyList?.let {
                it.forEach { luckyMem ->
                    if (ResourceUtils.getUserId() == luckyMem.userId) {
                        // Because forEach is inline, this return leaves the getter on the first
                        // matching winner; a null list or no match falls through to false.
                        return true
                    }
                }
            }
            return false
        }

    /**
     * One participant or winner entry; nickname feeds luckyNames and userId feeds isLuckyMem.
     */
    class MemberInfo : Serializable {

        /**
         * 中奖值
         */
        var number: Int = 0

        /**
         * 用户id
         */
        @SerializedName("user_id")
        var userId: String = ""

        /**
         * 用户昵称
         */
        var nickname: String = ""

        /**
         * 用户号码
         */
        @SerializedName("user_no")
        var userNo: String = ""

        /**
         * 用户头像
         */
        var avatar: String = ""
    }

}
