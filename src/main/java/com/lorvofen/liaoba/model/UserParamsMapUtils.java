/*
 * Builds the parameter maps for user-related server requests: profile edits, login, follows,
 * blacklist, bans, props, tasks, guild notices, appeals and locale lookup. Each static method
 * starts from a fresh BaseParamsMapUtils.getDefaultParams(), sets an "op" value and its own
 * fields, then usually hands the result to getRequestParamsMap with a route string such as
 * "friends", "appeal" or "change_user". The methods hold no state of their own and can be called
 * in any order. Some values come from ResourceUtils, BaseApplication and NetWorkApi at call time,
 * so role, push id, family id and locale reflect the moment of the call.
 */
package com.lorvofen.liaoba.model;

import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.ParamEncoder;

import params.RequestParams;

import java.util.Map;

/**
 * 用户相关
 */
public class UserParamsMapUtils extends BaseParamsMapUtils {
    /**
     * Sends op "share" on the "login_new" route with nothing beyond the default fields.
     */
    public static Map<String, String> getPromoteParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "share");
        return getRequestParamsMap("login_new",params);
    }

    //获取邀请体现
    public static Map<String, String> getPromoteWithdrawalParams() {
        // Shares the "friends" route with the follow, user-list and guild builders; only the op
        // "recharge_tixian" sets this request apart.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "recharge_tixian");
        return getRequestParamsMap("friends",params);
    }

    public static Map<String, String> getSuperBannedIdWithTimeParams(String otherId, String reason, int time) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        // The op is chosen at call time from ResourceUtils.isAdmin(), so the same ban
        // request goes to "country_super" or "super" depending on the current user's role.
        if(ResourceUtils.isAdmin()) params.put("op", "country_super");
        else params.put("op", "super");
        // Operation type "1" marks a timed ban of an id, and "2" in getSuperBannedDeviceParams
        // marks a device ban. The duration is turned into text by concatenation, so 30 becomes
        // "30".
        params.put("operation_type", "1");
        params.put("other_id", otherId);
        params.put("reason", reason);
        params.put("time", "" + time);
        return getRequestParamsMap("message",params);
    }

    /**
     * Mirrors the timed id ban with the same role-based op, but sends operation_type "2" and no
     * time field.
     */
    public static Map<String, String> getSuperBannedDeviceParams(String otherId, String reason) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        if(ResourceUtils.isAdmin()) params.put("op", "country_super");
        else params.put("op", "super");
        params.put("operation_type", "2");
        params.put("other_id", otherId);
        params.put("reason", reason);
        return getRequestParamsMap("message",params);
    }
    /**
     * 获取体现金额
     */
    public static Map<String, String> getScoreParams(int type) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        // Only type 1 selects "go_score"; any other value, 0 or negative included, falls back to
        // "score".
        params.put(
            "op",
            type == 1 ? "go_score" : "score");
        return getRequestParamsMap("change_user",params);
    }
    /**
     * 获取支付宝账号列表
     */
    public static Map<String, String> getAliPayParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "alipay_info");
        return getRequestParamsMap("list",params);
    }
    /**
     * 配置用户信息
     *
     * @param key   配置项的key
     * @param value 配置项的value
     */


    public static Map<String, String> getUserInfoEditParams(String key, String value) {
        // Unlike the other builders, this one returns params.build() directly instead of
        // getRequestParamsMap(), so no route name is attached.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "change_user");
        // Maps each field name to the numeric type the server expects, for example "sex" to 4 and
        // "sign" to 8. A key not listed leaves "type" unset and sends only op and content. A null
        // key throws NullPointerException, as a String switch does.
        switch (key) {
            case "nickname":
                params.put("type", 2);
                break;
            case "country":
                params.put("type", 3);
                break;
            case "sex":
                params.put("type", 4);
                break;
            case "province":
                params.put("type", 5);
                break;
            case "birthday":
                params.put("type", 6);
                break;
            case "tip":
                params.put("type", 7);
                break;
            case "sign":
                params.put("type", 8);
                break;
        }
        params.put("content", value);
        return params.build();
    }

    /**
     * The op value is also the name of the second field. With op "x" and key "k" the map holds
     * op=x, x=k and back_id.
     */
    public static Map<String, String> getUserInfoEditParams(String op, String key, String backId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", op);
        params.put(op, key);
        params.put("back_id", backId);
        return getRequestParamsMap("change_user",params);
    }

    /**
     * Uploads a thumbnail as change_user type 1, the slot just below nickname's 2 in the key/value
     * overload. Unlike that overload, it goes through getRequestParamsMap with the "change_user"
     * route.
     */
    public static Map<String, String> getUpLoadThumbParams(String content) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "change_user");
        params.put("type", 1);
        params.put("content", content);
        return getRequestParamsMap("change_user",params);
    }

    /**
     * 配置用户信息
     *
     * @param avatar      头像
     * @param nickName    昵称
     * @param country     国家id
     * @param sex         性别
     * @param inviteCode  邀请码
     */
    public static Map<String, String> getUserInfoEditParams(String avatar, String nickName, int sex, int country,
                                                            String inviteCode,int provinceId) {
        // Sends every profile field in one "new_user" request. Sex, country and province are ints
        // and inviteCode is sent as given, with no encoding.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "new_user");
        params.put("nickname", nickName);
        params.put("avatar", avatar);
        params.put("sex", sex);
        params.put("country", country);
        params.put("invite_code", inviteCode);
        params.put("province_id", provinceId);
        return getRequestParamsMap("change_user",params);
    }

    /**
     * 获取背包数据
     */
    public static Map<String, String> getBackPacketParams(String otherId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "backpack_list");
        // Ids are passed through ParamEncoder.encode() here and in several other builders; plain
        // ids are sent in others such as getFeedBackParams and getSuperBannedIdWithTimeParams, so
        // keep each field the way it is.
        params.put("other_id", ParamEncoder.encode(otherId));
        return getRequestParamsMap("honorcenter",params);
    }

    public static Map<String, String> getBalance() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "get_info");
        return getRequestParamsMap("room_game",params);
    }


    /**
     * Snapchat login also sends the push id, the stored advertising id and the channel constant.
     * The two stored openinstall values default to "" when nothing was saved, so the fields are
     * always present.
     */
    public static Map<String, String> getSnapLoginParams(String snapchatId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "snapchat");
        params.put("snapchat_id", snapchatId);
        params.put("push_id", ResourceUtils.getPushId());
        params.put("ad_id", BaseApplication.advertisingId);
        params.put("superior", ResourceUtils.getString("openinstall_super_id","") );
        params.put("room_id", ResourceUtils.getString("openinstall_room_id","") );
        params.put("channel", NetWorkApi.CHANNEL);
        return getRequestParamsMap("login_new",params);

    }

    /**
     * The type argument is sent as given, and the target id is encoded before it goes under
     * other_id.
     */
    public static Map<String, String> getSetBlackParams(String otherId, int type) {

        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "set_black");
        params.put("other_id", ParamEncoder.encode(otherId));
        params.put("type", type);
        return getRequestParamsMap("change_info",params);

    }
    public static Map<String, String> getSimpleUserDetailParams(String customer_id) {

        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        // With op "simple", this differs from getUserDetailParams only in that op, since both send
        // customer_id unencoded on the "usercenter" route.
        params.put("op", "simple");
        params.put("customer_id", customer_id);
        return getRequestParamsMap("usercenter",params);

    }

    public static Map<String, String> getUserDetailParams(String customer_id) {

        // No op is set here, so the request carries only the default fields plus customer_id.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("customer_id", customer_id);
        return getRequestParamsMap("usercenter",params);

    }

    /**
     * The page number is sent as an int, and the wall owner's id is encoded.
     */
    public static Map<String, String> getGiftWallListParams(String userId, int page) {

        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "hall_list");
        params.put("other_id", ParamEncoder.encode(userId));
        params.put("page", page);
        return getRequestParamsMap("list",params);

    }

    public static Map<String, String> getFeedBackParams(String feed_id, String text, String feed_number, String other_id, String room_id, String thumb) {

        // Every argument, other_id included, is sent exactly as passed, with none run through
        // ParamEncoder.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "setfeedback");
        params.put("feed_id", feed_id);
        params.put("text", text);
        params.put("feed_number", feed_number);
        params.put("other_id", other_id);
        params.put("room_id", room_id);
        params.put("thumb", thumb);
        return getRequestParamsMap("change_info",params);
    }

    /**
     * 道具使用
     *
     * @param id
     */
    public static Map<String, String> getPropInUse(String id) {

        // Prop use and getPropUnUse share the "shop" route and the encoded id; only the op
        // differs.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "user_prop");
        params.put("id", ParamEncoder.encode(id));
        return getRequestParamsMap("shop",params);

    }

    public static Map<String, String> getCommonUserListParams(int page,String op) {

        // The caller picks the op, so one builder serves several paged "friends" lists.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("page", page);
        params.put("op", op);
        return getRequestParamsMap("friends",params);

    }
    public static Map<String, String> getFollowParams(String other_id, boolean isFollow) {

        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "follow");
        params.put("other_id", ParamEncoder.encode(other_id));
        // Maps the flag to 1 for follow and 0 for unfollow.
        params.put("type", isFollow ? 1 : 0);
        return getRequestParamsMap("friends",params);

    }


    public static Map<String, String> getAcceptSpecialInviteParams(String id) {

        // Accepting and getRefuseSpecialInviteParams both send op "invite_special" on the
        // "special" route; type 1 accepts and type 2 refuses.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "invite_special");
        params.put("type", 1);
        params.put("id", ParamEncoder.encode(id));

        return getRequestParamsMap("special",params);

    }

    /**
     * 道具不使用
     *
     * @param id
     */
    public static Map<String, String> getPropUnUse(String id) {

        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "cancel_use_prop");
        params.put("id", ParamEncoder.encode(id));
        return getRequestParamsMap("shop",params);

    }

    public static Map<String, String> getRefuseSpecialInviteParams(String id) {

        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "invite_special");
        params.put("type", 2);
        params.put("id", ParamEncoder.encode(id));

        return getRequestParamsMap("special",params);

    }

    public static Map<String, String> getSpecialRelation(String other_id) {

        // Queries the relationship with one encoded user id on the same "special" route as the
        // invite replies.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "special_relationship");
        params.put("other_id", ParamEncoder.encode(other_id));

        return getRequestParamsMap("special",params);

    }

    public static Map<String, String> getTaskSignNumParams() {
        // Sign-in list, share reward and getTaskRewardParams all use the "task" route and differ
        // only in op and fields.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "sign_list");
        return getRequestParamsMap("task",params);


    }

    public static Map<String, String> uploadCheckResult(String receptId,String content) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        // Sends op "Sense_words" with its capital letter on the "appeal" route, alongside the
        // receipt id and content.
        params.put("op", "Sense_words");
        params.put("recept_id", receptId);
        params.put("content", content);
        return getRequestParamsMap("appeal",params);
    }

    public static Map<String, String> getTaskShareSuccess() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "share_gold");
        return getRequestParamsMap("task",params);


    }

    public static Map<String, String> deleteProp(String id) {
        // Prop deletion goes to the "list" route, not "shop" like prop use and unuse.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "delete_prop");
        params.put("id", ParamEncoder.encode(id));
        return getRequestParamsMap("list",params);


    }

    public static Map<String, String> getTaskRewardParams(String gold) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "get_gold");
        // The gold argument is encoded and sent under the field "type"; no field named gold is
        // sent.
        params.put("type", ParamEncoder.encode(gold));
        return getRequestParamsMap("task",params);
    }
    public static Map<String, String> getMineUnReadCount() {
        // Reads unread counts with "get_front_count", and getMineUnReadCountClick clears them on
        // the same "change" route.
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "get_front_count");
        return getRequestParamsMap("change",params);
    }

    public static Map<String, String> getMineUnReadCountClick(int from) {
        // Maps the screen index to the server's cache type: 1 to 1, 2 to 2, 3 to 5, 4 to 3, and
        // any other value to 0. So from 3 sends type "5".
        int type;
        switch (from) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 5;
                break;
            case 4:
                type = 3;
                break;
            default:
                type = 0;
        }
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "clear_cache");
        params.put("type", "" + type);
        // Only from 2, which yields type 2, adds the current family id read from ResourceUtils.
        if(type == 2) params.put("family_id", ResourceUtils.getFamilyId());
        return getRequestParamsMap("change",params);

    }


    public static Map<String, String> guildApplyOperate(int id, int op) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "family_apply_operate");
        // Both ints are sent as text, so id 12 and op 1 become "12" and "1".
        params.put("id", "" + id);
        params.put("type", "" + op);
        return getRequestParamsMap("friends",params);

    }

    public static Map<String, String> getGuildNoticeList(int page, String familyId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "family_apply");
        params.put("family_id", familyId);
        // The page is sent as text, and familyId is sent unencoded.
        params.put("page", "" + page);
        return getRequestParamsMap("friends",params);

    }

    public static Map<String, String> getUserSuperiorEditParams(String superiorId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        // The superior id is sent as given on the "change_info" route, the same route as blacklist
        // and feedback.
        params.put("op", "superior");
        params.put("superior", superiorId);
        return getRequestParamsMap("change_info",params);

    }

    /**
     * 获取封号后置状态
     */
    public static Map<String, String> getAfterStatusParams(boolean isBanned) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "set_is_follow");
        // Maps true to 1 and false to 0 under op "set_is_follow" on the "application" route.
        params.put("type", isBanned ? 1 : 0);
        return getRequestParamsMap("application",params);
    }

    /**
     * 申诉详情
     */
    public static Map<String, String> getOrderAppealDetail(String frozenId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        // Appeal detail, appeal submit and the report hall all use the "appeal" route; the frozen
        // id ties detail and submit to the same case.
        params.put("op", "Complain_detail");
        params.put("frozen_id", frozenId);
        return getRequestParamsMap("appeal",params);
    }

    /**
     * 提交申诉
     */
    public static Map<String, String> getOrderAppealSubmitParams(String beAppealedUserId, String frozenId,
                                                                 String appealReason) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "complain");
        // The appealed user's id goes under other_id without encoding, unlike the ids in the prop
        // and follow builders.
        params.put("other_id", beAppealedUserId);
        params.put("frozen_id", frozenId);
        params.put("reason", appealReason);
        return getRequestParamsMap("appeal",params);
    }

    /**
     * 举报大厅
     */
    public static Map<String, String> getOrderHallList(int page, int type) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "appeal_list");
        // Both page and type are sent as text.
        params.put("page", "" + page);
        params.put("type", "" + type);
        return getRequestParamsMap("appeal",params);
    }
    public static Map<String, String> changeAreaByIp() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "get_geoip2");
        // getLanguage() returns only the language part of the locale, so an English US locale
        // yields "en".
        String locale = ResourceUtils.getLocale().getLanguage();
        // 仅支持以下语言，其余一律按 ar 处理
        switch (locale) {
            case "ar":
            case "en":
            case "in":
            case "tr":
                break;
            default:
                locale = "ar";
                break;
        }
        // A French locale therefore sends language "ar" with op "get_geoip2" on the "register"
        // route.
        params.put("language", locale);
        return getRequestParamsMap("register",params);
    }




}
