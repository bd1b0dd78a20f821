/*
 * Holds the app's server addresses, request action names and web page links as static fields, and
 * switches them between environments at run time. initServer resets the request, socket and page
 * bases to the release set and lets a system property override them with one local address. It
 * then rebases every page link from the previous H5_base onto the new one. changeServer flips and
 * stores isReleaseEnv and reruns initServer, then pushes RONG_UID_TAG to the IM manager and has
 * the application rebuild its network setup. The page links are first built from H5_base at class
 * load, which works because H5_base is declared, and so initialised, before them.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.MmkvCache;
import com.lorvofen.liaoba.tencentIM.IMManager;

import game.GameViewModel;

public class NetWorkApi {

    /**
     * Human-readable version; CLIENT_VERSION below carries the same number as digits only, with
     * 1.14.1 appearing there as 1, 14, 01.
     */
    public final static String VERSION = "1.14.1";// app版本号
    public static final String CLIENT_VERSION = "11401";// app版本号
    public static String CHANNEL = "";

    /**
     * 第三方地址
     */
    public static final String AWS3_BASE_URL = "https://image.media-one.example/";
    public static final String VIDEO_LIVE = "video_live";
    public static final String audio = "audio";
    @Deprecated
    public static final String service_base = "/app/index.php?";


    // 海外正式
    public static String[] baseUrl_abroads = {"https://api.service-one.example"};
    /**
     * These arrays are replaced by new arrays rather than edited in place, in setReleaseUrl,
     * setDebugUrl and the local override, so code that kept a reference to an earlier array keeps
     * the earlier addresses.
     */
    public static String[] WEBSOCKET_URLS = {"wss://wss.service-one.example"};
    /**
     * Root of every page link declared below; initServer reads it before changing it, so that
     * refreshPageLinks knows how many leading characters to cut from each link.
     */
    public static String H5_base = "https://h5.media-one.example";
    public static String baseUrl_new_abroad = "https://api.service-one.example";
    /**
     * changeServer hands this to IMManager as the server prefix; setReleaseUrl sets it to
     * real_RONG_UID_TAG and setDebugUrl sets it to "test".
     */
    public static String RONG_UID_TAG = "chinese";

    /**
     * Set true by setDebugUrl and false by setReleaseUrl; initServer always runs setReleaseUrl, so
     * the flag is false after every initServer call.
     */
    public static boolean isDebugForBelmeNex = false;


    /**
     * Initialised false; changeServer flips it and writes the new value to MmkvCache under the key
     * "isReleaseEnv".
     */
    public static boolean isReleaseEnv = false;


    /**
     * The flag is flipped and stored first. initServer then rebuilds the bases and RONG_UID_TAG,
     * and only after that are the IM prefix and the application's network configuration refreshed,
     * so both see the values initServer just chose. Calling it twice flips the flag back to where
     * it started.
     */
    public static void changeServer(){
        isReleaseEnv = !isReleaseEnv;
        MmkvCache.getInstance().putBoolean("isReleaseEnv", isReleaseEnv);
        initServer();
        IMManager.Companion.setServerPrefix(RONG_UID_TAG);
        BaseApplication.getApplicationInstance().configureNetwork();
    }

    /**
     * Can run any number of times: each run captures the current H5_base as the old root, so page
     * links are rebased from wherever they point now, not from their class-load value.
     */
    public static void initServer(){
        // Must be read before setReleaseUrl or the local override changes H5_base; its length is
        // the prefix that refreshPageLinks strips from each link.
        String oldH5Base = H5_base;

        // Both game URLs are rewritten on every call; only baseUrl follows the local override
        // below, while testBaseUrl keeps this value.
        GameViewModel.testBaseUrl = "https://test.service-one.example";
        GameViewModel.baseUrl = "https://api.service-one.example";

        // Runs before the property is read, so that a local address, when one is given, replaces
        // the release values instead of being overwritten by them.
        setReleaseUrl();
        // A local server (the stand-in in stubs/server, for the start command and tests) when the setting names one.
        String local = System.getProperty("wagas.server");
        if (local != null) {
            // The chained assignment gives the game base, request base and page root the same
            // string, so the page links are also moved under the local address.
            GameViewModel.baseUrl = baseUrl_new_abroad = H5_base = local;
            baseUrl_abroads = new String[]{local};
            WEBSOCKET_URLS = new String[]{local.replaceFirst("^http", "ws")};
        }
        // Has to come after every change to H5_base, since it takes the final H5_base as the new
        // root.
        refreshPageLinks(oldH5Base);
    }

    /**
     * Moves every page link from the given base onto the current H5_base.
     */
    private static void refreshPageLinks(String oldBase) {
        int n = oldBase.length();
        // Any new page link field must be added to this list, or it keeps pointing at the old root
        // after a server change.
        BANNER_APPLY_RULE = H5_base + BANNER_APPLY_RULE.substring(n);
        FAMILY_LEVEL_DETAIL = H5_base + FAMILY_LEVEL_DETAIL.substring(n);
        LOTTERY = H5_base + LOTTERY.substring(n);
        USER_CUSTOM_GIFT_GET = H5_base + USER_CUSTOM_GIFT_GET.substring(n);
        GIFT_RECEIVE_SELF = H5_base + GIFT_RECEIVE_SELF.substring(n);
        COMMUNITY_COMMENT_REVIEW = H5_base + COMMUNITY_COMMENT_REVIEW.substring(n);
        COUPLE_HOUSE_RULE = H5_base + COUPLE_HOUSE_RULE.substring(n);
        CHAT_ROOM_GAMES_OKEY_RULE = H5_base + CHAT_ROOM_GAMES_OKEY_RULE.substring(n);
        GAME_LUCKY_EGG = H5_base + GAME_LUCKY_EGG.substring(n);
        GAME_LUCKY_LOTTERY_BOX = H5_base + GAME_LUCKY_LOTTERY_BOX.substring(n);
        GAME_CAMEL_PARK = H5_base + GAME_CAMEL_PARK.substring(n);
        USER_LEVEL_RULE = H5_base + USER_LEVEL_RULE.substring(n);
        LIVING_POLICY = H5_base + LIVING_POLICY.substring(n);
        CP_CAR_PARK = H5_base + CP_CAR_PARK.substring(n);
        GUILD_MONTH_ACTIVITY = H5_base + GUILD_MONTH_ACTIVITY.substring(n);
        ACTIVITY_SUPPORT_APPLY_RULE = H5_base + ACTIVITY_SUPPORT_APPLY_RULE.substring(n);
        MONTH_RECHARGE_LINK = H5_base + MONTH_RECHARGE_LINK.substring(n);
        ARENA_SKILL_RULE_LINK = H5_base + ARENA_SKILL_RULE_LINK.substring(n);
    }

    /**
     * Switches the request, socket, page and IM values to the test set and raises
     * isDebugForBelmeNex. It leaves the page links as they are, because only initServer captures
     * the old root and calls refreshPageLinks.
     */
    private static void setDebugUrl(){
        // 外网测试
        baseUrl_abroads = new String[]{"https://test.service-one.example"};
        WEBSOCKET_URLS = new String[]{"ws://test-ws.service-one.example"};
        // test_H5_base is a plain mutable field, so whatever it holds when this runs becomes the
        // page root.
        H5_base = test_H5_base;
        baseUrl_new_abroad = test_baseUrl_new_abroad;
        RONG_UID_TAG = "test";

        isDebugForBelmeNex = true;
    }
    /**
     * Mirror of setDebugUrl using the real_ values. The two array literals repeat the values of
     * real_baseUrl_abroad and real_WEBSOCKET_URL_1 instead of referring to those constants, so
     * editing one does not change the other.
     */
    private static void setReleaseUrl(){
        // 海外正式
        baseUrl_abroads = new String[]{"https://api.service-one.example"};
        WEBSOCKET_URLS = new String[]{"wss://wss.service-one.example"};
        H5_base = real_H5_base;
        baseUrl_new_abroad = real_baseUrl_new_abroad;
        RONG_UID_TAG = real_RONG_UID_TAG;

        isDebugForBelmeNex = false;
    }


    /**
     * static final fields initialised with literals are compile-time constants, so they are
     * available before any static initialiser runs, and they never change.
     */
    public static final String real_baseUrl_abroad = "https://api.service-one.example";
    /**
     * baseUrl_abroad and WEBSOCKET_URL_1 take the real values once at class load; neither
     * initServer, setReleaseUrl nor setDebugUrl reassigns them.
     */
    public static String baseUrl_abroad = real_baseUrl_abroad;
    public static final String real_WEBSOCKET_URL_1 = "wss://wss.service-one.example";
    public static String WEBSOCKET_URL_1 = real_WEBSOCKET_URL_1;
    public static final String real_H5_base = "https://h5.media-one.example";
    public static final String real_baseUrl_new_abroad = "https://api.service-one.example";
    public static final String real_RONG_UID_TAG = "chinese";



    public static final String test_baseUrl_abroad = "https://test.service-one.example";
    public static final String test_WEBSOCKET_URL_1 = "ws://test-ws.service-one.example";
    /**
     * Unlike the other test_ values, these two are not final, so they can be changed at run time
     * before setDebugUrl copies them.
     */
    public static String test_H5_base = "https://test.web-two.example";
    public static String test_baseUrl_new_abroad = "https://test.service-one.example";
    public static final String test_RONG_UID_TAG = "test";


    public static final String news_message = "message";// 消息列表
    public static final String news_chat = "chat";// 聊天-消息列表

    /**
     * getIndexHurdle and hurdle both hold "index_hurdle"; they are separate constants, so editing
     * one leaves the other unchanged.
     */
    public static final String getIndexDiscovery = "index_find";
    public static final String getIndexCollectRoom = "index_collect_room";
    public static final String getIndexHurdle = "index_hurdle";
    public static final String changeInfo = "change_info";
    public static final String search = "index_query";


    /*==================== 注册登录 ====================*/
    public static final String getList = "list";// 获取国家
    public static final String getLoginInfo = "login_new";// 获取登录信息
    public static final String getCode_new = "send_sms"; // 获取验证码
    public static final String userToken = "user_token";// token失效，重新登录


    /*=============== 家族模块============= */
    public static final String getFamily = "family";  // 获取家族信息

    /*==================== 用户信息 ====================*/
    public static final String getUserDetail = "usercenter";
    public static final String getRankingList = "index_rank";// 排行榜
    public static final String getRankingCPList = "index_cp_rank";// 排行榜-CP
    /**
     * Same value as getChatRoomOfCountryList; the two are independent constants.
     */
    public static final String country_rank = "index_rank_country";// 排行榜
    public static final String editUserInfo = "change_user";


    /*==================== 用户钱包 ====================*/
    public static final String invite = "invite";
    public static final String income = "income";// 收益
    public static final String putForward = "tixian";// 提现
    public static final String recharge = "recharge";// 充值


    // 背包
    public static final String backpack = "backpack";
    public static final String mall = "shop";// 商城
    public static final String crystal = "crystal";// 水晶


    public static final String buddy_operation = "buddy";// 伴侣
    public static final String friends_operation = "friends";// 好友
    public static final String task_manager = "task";



    /*==================== 集合其他应用业务身体 ====================*/
    public static final String application = "application";// 业务集合
    public static final String hurdle = "index_hurdle";// 闯关
    public static final String treasure = "red_package";
    public static final String special = "special";// 订阅
    public static final String charm = "charm";
    public static final String vote = "vote";// 投票
    public static final String chat_room_gift_give = "gift";
    public static final String chat_room_gift_give_new = "SendGift";
    public static final String chat_room_backpack_give_new = "BackpackGift";
    public static final String room_support = "room_support";//游戏房间，主播支持
    /**
     * 游戏
     */
    public static final String domino = "domino";
    public static final String ludo = "ludo";
    public static final String room_game = "room_game";
    public static final String chat_room_game_finger = "fist";// 猜拳
    public static final String activity = "index_active_rank";

    public static final String chat_room_ranking_list = "index_room_rank";
    public static final String order_hall = "appeal";
    public static final String chat_room_week_star = "index_active_week_rank";


    public static final String pk = "pk";
    public static final String chat_room_background = "background";
    public static final String chat_room_operation = "room";


    public static final String getHomeRecommend = "recommend"; // 首页-推荐
    public static final String getHomeNewRoom = "index_new_user_room"; // 首页-新人房间


    public static final String getGroup = "group";

    public static final String getChatRoomOfCountryList = "index_rank_country";

    /**
     * 前往活动界面文档地址链接汇总
     */
    //bannerSDK规则入口地址
    public static String BANNER_APPLY_RULE = NetWorkApi.H5_base + "/action/activityhtml/bannerAd/bannerAd/index.html";


    //家族等级详情链接
    public static String FAMILY_LEVEL_DETAIL = NetWorkApi.H5_base + "/action/activityhtml/familyLevel.html";
    //幸运转盘
    public static String LOTTERY = NetWorkApi.H5_base + "/action/activityhtml/regularLottery2/page.html";
    //用户专属礼物跟经验加成入口地址
    public static String USER_CUSTOM_GIFT_GET = NetWorkApi.H5_base + "/action/activityFile/brilaTiaId/index.html";
    //我收到的礼物页面
    public static String GIFT_RECEIVE_SELF = NetWorkApi.H5_base + "/action/appH5/getrewards/page.html";
    //社区评论
    public static String COMMUNITY_COMMENT_REVIEW = NetWorkApi.H5_base + "/action/appH5/reviewComments/page.html";
    //CP交友规则页面
    public static String COUPLE_HOUSE_RULE = NetWorkApi.H5_base + "/action/appH5/cpRule/index.html";
    //聊天室Okey游戏规则
    public static String CHAT_ROOM_GAMES_OKEY_RULE = NetWorkApi.H5_base + "/action/appH5/okey_rule/index.html";
    //幸运扭蛋活动链接
    public static String GAME_LUCKY_EGG = NetWorkApi.H5_base + "/action/activityhtml/luckEgg/page.html";

    //幸运抽卡活动链接
    public static String GAME_LUCKY_LOTTERY_BOX = NetWorkApi.H5_base + "/action/activityFile/2021_12_20/page.html";
    //大篷车活动链接
    public static String GAME_CAMEL_PARK = NetWorkApi.H5_base + "/action/activityhtml/gameEden/index.html";
    //用户等级详细链接
    public static String USER_LEVEL_RULE = NetWorkApi.H5_base + "/action/activity_one/levelDetails/index.html";
    //活跃主播规则跟主播说明规则
    public static String LIVING_POLICY = NetWorkApi.H5_base + "/action/activity_one/Live_rules/index.html"; // 签约主播的声明
    //车队pk，CP游乐园活动页面跳转
    public static String CP_CAR_PARK = NetWorkApi.H5_base + "/action/ActiveFolder/22_11_10_SpecialCP/index.html";
    //公会周月活动跳转
    public static String GUILD_MONTH_ACTIVITY = NetWorkApi.H5_base + "/action/activity_one/FamilyWeekRank/index.html";
    //活动支持活动入口申请规则入口
    public static String ACTIVITY_SUPPORT_APPLY_RULE = NetWorkApi.H5_base + "/action/ActiveFolder/23_03_15_specialColumn/index.html";
    //月度充值参与跳转链接
    public static String MONTH_RECHARGE_LINK = NetWorkApi.H5_base + "/action/ActiveFolder/23_04_21_FirstCharge_V2/index.html";

    //竞技场规则跳转链接
    public static String ARENA_SKILL_RULE_LINK = NetWorkApi.H5_base + "/action/appH5/230613/index.html";
}
