/*
 * Builds the request parameter maps for home-screen, room, family, ranking, country and game
 * requests. Every method follows the same three steps. It starts from
 * BaseParamsMapUtils.getDefaultParams(), puts its own fields (usually an "op" value plus the
 * caller's arguments), and returns getRequestParamsMap with a fixed string key such as
 * "index_find", "friends" or "index_collect_room". Numeric arguments are turned into strings with
 * value + "" before they are put, so page 3 is sent as "3". No method keeps state between calls,
 * so the methods can be called in any order.
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import params.RequestParams;

import java.util.List;
import java.util.Map;

/**
 * Has only static builders and no fields, so every map comes from a fresh RequestParams, and one
 * call's fields never leak into another.
 */
public class HomeParamsMapUtils extends BaseParamsMapUtils {
    /**
     * Maps the flag to a string code: isFollow true sends type "1" and false sends "2". Both cases
     * use op "follow_active" under "index_active_rank".
     */
    public static Map<String, String> getActivityFollowParams(String active_id, boolean isFollow) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "follow_active");
        params.put("active_id", active_id);
        params.put("type", isFollow ? "1" : "2");
        return BaseParamsMapUtils.getRequestParamsMap("index_active_rank", params);
    }

    /**
     * The page goes under "room_page", not "page", as in the other "index_collect_room" paged
     * lists.
     */
    public static Map<String, String> getChatRoomHelpListParams(int page) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "help_room");
        params.put("room_page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", params);
    }

    public static Map<String, String> getMyChatRoomList() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "my_room");
        return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", params);
    }

    /**
     * Sends only op "user_mactch" under "find", with no arguments of its own beyond the defaults.
     */
    public static Map<String, String> getUserMatchParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "user_mactch");
        return BaseParamsMapUtils.getRequestParamsMap("find", params);
    }

    /**
     * isHot picks country_type: true sends "hot" and false sends "new". For example, (2, id,
     * false) yields op "country_room", page "2" and country_type "new" under "index_find".
     */
    public static Map<String, String> getChatRoomWithCountry(int page, String country_id, boolean isHot) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "country_room");
        params.put("country_id", country_id);
        params.put("page", page + "");
        if (isHot)
            params.put("country_type", "hot");
        else
            params.put("country_type", "new");
        return BaseParamsMapUtils.getRequestParamsMap("index_find", params);
    }

    /**
     * Unlike most builders here, it puts no "op" field. The tag argument is sent as country_id and
     * trie is passed through unchanged as type.
     */
    public static Map<String, String> getChatRoomOfCountry(int page, String tag, String trie) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("country_id", tag);
        params.put("page", page + "");
        params.put("type", trie);
        return BaseParamsMapUtils.getRequestParamsMap("index_rank_country", params);

    }

    /**
     * Asks "index_find" for op "tag", filtered by tag_type and paged with "page".
     */
    public static Map<String, String> getChatRoomWithTag(int page, String tag_type) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "tag");
        params.put("tag_type", tag_type);
        params.put("page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_find", params);
    }

    /**
     * Pages with "room_page", like getChatRoomHelpListParams, and also sends family_id.
     */
    public static Map<String, String> getFamilyChatRoomList(int page, String family_id) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "family_room");
        params.put("family_id", family_id);
        params.put("room_page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", params);
    }

    public static Map<String, String> getCountryModuleParams(String country_id) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "country_module");
        params.put("country_id", country_id);
        return BaseParamsMapUtils.getRequestParamsMap("index_find", params);
    }

    public static Map<String, String> getMoreCountryParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "country_list");
        return BaseParamsMapUtils.getRequestParamsMap("index_find", params);
    }

    /**
     * The page is put before op, but both fields end up in the same map.
     */
    public static Map<String, String> getHomeRecommendParams(int page) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("page", page + "");
        params.put("op", "recommend_popular");
        return BaseParamsMapUtils.getRequestParamsMap("recommend", params);
    }

    public static Map<String, String> getChatRoomRecommendJoinParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "my_recommend_room");
        return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", params);
    }

    /**
     * The list is not put into RequestParams. It goes to the four-argument getRequestParamsMap
     * under the name "rooms", and that method decides how the list is encoded.
     */
    public static Map<String, String> getChatRoomRecommendJoinAllParams(List<String> alllist) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "room_attention");
        return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", params, "rooms", alllist);
    }

    /**
     * Shares the "index_collect_room" key with the other room lists and differs from them only in
     * op "all".
     */
    public static Map<String, String> getAllOfMyChatRoomList() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "all");
        return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", params);
    }

    /**
     * The tab index is sent as "tab" with op "list".
     */
    public static Map<String, String> getFamilyRecommendListParams(int page, int tab) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "list");
        params.put("tab", tab + "");
        params.put("page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * Takes the same (page, tab) inputs as getFamilyRecommendListParams, but sends the tab under
     * "type" with op "family_rank".
     */
    public static Map<String, String> getFamilyRankingListParams(int page, int tab) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "family_rank");
        params.put("type", tab + "");
        params.put("page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * The nickname argument is sent under the field name "search_user_id", with op
     * "family_member_search".
     */
    public static Map<String, String> getFamilyMember(String family_id, String nickname) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "family_member_search");
        params.put("family_id", family_id);
        params.put("search_user_id", nickname);
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * Pages the "familyinfo_new" op by family_id.
     */
    public static Map<String, String> getFamilyMemberInfo(String family_id, int page) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "familyinfo_new");
        params.put("family_id", family_id);
        params.put("page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * Sends the share number as a string, for example 5 becomes "5", with op "share_active" under
     * "index_active_rank".
     */
    public static Map<String, String> shareCount(String active_id, int number) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "share_active");
        params.put("active_id", active_id);
        params.put("number", number + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_active_rank", params);
    }

    /**
     * Passes the type straight through under "game_list" with op "rand_room"; no page is sent.
     */
    public static Map<String, String> joinRoomNow(int type) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "rand_room");
        params.put("type", type + "");
        return BaseParamsMapUtils.getRequestParamsMap("game_list", params);
    }

    /**
     * Pages the "pk_list" op under "index_find".
     */
    public static Map<String, String> getPkChatRoomList(int page) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "pk_list");
        params.put("page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_find", params);
    }

    public static Map<String, String> getNewUserRecommendRoomParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "new_user_recommend_room");
        return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", params);
    }

    /**
     * Puts no op. It sends a fixed type "3" and the user id as "key" to "index_query".
     */
    public static Map<String, String> getSearchUserWithIdParams(String userId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("type", "3");
        params.put("key", userId);
        return BaseParamsMapUtils.getRequestParamsMap("index_query", params);
    }

    /**
     * Puts every field even when it is null or empty, unlike getFamilyInfoEditParams. autoCheck is
     * sent as auto "1" when true and "2" when false.
     */
    public static Map<String, String> getFamilyCreateParams(String familyName, String familyDes, String logoUrl, String numberId, boolean autoCheck, String lv) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "create_family");
        params.put("family_name", familyName);
        params.put("family_report", familyDes);
        params.put("url", logoUrl);
        params.put("auto", autoCheck ? "1" : "2");
        params.put("bind_id", numberId);
        params.put("join_level", lv);
        return BaseParamsMapUtils.getRequestParamsMap("family", params);
    }

    /**
     * auto is always sent, but each text field is added only when TextUtils.isEmpty is false,
     * which means it is neither null nor "". For example, passing "" for familyName and null for
     * lv sends family_id, auto, op and the other three fields, leaving out family_name and
     * join_level.
     */
    public static Map<String, String> getFamilyInfoEditParams(String familyId, String familyName, String familyDes, String logoUrl, String numberId, boolean autoCheck, String lv) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "edit_family");
        params.put("family_id", familyId);
        params.put("auto", autoCheck ? "1" : "2");
        if (!TextUtils.isEmpty(familyName))
            params.put("family_name", familyName);
        if (!TextUtils.isEmpty(familyDes))
            params.put("family_report", familyDes);
        if (!TextUtils.isEmpty(logoUrl))
            params.put("url", logoUrl);
        if (!TextUtils.isEmpty(numberId))
            params.put("bind_id", numberId);
        if (!TextUtils.isEmpty(lv))
            params.put("join_level", lv);
        return BaseParamsMapUtils.getRequestParamsMap("family", params);
    }

    /**
     * Sends the user id as "user_no" with op "finduser" under "appeal".
     */
    public static Map<String, String> getSearchUserBannedParams(String userId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("user_no", userId);
        params.put("op", "finduser");
        return BaseParamsMapUtils.getRequestParamsMap("appeal", params);
    }

    /**
     * Uses op "familyinfo", which has no paging, unlike getFamilyMemberInfo's "familyinfo_new".
     */
    public static Map<String, String> getFamilyInfo(String familyId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("family_id", familyId);
        params.put("op", "familyinfo");
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * Goes to "application", not "friends". It pairs with cancelRequest, which sends op
     * "family_disband_cancel" for the same family_id.
     */
    public static Map<String, String> dismissGuild(String familyId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "family_disband_apply");
        params.put("family_id", familyId);
        return BaseParamsMapUtils.getRequestParamsMap("application", params);
    }

    /**
     * Sends only the family_id with op "leave_family".
     */
    public static Map<String, String> exitFamily(String familyId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "leave_family");
        params.put("family_id", familyId);
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * Any type not listed in the switch, such as 1 or 0, keeps the default 4. For example, type 3
     * sends "12" and type 6 sends "10". No op is put, so the map has only country_id, type and
     * page.
     */
    public static Map<String, String> getCountryUserRankParams(String countryId, int type, int page) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        // maps the tab position to the server's rank type
        int _type = 4;
        switch (type) {
            case 2:
                _type = 5;
                break;
            case 3:
                _type = 12;
                break;
            case 4:
                _type = 1;
                break;
            case 5:
                _type = 2;
                break;
            case 6:
                _type = 10;
                break;
            default:
                break;
        }
        params.put("country_id", countryId);
        params.put("type", _type + "");
        params.put("page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_rank_country", params);
    }

    /**
     * The user id goes under "member_id".
     */
    public static Map<String, String> getRemoveGuildMemberParams(String familyId, String userId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "remove_family");
        params.put("family_id", familyId);
        params.put("member_id", userId);
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * Always sends a fixed lock_time of "1" along with the family_id.
     */
    public static Map<String, String> joinFamily(String familyId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "join_family");
        params.put("family_id", familyId);
        params.put("lock_time", "1");
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * Reverses a pending request made through dismissGuild's "application" key.
     */
    public static Map<String, String> cancelRequest(String familyId) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "family_disband_cancel");
        params.put("family_id", familyId);
        return BaseParamsMapUtils.getRequestParamsMap("application", params);
    }

    /**
     * The other user's id goes under "other_id", under the "index_cp_rank" key that
     * getRankingListCPParams also uses.
     */
    public static Map<String, String> getDelRelationParams(String user_id) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "dele_relation");
        params.put("other_id", user_id);
        return BaseParamsMapUtils.getRequestParamsMap("index_cp_rank", params);
    }

    /**
     * The value argument is sent as family_id with op "income_credit".
     */
    public static Map<String, String> diamondWithdraw(String value) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "income_credit");
        params.put("family_id", value);
        return BaseParamsMapUtils.getRequestParamsMap("friends", params);
    }

    /**
     * Uses "game_list" as both the op value and the map key.
     */
    public static Map<String, String> getGameList() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "game_list");
        return BaseParamsMapUtils.getRequestParamsMap("game_list", params);
    }

    /**
     * Type 5 switches op to "new_game_list" and every other value uses "game_list". In both cases
     * the type itself is still sent, so type 5 yields op "new_game_list" and type "5".
     */
    public static Map<String, String> getRoomListByGameId(int type, int page) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", type == 5 ? "new_game_list" : "game_list");
        params.put("type", type + "");
        params.put("page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("find", params);
    }

    /**
     * Takes the same page and type fields as getRankingListParams but sends them under
     * "index_cp_rank" instead of "index_rank", with no op.
     */
    public static Map<String, String> getRankingListCPParams(int page, int type) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("page", page + "");
        params.put("type", type + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_cp_rank", params);
    }

    /**
     * Sends a fixed type "1" and no page.
     */
    public static Map<String, String> getWeeklyRankingListCPParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("type", "1");
        return BaseParamsMapUtils.getRequestParamsMap("index_cp_week_rank", params);
    }

    public static Map<String, String> getRankingListParams(int page, int type) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("page", page + "");
        params.put("type", type + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_rank", params);
    }

    /**
     * The string is passed through unchanged as recently_id.
     */
    public static Map<String, String> deleteRecentlyRoom(String orgString) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "delete_recently");
        params.put("recently_id", orgString);
        return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", params);
    }

    /**
     * Sends only the page, with no op, under "index_new_user_room".
     */
    public static Map<String, String> getNewRoomListParams(int page) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("page", page + "");
        return BaseParamsMapUtils.getRequestParamsMap("index_new_user_room", params);
    }
}
