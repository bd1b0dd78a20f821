/*
 * Collects the web page locations the app opens. Relative paths are kept private and become
 * absolute URLs by prefixing the current H5 base address, and a few public constants are already
 * full URLs. Each getter joins host and one path at call time, so its result follows later changes
 * to NetWorkApi.H5_base. The family center getter also appends a query parameter read from
 * CacheManager. Two getters hold their path inline instead of in a constant.
 */
package com.lorvofen.liaoba.api

import app.skin.CacheManager

/**
 * Each private path starts with a slash because the getters join it to the base by plain
 * concatenation, adding no separator. A base that ends in a slash would therefore produce a double
 * slash.
 */
object H5Constants {
    /**
     * 主播详情
     */
    private const val ZHUBO_DETAIL = "/action/ActiveFolder/21_08_11index_auditor/index.html"

    /**
     * 我的等级
     */
    private const val MY_LEVEL = "/action/wagasEndin/level/wealth.html?is_hide_toolbar=1&is_dark_theme=1"

    /**
     * 登录帮助链接
     */
    private const val LOGIN_HELP_RULE = "/action/wagasEndin/tickling/page.html"
    /**
     * These public constants are full URLs used as they are. They are never prefixed with the H5
     * base address and do not follow changes to it.
     */
    const val PRIVACY_POLICY =
        "https://h5.policy.example/action/appH5/agreement20231116/Privacy_Policy.html"
    const val TEAMS_OF_SERVICE =
        "https://h5.policy.example/action/appH5/agreement20231116/Terms_of_Service.html"
    const val COPYRIGHT_POLICY =
        "https://h5.policy.example/action/appH5/agreement20231116/Copyright_Policy.html"
    const val OFFICIAL_WEBSITE =
        "https://www.official.example/"

    /**
     * 宝箱规则
     */
    private const val TREASURE_RULE = "/action/wagasEndin/treasure_rules/page.html"

    /**
     * 乱斗抽奖
     */
    private const val CHAT_ROOM_LOTTERY_RULE = "/action/ActiveFolder/wagas_24_08_07_RuleDescription/index.html"

    /**
     * 魅力说明
     */
    private const val CHARM_CALCULATION_RULE = "/action/wagasEndin/calculateCharm/page.html"

    /**
     * 聊天室玩法说明
     */
    private const val CHAT_ROOM_GAMES_RULE = "/action/wagasEndin/rule/page.html"

    /**
     * 晶体说明
     */
    private const val CRYSTAL_RULE = "/action/wagasEndin/crystalRules/page.html"

    /**
     * 房间支持说明
     */
    private const val ROOM_SUPPORT_URL = "/action/wagasEndin/rule/room_support.html"

    /**
     * 播卡商店
     */
    private const val BROADCAST_CARD_STORE = "/action/wagasEndin/IOSbuyVIP/page.html"

    /**
     * 专属关系说明
     */
    private const val SPECIAL_RELATIONSHIP_RULE = "/action/wagasEndin/specialRelationRule/page.html"

    /**
     * 家族返点政策
     */
    private const val FAMILY_REBATE_ROLE = "/action/wagasEndin/rule/family_rules.html"

    /**
     * 分享房间URL
     */
    private const val SHARE_FALLBACK_URL_ROOM = "/action/wagasEndin/InviteCode/sharePage.html"

    /**
     * 分享邀请码URL
     */
    private const val SHARE_FALLBACK_URL_INVITATION = "/action/wagasEndin/InviteCode/inviteCodeshare.html"

    /**
     * 代理商充值连接
     */
    private const val AGENT_RECHARGE_LINK = "/action/wagasEndin/InviteCode/topup_two.html"

    /**
     * 责任告示英文
     */
    private const val RESPONSIBILITY_RULE_EN = "/action/wagasEndin/game/Management_en.html"

    /**
     * 责任告示阿语
     */
    private const val RESPONSIBILITY_RULE_AR = "/action/wagasEndin/game/Management_ar.html"

    /**
     * 责任告示土耳其语
     */
    private const val RESPONSIBILITY_RULE_TR = "/action/wagasEndin/game/Management_tr.html"

    /**
     * 责任告示印尼语
     */
    private const val RESPONSIBILITY_RULE_IN = "/action/wagasEndin/game/Management_id.html"

    /**
     * 代理商邀请充值连接
     */
    private const val AGENT_INVITE_RECHARGE_LINK = "/action/wagasEndin/InviteCode/agent.html"

    /**
     * 邀请有礼
     */
    private const val INVITATION_NEW = "/action/wagasEndin/2021_08_12_inviter/index.html"
    /**
     * 家族中心
     */
    private const val FAMILY_CENTER_URL = "/action/wagasEndin/family/index.html?game_screen_state=1"

    /**
     * 聊天里游戏任务奖励
     */
    private const val CHAT_ROOM_GAME_TASK_REWARD = ""

    /**
     * 聊天里游戏Ludo
     */
    private const val CHAT_ROOM_MAGIC_LUDO_RULE = "/action/wagasEndin/MagicLudoRule/index.html"

