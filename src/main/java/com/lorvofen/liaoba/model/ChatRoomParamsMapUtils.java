/*
 * Builds the request-parameter maps for the chat-room screens: room settings, membership, votes,
 * charm contests, banners, gifts, backpacks, music and the in-room board games. Every public
 * method gets the base set from BaseParamsMapUtils.getDefaultParams() and adds an "op" action
 * name, except the three gift senders, which add none. It then puts its arguments under fixed
 * server keys and returns what the inherited getRequestParamsMap builds from a module name and
 * that set. The generic game builders go through the private getGameRequestParamsMap, which picks
 * both the module and the game-id key from a numeric game type. The class declares no fields, so
 * nothing here requires a call order.
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import params.RequestParams;

import java.util.List;
import java.util.Map;

/**
 * Static-only helper. Each method asks getDefaultParams() for the base set, fills it with its own
 * keys and returns the result of getRequestParamsMap.
 */
public class ChatRoomParamsMapUtils extends BaseParamsMapUtils{
    /**
     * Sends the nine banner-application fields to the "index_hurdle" module under op
     * "room_banner_apply". All values pass through as the given strings, so formatting startTime
     * and duration is left to the caller. The mediaPication argument is sent under the key
     * "media_picture".
     */
    public static Map<String, String> getBannerApplyParams(
            final String roomId,
            final String activityName,
            final String describe,
            final String startTime,
            final String duration,
            final String accountType,
            final String accountNumber,
            final String mediaPication,
            final String bannerPicture
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "room_banner_apply");
        params.put("room_id", roomId);
        params.put("activity_name", activityName);
        params.put("describe", describe);
        params.put("start_time", startTime);
        params.put("duration", duration);
        params.put("account_type", accountType);
        params.put("account_number", accountNumber);
        params.put("media_picture", mediaPication);
        params.put("banner_picture", bannerPicture);
        return getRequestParamsMap("index_hurdle", params);
    }

    /**
     * Requests one page of a room's vote history from the "vote" module. The page is turned into
     * text by string concatenation, e.g. 3 becomes "3".
     */
    public static Map<String, String> getVoteHistoryListParams(final String roomId, final int page){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "room_vote_history");
        params.put("room_id", roomId);
        params.put("page", page + "");
        return getRequestParamsMap("vote", params);
    }

    /**
     * Fetches the entries of one past vote by its numeric id with op "room_vote_list". Only the id
     * is sent, with no room id.
     */
    public static Map<String, String> getVoteHistoryDetailParams(final int id){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "room_vote_list");
        params.put("id", id + "");
        return getRequestParamsMap("vote", params);
    }

    /**
     * The four charm builders share op "charm_active" and the "charm" module and differ in
     * "other_op". Here "active_info" reads one contest identified by room and active id. The int
     * values go straight to put, not through string concatenation.
     */
    public static Map<String, String> getCharmCalculationInfo(
            final int roomId,
            final int activeId
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "charm_active");
        params.put("other_op", "active_info");
        params.put("room_id", roomId);
        params.put("active_id", activeId);
        return getRequestParamsMap("charm", params);
    }

    /**
     * Ends the contest named by activeId in the given room, with other_op "end_active" and the
     * same keys as the info request.
     */
    public static Map<String, String> endCharmCalculation(
            final int roomId,
            final int activeId
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "charm_active");
        params.put("other_op", "end_active");
        params.put("room_id", roomId);
        params.put("active_id", activeId);
        return getRequestParamsMap("charm", params);
    }

    /**
     * Starts a new contest: the title goes out as "active_title" and charmTime as "active_time".
     * Unlike the other charm builders, no "active_id" is sent here.
     */
    public static Map<String, String> startCharmCalculation(
            final int roomId,
            final String charmTitle,
            final int charmTime
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "charm_active");
        params.put("other_op", "start_active");
        params.put("room_id", roomId);
        params.put("active_title", charmTitle);
        params.put("active_time", charmTime);
        return getRequestParamsMap("charm", params);
    }

    /**
     * Pages through the supporters of one user (otherId) in a contest, with other_op
     * "user_supporter". The page is an int passed straight to put.
     */
    public static Map<String, String> getCharmSupportByUser(
            final int roomId,
            final int activeId,
            final int otherId,
            final int page
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "charm_active");
        params.put("other_op", "user_supporter");
        params.put("room_id", roomId);
        params.put("active_id", activeId);
        params.put("other_id", otherId);
        params.put("page", page);
        return getRequestParamsMap("charm", params);
    }

    /**
     * Closes vote id in the room. "" + id converts the int to text, e.g. 12 becomes "12".
     */
    public static Map<String, String> finishVoteParams(final int id, final String roomId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "end_vote");
        params.put("id", "" + id);
        params.put("room_id", roomId);
        return getRequestParamsMap("vote", params);
    }

    /**
     * Opens a vote. giftName is sent as "gift_id", canSupportDirty as "limit" and type as text.
     * The user id list is not put into params; it is handed, with the key "vote_user", to the
     * four-argument getRequestParamsMap overload together with the params.
     */
    public static Map<String, String> startVoteParams(
            final String roomId,
            final String giftName,
            final String canSupportDirty,
            final List<String> userIds,
            final int type){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "start_vote");
        params.put("room_id", roomId);
        params.put("gift_id", giftName);
        params.put("limit", canSupportDirty);
        params.put("type", type + "");
        return getRequestParamsMap("vote",
                params,
                "vote_user",
                userIds);
    }

    /**
     * Asks the "vote" module, with op "check_vote", about the room given by roomId.
     */
    public static Map<String, String> getCurrentActvityParams(final String roomId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "check_vote");
        params.put("room_id", roomId);
        return getRequestParamsMap("vote", params);
    }

    /**
     * Uses a VIP item by its id through the "backpack" module with op "user_vip". The id stays a
     * string.
     */
    public static Map<String, String> consumeVip(final String id){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "user_vip");
        params.put("id", id);
        return getRequestParamsMap("backpack", params);
    }

    /**
     * Lists one page of backpack items. The userId argument is sent as text under the key "type",
     * not under a user-id key.
     */
    public static Map<String, String> getBagList(final int page, final int userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "backpack");
        params.put("type", userId + "");
        params.put("page", page + "");
        return getRequestParamsMap("backpack", params);
    }

    /**
     * Cancels a room disband request in the "application" module. The appId argument is sent as
     * "room_id".
     */
    public static Map<String, String> cancelRequest(final String appId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "room_disband_cancel");
        params.put("room_id", appId);
        return getRequestParamsMap("application", params);
    }

    /**
     * Reports seat state to the "room" module. The userId argument goes out as "room_id", and
     * isOnSeat and onSeatNum go out as text, e.g. 1 and 4 become "1" and "4".
     */
    public static Map<String, String> getReportOnlineNumParams(
            final String userId,
            final int isOnSeat,
            final int onSeatNum){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "reportroominfo");
        params.put("room_id", userId);
        params.put("is_onseat", isOnSeat + "");
        params.put("seat_number", onSeatNum + "");
        return getRequestParamsMap("room", params);
    }


    /**
     * Reports an invitation of otherId through the "index_collect_room" module. The userId
     * argument fills "room_id".
     */
    public static Map<String, String> reportInvite(final String userId, final String otherId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "invite_report");
        params.put("room_id", userId);
        params.put("other_id", otherId);
        return getRequestParamsMap("index_collect_room", params);
    }

    /**
     * Uses the same keys as reportInvite, but sends op "InviteRoomMember" to the "room" module.
     */
    public static Map<String, String> getNewChatRoomMemberSetParams(final String userId, final String otherId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "InviteRoomMember");
        params.put("room_id", userId);
        params.put("other_id", otherId);
        return getRequestParamsMap("room", params);
    }

    /**
     * Takes no arguments: only the default parameters plus op "tag_list" go to the "list" module.
     */
    public static Map<String, String> getChatRoomTagListParams(){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "tag_list");
        return getRequestParamsMap("list", params);
    }

    /**
     * Sets the room tag through the generic "setroominfo" op. "type" names the setting
     * ("room_tag") and "operation" carries the new value, here the tag id.
     */
    public static Map<String, String> getTagChangeParams(
            final String userId,
            final String tagId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "setroominfo");
        params.put("room_id", userId);
        params.put("type", "room_tag");
        params.put("operation", tagId);
        return getRequestParamsMap("room", params);
    }

    /**
     * Also uses "setroominfo", with type "setpassword" and the password as "operation". Unlike
     * edit types -12 and 3 in getChatRoomInfoEditParams, it adds no "password_type".
     */
    public static Map<String, String> getRoomPasswordSetParams(
            final String userId,
            final String password
            ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "setroominfo");
        params.put("room_id", userId);
        params.put("type", "setpassword");
        params.put("operation", password);
        return getRequestParamsMap("room", params);

    }

    /**
     * Generic room-setting edit: editType picks the setting name sent as "type", and edit is the
     * new value sent as "operation". For example, editType 2 with edit "Lounge" yields type
     * "room_name" and operation "Lounge", sent to the "room" module.
     */
    public static Map<String, String> getChatRoomInfoEditParams(
            final String userId,
            final int editType,
            final String edit){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "setroominfo");
        // Every switch branch assigns this, including default, so it is always set before the put
        // below.
        String editTypeTemp;

        // maps the edit type code to the server's setting name
        switch (editType){
            case 2:
                editTypeTemp = "room_name";
                break;

                case 1:
                editTypeTemp = "room_avatar_new";
                break;

                case -8:
                editTypeTemp = "room_fist";
                break;

                case 4:
                editTypeTemp = "room_seat";
                break;

                case 5:
                editTypeTemp = "room_report";
                break;

                case 10:
                editTypeTemp = "member_on";
                break;

                case 11:
                editTypeTemp = "emo_on";
                break;

                case 7:
                editTypeTemp = "room_text";
                break;

                case 8:
                editTypeTemp = "room_picture";
                break;

                case 6:
                editTypeTemp = "room_on";
                break;

                // Both -12 and 3 map to "setpassword" and differ only in password_type: "1" for
                // -12 and "2" for 3. The extra key goes into the same params as the shared keys
                // put after the switch.
                case -12:
                params.put("password_type", "1");
                editTypeTemp = "setpassword";
                break;

            case 3:
                params.put("password_type", "2");
                editTypeTemp = "setpassword";
                break;

                case -13:
                editTypeTemp = "room_member_cost";
                break;

                case -15:
                editTypeTemp = "live_mode";
                break;

                case -4:
                editTypeTemp = "room_type";
                break;

            case 9:
                editTypeTemp = "room_craps";
                break;

            // An unlisted editType, e.g. 0, still builds the request, with an empty "type" value.
            default:
                editTypeTemp = "";
                break;
        }


        // The userId argument is sent as the room id for every edit type.
        params.put("room_id", userId);
        params.put("type", editTypeTemp);
        params.put("operation", edit);
        return getRequestParamsMap("room", params);
    }


    /**
     * Requests page index of the member list for the room given by userId. The page is converted
     * to text.
     */
    public static Map<String, String> getChatRoomMemberListParams(final int index, final String  userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "memberlist");
        params.put("room_id", userId);
        params.put("page", index + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * Lists games from the "ludo" module. Only the default parameters and op are sent.
     */
    public static Map<String, String> getGameVersionListParams(){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "game_list");
        return getRequestParamsMap("ludo", params);
    }

    /**
     * The ludo-only builders name the "ludo" module and the "ludo_id" key directly. The getGame*
     * builders below reach the same module and key through getGameRequestParamsMap when gameType
     * is 1.
     */
    public static Map<String, String> getLudoStartParams(final String roomId, final String ludoId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "start_game");
        params.put("room_id", roomId);
        params.put("ludo_id", ludoId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * Sends op "block_game" with only the ludo id and no room id.
     */
    public static Map<String, String> getLudoForfeitInfoParams(final String ludoId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "block_game");
        params.put("ludo_id", ludoId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * Joins a ludo game. It has the same shape as getLudoStartParams with op "join_game".
     */
    public static Map<String, String> getLudoJoinParams(final String roomId, final String ludoId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "join_game");
        params.put("room_id", roomId);
        params.put("ludo_id", ludoId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * Creates a ludo game. The arguments are cross-mapped: king is sent as "number" and points as
     * "join_number". For example, points 4 and king 2 give join_number "4" and number "2".
     */
    public static Map<String, String> getLudoCreateParams(
            final String roomId,
            final int gold,
            final int points,
            final int type,
            final int king){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "create_game");
        params.put("room_id", roomId);
        params.put("gold", gold + "");
        params.put("type", type + "");
        params.put("number", king + "");
        params.put("join_number", points + "");
        return getRequestParamsMap("ludo", params);
    }

    /**
     * Cancels a player's place. userId is sent as "other_id" next to the room and ludo ids.
     */
    public static Map<String, String> getLudoCancelParams(
            final String roomId,
            final String ludoId,
            final String userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "cancel_game");
        params.put("room_id", roomId);
        params.put("ludo_id", ludoId);
        params.put("other_id", userId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * Uses the same keys as getLudoCancelParams, with op "kick_game".
     */
    public static Map<String, String> getLudoKillOutParams(
            final String roomId,
            final String ludoId,
            final String userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "kick_game");
        params.put("room_id", roomId);
        params.put("ludo_id", ludoId);
        params.put("other_id", userId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * Generic create with the same keys and cross-mapping as getLudoCreateParams, but the module
     * comes from gameType. The game id is passed as "", so the selected id key, e.g. "domino_id"
     * for type 2, is put with an empty value.
     */
    public static Map<String, String> getGameCreateParams(
            final int gameType,
            final String roomId,
            final int gold,
            final int points,
            final int type,
            final int king){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "create_game");
        params.put("room_id", roomId);
        params.put("gold", gold + "");
        params.put("type", type + "");
        params.put("number", king + "");
        params.put("join_number", points + "");
        return getGameRequestParamsMap(gameType, "", params);
    }

    /**
     * Joins game gameId of type gameType in the room. The id key and module are added by
     * getGameRequestParamsMap.
     */
    public static Map<String, String> getGameJoinParams(final int gameType, final String roomId, final String gameId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "join_game");
        params.put("room_id", roomId);
        return getGameRequestParamsMap(gameType, gameId, params);
    }

    /**
     * Starts the game. It has the same shape as getGameJoinParams, with op "start_game".
     */
    public static Map<String, String> getGameStartParams(final int gameType, final String roomId, final String gameId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "start_game");
        params.put("room_id", roomId);
        return getGameRequestParamsMap(gameType, gameId, params);
    }

    /**
     * Cancels userId's place, sent as "other_id", in the game selected by gameType and gameId.
     */
    public static Map<String, String> getGameCancelParams(
            final int gameType,
            final String roomId,
            final String gameId,
            final String userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "cancel_game");
        params.put("room_id", roomId);
        params.put("other_id", userId);
        return getGameRequestParamsMap(gameType, gameId, params);
    }

    /**
     * Removes userId, sent as "other_id", with op "kick_game".
     */
    public static Map<String, String> getGameKillOutParams(
            final int gameType,
            final String roomId,
            final String gameId,
            final String userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "kick_game");
        params.put("room_id", roomId);
        params.put("other_id", userId);
        return getGameRequestParamsMap(gameType, gameId, params);
    }

    /**
     * Sends op "block_game" with the game id only, with no room id.
     */
    public static Map<String, String> getGameForfeitInfoParams(final int gameType, final String gameId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "block_game");
        return getGameRequestParamsMap(gameType, gameId, params);
    }

    /**
     * Adds "drum_tag" as text whatever gameType is. With gameType 4 the id goes under "drum_id" in
     * the "drum" module.
     */
    public static Map<String, String> getGameDrumKillOutParams(
            final int gameType,
            final String roomId,
            final String gameId,
            final String userId,
            final int drumId
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "kick_game");
        params.put("room_id", roomId);
        params.put("other_id", userId);
        params.put("drum_tag", drumId + "");
        return getGameRequestParamsMap(gameType, gameId, params);
    }

    /**
     * Drum cancel: the same keys as getGameCancelParams plus "drum_tag".
     */
    public static Map<String, String> getGameDrumCancelParams(
            final int gameType,
            final String roomId,
            final String gameId,
            final String userId,
            final int drumId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "cancel_game");
        params.put("room_id", roomId);
        params.put("other_id", userId);
        params.put("drum_tag", drumId + "");
        return getGameRequestParamsMap(gameType, gameId, params);
    }

    /**
     * Drum join: the same keys as getGameJoinParams plus "drum_tag", e.g. drumId 2 becomes "2".
     */
    public static Map<String, String> getGameDrumJoinParams(
            final int gameType,
            final String roomId,
            final String gameId,
            final int drumId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "join_game");
        params.put("room_id", roomId);
        params.put("drum_tag", drumId + "");
        return getGameRequestParamsMap(gameType, gameId, params);
    }

    // the game type selects both the request module and the key of the game id
    private static Map<String, String> getGameRequestParamsMap(
            final int gameType,
            final String gameId,
            final RequestParams params){
        // Stays "" when gameType is not 1 to 4; in that case no game-id key is put and
        // getRequestParamsMap receives an empty module name.
        String gameName="";
        // Example: gameType 4 with gameId "77" puts drum_id "77" and selects the "drum" module.
        // The id is put into the caller's params, next to the keys already added there.
        switch (gameType){
            case 2:
                gameName = "domino";
                params.put("domino_id", gameId);
                break;

            case 3:
                gameName = "okey";
                params.put("okey_id", gameId);
                break;

            case 1:
                gameName = "ludo";
                params.put("ludo_id", gameId);
                break;

            case 4:
                gameName = "drum";
                params.put("drum_id", gameId);
                break;
        }

        return getRequestParamsMap(gameName, params);
    }

    /**
     * Follows or unfollows a room. attentionType is sent as text under "type".
     */
    public static Map<String, String> getChatRoomAttentionParams(final String roomId, final int attentionType){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();


        params.put("op", "followroom");
        params.put("room_id", roomId);
        params.put("type", attentionType + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * Fetches the room's details with op "room_info" in the "room" module.
     */
    public static Map<String, String> getChatRoomDetailInfo(final String roomId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "room_info");
        params.put("room_id", roomId);
        return getRequestParamsMap("room", params);
    }

    /**
     * Sends op "room_apply" with the room id to the "application" module.
     */
    public static Map<String, String> getPermanentInfo(final String roomId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "room_apply");
        return getRequestParamsMap("application", params);
    }

    /**
     * Locks with op "ClosureUser", a fixed type "3" and the given reason.
     */
    public static Map<String, String> getRoomSuperLockParams(final String roomId, final String reason){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "ClosureUser");
        params.put("room_id", roomId);
        params.put("type", "3");
        params.put("reason", reason);
        return getRequestParamsMap("room", params);
    }

    /**
     * Withdraws room reward money. money is sent as the caller's string unchanged, so parsing and
     * formatting stay with the caller.
     */
    public static Map<String, String> getRoomRewardWithDrawParams(final String roomId, final String money){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "RoomCash");
        params.put("room_id", roomId);
        params.put("money", money);
        return getRequestParamsMap("room", params);
    }

    /**
     * Reads the room's reward details with op "RoomReward".
     */
    public static Map<String, String> getRoomRewardDetail(final String roomId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "RoomReward");
        params.put("room_id", roomId);
        return getRequestParamsMap("room", params);
    }

    /**
     * Closes the room with a reason. The dynmic argument is sent under "thumb".
     */
    public static Map<String, String> getRoomClosureParams(final String roomId, final String reason, final String dynmic){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "ClosureRoom");
        params.put("room_id", roomId);
        params.put("reason", reason);
        params.put("thumb", dynmic);
        return getRequestParamsMap("room", params);
    }

    /**
     * Pins the room with op "StickRoom". Only the room id is sent.
     */
    public static Map<String, String> getRoomPutToFirstParams(final String roomId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "StickRoom");
        params.put("room_id", roomId);
        return getRequestParamsMap("room", params);
    }

    /**
     * The first argument, named roomId, is sent as "other_id", and the second, userId, as
     * "room_id". Callers must pass them in that order.
     */
    public static Map<String, String> getUserPermissionParams(final String roomId, final String userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "UserAuth");
        params.put("other_id", roomId);
        params.put("room_id", userId);
        return getRequestParamsMap("room", params);
    }

    /**
     * Sends op "deletepoor" with the room id to the "application" module.
     */
    public static Map<String, String> deleteIdentity(final String roomId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "deletepoor");
        return getRequestParamsMap("application", params);
    }

    /**
     * Gathers users: the numeric id goes out as text under "type", dynamic as "content" and
     * otherId as "back_id".
     */
    public static Map<String, String> getGatherParams(final int id, final String roomId, final String dynamic, final String otherId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("type", id+"");
        params.put("content", dynamic);
        params.put("op", "gatherUser");
        params.put("back_id",otherId);
        return getRequestParamsMap("room", params);
    }

    /**
     * There are two overloads with op "gathertrumpet". This one adds "back_id" from id; the one
     * below sends only the room and content.
     */
    public static Map<String, String> getGatherBroadcastParams(final String roomId, final String content, final String id){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("back_id", id);
        params.put("content", content);
        params.put("op", "gathertrumpet");
        return getRequestParamsMap("room", params);
    }
    /**
     * This overload omits "back_id" and is otherwise the same as the one above.
     */
    public static Map<String, String> getGatherBroadcastParams(final String roomId, final String content){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("content", content);
        params.put("op", "gathertrumpet");
        return getRequestParamsMap("room", params);
    }

    /**
     * Reads room support information with op "room_support" in "application".
     */
    public static Map<String, String> getRoomSupportInfo(final String roomId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "room_support");
        return getRequestParamsMap("application", params);
    }

    /**
     * userIds is one string sent as given, unlike startVoteParams, which takes a List and hands it
     * on separately.
     */
    public static Map<String, String> uploadRoomSupportInfo(final String roomId, final String userIds){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("user_ids", userIds);
        params.put("op", "poor_post");
        return getRequestParamsMap("application", params);
    }

    /**
     * Requests one page of support records; the page is converted to text.
     */
    public static Map<String, String> getRoomSupportHistory(final String roomId, int page){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "room_poor_record");
        params.put("page", page + "");
        return getRequestParamsMap("application", params);
    }

    /**
     * Reports a music download by id with op "add_count" in the "audio" module.
     */
    public static Map<String, String> getReportMusicDownParams(final String musicId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "add_count");
        params.put("id", musicId);
        return getRequestParamsMap("audio", params);
    }

    /**
     * Requests page page of the music list from "audio".
     */
    public static Map<String, String> getHotMusicListParams(final int page){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("page", page + "");
        params.put("op", "music_list");
        return getRequestParamsMap("audio", params);
    }

    /**
     * Searches music by key with op "query"; the key is sent unchanged.
     */
    public static Map<String, String> getHotMusicSearchParams(final String key){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();

        params.put("op", "query");
        params.put("key", key);
        return getRequestParamsMap("audio", params);
    }

    /**
     * Like getChatRoomMemberListParams, but with op "newmemberlist" and an extra "type" as text.
     */
    public static Map<String, String> getChatRoomNewMemberListParams(final int index, final String  userId, int type){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "newmemberlist");
        params.put("room_id", userId);
        params.put("page", index + "");
        params.put("type", type + "");
        return getRequestParamsMap("room", params);
    }


    /**
     * Gives up the caller's room role with op "giveuprole". userId is sent as "room_id".
     */
    public static Map<String, String> getGiveUpRoleParams(final String userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", userId);
        params.put("op", "giveuprole");
        return getRequestParamsMap("room", params);
    }

    /**
     * Lists gift partitions for the room given by userId, from the "list" module.
     */
    public static Map<String, String> getGiftListParams(final String userId){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "gift_partition_list");
        params.put("room_id", userId);
        return getRequestParamsMap("list", params);
    }


    /**
     * Sends a gift to one recipient with type "1". No "op" is set. isPk picks the module:
     * "SendGift" when true, "BackpackGift" when false. otherId goes out as "beneficiary".
     */
    public static Map<String, String> getGiftGiveNewParams(
            final String roomId,
            final String otherId,
            final String giftId,
            int number,
            final String dynamic,
            boolean isPk
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("beneficiary", otherId);
        params.put("gift_id", giftId);
        params.put("gift_number", number + "");
        params.put("type", "1");
        // TextUtils.isEmpty is true for null and for "", so in both cases "dynamic_text" is left
        // out.
        if(!TextUtils.isEmpty(dynamic)){
            params.put("dynamic_text", dynamic);
        }

        return getRequestParamsMap(isPk ?
                "SendGift" : "BackpackGift", params);
    }

    /**
     * Gift to everyone online, with type "2", always through "SendGift". No beneficiary key is
     * sent.
     */
    public static Map<String, String> getGiftGiveAllOnlineParams(
            final String roomId,
            final String giftId,
            int number,
            final String dynamic
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", roomId);
        params.put("type", "2");
        params.put("gift_id", giftId);
        params.put("gift_number", number + "");
        if(!TextUtils.isEmpty(dynamic)){
            params.put("dynamic_text", dynamic);
        }
        return getRequestParamsMap("SendGift", params);
    }

    /**
     * Gift to all seated users, with type "3". The otherId argument fills "room_id".
     */
    public static Map<String, String> getGiftGiveAllOnSeatParams(
            final String otherId,
            final String giftId,
            int number,
            final String dynamic
    ){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("room_id", otherId);
        params.put("gift_id", giftId);
        params.put("gift_number", number + "");
        params.put("type", "3");
        if(!TextUtils.isEmpty(dynamic)){
            params.put("dynamic_text", dynamic);
        }

        return getRequestParamsMap("SendGift", params);
    }

    /**
     * Lists big gifts with op "big_gift_list" in "list".
     */
    public static Map<String, String> getBigGiftListParams(){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "big_gift_list");
        return getRequestParamsMap("list", params);
    }

    /**
     * Lists PK gifts with op "pk_list" in the "pk" module.
     */
    public static Map<String, String> getPkGiftListParams(){
        final RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "pk_list");
        return getRequestParamsMap("pk", params);
    }

}
