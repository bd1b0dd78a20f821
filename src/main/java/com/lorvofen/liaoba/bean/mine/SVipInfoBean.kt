/*
 * Gson-parsed membership state with derived views over it. realLevel weighs the freeze state and
 * premium expiry against the server clock. PrivilegeAuth turns integer switches into booleans, and
 * Record holds one top-up or grant entry. PrivilegeBean is a display item filled in by its
 * constructors.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils

/**
 * 特权bean
 */
class SVipInfoBean {

    var level = 0
    var point: Int = 0
    @SerializedName("out_time") var outTime: Long = 0
    @SerializedName("premium_time") var premiumTime: Long = 0
    @SerializedName("privilege_info") var privilegeAuthInfo: PrivilegeAuth? = null
    /**
     * Stores the JSON key state here, where a value of 2 marks the membership frozen.
     */
    @SerializedName("state") var freeze = 0
    @Transient var nextLevelPoint = 0
    /**获取当前会员等级
     */
    val realLevel: Int
        get() = if (isFreeze || premiumTime <= LevelBadgeUtils.getServerTime()) {
            0
        } else level

    val isFreeze: Boolean
        get() = freeze == 2

    class PrivilegeAuth {
        /**用户排行榜荣誉呈现"0"1 开启 NO
         */
        @SerializedName("rank_hint") var rankHint = 0

        /**是否可接受好友在线通知"0"1 开启 NO
         */@SerializedName("notify_on") var onlineNotice = 0

        /**是否显示访客私密
         */@SerializedName("visitor_hint") var visitorHint = 0

        /**是否展示礼物墙排名
         */@SerializedName("gift_wall_hint") var giftWallHint = 0

        /**是否家族限制接受进入家族但不接受家族成员查看会员特权状态
         */@SerializedName("go_after_forbid") var goAfterForbid = 0
        /**
         * Each flag reads true only for exactly 1, while 0 or any other value reads false.
         */
        val isRankHint: Boolean
            get() = rankHint == 1
        val isOnlineNotice: Boolean
            get() = onlineNotice == 1
        val isVisitorHint: Boolean
            get() = visitorHint == 1
        val isGiftWallHint: Boolean
            get() = giftWallHint == 1
        val isGoAfterForbid: Boolean
            get() = goAfterForbid == 1
    }

    class Record {
        @Transient var isLosePoint = false
        /**充值等级。
         */
        var level = 0

        /**充值/赠送类型 1充值 2赠送
         */
        var type = 0

        /**充值时间。
         */@SerializedName("created_at") var createTime: String? = ""

        /**充值金额。
         */@SerializedName("pay_money") var payMoney: String? = ""
    }

    /**
     * 会员特权类
     */
    class PrivilegeBean {
        constructor(level: Int, iconRes: Int, desRes: Int, bigIconRes: Int = 0, type: Int = -1) {
            sVIPLevel = level
            this.iconRes = iconRes
            this.desRes = desRes
            iconFreezeDes = bigIconRes
            this.type = type
        }

        /**
         * All parameters have defaults, so PrivilegeBean() lands here with level 1, zero
         * resources, type -1 and an empty desCon. The freeze argument ends up in iconFreezeDes.
         */
        constructor(imageRes: Int = 0, textRes: Int = 0, freeze: Int
        = 0, desStr: String? ="", layoutRes: Int = 0) : this(1, imageRes, textRes, freeze) {
            desCon = desStr ?: ""
            customLayoutRes = layoutRes
        }

        /**
         * Property initializers run before either constructor body, so these defaults never
         * overwrite the values the constructors assign.
         */
        var sVIPLevel = 0
        var iconRes = 0
        var desRes =0
        var iconRes2 = 0
        var iconFreezeDes = 0
        var desCon = ""
        var switchDesc: String? = ""
        var customLayoutRes = 0
        var isSwitchOn = false
        var type = 0

        var isHaveSwitchBtn = false
    }

}