    /**
     * 聊天里游戏Domino
     */
    private const val CHAT_ROOM_MAGIC_DOMINO_RULE  = "/action/wagasEndin/gameRulesPage/dominoRule.html"

    /**
     * 聊天里游戏Uno
     */
    private const val CHAT_ROOM_UNO_RULE ="/action/wagasEndin/UNO_rules/index.html"

    /**
     * CP排行
     */
    private const val  CP_RANK ="/action/wagasEndin/CoupleChallenge/index.html"

    /**
     * CP活动排行
     */
    private const val  CP_ACTIVITY_RANK ="/action/wagasEndin/CoupleChallengeTwo/index.html"

    @JvmStatic
    fun getCRYSTAL_RULE(): String {
        return host + CRYSTAL_RULE
    }


    @JvmStatic
    fun getFAMILY_CENTER_URL(): String {
        // The path already carries a query string after "?", so the extra parameter is joined with
        // an ampersand. The result has the form host + path + "&news=" + the cached value, and
        // that value is read again on every call.
        return host + FAMILY_CENTER_URL+"&news="+CacheManager.getInstance().getNews()
    }

    @JvmStatic
    fun getFAMILY_REBATE_ROLE(): String {
        return host + FAMILY_REBATE_ROLE
    }


    // Read on every call so a changed H5 base address takes effect
    private val host: String
        get() = NetWorkApi.H5_base

    @JvmStatic
    fun getLOGIN_HELP_RULE(): String {
        return host + LOGIN_HELP_RULE
    }

    @JvmStatic
    fun getMY_LEVEL(): String {
        return host + MY_LEVEL
    }
    @JvmStatic
    fun getRESPONSIBILITY_RULE_AR(): String {
        return host + RESPONSIBILITY_RULE_AR
    }
    @JvmStatic
    fun getRESPONSIBILITY_RULE_EN(): String {
        return host + RESPONSIBILITY_RULE_EN
    }
    @JvmStatic
    fun getRESPONSIBILITY_RULE_IN(): String {
        return host + RESPONSIBILITY_RULE_IN
    }
    @JvmStatic
    fun getRESPONSIBILITY_RULE_TR(): String {
        return host + RESPONSIBILITY_RULE_TR
    }

    @JvmStatic
    fun getROOM_SUPPORT_URL(): String {
        return host + ROOM_SUPPORT_URL
    }

    @JvmStatic
    fun getSPECIAL_RELATIONSHIP_RULE(): String {
        return host + SPECIAL_RELATIONSHIP_RULE
    }

    @JvmStatic
    fun getZHUBO_DETAIL(): String {
        return host + ZHUBO_DETAIL
    }
    fun getAGENT_INVITE_RECHARGE_LINK(): String {
        return host + AGENT_INVITE_RECHARGE_LINK
    }
    fun getAGENT_RECHARGE_LINK(): String {
        return host + AGENT_RECHARGE_LINK
    }

    fun getBROADCAST_CARD_STORE(): String {
        return host + BROADCAST_CARD_STORE
    }

    fun getCHARM_CALCULATION_RULE(): String {
        return host + CHARM_CALCULATION_RULE
    }
    fun getCHAT_ROOM_GAMES_RULE(): String {
        return host + CHAT_ROOM_GAMES_RULE
    }

    fun getCHAT_ROOM_GAME_MONSTER_CRUSH_RULE(): String {
        // The path here is written inline instead of in a private constant, so this line is the
        // only place to change it.
        return host +"/action/wagasEndin/gameRulesPage/crushRule.html"
    }

    fun getCHAT_ROOM_GAME_TASK_REWARD(): String {
        // Unlike every other getter in this object, this returns its constant as it stands, with
        // no host in front.
        return CHAT_ROOM_GAME_TASK_REWARD
    }

    fun getCHAT_ROOM_LOTTERY_RULE(): String {
        return host + CHAT_ROOM_LOTTERY_RULE
    }

    fun getCHAT_ROOM_MAGIC_DOMINO_RULE(): String {
        return host +CHAT_ROOM_MAGIC_DOMINO_RULE
    }

    fun getCHAT_ROOM_MAGIC_LUDO_RULE(): String {
        return host +CHAT_ROOM_MAGIC_LUDO_RULE
    }
    fun getCHAT_ROOM_UNO_RULE(): String {
        return host +CHAT_ROOM_UNO_RULE
    }
    fun getCP_ACTIVITY_RANK(): String {
        return host +CP_ACTIVITY_RANK
    }

    fun getCP_RANK(): String {
        return host +CP_RANK
    }

    fun getINVITATION_NEW(): String {
        return host + INVITATION_NEW
    }

    fun getLUCKY_FRUIT_ACTIVITY(): String {
        // As with the monster crush getter, the path is inline and is joined to the current host
        // on each call.
        return host + "/action/activity_two/24_04_01_Fruit_Machine/index.html"
    }

    fun getSHARE_FALLBACK_URL_INVITATION(): String {
        return host + SHARE_FALLBACK_URL_INVITATION
    }

    fun getSHARE_FALLBACK_URL_ROOM(): String {
        return host + SHARE_FALLBACK_URL_ROOM
    }

    fun getTREASURE_RULE(): String {
        return host + TREASURE_RULE
    }
}
