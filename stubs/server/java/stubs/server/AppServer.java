// Stand-in for the app's own server on loopback (mockwebserver): the signed HTTP API that net/alsanix reads, the live-room
// WebSocket (LiveSocket), the IM relay at /im (ImRelay) and an upload store at /upload/<key>, all over one in-memory Store.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class AppServer extends Dispatcher {
    static final String GIFT = "/gift/giftservice", USER = "/user/userservice", INDEX = "/app/index.php", ROOM = "/room/roomservice", CP = "/user/cpservice";
    static final String FAMILY = "/user/familyservice";
    static final String ACTIVITY = "/room/activityservice", MESSAGE = "/user/messageservice";

    public final Store store = new Store();
    final LiveSocket live = new LiveSocket(store);
    final ImRelay im = new ImRelay(store);
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private String base;

    interface Handler {
        JsonElement handle(Req r) throws Fail;
    }

    /** An answer with an error code: code and msg are what the app's ResponseThrowable carries, data its error_data. */
    static class Fail extends Exception {
        final int code;
        final JsonElement data;

        Fail(int code, String msg) {
            this(code, msg, new JsonPrimitive(""));
        }

        Fail(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    class Req {
        final Map<String, String> f;
        final String token;

        Req(Map<String, String> f, String token) {
            this.f = f;
            this.token = token;
        }

        String f(String key) {
            String v = f.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key) throws Fail {
            String v = f(key);
            if (v.isEmpty()) throw new Fail(1010, "Please fill in " + key);
            return v;
        }

        Store.User user() throws Fail {
            Store.User u = store.session(token);
            if (u == null) throw new Fail(1014, "Please log in again");
            return u;
        }

        /** The room named by room_id, which must exist. */
        Store.Room room() throws Fail {
            Store.Room room = store.rooms.get(number(need("room_id")));
            if (room == null) throw new Fail(1030, "The room does not exist");
            return room;
        }
    }

    public AppServer() {
        route(USER, "login_mobile", this::loginMobile);
        route(USER, "send_sms_code", this::sendCode);
        route(USER, "send_sms_code_v2", this::sendCode);
        route(USER, "sms_confirm", this::confirmCode);
        route(USER, "forgot_password", this::forgotPassword);
        route(USER, "user_center", r -> userJson(r.user(), true));
        route(USER, "get_config_rule", r -> store.config);
        route(USER, "genUserSig", this::userSig);
        route(USER, "search_user", this::searchUser);
        route(INDEX, "start_up_list", this::splash);
        // the agency
        route(USER, "bd_user_info", this::bdUserInfo);
        route(USER, "bd_bind_send", this::bdBindSend);
        route(USER, "bd_bind_apply", this::bdBindApply);
        route(USER, "bd_bind_apply_list", this::bdApplyList);
        route(USER, "bd_bind_list", this::bdBindList);
        route(ROOM, "my_room", this::myRooms);
        route(ROOM, "hot_game_list", this::discoverGames);
        // The store keeps no couple proposals: this list is empty.
        route(CP, "propose_list", this::proposals);
        // room: a room's users by role and its black list
        route(ROOM, "room_user", this::roomUsers);
        route(INDEX, "newmemberlist", this::roomUsers);
        route(ROOM, "operate_admin", this::operateAdmin);
        route(ROOM, "black_list", this::blackList);
        route(ROOM, "operate_black", this::operateBlack);
        route(INDEX, "group_online_list", this::groupOnline);
        route(INDEX, "group_mention_list", r -> groupUsers(r, null));
        // Room entry.
        route(ROOM, "join_room", this::joinRoom);
        route(ROOM, "room_info", this::roomInfo);
        // home: room lists, users to pick or meet, search
        route(INDEX, "new_room_recommend", this::newRooms);
        route(ROOM, "search_room", this::searchRoom);
        route(USER, "buddy_list", this::buddies);
        route(USER, "recommend_list", this::recommendUsers);
        // me: follows and the personal black list
        route(USER, "follow", this::follow);
        route(USER, "follow_list", r -> usersPage(r, r.user().follows));
        route(USER, "fans_list", this::fansList);
        route(USER, "set_black", this::setBlack);
        route(INDEX, "black_list", this::personBlackList);
        // groups: create, my groups, recommended groups, a group's details and members, joining
        route(INDEX, "create_group", this::createGroup);
        route(INDEX, "my_group", r -> groupList(r, true));
        route(INDEX, "recommend_group", r -> groupList(r, false));
        route(INDEX, "group_show_list", this::groupShowList);
        route(INDEX, "group_info", this::groupInfo);
        route(INDEX, "add_group_member", this::addGroupMember);
        // group voice channels: the channel list (a channel's details are group_info's, chat_message_info the message
        // tab's channel)
        route(INDEX, "group_list", this::avChatList);
        route(INDEX, "chat_member_info", this::avChatMember);
        // a channel's history (the messages the IM relay kept, as the IM server's JSON text), pinning it to the message
        // tab, its week's statistics and its skills: their levels, using one on a member, the records
        route(INDEX, "chat_message_list", this::channelHistory);
        route(INDEX, "group_top", this::channelPin);
        route(INDEX, "group_channel_statistics", this::channelStatistics);
        route(INDEX, "fun_info", this::skillInfo);
        route(INDEX, "fun_skill_use", this::skillUse);
        route(INDEX, "fun_skill_cost", this::skillPoint);
        route(INDEX, "fun_skill_up", this::skillUp);
        route(INDEX, "fun_list", this::skillRecords);
        // group join verification, questions, applications and removal
        route(INDEX, "modify_group_info", this::modifyGroupInfo);
        route(INDEX, "recommend_group_question", r -> { JsonArray out = new JsonArray(); store.groupQuestions.forEach(out::add); return out; });
        route(INDEX, "create_group_question", this::createGroupQuestion);
        route(INDEX, "delete_group_question", this::deleteGroupQuestion);
        route(INDEX, "group_message", this::groupMessages);
        route(INDEX, "group_member_verify", this::groupMemberVerify);
        route(INDEX, "delete_group_member", this::deleteGroupMember);
        route(INDEX, "edit_group", this::editGroup);
        route(USER, "group", this::groupSubOp);
        // families: create, details, members, joining
        route(INDEX, "create_family", this::createFamily);
        route(INDEX, "family_info", this::familyInfo);
        route(INDEX, "family_member", this::familyMembers);
        route(INDEX, "join_family", this::joinFamily);
        route(INDEX, "family_action", this::familyTrends);
        // the family square and a family's supporters
        route(INDEX, "list", this::familySquare);
        route(INDEX, "family_support_rank", this::familySupportRank);
        route(FAMILY, "family_detail", this::familyDetail);
        route(FAMILY, "family_member", this::familyMembers);
        route(FAMILY, "join_family", this::joinFamily);
        route(FAMILY, "user_family_info", this::userFamily);
        // room screen (roomui): the games opened in a room, read with the room's info
        route("/game/gameservice", "find", this::roomGames);
        // the user card a room opens on a member: their role in the room (their profile: user_details, below)
        route(ROOM, "room_role", this::roomRole);
        // notices: profile visits and the visitors list
        route(USER, "user_details", this::userDetails);
        route(USER, "visit_me", this::visitMe);
        route(USER, "get_front_count", this::frontCount);
        route(USER, "clear_cache", this::clearCount);
        // notices: the country and state lists and the user's chosen country and state
        route(USER, "country_list", r -> store.countries);
        route(USER, "province_list", this::provinces);
        route(USER, "change_user", this::changeUser);
        // the settings' add friend requirement: the level those asking to be the user's friend need, sent back as the
        // user's apply_level
        route(USER, "apply_level", r -> {
            r.user().applyLevel = number(r.f("apply_level"));
            return new JsonObject();
        });
        // community: posts, comments, likes and topics (/api/..., JSON bodies, no op)
        route("/api/Post/createPost", "", this::createPost);
        route("/api/Post/postList", "", r -> postsPage(r, p -> true));
        route("/api/Post/postNewList", "", r -> postsPage(r, p -> true));
        route("/api/User/followUserPost", "", r -> followedPosts(r));
        route("/api/Topic/topicDetailsPost", "", r -> postsPage(r, p -> p.topicId == number(r.f("id"))));
        route("/api/Post/topPostList", "", r -> postsPage(r, p -> p.topEnd > seconds()));
        route("/api/Post/postDetails", "", r -> postJson(post(r.f("id")), r.user()));
        route("/api/Post/readPost", "", this::readPost);
        route("/api/Post/postDetailsComment", "", r -> commentsPage(r, false));
        route("/api/Post/postDetailsCommentNews", "", r -> commentsPage(r, false));
        route("/api/Post/postDetailsCommentHots", "", r -> commentsPage(r, true));
        route("/api/Post/postDetailsCommentTops", "", r -> new JsonArray());
        route("/api/Post/postDetailsLike", "", this::postLikes);
        route("/api/Comment/createComment", "", this::createComment);
        route("/api/Comment/commentDetails", "", r -> commentJson(comment(r.f("id")), r.user(), true));
        route("/api/Comment/commentList", "", this::commentReplies);
        route("/api/Like/createLike", "", r -> like(r, true));
        route("/api/Like/cancelLike", "", r -> like(r, false));
        route("/api/Like/topRank", "", this::likeRank);
        route("/api/Topic/hotTopic", "", r -> topicsJson(r, hotTopics(), 0));
        route("/api/Cate/cateList", "", r -> topicCates());
        route("/api/Topic/topicCateList", "", r -> topicsJson(r, topicsWhere(t -> t.cateId == number(r.f("cate_id"))), 0));
        route("/api/Topic/myTopicList", "", r -> {
            Store.User me = r.user();
            return topicsJson(r, topicsWhere(t -> t.owner == me.id), 0);
        });
        route("/api/Topic/followTopicList", "", r -> {
            Store.User me = r.user();
            return topicsJson(r, topicsWhere(t -> t.followers.contains(me.id)), number(r.f("pn")));
        });
        route("/api/Topic/searchTopicList", "", r -> {
            String index = r.need("index").toLowerCase();
            return topicsJson(r, topicsWhere(t -> t.title.toLowerCase().contains(index)), 0);
        });
        route("/api/Topic/newSaveTopic", "", this::createTopic);
        route("/api/Topic/saveTopic", "", this::createTopic);
        route("/api/Topic/topicDetails", "", r -> topicJson(topic(r.f("id")), r.user()));
        route("/api/Topic/followTopic", "", this::followTopic);
        route("/api/Rule/createPostPower", "", this::createPostPower);
        route("/api/User/info", "", this::communityInfo);
        // community (the square): a gift to a post and the post's gift list
        route(INDEX, "send_gift_video", r -> postGift(r, false));
        route(INDEX, "video_backpack_gift", r -> postGift(r, true));
        route("/api/Post/postGiftList", "", this::postGifts);
        // community (the square): a vote on a vote post
        route("/api/Vote/savePostVote", "", this::votePost);
        // community (the square): deleting square notices
        route("/api/Message/messageDelete", "", this::squareNoticeDelete);
        // community (the square): a post's menu (delete, report, pin, follow its author) and its shares
        route("/api/Post/deletePost", "", this::deletePost);
        route("/api/Post/reportPost", "", r -> {
            store.postReports.add(new long[]{r.user().id, post(r.f("id")).id, number(r.f("report_reason"))});
            return new JsonObject();
        });
        route("/api/Post/topPost", "", this::topPost);
        route("/api/Like/topRankList", "", this::postRanking);
        route("/api/Topic/topicFollowList", "", this::topicFollowers);
        route("/api/Post/followPost", "", r -> {
            Store.User me = r.user(), u = store.users.get(number(r.f("id")));
            if (u == null) throw new Fail(1011, "No such user");
            if (u.id != me.id) me.follows.add(u.id);
            return new JsonObject();
        });
        route("/api/Common/share", "", r -> {
            r.user();
            if (r.f("type").equals("1")) post(r.f("object_id")).shares += Math.max(1, number(r.f("number")));
            return new JsonObject();
        });
        // gift: the room's gift panel (catalog and backpack), sending gifts, the sender's coins
        route(GIFT, "gift_list", this::giftList);
        route(GIFT, "backpack_list", this::giftBackpack);
        route(INDEX, "gift_partition_list", this::giftList);
        route(GIFT, "send_gift", r -> sendGift(r, false));
        route(GIFT, "send_backpack", r -> sendGift(r, true));
        route("/game/gameservice", "prize", this::prize);
        // games: the room's treasures (made, taken, opened, who got what)
        route("/game/gameservice", "red_package", this::redPackage);
        // games: a user's game tier (LorroVik, the Me tab's game entry and a profile's)
        route("/game/gameservice", "lorro_vik", this::lorroVik);
        // games: the room's games sheet, lucky fruit
        route(ROOM, "hot_game", this::hotGames);
        route("/game/gameservice", "fruit", this::fruit);
        // games: the room's lottery
        route(ROOM, "lottery_create", this::lotteryCreate);
        route(ROOM, "lottery_list", this::lotteryList);
        // games: the PK square
        route("/game/gameservice", "pk", this::pk);
        // games: the room tasks of the room header
        route(INDEX, "room_task_list", this::roomTasks);
        // games: the room's turntable (made by op=prize send_gift type 14, above): joining, the draw, cancelling
        route("/game/gameservice", "wheel", this::wheel);
        // games (engine): the room's engine games (ludo, UNO, domino, monster crush): making, joining, starting, cancelling
        route("/game/gameservice", "third_game", this::thirdGame);
        // games: the sheep and snake matches of the games sheet (games 9 and 10)
        route(INDEX, "sheep_match", this::sheepMatch);
        route(INDEX, "match_confirm", this::matchConfirm);
        route(INDEX, "match_robot", this::matchRobot);
        route(INDEX, "sheep_accept", this::sheepAccept);
        live.matchAnnounced = this::sheepAnnounced;
        // seats
        route(ROOM, "mic", this::mic);
        // ranks: the wealth and charm rankings of the home page and of an AV chat room
        route(INDEX, "group_chat_rank", this::groupChatRank);
        // shop: the prop mall's catalog and buying a prop
        route(USER, "shop_list", this::shopList);
        route(USER, "shop_buy", this::shopBuy);
        // roomdata: the room's online list, and its votes (create, end, history, detail)
        route(ROOM, "room_online", this::roomOnline);
        route(INDEX, "start_vote", this::startVote);
        route(INDEX, "end_vote", this::endVote);
        route(INDEX, "room_vote_history", this::voteHistory);
        route(INDEX, "room_vote_list", this::voteDetail);
        // games: the room's charm calculation (start, detail, a user's givers, end)
        route(ROOM, "charm_active", this::charmActive);
        // medal: the medal wall and receiving a medal, the medal levels, the medal score card, a user's medals
        // (backpack_list gives them with the props) and the order their owner shows them in
        route(USER, "auto_honour", this::medalWall);
        route(USER, "get_honour", this::getHonour);
        route(USER, "medal_level_info", r -> store.medalLevels);
        route(USER, "user_medal_info", this::userMedalInfo);
        route(USER, "medal_show_set", this::medalShowSet);
        // emoji: the room's emoji panel
        route(ROOM, "face_list", this::faceList);
        // myprop: My props (the props a user holds, using, taking off and deleting one) and the FAQ list and detail
        route(USER, "backpack_list", this::propBackpack);
        route(USER, "user_prop", r -> useProp(r, true));
        route(USER, "cancel_use_prop", r -> useProp(r, false));
        route(USER, "delete_prop", this::deleteProp);
        route(USER, "faq", this::faqList);
        route(USER, "getfaqquestion", this::faqDetail);
        // the FAQ center's contact: the official account (Store.official) to chat with, and its room (none: "")
        route(INDEX, "question_official_room", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(store.official.id));
            String room = "";
            for (Store.Room x : store.rooms.values()) if (room.isEmpty() && x.owner == store.official.id) room = String.valueOf(x.id);
            o.addProperty("room_id", room);
            return o;
        });
        // cp (special relations): a relation card bought for a friend invites them (shop_buy, above); they accept or
        // refuse the invitation; a user's relations
        route(CP, "invite_special", this::inviteSpecial);
        route(CP, "special_relationship", this::specialRelations);
        route(CP, "special_cabin", this::coupleHouse);
        route(CP, "bless_message", this::blessMessage);
        route(CP, "bless_message_list", this::blessMessages);
        // the gifts others gave the couple
        route(CP, "bless_list", r -> coupleGifts(r, false));
        // notice: the message tab's notices and counters, say-hi greetings
        route("/user/messageservice", "message_list", this::noticeList);
        route(INDEX, "message_list", this::noticeList);
        route(USER, "send_call", this::sendCall);
        route(USER, "say_hi_list", this::sayHiList);
        route(USER, "call_list", this::callList);
        route(USER, "call_history", this::callHistory);
        route(INDEX, "chat_message_info", this::liveGroupInfo);
        route("/api/Message/messageNoReadInfo", "", this::squareUnread);
        route(USER, "active", this::active);
        route(INDEX, "simple", this::simpleUser);
        // ranking2: the total rankings (index_rank), a country's user ranking (index_rank_country), the family ranking
        route(INDEX, "", this::indexRank);
        route(INDEX, "family_rank", this::familyRank);
        route(ROOM, "room_rank", this::roomRank);
        // The home page's recent records (games won, couples formed, SVIP reached, gifts in rooms): the store keeps no such
        // records, so both lists are empty.
        route(USER, "user_recently_record", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.add("event_list", new JsonArray());
            o.add("pk_list", new JsonArray());
            return o;
        });
        // mask (anonymous match chat): op=mask with operate chat_number, change_info, match_start, match_cancel (the
    // masked chats, match_accept, group_in, chat_list, chat_send, match_close, chat_report, are in the masked chats' block)
        route(USER, "mask", this::mask);
        // notice2: answering a greeting (call_check), the square's like/comment notices and marking them read
        route(USER, "call_check", this::callCheck);
        route("/api/Message/messageList", "", this::squareNotices);
        route("/api/Message/messageChangeRead", "", this::squareRead);
        route("/api/Comment/messageCommentDetails", "", this::noticeCommentDetail);
        route("/api/Comment/messageCommentList", "", this::noticeComments);
        // cp2 (couple screens): the cp level page, the couple square's cp card and recent couples, the couple house's visitors
        // and its intimacy givers
        route(CP, "cp_privilege", this::cpPrivilege);
        // me: a user's posts on their profile, the album, the password, tasks and the daily check-in, account
        // binding and deletion (my info's fields: change_user, above)
        route("/api/User/postList", "", r -> postsPage(r, p -> p.uid == number(r.f("user_id"))));
        route("/api/User/postHotInfo", "", this::hotPost);
        route(USER, "upload_album", this::uploadAlbum);
        route(USER, "delete_album", this::deleteAlbum);
        route(USER, "change_password", this::changePassword);
        route(USER, "task_list", this::taskList);
        route(USER, "get_gold", this::taskReward);
        route(USER, "sign_history", this::signHistory);
        route(USER, "sign", this::sign);
        route(USER, "sendmail", r -> {
            store.issueCode(r.need("mailbox"));
            return new JsonObject();
        });
        route(USER, "bind_list", this::bindList);
        route(USER, "set_bind", this::setBind);
        route(USER, "bind_account", this::checkBound);
        route(USER, "unbind_account", this::unbind);
        route(USER, "label_list", r -> {
            r.user();
            JsonArray out = new JsonArray();
            store.labelCatalog.forEach(out::add);
            return out;
        });
        route(USER, "add_label", this::addLabels);
        route(USER, "delete_label", r -> {
            int id = number(r.need("content"));
            r.user().labels.removeIf(l -> l.get("id").getAsInt() == id);
            return new JsonObject();
        });
        route(USER, "nameplate_show_list", this::nameplateShowList);
        route(USER, "nameplate_show_set", this::nameplateShowSet);
        route(INDEX, "submit", this::submitFeedback);
        route(INDEX, "myfeedback", this::myFeedback);
        route("/user/messageservice", "destroy_info", this::destroyInfo);
        route("/user/messageservice", "destroy_apply", r -> {
            store.destroyApplied.put(r.user().id, seconds());
            return new JsonObject();
        });
        // destroy_cancel (other_id): cancels the deletion of the signed-in account, or of the account whose login (its
        // password right) was just refused for it (code 1030): its keep-account dialog sends it before signing in
        route("/user/messageservice", "destroy_cancel", r -> {
            int other = number(r.need("other_id"));
            Store.User me = store.session(r.token);
            Long refused = store.destroyRefused.remove(other);
            if ((me == null || me.id != other) && (refused == null || seconds() - refused > 600)) throw new Fail(1014, "Please log in again");
            if (store.destroyApplied.remove(other) == null) throw new Fail(1011, "No deletion to cancel");
            return new JsonObject();
        });
        // me: the profile's relation seats given up, its super supporters ranking, its gift wall
        route(CP, "del_special_seat", this::deleteRelationSeat);
        route(USER, "support_rank", this::supportRank);
        route(USER, "hall_list", this::giftWall);
        // me: the order hall: the bans in force, a ban's detail, appealing for the banned user, an SVIP's unban
        route(INDEX, "appeal_list", this::appealList);
        route(INDEX, "Complain_detail", r -> {
            r.user();
            return banJson(ban(r.need("frozen_id")), true);
        });
        route(INDEX, "complain", this::complain);
        route(INDEX, "svip_unblock", this::svipUnblock);
        route(CP, "special_info", this::specialInfo);
        route(CP, "visit_list", this::cabinVisitors);
        // the gifts the two gave each other, their intimacy
        route(CP, "love_list", r -> coupleGifts(r, true));
        // room: creating a room
        route(ROOM, "create_room", this::createRoom);
        route(ROOM, "leave_room", this::leaveRoom);
        route(ROOM, "update_room", this::updateRoom);
        // settings: the room themes (op=background with other_op)
        route(ROOM, "background", this::background);
        route(INDEX, "tag_list", r -> {
            r.user();
            JsonArray out = new JsonArray();
            for (int id : store.roomTags) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                out.add(o);
            }
            return out;
        });
        route(INDEX, "setroominfo", this::setRoomInfo);
        // settings: the seat styles (room_config; update_room type 4 sets one), the room's members on the membership
        // fee page (member_list), the room's rewards (RoomReward)
        route(ROOM, "room_config", r -> {
            r.user();
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            store.seatStyles.forEach(list::add);
            o.add("seat_list", list);
            return o;
        });
        route(INDEX, "member_list", this::roomMembers);
        route(INDEX, "RoomReward", this::roomReward);
        route(ROOM, "room_level", this::roomLevel);
        route(INDEX, "room_support", this::roomSupport);
        route(INDEX, "poor_post", this::supportApply);
        route(INDEX, "room_poor_record", this::supportRecord);
        route(INDEX, "quit_support_room", this::supportQuit);
        route(INDEX, "quit_support_admin", this::supportQuit);
        route(INDEX, "get_support_reward", this::supportReward);
        // settings: a game's ranking page (game_type, type, time_type): the users by their winnings in the room game.
        // No engine game (Monster crush, Uno and the rest) ends with a result here (the engine stand-in ends each at once,
        // unsettled), so nobody has won: no rows, and no score of the user's own.
        route(INDEX, "game_ranking", r -> {
            r.user();
            JsonObject o = new JsonObject();
            o.add("rankList", new JsonArray());
            return o;
        });
        // op=support_info (room_id): another room whose support (supportShown) the user is in, as its owner or an admin
        // who stays: its room_id, room_number and creater; none: {}.
        route(INDEX, "support_info", r -> {
            Store.User me = r.user();
            JsonObject o = new JsonObject();
            for (Store.Room room : store.rooms.values()) {
                Store.Support s = supportShown(room);
                if (s == null || String.valueOf(room.id).equals(r.f("room_id")) || !supports(s, room, me.id)) continue;
                o.addProperty("room_id", String.valueOf(room.id));
                o.addProperty("room_number", String.valueOf(room.id));
                o.addProperty("creater", String.valueOf(room.owner));
            }
            return o;
        });
        route(ROOM, "operate_favorite", this::operateFavorite);
        route(ROOM, "video_list", this::videoList);
        route(ROOM, "upload_video", this::uploadVideo);
        route(ROOM, "del_video", this::deleteVideo);
        // wallet: op=recharge (operate control_recharge, risk_control, google_pay, recharge_record; the agent's
        // transfer_info, transfer_list, agent_pay_v2, recharge_month_history, recharge_detail, agent_subscription_detail,
        // recharge_agent; recharge_svip_info, svip_recharge_list)
        route(USER, "recharge", this::recharge);
        // friends and chats: friend requests (send, list, answer, delete), ending a friendship, a chat's header
        route(USER, "buddy_apply", this::buddyApply);
        route(USER, "buddy_apply_list", this::buddyApplyList);
        route(USER, "buddy_check", this::buddyCheck);
        route(USER, "buddy_apply_delete", this::buddyApplyDelete);
        route(USER, "buddy_delete", this::buddyDelete);
        route("/api/Message/messageHead", "", this::messageHead);
        // wallet: the bills, exchanging diamonds for coins and coins for silver, an agent's branch agents
        route(USER, "income_list", r -> bills(r, "diamond"));
        route(USER, "pay_log_list", r -> bills(r, r.f("type").equals("2") ? "silver" : "gold"));
        route(USER, "bate_list", this::bate);
        route(USER, "to_balance", this::toBalance);
        route(USER, "to_silver", this::toSilver);
        route(USER, "transfer_retail", this::branchAgents);
        route(USER, "transfer_account", this::transferToBranch);
        // nobles and the couple: using a noble held, the ring box, the ring a couple shows, their couple house's
        // background and pinned or deleted messages, the couples ranked by their rings
        route(USER, "use_vip", r -> useProp(r, true));
        route(USER, "shop_list_v2", this::ringShop);
        route(CP, "use_ring", this::useRing);
        route(CP, "upload_special_background", this::coupleBackground);
        route(CP, "bless_message_operate", this::operateBlessMessage);
        route(CP, "cp_ring_rank", this::ringRank);
        // home: the Hot page (hot_data, hot_country), the Activity page's videos, the events (/room/activityservice),
        // the broadcasts and mentions (/user/messageservice), nearby rooms (geo_add, geo_near_find)
        route(ROOM, "hot_data", this::hotData);
        route(ROOM, "hot_country", this::hotCountry);
        route(ROOM, "mask_room", this::maskRooms);
        // op=video_online_list (page_index, page_size, 20 unless given): the videos watched together in rooms: of each room
        // with users in it and a video playlist, the playlist's first video, with how many are in the room (count) and
        // their avatars; the fullest first.
        route(ROOM, "video_online_list", r -> {
            r.user();
            java.util.List<Store.Room> rooms = hotRooms(room -> !room.videos.isEmpty() && !room.members.isEmpty());
            int size = number(r.f("page_size")) > 0 ? number(r.f("page_size")) : 20, from = (Math.max(1, number(r.f("page_index"))) - 1) * size;
            JsonArray out = new JsonArray();
            for (Store.Room room : rooms.subList(Math.min(rooms.size(), from), Math.min(rooms.size(), from + size))) {
                String url = room.videos.get(0)[1];
                JsonObject o = new JsonObject();
                o.addProperty("id", room.videos.get(0)[0]);
                o.addProperty("room_id", String.valueOf(room.id));
                o.addProperty("video_id", url.contains("v=") ? url.substring(url.indexOf("v=") + 2) : url);
                o.addProperty("video_url", url);
                o.addProperty("title", url);
                o.addProperty("count", room.members.size());
                JsonArray avatars = new JsonArray();
                for (int id : room.members) avatars.add(store.users.get(id).avatar);
                o.add("avatar_list", avatars);
                out.add(o);
            }
            return out;
        });
        // banner: a room owner applies for a home banner (BannerApplyActivity)
        route(INDEX, "room_banner_apply", this::roomBannerApply);
        route(ACTIVITY, "create_active", this::createEvent);
        route(ACTIVITY, "new_active_list", this::eventList);
        route(ACTIVITY, "recommend_active_list", this::recommendEvents);
        route(ACTIVITY, "active_info", r -> eventJson(event(r), r.user()));
        route(ACTIVITY, "active_user_list", this::eventUsers);
        route(ACTIVITY, "follow_active", this::followEvent);
        route(ACTIVITY, "share_active", this::shareEvent);
        route(ACTIVITY, "active_delete", this::deleteEvent);
        route(ACTIVITY, "room_active_style", this::eventSupport);
        route(ACTIVITY, "hurdle_list", this::hurdles);
        route(INDEX, "hurdle_info", this::hurdleInfo);
        route(MESSAGE, "get_message", this::broadcastList);
        route(MESSAGE, "get_message_info", r -> {
            r.user();
            Store.Broadcast b = store.broadcasts.get(number(r.f("id")));
            if (b == null) throw new Fail(1011, "The broadcast does not exist");
            return broadcastJson(b);
        });
        route(MESSAGE, "send_message", this::sendBroadcast);
        route(MESSAGE, "broadcast_top", this::topBroadcast);
        route(MESSAGE, "del_message", this::deleteBroadcast);
        route(MESSAGE, "send_message_user", this::mentionUsers);
        route(MESSAGE, "geo_add", this::geoAdd);
        route(MESSAGE, "geo_near_find", this::nearbyRooms);
        route(INDEX, "recommend_popular", this::recommendPopular);
        route(INDEX, "new_page", this::onlineRooms);
        route(INDEX, "user_mactch", this::userMatch);
        route(INDEX, "find_history", this::matchHistory);
        // live streaming
        liveRoutes();
        // group mute
        groupMuteRoutes();
        // start command: the check-in state that the Recommend page asks for after its delayed refresh (and the
        // task screen, both through CommonApi.getSignInfo) is asked at /app/index.php
        route(INDEX, "sign_history", this::signHistory);
    }

    void route(String path, String op, Handler h) {
        routes.put(path + "#" + op, h);
    }

    /** Starts on 127.0.0.1 at a free port, sets wagas.server, wagas.im.url and wagas.upload.url, returns the base URL. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + server.getPort();
        System.setProperty("wagas.server", base);
        System.setProperty("wagas.im.url", "ws://127.0.0.1:" + server.getPort() + "/im");
        System.setProperty("wagas.upload.url", base + "/upload");
        live.fileBase = base + "/upload/";
        return base;
    }

    public void stop() throws IOException {
        if (fruitRounds != null) fruitRounds.shutdownNow();
        charmEnds.shutdownNow();
        server.shutdown();
    }

    /** A user who can sign in with this phone or mail and password; returns the user id. */
    public int addUser(String phone, String mail, String password, String nickname) {
        synchronized (store) {
            return store.addUser(phone, mail, wirePassword(password), nickname).id;
        }
    }

    /** live streaming: gives the user the live permission, an operator's grant (Store.liveHosts). */
    public void grantLive(int userId) {
        synchronized (store) {
            store.liveHosts.add(userId);
        }
    }

    /** me: gives the user every nameplate of the operator's list (Store.nameplates), shown in that order. */
    public void giveNameplates(int userId) {
        synchronized (store) {
            java.util.List<Integer> held = new java.util.ArrayList<>();
            for (JsonObject n : store.nameplates) held.add(n.get("id").getAsInt());
            store.userNameplates.put(userId, held);
        }
    }

    /** A room created by the user; returns the room id. */
    public int addRoom(int owner, String name) {
        synchronized (store) {
            return store.addRoom(owner, name).id;
        }
    }

    /** The last verification code "sent" by SMS or mail to the account (what the user would read on the phone). */
    public String codeSentTo(String account) {
        synchronized (store) {
            return store.codes.get(account);
        }
    }

    /** The sign that SignUtils.sign(data) must give on the app side: lowercase hex MD5 of the data string. */
    static String sign(String data) {
        return md5(data);
    }

    /** A password as the app sends it (ResourceUtils.encryptPassword): lowercase hex MD5. */
    static String wirePassword(String plain) {
        return md5(plain);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest q) {
        String path = q.getRequestUrl().encodedPath();
        if ("websocket".equalsIgnoreCase(q.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(path.equals("/im") ? im.new Conn() : live.new Conn());
        }
        if (path.startsWith("/upload/")) return upload(q, path.substring(8));
        if (path.startsWith("/sheep/")) return sheepPage(path.substring(7));
        Map<String, String> f = form(q);
        String op = f.getOrDefault("op", "");
        String token = f.containsKey("token") ? f.get("token") : q.getHeader("user-token") != null ? q.getHeader("user-token") : q.getHeader("token");
        Handler h = routes.get(path + "#" + op);
        String body;
        synchronized (store) {
            try {
                if (h == null) throw new Fail(404, "No handler for " + path + " op=" + op);
                body = envelope(200, "success", h.handle(new Req(f, token)));
            } catch (Fail e) {
                body = envelope(e.code, e.getMessage(), e.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                body = envelope(500, String.valueOf(e), new JsonPrimitive(""));
            }
        }
        if (h == null) System.err.println("AppServer: no handler for " + path + " op=" + op + " " + f);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /** {"data": "<inner JSON>", "sign": sign(inner)}, inner = {"code", "msg", "data", "timestamp" (seconds)}. */
    static String envelope(int code, String msg, JsonElement data) {
        JsonObject in = new JsonObject();
        in.addProperty("code", code);
        in.addProperty("msg", msg);
        in.add("data", data == null ? JsonNull.INSTANCE : data);
        in.addProperty("timestamp", System.currentTimeMillis() / 1000);
        String s = in.toString();
        JsonObject out = new JsonObject();
        out.addProperty("data", s);
        out.addProperty("sign", sign(s));
        return out.toString();
    }

    private static Map<String, String> form(RecordedRequest q) {
        Map<String, String> f = new HashMap<>();
        HttpUrl url = q.getRequestUrl();
        for (String n : url.queryParameterNames()) f.put(n, url.queryParameter(n));
        String type = q.getHeader("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            // The community ops (/api/...) send a JSON object: its fields, as strings, like form fields (none when it
            // is not valid JSON, as when the app leaves a value out).
            JsonElement json;
            try {
                json = com.google.gson.JsonParser.parseString(q.getBody().readUtf8());
            } catch (com.google.gson.JsonParseException e) {
                return f;
            }
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    f.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
            return f;
        }
        if (type == null || !type.startsWith("application/x-www-form-urlencoded")) return f;
        for (String pair : q.getBody().readUtf8().split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            f.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return f;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private MockResponse upload(RecordedRequest q, String key) {
        synchronized (store) {
            if (q.getMethod().equals("PUT") || q.getMethod().equals("POST")) {
                store.uploads.put(key, q.getBody().readByteArray());
                store.uploadTypes.put(key, q.getHeader("Content-Type"));
                JsonObject o = new JsonObject();
                o.addProperty("url", base + "/upload/" + key);
                return new MockResponse().setBody(o.toString());
            }
            byte[] b = store.uploads.get(key);
            if (b == null) return new MockResponse().setResponseCode(404);
            String type = store.uploadTypes.get(key);
            return new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type).setBody(new Buffer().write(b));
        }
    }

    JsonObject userJson(Store.User u, boolean self) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("id", String.valueOf(u.id));
        o.addProperty("user_no", String.valueOf(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", u.sex);
        o.addProperty("level", u.level);
        o.addProperty("charm_value", u.charm);
        o.addProperty("contribution_value", u.contribution);
        o.addProperty("active_value", u.active);
        o.addProperty("apply_level", String.valueOf(u.applyLevel));
        o.addProperty("follow_number", u.follows.size());
        o.addProperty("fans_number", store.fans(u.id));
        o.addProperty("is_complete", u.nickname.isEmpty() ? 0 : 1);
        JsonObject country = store.country(u.countryId);
        o.addProperty("country_id", u.countryId);
        o.addProperty("country_name", country == null ? "" : country.get("country_name").getAsString());
        o.addProperty("country_url", country == null ? "" : country.get("country_url").getAsString());
        o.addProperty("province_name", store.provinceName(u.countryId, u.provinceId));
        meFields(o, u, self);
        if (self) {
            o.addProperty("token", u.token);
            o.addProperty("mobile", u.phone);
            o.addProperty("region", u.region);
            o.addProperty("credit", u.balance);
            o.addProperty("credit1", u.balance);
            // wallet: diamonds, silver, the agent role and the agent's coins to hand on
            o.addProperty("credit2", u.diamonds);
            o.addProperty("credit3", u.silver);
            o.addProperty("agent", u.agent);
            o.addProperty("credit4", String.valueOf(u.agentCoins));
            o.addProperty("is_bd", store.bds.contains(u.id) ? 1 : 0);
            o.addProperty("is_super", store.superAdmins.contains(u.id) ? 1 : 0);
            o.addProperty("is_admin", store.areaAdmins.contains(u.id) ? 1 : 0);
            o.addProperty("see_number", store.visits.getOrDefault(u.id, java.util.Collections.emptyMap()).size());
            Integer headwear = store.usingProps.getOrDefault(u.id, java.util.Collections.emptyMap()).get(3);
            if (headwear != null) o.addProperty("header_url", store.prop(headwear).get("shop_show").getAsString());
        }
        return o;
    }

    // op=login_mobile: type 4 signs in by phone, type 5 by mail; cli_user_id is the account, password as the app encodes it.
    private JsonElement loginMobile(Req r) throws Fail {
        String account = r.need("cli_user_id"), password = r.need("password");
        boolean byMail = r.f("type").equals("5");
        Store.User u = store.find(account, byMail);
        if (u == null) throw new Fail(1011, byMail ? "No account with this email" : "No account with this phone number");
        if (u.bannedUntil > System.currentTimeMillis() / 1000) {
            JsonObject d = new JsonObject();
            d.addProperty("frozen_time", String.valueOf(u.bannedUntil));
            d.addProperty("user_no", String.valueOf(u.id));
            d.addProperty("type", 1);
            throw new Fail(1035, "This account is banned", d);
        }
        if (!u.password.equals(password)) throw new Fail(1012, "Incorrect password");
        Long destroyApplied = store.destroyApplied.get(u.id);
        if (destroyApplied != null) {
            // the account asked to be deleted (destroy_apply): when it will be, for the login's keep-account dialog
            JsonObject d = new JsonObject();
            d.addProperty("frozen_time", String.valueOf(destroyApplied + store.destroyDays * 86400L));
            d.addProperty("user_no", String.valueOf(u.id));
            d.addProperty("user_id", String.valueOf(u.id));
            store.destroyRefused.put(u.id, seconds());
            throw new Fail(1030, "This account is being deleted", d);
        }
        u.device = r.f("content");
        store.login(u);
        return userJson(u, true);
    }

    // op=send_sms_code(_v2): a code to cli_user_id (a phone number or a mail address), or to the signed-in user's phone.
    private JsonElement sendCode(Req r) throws Fail {
        String account = r.f("cli_user_id");
        if (account.isEmpty()) account = store.session(r.token) == null ? "" : r.user().phone;
        if (account.isEmpty()) throw new Fail(1010, "Please enter your phone number or email");
        store.issueCode(account);
        JsonObject d = new JsonObject();
        d.addProperty("expire", 600);
        return d;
    }

    // op=sms_confirm: cli_token is the code sent to the signed-in user's phone or mail.
    private JsonElement confirmCode(Req r) throws Fail {
        String code = r.need("cli_token");
        Store.User u = r.user();
        if (!store.takeCode(u.phone, code) && !store.takeCode(u.mail, code)) throw new Fail(1013, "Wrong or expired verification code");
        return new JsonObject();
    }

    // op=forgot_password: type 4 phone, 5 mail; cli_user_id the account, cli_token the code, password the new one.
    private JsonElement forgotPassword(Req r) throws Fail {
        String account = r.need("cli_user_id"), code = r.need("cli_token"), password = r.need("password");
        Store.User u = store.find(account, r.f("type").equals("5"));
        if (u == null) throw new Fail(1011, "No account with this phone number or email");
        if (!store.takeCode(account, code)) throw new Fail(1013, "Wrong or expired verification code");
        u.password = password;
        store.logout(u);
        return new JsonObject();
    }

    // op=genUserSig: the IM sign-in signature of the signed-in user, "<user id>.<expiry seconds>.<sign>".
    private JsonElement userSig(Req r) throws Fail {
        return new JsonPrimitive(userSig(r.user().id));
    }

    /** The user's IM signature for a week: id.expiry.sign(id.expiry + the user's session token), which the IM relay checks
     * at login; tests' own IM clients sign in with it, as the app does with genUserSig's. */
    public String userSig(int id) {
        synchronized (store) {
            String head = id + "." + (System.currentTimeMillis() / 1000 + 7 * 86400);
            return head + "." + sign(head + store.users.get(id).token);
        }
    }

    // op=search_user: the user whose number is content (else the first whose nickname is content), as the signed-in user
    // sees them (is_friend: they follow each other); none found: an empty object (no user_id), the search's empty list.
    private JsonElement searchUser(Req r) throws Fail {
        Store.User me = r.user(), u = null;
        String content = r.need("content");
        for (Store.User x : store.users.values()) if (String.valueOf(x.id).equals(content)) u = x;
        for (Store.User x : store.users.values()) if (u == null && x.nickname.equals(content)) u = x;
        if (u == null) return new JsonObject();
        JsonObject o = userJson(u, false);
        o.addProperty("is_friend", me.follows.contains(u.id) && u.follows.contains(me.id) ? 1 : 0);
        return o;
    }

    // op=start_up_list: the splash screens (stored ads) and the top contributor and top charm user.
    private JsonElement splash(Req r) {
        JsonObject o = new JsonObject();
        JsonArray ads = new JsonArray();
        store.splashAds.forEach(ads::add);
        o.add("screen_list", ads);
        Store.User con = null, charm = null;
        for (Store.User u : store.users.values()) {
            if (u.contribution > 0 && (con == null || u.contribution > con.contribution)) con = u;
            if (u.charm > 0 && (charm == null || u.charm > charm.charm)) charm = u;
        }
        if (con != null) o.add("con_list", splashUser(con));
        if (charm != null) o.add("charm_list", splashUser(charm));
        o.addProperty("time", 3600);
        return o;
    }

    private JsonObject splashUser(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(u.id));
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("avatar", u.avatar);
        o.addProperty("nickname", u.nickname);
        o.addProperty("user_no", String.valueOf(u.id));
        return o;
    }

    // op=my_room: other_id's rooms (the signed-in user's when absent), by type: 0 the rooms they created, 1 the rooms they
    // entered, latest first, 2 the rooms they follow (joined as a member, operate_favorite), 3 the rooms they manage (an
    // admin of). 20 a page.
    private JsonElement myRooms(Req r) throws Fail {
        int uid = r.user().id;
        if (!r.f("other_id").isEmpty()) uid = Integer.parseInt(r.f("other_id"));
        String type = r.f("type");
        java.util.List<Store.Room> rooms = new java.util.ArrayList<>();
        for (Store.Room room : store.rooms.values()) {
            if (type.equals("0") ? room.owner == uid : type.equals("1") ? room.visits.containsKey(uid)
                    : type.equals("2") ? room.favorites.contains(uid) : type.equals("3") && room.admins.contains(uid)) rooms.add(room);
        }
        final int user = uid;
        if (type.equals("1")) rooms.sort((a, b) -> Long.compare(b.visits.get(user), a.visits.get(user)));
        JsonArray out = new JsonArray();
        for (Store.Room room : page(rooms, r.f("page_index"))) out.add(roomJson(room));
        return out;
    }

    JsonObject roomJson(Store.Room room) {
        JsonObject o = new JsonObject();
        o.addProperty("room_id", String.valueOf(room.id));
        o.addProperty("room_number", String.valueOf(room.id));
        o.addProperty("room_name", room.name);
        o.addProperty("room_report", room.notice);
        o.addProperty("background", room.background);
        o.addProperty("room_tag", room.tag);
        // settings: the seats and their style, the membership fee; the permissions keep the app's defaults (2, off)
        JsonObject auth = new JsonObject();
        auth.addProperty("seat_number", room.seatNumber);
        auth.addProperty("seat_style_type", room.seatStyleType);
        auth.addProperty("seat_background_url", room.seatBackground);
        auth.addProperty("picture_auth", 2);
        auth.addProperty("text_auth", 2);
        auth.addProperty("seat_auth", 2);
        o.add("auth", auth);
        o.addProperty("member_gold", room.memberGold);
        o.addProperty("creator", String.valueOf(room.owner));
        o.addProperty("user_no", String.valueOf(room.owner));
        o.addProperty("online_number", room.members.size());
        o.addProperty("room_type", 0);
        o.addProperty("room_mode", store.maskRooms.contains(room.id) ? 1 : 0);
        // the room's level: the operator's level caps that its experience (room_level's ontime) has passed
        int level = 0;
        for (long cap : store.roomLevelCaps) if (room.giftCoins > cap) level++;
        o.addProperty("room_level", String.valueOf(Math.max(1, level)));
        // games: the tools sheet's turntable, finger guessing and dice (an operator setting, Store.config is_fist)
        o.addProperty("is_fist", store.config.get("is_fist").getAsInt());
        if (room.lottery != null) o.add("lottery_info", lotteryJson(room));
        return o;
    }

    // op=propose_list: the couple square, page by page, with the top couple and the bless wall (always sent, the app
    // reads them unchecked); empty, as the store keeps no proposals.
    private JsonElement proposals(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("is_special", 0);
        o.add("top_info", new JsonObject());
        o.add("bless_info", new JsonObject());
        o.add("square_list", new JsonArray());
        return o;
    }

    // op=join_room: the room's info for the room screen; the entry counts as a visit (the user's recent rooms).
    private JsonElement joinRoom(Req r) throws Fail {
        JsonObject o = roomInfo(r);
        mayEnter(r.room(), r.user(), r.f("password"));
        store.rooms.get(o.get("room_id").getAsInt()).visits.put(r.user().id, System.currentTimeMillis());
        return o;
    }

    // op=room_info: the room and whether the signed-in user created it.
    private JsonObject roomInfo(Req r) throws Fail {
        Store.User u = r.user();
        Store.Room room = store.rooms.get(Integer.parseInt(r.need("room_id")));
        if (room == null) throw new Fail(1030, "The room does not exist");
        JsonObject o = roomJson(room);
        o.addProperty("is_creator", room.owner == u.id);
        roomEntry(o, room, u);
        return o;
    }

    // ---- home ----

    /** Items of one page (page from 1, 20 a page; none or not a number is the first). */
    private static <T> java.util.List<T> page(java.util.List<T> all, String page) {
        int p = Math.max(1, number(page));
        return all.subList(Math.min(all.size(), (p - 1) * 20), Math.min(all.size(), p * 20));
    }

    // op=new_room_recommend: all rooms, the newest (highest id) first, by page.
    private JsonElement newRooms(Req r) throws Fail {
        r.user();
        java.util.List<Store.Room> rooms = new java.util.ArrayList<>(store.rooms.values());
        rooms.sort((a, b) -> Integer.compare(b.id, a.id));
        JsonArray out = new JsonArray();
        for (Store.Room room : page(rooms, r.f("page"))) out.add(roomJson(room));
        return out;
    }

    // op=search_room: the room whose number is content (else the first whose name is content), as search_user finds
    // a user (none found: an empty object).
    private JsonElement searchRoom(Req r) throws Fail {
        r.user();
        String content = r.need("content");
        for (Store.Room room : store.rooms.values()) if (String.valueOf(room.id).equals(content)) return roomJson(room);
        for (Store.Room room : store.rooms.values()) if (room.name.equals(content)) return roomJson(room);
        return new JsonObject();
    }

    // op=buddy_list: the signed-in user's friends (they follow each other), in follow order, by page.
    private JsonElement buddies(Req r) throws Fail {
        Store.User me = r.user();
        java.util.List<Store.User> friends = new java.util.ArrayList<>();
        for (int id : me.follows) {
            Store.User u = store.users.get(id);
            if (u != null && u.follows.contains(me.id)) friends.add(u);
        }
        JsonArray out = new JsonArray();
        for (Store.User u : page(friends, r.f("page"))) out.add(userJson(u, false));
        return out;
    }

    // op=recommend_list: users the signed-in user does not follow yet (newest first, at most 20).
    private JsonElement recommendUsers(Req r) throws Fail {
        Store.User me = r.user();
        java.util.List<Store.User> users = new java.util.ArrayList<>(store.users.values());
        java.util.Collections.reverse(users);
        JsonArray out = new JsonArray();
        for (Store.User u : users) {
            if (u.id != me.id && !me.follows.contains(u.id) && out.size() < 20) out.add(userJson(u, false));
        }
        return out;
    }

    // ---- me ----

    // op=follow: other_id, type 1 follows and 0 stops following.
    private JsonElement follow(Req r) throws Fail {
        Store.User me = r.user();
        int other = Integer.parseInt(r.need("other_id"));
        if (!store.users.containsKey(other) || other == me.id) throw new Fail(1011, "No such user");
        if (r.f("type").equals("0")) me.follows.remove(other);
        else me.follows.add(other);
        return new JsonObject();
    }

    // op=follow_list / fans_list: the users the signed-in user follows / who follow them, 20 a page.
    private JsonElement usersPage(Req r, java.util.Collection<Integer> ids) throws Fail {
        Store.User me = r.user();
        JsonArray out = new JsonArray();
        for (int id : page(new java.util.ArrayList<>(ids), r.f("page"))) {
            Store.User u = store.users.get(id);
            if (u == null) continue;
            JsonObject o = userJson(u, false);
            o.addProperty("is_follow", me.follows.contains(u.id) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private JsonElement fansList(Req r) throws Fail {
        int me = r.user().id;
        java.util.List<Integer> fans = new java.util.ArrayList<>();
        for (Store.User u : store.users.values()) if (u.follows.contains(me)) fans.add(u.id);
        return usersPage(r, fans);
    }

    // op=set_black: other_id, type 1 puts the user on the signed-in user's black list, 2 takes them off.
    private JsonElement setBlack(Req r) throws Fail {
        Store.User me = r.user();
        int other = Integer.parseInt(r.need("other_id"));
        if (!store.users.containsKey(other) || other == me.id) throw new Fail(1011, "No such user");
        if (r.f("type").equals("2")) me.blocked.remove(other);
        else me.blocked.putIfAbsent(other, System.currentTimeMillis() / 1000);
        return new JsonObject();
    }

    // op=black_list (index.php): the signed-in user's black list as BlackMember rows, 20 a page.
    private JsonElement personBlackList(Req r) throws Fail {
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Long> e : page(new java.util.ArrayList<>(r.user().blocked.entrySet()), r.f("page"))) {
            Store.User u = store.users.get(e.getKey());
            if (u != null) out.add(blackRow(u, e.getValue()));
        }
        return out;
    }

    /** A BlackMember row: the user and when they were put on the list (seconds). */
    private static JsonObject blackRow(Store.User u, long addTime) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("black_id", String.valueOf(u.id));
        o.addProperty("user_no", String.valueOf(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", number(u.sex));
        o.addProperty("add_time", String.valueOf(addTime));
        return o;
    }

    // --- room: a room's users by role and its black list ---

    // op=room_user (room_id, type, page_index): 0 the users in the room now, 2 its admins, 1 the certification queue
    // (empty: the store keeps no certification), 3 its owner (settings: the room detail's members); op=newmemberlist
    // (room_id, type 3, page): its admins. 20 a page.
    private JsonElement roomUsers(Req r) throws Fail {
        r.user();
        Store.Room room = store.room(number(r.f("room_id")));
        String type = r.f("type");
        boolean owner = type.equals("3") && r.f("op").equals("room_user");
        java.util.List<Integer> ids = new java.util.ArrayList<>(type.equals("0") ? room.members : owner ? java.util.Collections.singleton(room.owner)
                : type.equals("2") || type.equals("3") ? room.admins : java.util.Collections.emptySet());
        JsonArray out = new JsonArray();
        for (int id : page(ids, r.f(r.f.containsKey("page") ? "page" : "page_index"))) {
            Store.User u = store.users.get(id);
            if (u == null) continue;
            JsonObject o = userJson(u, false);
            o.addProperty("user_type", u.id == room.owner ? 3 : room.admins.contains(u.id) ? 2 : 0);
            o.addProperty("on_line", room.members.contains(u.id) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    // op=operate_admin (room_id, other_id, type): the owner names other_id an admin (type 1) or cancels it (type 2);
    // an admin may cancel their own role.
    private JsonElement operateAdmin(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = store.room(number(r.f("room_id")));
        int other = number(r.need("other_id"));
        boolean add = r.f("type").equals("1");
        // an invited user accepts with type 1 for themselves.
        boolean accepting = add && other == me.id && room.adminInvites.remove(me.id);
        if (room.owner != me.id && !accepting && (add || other != me.id)) throw new Fail(1020, "Only the room owner can do this");
        if (!store.users.containsKey(other) || other == room.owner) throw new Fail(1011, "No such user");
        if (r.f("type").equals("3")) inviteAdmin(room, me, other);
        else if (add) room.admins.add(other);
        else room.admins.remove(other);
        return new JsonObject();
    }

    // op=black_list (room_id, content, page_index): the room's black list, latest first; content, when given, keeps the
    // users whose number or nickname it is. 20 a page.
    private JsonElement blackList(Req r) throws Fail {
        r.user();
        Store.Room room = store.room(number(r.f("room_id")));
        String content = r.f("content");
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (int id : room.black.keySet()) {
            Store.User u = store.users.get(id);
            if (u != null && (content.isEmpty() || content.equals(String.valueOf(id)) || content.equals(u.nickname))) ids.add(0, id);
        }
        JsonArray out = new JsonArray();
        for (int id : page(ids, r.f("page_index"))) {
            Store.User u = store.users.get(id);
            long[] b = room.black.get(u.id);
            Store.User by = store.users.get((int) b[2]);
            JsonObject o = blackRow(u, b[0]);
            o.addProperty("open_time", String.valueOf(b[1]));
            o.addProperty("admin_nickname", by == null ? "" : by.nickname);
            out.add(o);
        }
        return out;
    }

    // op=operate_black (room_id, other_id, type, kickout_time): the owner or an admin puts other_id on the room's black
    // list (type 1) for kickout_time seconds, and out of the room, or takes them off it (type 2).
    private JsonElement operateBlack(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = store.room(number(r.f("room_id")));
        int other = number(r.need("other_id"));
        if (room.owner != me.id && !room.admins.contains(me.id)) throw new Fail(1020, "Only the room owner or an admin can do this");
        if (!store.users.containsKey(other) || other == room.owner) throw new Fail(1011, "No such user");
        if (r.f("type").equals("1")) {
            long now = System.currentTimeMillis() / 1000;
            room.black.put(other, new long[]{now, now + number(r.f("kickout_time")), me.id});
            live.kicked(room, other, me);
        } else {
            room.black.remove(other);
        }
        return new JsonObject();
    }

    // op=group_online_list (group_id, search, page): the users in the AV chat room's IM group, those whose number or
    // nickname is search when it is given; online_number and total_number count them all. 20 a page.
    private JsonElement groupOnline(Req r) throws Fail {
        JsonObject out = new JsonObject();
        int all = store.imGroups.getOrDefault(r.f("group_id"), java.util.Collections.emptySet()).size();
        out.addProperty("online_number", all);
        out.addProperty("total_number", all);
        out.add("list", groupUsers(r, r.f("page")));
        return out;
    }

    // op=group_mention_list (group_id): the users in the AV chat room's IM group, whom a message can mention (all of
    // them when page is null).
    private JsonElement groupUsers(Req r, String page) throws Fail {
        r.user();
        String search = r.f("search");
        java.util.List<Store.User> users = new java.util.ArrayList<>();
        for (String id : store.imGroups.getOrDefault(r.f("group_id"), java.util.Collections.emptySet())) {
            Store.User u = store.users.get(number(id));
            if (u != null && (search.isEmpty() || search.equals(id) || search.equals(u.nickname))) users.add(u);
        }
        JsonArray list = new JsonArray();
        for (Store.User u : page == null ? users : page(users, page)) {
            JsonObject o = userJson(u, false);
            o.addProperty("on_line", 1);
            list.add(o);
        }
        return list;
    }

    // ---- groups ----

    // op=create_group (name, introduction, face_url, type): a group owned by the signed-in user, and its IM group with
    // them in it; answers the IM group id, which the app opens the group chat with.
    private JsonElement createGroup(Req r) throws Fail {
        Store.User me = r.user();
        Store.Group g = store.addGroup(me.id, r.need("name"));
        g.introduction = r.f("introduction");
        g.faceUrl = r.f("face_url");
        im.joined(g.imId, me.id);
        return new JsonPrimitive(g.imId);
    }

    /** The signed-in user's role in a group (GroupBean identity): 1 its creator, 2 an admin, 3 a member, 0 not in it. */
    private static int identity(Store.Group g, int user) {
        return g.owner == user ? 1 : g.admins.contains(user) ? 2 : g.members.containsKey(user) ? 3 : 0;
    }

    JsonObject groupJson(Store.Group g, int me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(g.id));
        o.addProperty("group_id", g.imId);
        o.addProperty("group_no", String.valueOf(g.id));
        o.addProperty("name", g.name);
        o.addProperty("introduction", g.introduction);
        o.addProperty("face_url", g.faceUrl);
        o.addProperty("total_number", g.members.size());
        o.addProperty("max_number", 500);
        o.addProperty("identity", identity(g, me));
        o.addProperty("status", 3);
        o.addProperty("join_type", g.joinType);
        o.addProperty("join_level", g.joinLevel);
        o.addProperty("speak_type", g.speakType);
        JsonArray questions = new JsonArray();
        for (Store.GroupQuestion q : g.questions) {
            JsonObject question = new JsonObject();
            question.addProperty("id", q.id);
            question.addProperty("qid", q.qid);
            question.addProperty("question", q.question);
            questions.add(question);
        }
        o.add("question_list", questions);
        boolean applied = false;
        for (Store.GroupApply a : store.groupApplies) applied |= a.group == g.id && a.user == me && a.status == 1;
        o.addProperty("is_apply", applied ? 1 : 0);
        Long joined = g.members.get(me);
        if (joined != null) o.addProperty("join_time", joined);
        return o;
    }

    // op=my_group (page, key_word): the groups the signed-in user is in, created ones first; op=recommend_group (page,
    // key_word): the groups they are not in, newest first. key_word, when given, keeps the groups whose number is it or
    // whose name holds it. 20 a page.
    private JsonElement groupList(Req r, boolean mine) throws Fail {
        int me = r.user().id;
        String key = r.f("key_word");
        java.util.List<Store.Group> groups = new java.util.ArrayList<>();
        for (Store.Group g : store.groups.values()) {
            if ((identity(g, me) != 0) == mine && (key.isEmpty() || key.equals(String.valueOf(g.id)) || g.name.contains(key))) groups.add(g);
        }
        if (mine) groups.sort(java.util.Comparator.comparingInt(g -> identity(g, me)));
        else java.util.Collections.reverse(groups);
        JsonArray out = new JsonArray();
        for (Store.Group g : page(groups, r.f("page"))) out.add(groupJson(g, me));
        return out;
    }

    // op=group_show_list (other_id, type, page): the groups other_id (the signed-in user when absent) is in, as their
    // profile lists them; the store keeps no profile display choices, so type filters nothing. 20 a page.
    private JsonElement groupShowList(Req r) throws Fail {
        int me = r.user().id, uid = r.f("other_id").isEmpty() ? me : number(r.f("other_id"));
        java.util.List<Store.Group> groups = new java.util.ArrayList<>();
        for (Store.Group g : store.groups.values()) if (g.members.containsKey(uid)) groups.add(g);
        JsonArray out = new JsonArray();
        for (Store.Group g : page(groups, r.f("page"))) out.add(groupJson(g, me));
        return out;
    }

    private Store.Group group(String id) throws Fail {
        for (Store.Group g : store.groups.values()) if (id.equals(String.valueOf(g.id)) || id.equals(g.imId)) return g;
        throw new Fail(1031, "The group does not exist");
    }

    /** A member row (GroupMemberBean): the user and their role in the group. */
    private JsonObject memberJson(Store.Group g, Store.User u) {
        JsonObject o = userJson(u, false);
        o.addProperty("sex", number(u.sex));
        o.addProperty("identity", identity(g, u.id));
        o.addProperty("join_time", g.members.get(u.id));
        return o;
    }

    // op=group_info (id, the group's number or IM id): the group as the signed-in user sees it, with its members
    // (group_list) and how many are women (sex 2) and men (sex 1).
    private JsonElement groupInfo(Req r) throws Fail {
        int me = r.user().id;
        for (Store.AvChat c : store.avChats) if (c.groupId.equals(r.f("group_id"))) return avChatJson(c, me);
        Store.Group g = group(r.f(r.f.containsKey("id") ? "id" : "group_id"));
        JsonObject o = groupJson(g, me);
        JsonArray list = new JsonArray();
        int female = 0, male = 0;
        for (int id : g.members.keySet()) {
            Store.User u = store.users.get(id);
            if (u == null) continue;
            list.add(memberJson(g, u));
            if (u.sex.equals("2")) female++;
            else if (u.sex.equals("1")) male++;
        }
        o.add("group_list", list);
        o.addProperty("female", female);
        o.addProperty("male", male);
        return o;
    }

    // op=add_group_member (group_id, the IM id; content, the answers to the group's questions): the signed-in user joins
    // at once, and their IM group with them; answers the IM group id, which the app opens the chat with. A group that
    // takes nobody refuses; answers to a group that asks for an application wait for its owner (group_message).
    private JsonElement addGroupMember(Req r) throws Fail {
        Store.User me = r.user();
        Store.Group g = group(r.need("group_id"));
        if (g.joinType == 2) throw new Fail(1033, "The group takes no new members");
        if (g.joinType == 1 && !r.f("content").isEmpty()) {
            JsonArray answers = com.google.gson.JsonParser.parseString(r.f("content")).getAsJsonArray();
            // the app sends each answer Base64-encoded (ResourceUtils.encode); the owner's notices show it as written
            for (JsonElement a : answers) {
                JsonObject answer = a.getAsJsonObject();
                if (answer.has("answer")) answer.addProperty("answer", new String(java.util.Base64.getDecoder().decode(answer.get("answer").getAsString()), StandardCharsets.UTF_8));
            }
            store.groupApplies.add(new Store.GroupApply(store.groupApplies.size() + 1, g.id, me.id, answers, System.currentTimeMillis() / 1000));
            return new JsonPrimitive("");
        }
        g.members.putIfAbsent(me.id, System.currentTimeMillis() / 1000);
        store.imGroups.computeIfAbsent(g.imId, k -> new java.util.HashSet<>()).add(String.valueOf(me.id));
        im.joined(g.imId, me.id);
        return new JsonPrimitive(g.imId);
    }

    // op=group (user service) with sub_op: group_member_list (id, page_index, search) a group's members as
    // GroupMemberManagerBean, those whose number or nickname is search when given, 20 a page; group_info (group_id).
    private JsonElement groupSubOp(Req r) throws Fail {
        switch (r.f("sub_op")) {
            case "group_info":
            case "group_set_info": // (id) the group settings' refresh: the same details, members under group_list
                return groupInfo(r);
            case "group_member_list": {
                r.user();
                Store.Group g = group(r.need("id"));
                String search = r.f("search");
                java.util.List<Store.User> users = new java.util.ArrayList<>();
                for (int id : g.members.keySet()) {
                    Store.User u = store.users.get(id);
                    if (u != null && (search.isEmpty() || search.equals(String.valueOf(id)) || search.equals(u.nickname))) users.add(u);
                }
                JsonArray list = new JsonArray();
                for (Store.User u : page(users, r.f("page_index"))) list.add(memberJson(g, u));
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("admin_count", g.admins.size());
                o.addProperty("member_count", g.members.size());
                return o;
            }
            case "edit_group":
                return editGroup(r);
            case "group_member_info": {
                // (id, member_id): the member as the group chat's member card shows them, with whether the signed-in
                // user follows them and whether they are friends (following each other); identity 0 once they left.
                Store.User me = r.user(), u = store.users.get(number(r.need("member_id")));
                if (u == null) throw new Fail(1011, "No such user");
                JsonObject o = memberJson(group(r.need("id")), u);
                o.addProperty("is_follow", me.follows.contains(u.id));
                o.addProperty("is_friend", me.follows.contains(u.id) && u.follows.contains(me.id) ? 1 : 0);
                return o;
            }
            default:
                System.err.println("AppServer: no handler for " + USER + " op=group sub_op=" + r.f("sub_op") + " " + r.f);
                throw new Fail(404, "No handler for op=group sub_op=" + r.f("sub_op"));
        }
    }

    // ---- group voice channels ----

    /** A channel as AVChatRoomDetailBean: everyone in it is a member (role 3) who may write (chat_limit 1); none is pinned. */
    // A channel as the user sees it: its messages kept, how many pinned it and whether the user did, and the skills'
    // effects on the user that still hold (mute_time, with who muted them, and joke_time: seconds left).
    private JsonObject avChatJson(Store.AvChat c, int me) {
        JsonObject o = new JsonObject();
        java.util.Set<Integer> pins = store.channelPins.getOrDefault(c.groupId, java.util.Collections.emptySet());
        o.addProperty("group_id", c.groupId);
        o.addProperty("group_title", c.title);
        o.addProperty("group_avatar", c.avatar);
        o.addProperty("group_introduce", c.introduce);
        o.addProperty("message_count", store.channelMessages.getOrDefault(c.groupId, java.util.Collections.emptyList()).size());
        o.addProperty("chat_limit", 1);
        o.addProperty("role", 3);
        o.addProperty("top_number", String.valueOf(pins.size()));
        o.addProperty("is_top", pins.contains(me) ? 1 : 0);
        Store.SkillUse mute = skillEffect(me, 2), joke = skillEffect(me, 3);
        if (mute != null) {
            o.addProperty("mute_time", mute.end - seconds());
            o.addProperty("mute_name", store.users.get(mute.from).nickname);
        }
        if (joke != null) o.addProperty("joke_time", joke.end - seconds());
        return o;
    }

    // op=chat_member_info (other_id, group_id): a user's card in a channel (member_info: identity 3 while they are in it,
    // else 0; whether the signed-in user follows them, whether they are friends and whether they are muted there), and
    // pk_info the skills used in the channel by them or on them, the latest first (20).
    private JsonElement avChatMember(Req r) throws Fail {
        Store.User me = r.user(), u = store.users.get(number(r.need("other_id")));
        if (u == null) throw new Fail(1011, "No such user");
        JsonObject m = userJson(u, false);
        m.addProperty("sex", number(u.sex));
        m.addProperty("identity", store.imGroups.getOrDefault(r.f("group_id"), java.util.Collections.emptySet()).contains(String.valueOf(u.id)) ? 3 : 0);
        m.addProperty("is_follow", me.follows.contains(u.id));
        m.addProperty("is_friend", me.follows.contains(u.id) && u.follows.contains(me.id) ? 1 : 0);
        m.addProperty("is_mute", groupMute(r.f("group_id"), u.id) != null ? 1 : 0);
        JsonArray pk = new JsonArray();
        for (int i = store.skillUses.size() - 1; i >= 0 && pk.size() < 20; i--) {
            Store.SkillUse x = store.skillUses.get(i);
            if (x.group.equals(r.f("group_id")) && (x.from == u.id || x.to == u.id)) pk.add(skillRecordJson(x));
        }
        JsonObject o = new JsonObject();
        o.add("member_info", m);
        o.add("pk_info", pk);
        return o;
    }

    // op=group_list (group_chat): the group voice channels.
    private JsonElement avChatList(Req r) throws Fail {
        int me = r.user().id;
        JsonArray out = new JsonArray();
        for (Store.AvChat c : store.avChats) out.add(avChatJson(c, me));
        return out;
    }

    private Store.AvChat avChat(String groupId) throws Fail {
        for (Store.AvChat c : store.avChats) if (c.groupId.equals(groupId)) return c;
        throw new Fail(1031, "The channel does not exist");
    }

    // op=chat_message_list (group_id, msg_seq): the channel's messages up to msg_seq (the latest when 0), 20, oldest first,
    // as the IM server's history JSON text.
    private JsonElement channelHistory(Req r) throws Fail {
        r.user();
        long seq = number(r.f("msg_seq"));
        java.util.List<JsonObject> upTo = new java.util.ArrayList<>();
        for (JsonObject m : store.channelMessages.getOrDefault(avChat(r.need("group_id")).groupId, java.util.Collections.emptyList())) {
            if (seq <= 0 || m.get("MsgSeq").getAsLong() <= seq) upTo.add(m);
        }
        JsonArray out = new JsonArray();
        upTo.subList(Math.max(0, upTo.size() - 20), upTo.size()).forEach(out::add);
        return new JsonPrimitive(out.toString());
    }

    // op=group_top (group_id): the user pins the channel to their message tab (is_top, top_number count them).
    private JsonElement channelPin(Req r) throws Fail {
        int me = r.user().id;
        store.channelPins.computeIfAbsent(avChat(r.need("group_id")).groupId, k -> new java.util.LinkedHashSet<>()).add(me);
        return new JsonPrimitive("");
    }

    // op=group_channel_statistics (group_id, type 1 this week, 2 last week; weeks from Monday, UTC): active_value the
    // messages the members sent in the channel, skill_value the skills used there; gift_value 0, as no gift to a channel is kept
    // (send_gift_video with group_chat_id has no route); admin_list the super admins, who manage every channel, with
    // their messages (active_point) and skills used (skill_point), the most active first.
    private JsonElement channelStatistics(Req r) throws Fail {
        r.user();
        String group = avChat(r.need("group_id")).groupId;
        long now = seconds(), day = now - now % 86400, week = day - ((now / 86400 + 3) % 7) * 86400;
        long from = r.f("type").equals("2") ? week - 7 * 86400 : week, to = from + 7 * 86400;
        Map<Integer, Integer> active = new HashMap<>(), skill = new HashMap<>();
        int messages = 0, skills = 0;
        for (JsonObject m : store.channelMessages.getOrDefault(group, java.util.Collections.emptyList())) {
            long t = m.get("MsgTimeStamp").getAsLong();
            JsonObject body = m.getAsJsonArray("MsgBody").get(0).getAsJsonObject();
            // a skill's notice (useSkill) counts among the skills
            boolean notice = body.has("MsgType") && body.get("MsgType").getAsString().equals("TIMCustomElem")
                    && body.getAsJsonObject("MsgContent").get("Data").getAsString().contains("\"sys_type\":\"useSkill\"");
            if (t < from || t >= to || notice) continue;
            messages++;
            active.merge(number(m.get("From_Account").getAsString()), 1, Integer::sum);
        }
        for (Store.SkillUse u : store.skillUses) {
            if (!u.group.equals(group) || u.time < from || u.time >= to) continue;
            skills++;
            skill.merge(u.from, 1, Integer::sum);
        }
        java.util.List<Integer> admins = new java.util.ArrayList<>(store.superAdmins);
        admins.sort((a, b) -> Integer.compare(active.getOrDefault(b, 0), active.getOrDefault(a, 0)));
        JsonArray list = new JsonArray();
        for (int id : admins) {
            JsonObject o = userJson(store.users.get(id), false);
            o.addProperty("sex", number(store.users.get(id).sex));
            o.addProperty("active_point", active.getOrDefault(id, 0));
            o.addProperty("skill_point", skill.getOrDefault(id, 0));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("active_value", messages);
        o.addProperty("gift_value", 0);
        o.addProperty("skill_value", skills);
        o.add("admin_list", list);
        return o;
    }

    /** The user's {level, experience} in a skill (level 1 and none at first). */
    private int[] skillState(int user, int type) {
        return store.skills.computeIfAbsent(user, k -> new HashMap<>()).computeIfAbsent(type, k -> new int[]{1, 0});
    }

    /** The effect of an attack skill (1 freeze, 2 mute, 3 joke) on the user that still holds, or null. */
    private Store.SkillUse skillEffect(int user, int type) {
        for (Store.SkillUse u : store.skillUses) if (u.to == user && u.type == type && u.hit && u.end > seconds()) return u;
        return null;
    }

    /** The skills the user used today (in any channel). */
    private int skillUsesToday(int user) {
        int n = 0;
        for (Store.SkillUse u : store.skillUses) if (u.from == user && u.time / 86400 == today()) n++;
        return n;
    }

    /** The chance in percent that the user's skill hits the other: 50, 10 more for each level above theirs in the same
     * skill (10 to 90); a rescue (4, 5) always hits. */
    private int hitRate(int user, int other, int type) {
        if (type > 3) return 100;
        return Math.max(10, Math.min(90, 50 + 10 * (skillState(user, type)[0] - skillState(other, type)[0])));
    }

    /** A user's skill as AVChatRoomPropsUserBean: level, experience and the experience the level starts and the next
     * one starts at (0 at the top level); end_time the seconds its effect still holds on them. */
    private JsonObject skillJson(int user, int type) {
        int[] st = skillState(user, type);
        Store.SkillUse effect = type <= 3 ? skillEffect(user, type) : null;
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("level", st[0]);
        o.addProperty("value", st[1]);
        o.addProperty("current_value", store.skillLevels[st[0] - 1]);
        o.addProperty("next_value", st[0] < store.skillLevels.length ? store.skillLevels[st[0]] : 0);
        o.addProperty("end_time", effect == null ? 0 : effect.end - seconds());
        return o;
    }

    // op=fun_info (group_id, other_id): the five skills (1 freeze, 2 mute, 3 joke, 4 unfreeze, 5 unmute): the user's
    // (mine_info) and other_id's (other_info), the uses today and a day's limit, the minutes an attack holds at the user's
    // level and the chance it hits.
    private JsonElement skillInfo(Req r) throws Fail {
        int me = r.user().id, other = number(r.f("other_id"));
        avChat(r.need("group_id"));
        JsonArray out = new JsonArray();
        for (int type = 1; type <= 5; type++) {
            JsonObject o = new JsonObject();
            o.add("mine_info", skillJson(me, type));
            if (store.users.containsKey(other)) o.add("other_info", skillJson(other, type));
            o.addProperty("use_number", skillUsesToday(me));
            o.addProperty("limit_number", store.skillUsesADay);
            o.addProperty("hold_time", type <= 3 ? skillState(me, type)[0] * store.skillMinutes : 0);
            o.addProperty("hit_rate", (store.users.containsKey(other) ? hitRate(me, other, type) : 50) + "%");
            out.add(o);
        }
        return out;
    }

    // op=fun_skill_use (group_id, other_id, type): the user uses a skill on a member of the channel, for its price: an
    // attack (1-3) holds skillMinutes a level when it hits, a rescue ends the other's freeze (4) or mute (5), which they
    // must be under (code 617); not while frozen, a day's uses at most. The channel hears it ("useSkill", message_type 1).
    // Answers the hit: 2 hit, 1 missed.
    private JsonElement skillUse(Req r) throws Fail {
        Store.User me = r.user(), other = store.users.get(number(r.need("other_id")));
        String group = avChat(r.need("group_id")).groupId;
        int type = number(r.need("type"));
        if (other == null || other.id == me.id || type < 1 || type > 5) throw new Fail(1011, "No such skill or member");
        if (skillEffect(me.id, 1) != null) throw new Fail(1011, "You are frozen");
        if (skillUsesToday(me.id) >= store.skillUsesADay) throw new Fail(1011, "No skill uses left today");
        if (type <= 3 && skillEffect(other.id, type) != null) throw new Fail(1011, "The skill holds on this member already");
        Store.SkillUse undone = type > 3 ? skillEffect(other.id, type - 3) : null;
        if (type > 3 && undone == null) throw new Fail(617, "There is nothing to undo");
        int price = type <= 3 ? store.skillAttackPrice : store.skillRescuePrice;
        if (me.balance < price) throw new Fail(1015, "Not enough coins");
        me.balance -= price;
        Store.SkillUse use = new Store.SkillUse();
        use.group = group;
        use.from = me.id;
        use.to = other.id;
        use.type = type;
        use.level = skillState(me.id, type)[0];
        use.hit = hitRate(me.id, other.id, type) >= 50;
        use.time = seconds();
        int minutes = type <= 3 ? use.level * store.skillMinutes : 0;
        if (use.hit && type <= 3) use.end = use.time + minutes * 60L;
        if (use.hit && undone != null) undone.end = use.time;
        store.skillUses.add(use);
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.addProperty("hit", use.hit ? 2 : 1);
        content.addProperty("time", use.end);
        content.addProperty("hold_time", minutes);
        content.addProperty("level", use.level);
        content.addProperty("user_name", me.nickname);
        content.addProperty("other_id", String.valueOf(other.id));
        content.addProperty("other_name", other.nickname);
        content.addProperty("other_avatar", other.avatar);
        content.addProperty("group_chat_id", group);
        content.addProperty("message_type", 1);
        JsonObject data = new JsonObject();
        data.addProperty("sys_type", "useSkill");
        data.add("content", content);
        JsonObject msg = new JsonObject();
        msg.addProperty("id", "skill-" + store.skillUses.size());
        msg.addProperty("sender", String.valueOf(me.id));
        msg.addProperty("nickName", me.nickname);
        msg.addProperty("faceUrl", me.avatar);
        msg.addProperty("time", use.time);
        msg.addProperty("elemType", 2);
        msg.addProperty("groupId", group);
        msg.addProperty("customData", java.util.Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8)));
        im.keepChannelMessage(group, msg);
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", "msg");
        frame.addProperty("from", String.valueOf(me.id));
        frame.addProperty("groupId", group);
        frame.add("msg", msg);
        for (String id : store.imGroups.getOrDefault(group, java.util.Collections.emptySet())) im.deliver(id, frame.toString());
        return new JsonPrimitive(use.hit ? 2 : 1);
    }

    // op=fun_skill_cost (type): one experience point in the skill for its price, up to what the next level needs;
    // answers the price.
    private JsonElement skillPoint(Req r) throws Fail {
        Store.User me = r.user();
        int type = number(r.need("type"));
        if (type < 1 || type > 5) throw new Fail(1011, "No such skill");
        int[] st = skillState(me.id, type);
        if (st[0] >= store.skillLevels.length || st[1] >= store.skillLevels[st[0]]) throw new Fail(1011, "Upgrade the skill's level first");
        if (me.balance < store.skillPointPrice) throw new Fail(1015, "Not enough coins");
        me.balance -= store.skillPointPrice;
        st[1]++;
        return new JsonPrimitive(String.valueOf(store.skillPointPrice));
    }

    // op=fun_skill_up (type): the skill's next level, once its experience reaches it; answers the skill.
    private JsonElement skillUp(Req r) throws Fail {
        Store.User me = r.user();
        int type = number(r.need("type"));
        if (type < 1 || type > 5) throw new Fail(1011, "No such skill");
        int[] st = skillState(me.id, type);
        if (st[0] >= store.skillLevels.length) throw new Fail(1011, "The skill is at its top level");
        if (st[1] < store.skillLevels[st[0]]) throw new Fail(1011, "Not enough experience");
        st[0]++;
        return skillJson(me.id, type);
    }

    // op=fun_list (group_id, type, page, search): the skills used in the channel, the latest first (type 2: the attacks
    // that hit and still hold, whose target a rescue may save); search keeps those whose user or target has that number
    // or nickname. 20 a page.
    private JsonElement skillRecords(Req r) throws Fail {
        r.user();
        String group = avChat(r.need("group_id")).groupId, search = r.f("search");
        java.util.List<Store.SkillUse> uses = new java.util.ArrayList<>();
        for (Store.SkillUse u : store.skillUses) {
            if (!u.group.equals(group) || r.f("type").equals("2") && (u.type > 3 || !u.hit || u.end <= seconds())) continue;
            Store.User from = store.users.get(u.from), to = store.users.get(u.to);
            if (!search.isEmpty() && !search.equals(String.valueOf(u.from)) && !search.equals(String.valueOf(u.to))
                    && !search.equals(from.nickname) && !search.equals(to.nickname)) continue;
            uses.add(0, u);
        }
        JsonArray out = new JsonArray();
        for (Store.SkillUse u : page(uses, r.f("page"))) out.add(skillRecordJson(u));
        return out;
    }

    /** A skill used, as SkillRecordBean: the target (user_id, nickname, avatar), the user (op_*), the skill, its level,
     * whether it hit (2) or not (1), when and until when it holds. */
    private JsonObject skillRecordJson(Store.SkillUse u) {
        Store.User from = store.users.get(u.from), to = store.users.get(u.to);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(to.id));
        o.addProperty("user_no", String.valueOf(to.id));
        o.addProperty("nickname", to.nickname);
        o.addProperty("avatar", to.avatar);
        o.addProperty("op_id", String.valueOf(from.id));
        o.addProperty("op_nickname", from.nickname);
        o.addProperty("op_avatar", from.avatar);
        o.addProperty("type", u.type);
        o.addProperty("hit", u.hit ? 2 : 1);
        o.addProperty("level", u.level);
        o.addProperty("add_time", String.valueOf(u.time));
        o.addProperty("end_time", String.valueOf(u.end));
        return o;
    }

    // ---- the agency: a BD invites friends by IM, they apply with the BD's code, the BD reviews them ----

    /** A BD's invite code: their user number. */
    private Store.User bdByCode(String code) throws Fail {
        Store.User bd = store.users.get(number(code));
        if (bd == null || !store.bds.contains(bd.id)) throw new Fail(1040, "The invitation code is invalid");
        return bd;
    }

    // op=bd_user_info (other_id, the signed-in user when 0): a BD's card, their code and how many supporters (reviewed
    // applications) and agencies (reviewed applicants who own a family) are bound to them.
    private JsonElement bdUserInfo(Req r) throws Fail {
        int me = r.user().id, id = number(r.f("other_id"));
        Store.User bd = store.users.get(id == 0 ? me : id);
        if (bd == null || !store.bds.contains(bd.id)) throw new Fail(1040, "The user is not an agent");
        int supporters = 0, agencies = 0;
        for (Store.BdApply a : store.bdApplies) {
            if (a.bd != bd.id || a.status != 2) continue;
            supporters++;
            Store.Family f = store.familyOf(a.user);
            if (f != null && f.owner == a.user) agencies++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", String.valueOf(bd.id));
        o.addProperty("avatar", bd.avatar);
        o.addProperty("nickname", bd.nickname);
        o.addProperty("sex", number(bd.sex));
        o.addProperty("user_no", String.valueOf(bd.id));
        o.addProperty("supporter_num", supporters);
        o.addProperty("agency_num", agencies);
        return o;
    }

    // op=bd_bind_send (other_id): the signed-in BD invites a user: a "BdMsg" IM message of type 1 from the BD.
    private JsonElement bdBindSend(Req r) throws Fail {
        Store.User me = r.user(), to = store.users.get(number(r.need("other_id")));
        if (!store.bds.contains(me.id)) throw new Fail(1040, "You are not an agent");
        if (to == null) throw new Fail(1011, "No such user");
        long now = System.currentTimeMillis() / 1000;
        JsonObject content = new JsonObject();
        content.addProperty("type", 1);
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("sys_type", "BdMsg");
        imCustom(me, to, "bd-" + me.id + "-" + to.id + "-" + now, now, data);
        return new JsonObject();
    }

    // op=bd_bind_apply (code, former_platform, former_id, former_level): the signed-in user applies to bind to the BD
    // whose code it is; one open or reviewed application at a time.
    private JsonElement bdBindApply(Req r) throws Fail {
        Store.User me = r.user(), bd = bdByCode(r.need("code"));
        if (bd.id == me.id) throw new Fail(1041, "You can't bind to yourself");
        for (Store.BdApply a : store.bdApplies) if (a.user == me.id) throw new Fail(1042, "You have already applied");
        Store.BdApply a = new Store.BdApply(store.bdApplies.size() + 1, bd.id, me.id, System.currentTimeMillis() / 1000);
        a.platform = r.f("former_platform");
        a.formerId = r.f("former_id");
        a.level = r.f("former_level");
        store.bdApplies.add(a);
        return new JsonObject();
    }

    /** The signed-in BD's applications in a status, those whose number or nickname holds search when given. */
    private java.util.List<Store.BdApply> bdApplies(Req r, int status) throws Fail {
        int me = r.user().id;
        String search = r.f("search");
        java.util.List<Store.BdApply> list = new java.util.ArrayList<>();
        for (Store.BdApply a : store.bdApplies) {
            Store.User u = store.users.get(a.user);
            if (a.bd == me && a.status == status && u != null
                    && (search.isEmpty() || String.valueOf(u.id).equals(search) || u.nickname.contains(search))) list.add(a);
        }
        return list;
    }

    /** An application as BdBindInfoBean. */
    private JsonObject bdApplyJson(Store.BdApply a) {
        Store.User u = store.users.get(a.user);
        JsonObject o = userJson(u, false);
        o.addProperty("id", a.id);
        o.addProperty("user_id", u.id);
        o.addProperty("sex", number(u.sex));
        o.addProperty("status", a.status);
        o.addProperty("former_platform", a.platform);
        o.addProperty("former_id", a.formerId);
        o.addProperty("former_level", a.level);
        o.addProperty("submit_time", a.time);
        o.addProperty("register_time", u.registered);
        return o;
    }

    // op=bd_bind_apply_list (status, page, search): the applications to the signed-in BD in that status, 20 a page.
    private JsonElement bdApplyList(Req r) throws Fail {
        JsonArray out = new JsonArray();
        for (Store.BdApply a : page(bdApplies(r, number(r.f("status"))), r.f("page"))) out.add(bdApplyJson(a));
        return out;
    }

    // op=bd_bind_list (type, time, page, search): the users bound to the signed-in BD (reviewed applications); the
    // store keeps no time ranges, so both counts are all of them.
    private JsonElement bdBindList(Req r) throws Fail {
        java.util.List<Store.BdApply> bound = bdApplies(r, 2);
        JsonArray list = new JsonArray();
        for (Store.BdApply a : page(bound, r.f("page"))) list.add(bdApplyJson(a));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("number_with_time1", bound.size());
        o.addProperty("number_with_time2", bound.size());
        return o;
    }

    /** The group named by id or group_id, which the signed-in user must own. */
    private Store.Group ownGroup(Req r) throws Fail {
        Store.Group g = group(r.f(r.f.containsKey("group_id") ? "group_id" : "id"));
        if (g.owner != r.user().id) throw new Fail(1034, "Only the group's owner can do this");
        return g;
    }

    // op=modify_group_info (group_id, type 2, operation the join_type, join_level): the owner sets how the group is joined.
    private JsonElement modifyGroupInfo(Req r) throws Fail {
        Store.Group g = ownGroup(r);
        g.joinType = number(r.f("operation"));
        g.joinLevel = number(r.f("join_level"));
        return new JsonPrimitive("");
    }

    // op=create_group_question (id, content, question_id the question to change or empty for a new one, qid the picked
    // recommended question): answers the question's id; a group asks at most three.
    private JsonElement createGroupQuestion(Req r) throws Fail {
        Store.Group g = ownGroup(r);
        Store.GroupQuestion q = null;
        for (Store.GroupQuestion x : g.questions) if (x.id.equals(r.f("question_id"))) q = x;
        if (q == null) {
            if (g.questions.size() >= 3) throw new Fail(1035, "A group asks at most three questions");
            q = new Store.GroupQuestion(String.valueOf(++store.lastGroupQuestion), "");
            g.questions.add(q);
        }
        q.qid = r.f("qid");
        q.question = r.need("content");
        return new JsonPrimitive(q.id);
    }

    // op=delete_group_question (id, delete_id).
    private JsonElement deleteGroupQuestion(Req r) throws Fail {
        Store.Group g = ownGroup(r);
        g.questions.removeIf(x -> x.id.equals(r.f("delete_id")));
        return new JsonPrimitive("");
    }

    /** An application as GroupNoticeBean (type 1), with its answers as content. */
    private JsonObject groupApplyJson(Store.GroupApply a) {
        Store.Group g = store.groups.get(a.group);
        Store.User u = store.users.get(a.user), op = store.users.get(a.operator);
        JsonObject o = userJson(u, false);
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("group_id", g.imId);
        o.addProperty("name", g.name);
        o.addProperty("face_url", g.faceUrl);
        o.addProperty("apply_id", String.valueOf(u.id));
        o.addProperty("apply_name", u.nickname);
        o.addProperty("apply_avatar", u.avatar);
        o.addProperty("operation_id", op == null ? "" : String.valueOf(op.id));
        o.addProperty("operation_name", op == null ? "" : op.nickname);
        o.addProperty("type", 1);
        o.add("content", a.answers);
        o.addProperty("status", a.status);
        o.addProperty("sex", number(u.sex));
        o.addProperty("add_time", String.valueOf(a.time));
        return o;
    }

    // op=group_message (page): the applications to the groups the signed-in user owns, newest first, 20 a page.
    private JsonElement groupMessages(Req r) throws Fail {
        int me = r.user().id;
        java.util.List<Store.GroupApply> list = new java.util.ArrayList<>();
        for (Store.GroupApply a : store.groupApplies) if (store.groups.get(a.group).owner == me) list.add(0, a);
        JsonArray out = new JsonArray();
        for (Store.GroupApply a : page(list, r.f("page"))) out.add(groupApplyJson(a));
        return out;
    }

    // op=group_member_verify (status 2 approve, 3 refuse, 4 ignore; verify_ids): the owner answers waiting applications;
    // an approved applicant joins the group and its IM group. Answers the applications answered.
    private JsonElement groupMemberVerify(Req r) throws Fail {
        int me = r.user().id, status = number(r.need("status"));
        JsonArray out = new JsonArray();
        for (JsonElement id : com.google.gson.JsonParser.parseString(r.need("verify_ids")).getAsJsonArray()) {
            for (Store.GroupApply a : store.groupApplies) {
                Store.Group g = store.groups.get(a.group);
                if (a.id != number(id.getAsString()) || g.owner != me || a.status != 1) continue;
                a.status = status;
                a.operator = me;
                if (status == 2) {
                    g.members.putIfAbsent(a.user, System.currentTimeMillis() / 1000);
                    store.imGroups.computeIfAbsent(g.imId, k -> new java.util.HashSet<>()).add(String.valueOf(a.user));
                    im.joined(g.imId, a.user);
                }
                out.add(groupApplyJson(a));
            }
        }
        return out;
    }

    // op=delete_group_member (id, other_id, type 1 with their messages): the owner removes a member, or a member leaves
    // (other_id themselves); the owner can't leave their own group.
    private JsonElement deleteGroupMember(Req r) throws Fail {
        int me = r.user().id, other = number(r.need("other_id"));
        Store.Group g = group(r.need("id"));
        if (other == g.owner) throw new Fail(1036, "The owner can't leave the group");
        if (other != me && g.owner != me) throw new Fail(1034, "Only the group's owner can do this");
        if (g.members.remove(other) == null) throw new Fail(1037, "Not a member of the group");
        g.admins.remove(other);
        java.util.Set<String> im = store.imGroups.get(g.imId);
        if (im != null) im.remove(String.valueOf(other));
        return new JsonPrimitive("");
    }

    // op=edit_group (group_id; type 1: face_url, name Base64-encoded, introduction, each sent only when changed; type 6:
    // speak_type): the owner edits the group.
    private JsonElement editGroup(Req r) throws Fail {
        Store.Group g = ownGroup(r);
        if (r.f("type").equals("6")) {
            g.speakType = number(r.need("speak_type"));
            return new JsonPrimitive("");
        }
        if (!r.f("name").isEmpty()) g.name = new String(java.util.Base64.getDecoder().decode(r.f("name")), StandardCharsets.UTF_8);
        if (!r.f("introduction").isEmpty()) g.introduction = r.f("introduction");
        if (!r.f("face_url").isEmpty()) g.faceUrl = r.f("face_url");
        return new JsonPrimitive("");
    }

    // ---- families ----

    // op=create_family (family_name, family_report, url the uploaded avatar, auto, join_level; bind_id, a group to bind,
    // is not kept): a family created by the signed-in user, who may be in one family only; answers its id.
    private JsonElement createFamily(Req r) throws Fail {
        Store.User me = r.user();
        if (store.familyOf(me.id) != null) throw new Fail(1032, "You are already in a family");
        Store.Family f = store.addFamily(me.id, r.need("family_name"));
        f.report = r.f("family_report");
        f.avatar = r.f("url");
        f.auto = number(r.f("auto"));
        f.joinLevel = r.f("join_level");
        return new JsonPrimitive(String.valueOf(f.id));
    }

    private Store.Family family(String id) throws Fail {
        Store.Family f = store.families.get(number(id));
        if (f == null) throw new Fail(1033, "The family does not exist");
        return f;
    }

    /** A user's role in the family (FamilyBean identity, User role): 3 its creator, 1 a member, 0 not in it. */
    private static int familyRole(Store.Family f, int user) {
        return f.owner == user ? 3 : f.members.containsKey(user) ? 1 : 0;
    }

    // op=family_info (family_id): {family_info: the family as the signed-in user sees it (FamilyBean), identity,
    // family_number, member_list}.
    private JsonElement familyInfo(Req r) throws Fail {
        int me = r.user().id;
        Store.Family f = family(r.need("family_id"));
        Store.User owner = store.users.get(f.owner);
        JsonObject b = new JsonObject();
        b.addProperty("family_id", String.valueOf(f.id));
        b.addProperty("id", String.valueOf(f.id));
        b.addProperty("core_id", String.valueOf(f.id));
        b.addProperty("family_name", f.name);
        b.addProperty("family_report", f.report);
        b.addProperty("family_avatar", f.avatar);
        b.addProperty("member_number", String.valueOf(f.members.size()));
        b.addProperty("creater", owner == null ? "" : owner.nickname);
        b.addProperty("identity", familyRole(f, me));
        b.addProperty("is_auto", f.auto);
        b.addProperty("join_level", f.joinLevel);
        JsonObject o = new JsonObject();
        o.add("family_info", b);
        o.addProperty("identity", familyRole(f, me));
        o.addProperty("family_number", f.members.size());
        o.add("member_list", familyUsers(f, "", "1"));
        return o;
    }

    private JsonArray familyUsers(Store.Family f, String search, String page) {
        java.util.List<Store.User> users = new java.util.ArrayList<>();
        for (int id : f.members.keySet()) {
            Store.User u = store.users.get(id);
            if (u != null && (search.isEmpty() || search.equals(String.valueOf(id)))) users.add(u);
        }
        JsonArray out = new JsonArray();
        for (Store.User u : page(users, page)) {
            JsonObject o = userJson(u, false);
            o.addProperty("role", familyRole(f, u.id));
            o.addProperty("identity", familyRole(f, u.id));
            out.add(o);
        }
        return out;
    }

    // op=family_member (family_id, page, search_number): the family's members (User rows with their role), the one whose
    // number is search_number when given. 20 a page.
    private JsonElement familyMembers(Req r) throws Fail {
        r.user();
        return familyUsers(family(r.need("family_id")), r.f("search_number"), r.f("page"));
    }

    // op=join_family (family_id): the signed-in user joins at once (the store keeps no applications), unless they are in
    // a family already.
    private JsonElement joinFamily(Req r) throws Fail {
        Store.User me = r.user();
        Store.Family f = family(r.need("family_id")), mine = store.familyOf(me.id);
        if (mine != null && mine != f) throw new Fail(1032, "You are already in a family");
        f.members.putIfAbsent(me.id, System.currentTimeMillis() / 1000);
        return new JsonPrimitive("");
    }

    // op=family_action (family_id, page): the family's trends, newest first, 20 a page: each member's joining (type 1,
    // with the member as its user and role), from when they joined; the store keeps no other family events.
    private JsonElement familyTrends(Req r) throws Fail {
        r.user();
        Store.Family f = family(r.need("family_id"));
        java.util.List<java.util.Map.Entry<Integer, Long>> joins = new java.util.ArrayList<>(f.members.entrySet());
        java.util.Collections.reverse(joins);
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<Integer, Long> e : page(joins, r.f("page"))) {
            Store.User u = store.users.get(e.getKey());
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", f.id + "-" + u.id);
            o.addProperty("type", 1);
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("sex", String.valueOf(number(u.sex)));
            o.addProperty("role", familyRole(f, u.id));
            o.addProperty("family_id", String.valueOf(f.id));
            o.addProperty("add_time", String.valueOf(e.getValue()));
            out.add(o);
        }
        return out;
    }

    // op=list (tab, page): the family square, the families newest first, 20 a page (FamilyBean).
    private JsonElement familySquare(Req r) throws Fail {
        int me = r.user().id;
        java.util.List<Store.Family> families = new java.util.ArrayList<>(store.families.values());
        java.util.Collections.reverse(families);
        JsonArray out = new JsonArray();
        for (Store.Family f : page(families, r.f("page"))) {
            Store.User owner = store.users.get(f.owner);
            JsonObject b = new JsonObject();
            b.addProperty("family_id", String.valueOf(f.id));
            b.addProperty("id", String.valueOf(f.id));
            b.addProperty("family_name", f.name);
            b.addProperty("family_report", f.report);
            b.addProperty("family_avatar", f.avatar);
            b.addProperty("member_number", String.valueOf(f.members.size()));
            b.addProperty("creater", owner == null ? "" : owner.nickname);
            b.addProperty("identity", familyRole(f, me));
            out.add(b);
        }
        return out;
    }

    // op=family_support_rank (family_id, type, page): the family's members by their contribution, highest first, 20 a
    // page, value the contribution; the store keeps only totals, so every period (type) ranks the same.
    private JsonElement familySupportRank(Req r) throws Fail {
        r.user();
        Store.Family f = family(r.need("family_id"));
        java.util.List<Store.User> users = new java.util.ArrayList<>();
        for (int id : f.members.keySet()) if (store.users.containsKey(id)) users.add(store.users.get(id));
        users.sort((a, b) -> Long.compare(b.contribution, a.contribution));
        JsonArray out = new JsonArray();
        for (Store.User u : page(users, r.f("page"))) {
            JsonObject o = userJson(u, false);
            o.addProperty("role", familyRole(f, u.id));
            o.addProperty("value", u.contribution);
            out.add(o);
        }
        return out;
    }

    // op=family_detail (family_id, family service): the family as FamilyInfo.
    private JsonElement familyDetail(Req r) throws Fail {
        r.user();
        Store.Family f = family(r.need("family_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("creater", f.owner);
        o.addProperty("core_id", f.id);
        o.addProperty("family_name", f.name);
        o.addProperty("family_avatar", f.avatar);
        o.addProperty("member_number", f.members.size());
        return o;
    }

    // op=user_family_info (other_id): the id of the family other_id is in, 0 for none.
    private JsonElement userFamily(Req r) throws Fail {
        r.user();
        Store.Family f = store.familyOf(number(r.need("other_id")));
        return new JsonPrimitive(f == null ? 0 : f.id);
    }

    // --- room screen (roomui) ---

    // op=find, game_op=room_game_list (room_id, game_type): the games opened in the room: its turntable while users join
    // it, its engine game and the treasures in it, the world's too, while they last; for game type 18 alone, its finger
    // guessing challenges not yet taken, each as the room heard it, with the challenger's values; game_number, game_rank
    // and user_match: Popular's Gaming (below).
    private JsonElement roomGames(Req r) throws Fail {
        Store.User me = r.user();
        if (r.f("game_op").equals("game_number")) return gameNumbers();
        if (r.f("game_op").equals("game_rank")) return gameRooms(r);
        if (r.f("game_op").equals("user_match")) return gameMatch(r);
        if (!r.f("game_op").equals("room_game_list")) throw new Fail(1010, "Unknown game_op " + r.f("game_op"));
        JsonArray out = new JsonArray();
        Store.Room room = store.rooms.get(number(r.f("room_id")));
        if (room != null && room.turntable != null && room.turntable.status == 1 && (number(r.f("game_type")) == 0 || number(r.f("game_type")) == 14)) out.add(turntableGame(room));
        Store.ThirdGame g = room == null ? null : room.thirdGame;
        if (g != null && g.status <= 1 && (number(r.f("game_type")) == 0 || number(r.f("game_type")) == g.type)) out.add(thirdGameJson(g));
        for (Store.Treasure t : store.treasures.values()) {
            if (room != null && (t.room == room.id || t.type == 2) && t.remain() > 0 && (number(r.f("game_type")) == 0 || number(r.f("game_type")) == 19)) out.add(treasureGame(t, me));
        }
        if (room != null && number(r.f("game_type")) == 18) for (Store.FingerGame f : store.fingerGames.values()) {
            if (f.room != room.id || f.taker != 0) continue;
            Store.User challenger = store.users.get(f.challenger);
            JsonObject o = fingerMessage(f, challenger, 1), user = o.getAsJsonObject("chatRoomUser");
            user.addProperty("contribution_value", challenger.contribution);
            user.addProperty("charm_value", challenger.charm);
            o.addProperty("game_type", 18);
            out.add(o);
        }
        return out;
    }

    /** How many play each game now, by the games sheet's id: lucky fruit (5) the users who bet in the round open now, an
     * engine game (by its type) the users seated in the rooms' games of that type that wait or run, the sheep and snake
     * matches (9, 10) the users waiting to be matched (once matched they play on the game server, unseen here). */
    private Map<Integer, Integer> gamePlayers() {
        Map<Integer, Integer> players = new HashMap<>();
        for (Store.SheepMatch m : store.sheepMatches.values()) if (m.waiting() && m.gameType > 0) players.merge(8 + m.gameType, 1, Integer::sum);
        long round = System.currentTimeMillis() / 1000 / Store.FRUIT_ROUND;
        for (Map<String, Integer> bets : store.fruitBets.getOrDefault(round, new HashMap<>()).values()) if (!bets.isEmpty()) players.merge(5, 1, Integer::sum);
        for (Store.Room room : store.rooms.values()) {
            Store.ThirdGame g = room.thirdGame;
            if (g != null && g.status <= 1) players.merge(g.type, g.seats.size(), Integer::sum);
        }
        return players;
    }

    // game_op=game_number: Popular's Gaming: how many play lucky fruit and the engine games (UNO 7, ludo 8, domino 13,
    // monster crush 20) now.
    private JsonObject gameNumbers() {
        Map<Integer, Integer> players = gamePlayers();
        JsonObject o = new JsonObject();
        o.addProperty("fruit_number", String.valueOf(players.getOrDefault(5, 0)));
        o.addProperty("uno_number", String.valueOf(players.getOrDefault(7, 0)));
        o.addProperty("ludo_number", String.valueOf(players.getOrDefault(8, 0)));
        o.addProperty("domino_number", String.valueOf(players.getOrDefault(13, 0)));
        o.addProperty("monster_number", String.valueOf(players.getOrDefault(20, 0)));
        return o;
    }

    // game_op=game_rank (type: 2 hot, 1 gaming, 0 waiting; page_index): Popular's Gaming lists: the rooms where a game
    // is played, the fullest first: a room's engine game waiting for players (status 0, type 0 and 2) or started (status
    // 1, type 1 and 2), with the avatars of those seated, its stake and type; and lucky fruit (the page's id for it, -1)
    // where users in the room bet in the round open now (its rounds run: status 1), with their avatars.
    private JsonElement gameRooms(Req r) throws Fail {
        int type = number(r.f("type"));
        long round = System.currentTimeMillis() / 1000 / Store.FRUIT_ROUND;
        Map<Integer, Map<String, Integer>> bets = store.fruitBets.getOrDefault(round, new HashMap<>());
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (Store.Room room : hotRooms(room -> true)) {
            Store.ThirdGame g = room.thirdGame;
            if (g != null && g.status <= 1 && (type == 2 || type == g.status)) {
                JsonObject o = gameRoom(room, g.type, g.status, g.seats.values());
                o.addProperty("id", String.valueOf(g.id));
                o.addProperty("gold", String.valueOf(g.gold));
                rows.add(o);
            }
            java.util.List<Integer> betting = new java.util.ArrayList<>();
            for (int id : room.members) if (!bets.getOrDefault(id, java.util.Collections.emptyMap()).isEmpty()) betting.add(id);
            if (!betting.isEmpty() && type != 0) rows.add(gameRoom(room, -1, 1, betting));
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : page(rows, r.f("page_index"))) out.add(o);
        return out;
    }

    /** A row of Popular's Gaming lists (GameRoomBean): the room, its owner's avatar and country's flag, who is in it. */
    private JsonObject gameRoom(Store.Room room, int gameType, int status, java.util.Collection<Integer> players) {
        Store.User owner = store.users.get(room.owner);
        JsonObject country = store.country(owner.countryId);
        JsonObject o = new JsonObject();
        o.addProperty("room_id", String.valueOf(room.id));
        o.addProperty("room_name", room.name);
        o.addProperty("room_avatar", owner.avatar);
        o.addProperty("country_url", country == null ? "" : country.get("country_url").getAsString());
        o.addProperty("online_number", String.valueOf(room.members.size()));
        o.addProperty("game_type", gameType);
        o.addProperty("status", status);
        JsonArray seats = new JsonArray();
        for (int id : players) seats.add(store.users.get(id).avatar);
        o.add("seat_info", seats);
        return o;
    }

    // game_op=user_match (type: an engine game's type): a tapped game's match: the fullest room whose game of that type
    // waits for players with a seat free; room_id "" when there is none (the screen offers to match again).
    private JsonElement gameMatch(Req r) throws Fail {
        int type = number(r.f("type"));
        JsonObject o = new JsonObject();
        o.addProperty("room_id", "");
        for (Store.Room room : hotRooms(room -> room.thirdGame != null && room.thirdGame.type == type && room.thirdGame.status == 0
                && room.thirdGame.seats.size() < room.thirdGame.joinNumber)) {
            o.addProperty("room_id", String.valueOf(room.id));
            break;
        }
        return o;
    }

    // op=hot_game_list: Discover's games: the games sheet's games (type: the game's id), each with how many play it now
    // and its top players (top_list, the first ten): lucky fruit's by the coins they bet today, an engine game's by the
    // stakes they put into the rooms' games of its type (each room keeps its last game), the sheep and snake matches' by
    // the matches they played. PK's lists nobody: no screen starts a PK (op=pk), so the store keeps none.
    private JsonElement discoverGames(Req r) throws Fail {
        r.user();
        Map<Integer, Integer> players = gamePlayers();
        Map<Integer, Map<Integer, Long>> top = new HashMap<>();
        long now = seconds(), today = (now - now % 86400) / Store.FRUIT_ROUND;
        store.fruitBets.forEach((round, users) -> {
            if (round >= today) users.forEach((id, bets) -> bets.values().forEach(gold -> top.computeIfAbsent(5, k -> new HashMap<>()).merge(id, (long) gold, Long::sum)));
        });
        for (Store.Room room : store.rooms.values()) {
            Store.ThirdGame g = room.thirdGame;
            if (g != null) g.seats.values().forEach(id -> top.computeIfAbsent(g.type, k -> new HashMap<>()).merge(id, g.gold, Long::sum));
        }
        for (Store.SheepMatch m : store.sheepMatches.values()) {
            // Game type 1 is the sheet's game 9, 2 its game 10.
            if (m.status != 2 || m.gameType == 0) continue;
            for (int id : new int[]{m.creator, m.acceptor}) if (id != Store.SheepMatch.ROBOT) top.computeIfAbsent(8 + m.gameType, k -> new HashMap<>()).merge(id, 1L, Long::sum);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : store.games) {
            JsonObject o = new JsonObject();
            o.addProperty("type", g.get("game_id").getAsInt());
            o.addProperty("play_number", players.getOrDefault(g.get("game_id").getAsInt(), 0));
            o.addProperty("icon", g.get("icon").getAsString());
            JsonArray list = new JsonArray();
            top.getOrDefault(g.get("game_id").getAsInt(), new HashMap<>()).entrySet().stream()
                    .sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(10).forEach(e -> {
                        Store.User u = store.users.get(e.getKey());
                        JsonObject p = new JsonObject();
                        p.addProperty("user_id", u.id);
                        p.addProperty("nickname", u.nickname);
                        p.addProperty("avatar", u.avatar);
                        p.addProperty("value", e.getValue());
                        list.add(p);
                    });
            o.add("top_list", list);
            out.add(o);
        }
        return out;
    }

    // op=room_role (room_id, other_id): other_id's role in the room: super admin (an operator's role, superAdmins),
    // creator, admin (named by the owner), member (operate_favorite).
    private JsonElement roomRole(Req r) throws Fail {
        r.user();
        Store.Room room = r.room();
        int other = number(r.need("other_id"));
        JsonObject o = new JsonObject();
        o.addProperty("is_super", store.superAdmins.contains(other));
        o.addProperty("is_creator", room.owner == other);
        o.addProperty("is_admin", room.admins.contains(other));
        o.addProperty("is_favorite", room.favorites.contains(other));
        return o;
    }

    // --- roomdata: the room's online list and votes ---

    // op=room_online (room_id, page_index, content): the users in the room now (those the live socket joined to it),
    // the one whose number or nickname is content when it is given, with their role in the room (user_type 3 its
    // creator, 2 an admin). 20 a page.
    private JsonElement roomOnline(Req r) throws Fail {
        r.user();
        Store.Room room = r.room();
        String content = r.f("content");
        java.util.List<Store.User> users = new java.util.ArrayList<>();
        for (int id : room.members) {
            Store.User u = store.users.get(id);
            if (u != null && (content.isEmpty() || content.equals(String.valueOf(id)) || content.equals(u.nickname))) users.add(u);
        }
        JsonArray out = new JsonArray();
        for (Store.User u : page(users, r.f("page_index"))) {
            JsonObject o = userJson(u, false);
            o.addProperty("user_type", u.id == room.owner ? 3 : room.admins.contains(u.id) ? 2 : 0);
            o.addProperty("is_creator", u.id == room.owner ? 1 : 0);
            o.addProperty("is_admin", room.admins.contains(u.id) ? 1 : 0);
            o.addProperty("on_line", 1);
            out.add(o);
        }
        return out;
    }

    // op=start_vote (room_id, gift_id, limit, type, vote_user): the room's owner or an admin starts a vote for the gift
    // among the users of vote_user (a JSON array of user ids, at least two) that lasts type minutes (0: until ended by
    // hand); limit is kept as sent ("0" unlimited). One vote runs in a room at a time.
    private JsonElement startVote(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (room.owner != me.id && !room.admins.contains(me.id)) throw new Fail(1020, "Only the room owner or an admin can do this");
        for (Store.Vote v : room.votes) if (!v.over()) throw new Fail(541, "A vote is already running in this room");
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (JsonElement e : com.google.gson.JsonParser.parseString(r.f("vote_user").isEmpty() ? "[]" : r.f("vote_user")).getAsJsonArray()) {
            int id = number(e.getAsString());
            if (!store.users.containsKey(id)) throw new Fail(1011, "No such user");
            if (!ids.contains(id)) ids.add(id);
        }
        if (ids.size() < 2) throw new Fail(1010, "Choose at least two users");
        Store.Vote v = store.addVote(room, me.id);
        v.giftId = number(r.need("gift_id"));
        v.limit = r.f("limit").isEmpty() ? "0" : r.f("limit");
        v.minutes = Math.max(0, number(r.f("type")));
        v.start = System.currentTimeMillis() / 1000;
        v.end = v.minutes > 0 ? v.start + v.minutes * 60L : 0;
        for (int id : ids) v.counts.put(id, 0);
        return new JsonPrimitive(String.valueOf(v.id));
    }

    /** The vote with this id and its room. */
    private Object[] vote(int id) throws Fail {
        for (Store.Room room : store.rooms.values()) {
            for (Store.Vote v : room.votes) if (v.id == id) return new Object[]{room, v};
        }
        throw new Fail(1034, "The vote does not exist");
    }

    // op=end_vote (id, room_id): its creator, the room's owner or an admin ends a running vote.
    private JsonElement endVote(Req r) throws Fail {
        Store.User me = r.user();
        Object[] found = vote(number(r.need("id")));
        Store.Room room = (Store.Room) found[0];
        Store.Vote v = (Store.Vote) found[1];
        if (v.creator != me.id && room.owner != me.id && !room.admins.contains(me.id)) throw new Fail(1020, "Only the room owner or an admin can do this");
        if (v.over()) throw new Fail(1034, "The vote has ended");
        v.endedByHand = true;
        v.end = System.currentTimeMillis() / 1000;
        return new JsonPrimitive("");
    }

    /** A VoteHistoryBean: the vote, its creator (user_info) and the users voted for with their votes, most first. */
    private JsonObject voteJson(Store.Room room, Store.Vote v) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("room_id", String.valueOf(room.id));
        o.addProperty("user_id", String.valueOf(v.creator));
        o.addProperty("gift_id", String.valueOf(v.giftId));
        o.addProperty("gift_avatar", "");
        o.addProperty("limit_t", v.limit);
        o.addProperty("type", v.minutes);
        o.addProperty("status", v.over() ? 2 : 1);
        o.addProperty("vote_type", v.over() && !v.endedByHand ? 1 : 0);
        o.addProperty("start_time", String.valueOf(v.start));
        o.addProperty("end_time", v.end > 0 ? String.valueOf(v.end) : "");
        o.addProperty("m_end_time", v.end);
        o.addProperty("remain_time", v.over() || v.end == 0 ? 0 : v.end - now);
        o.addProperty("my_number", "0");
        Store.User creator = store.users.get(v.creator);
        if (creator != null) o.add("user_info", voteUser(creator, 0));
        java.util.List<Map.Entry<Integer, Integer>> counts = new java.util.ArrayList<>(v.counts.entrySet());
        counts.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts) {
            Store.User u = store.users.get(e.getKey());
            if (u != null) list.add(voteUser(u, e.getValue()));
        }
        o.add("list", list);
        return o;
    }

    private static JsonObject voteUser(Store.User u, int number) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("user_avatar", u.avatar);
        o.addProperty("number", number);
        return o;
    }

    // op=room_vote_history (room_id, page): the room's votes, the latest first. 20 a page.
    private JsonElement voteHistory(Req r) throws Fail {
        r.user();
        Store.Room room = r.room();
        java.util.List<Store.Vote> votes = new java.util.ArrayList<>(room.votes);
        java.util.Collections.reverse(votes);
        JsonArray out = new JsonArray();
        for (Store.Vote v : page(votes, r.f("page"))) out.add(voteJson(room, v));
        return out;
    }

    // op=room_vote_list (id): one vote of the history, with the users voted for.
    private JsonElement voteDetail(Req r) throws Fail {
        r.user();
        Object[] found = vote(number(r.need("id")));
        return voteJson((Store.Room) found[0], (Store.Vote) found[1]);
    }

    // op=charm_active (room_id), by other_op. start_active (active_title, active_time: minutes): the owner or an admin
    // starts the room's charm calculation (516 while one runs); the room hears of it (charmActiveMsg type 1) and the
    // gifts received in the room count until it ends; when its time is up the room hears of its end (type 2). active_info (active_id): its title, the time left, the total and
    // how many took part, the top receiver (charm_info) and giver (cost_info). user_supporter (active_id, other_id,
    // page): who gave other_id what, the top receiver's total and other_id's. end_active (active_id): the owner or an
    // admin ends it (479 once over); the room hears of it (type 2).
    private JsonElement charmActive(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        Store.CharmActive c = room.charmActive;
        boolean manager = room.owner == me.id || room.admins.contains(me.id) || store.superAdmins.contains(me.id);
        JsonObject o = new JsonObject();
        switch (r.f("other_op")) {
            case "start_active": {
                if (!manager) throw new Fail(1020, "Only the room owner or an admin can do this");
                if (c != null && c.running()) throw new Fail(516, "A charm calculation is on in this room");
                String title = r.need("active_title");
                int id = c == null ? 1 : c.id + 1;
                room.charmActive = c = new Store.CharmActive();
                c.id = id;
                c.creator = me.id;
                c.title = title;
                c.minutes = Math.max(1, number(r.f("active_time")));
                c.start = seconds();
                c.end = c.start + c.minutes * 60L;
                charmPush(room, 1);
                Store.CharmActive started = c;
                charmEnds.schedule(() -> {
                    synchronized (store) {
                        if (room.charmActive == started && started.end == started.start + started.minutes * 60L) charmPush(room, 2);
                    }
                }, c.minutes * 60L, java.util.concurrent.TimeUnit.SECONDS);
                o.addProperty("active_id", c.id);
                return o;
            }
            case "end_active":
                if (!manager) throw new Fail(1020, "Only the room owner or an admin can do this");
                if (c == null || c.id != number(r.f("active_id")) || !c.running()) throw new Fail(479, "The charm calculation is over");
                c.end = seconds();
                charmPush(room, 2);
                return o;
            default:
                break;
        }
        if (c == null || c.id != number(r.need("active_id"))) throw new Fail(1011, "No such charm calculation");
        if (r.f("other_op").equals("active_info")) {
            java.util.Set<Integer> users = new java.util.HashSet<>(c.charm.keySet());
            users.addAll(c.cost.keySet());
            o.addProperty("active_title", c.title);
            o.addProperty("active_total_charm", c.charm.values().stream().mapToLong(Long::longValue).sum());
            o.addProperty("total_users", users.size());
            o.addProperty("total_time", c.minutes * 60);
            o.addProperty("remain_time", Math.max(0, c.end - seconds()));
            o.add("charm_info", charmTop(c.charm, "charm_value"));
            o.add("cost_info", charmTop(c.cost, "cost_value"));
            return o;
        }
        if (!r.f("other_op").equals("user_supporter")) throw new Fail(404, "No handler for other_op=" + r.f("other_op"));
        int other = number(r.need("other_id"));
        java.util.List<Map.Entry<Integer, Long>> givers = new java.util.ArrayList<>(c.supporters.getOrDefault(other, new HashMap<>()).entrySet());
        givers.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Long> e : page(givers, r.f("page"))) {
            JsonObject u = userJson(store.users.get(e.getKey()), false);
            u.addProperty("cost_value", e.getValue());
            list.add(u);
        }
        o.add("supporter_list", list);
        o.addProperty("top1_charm", c.charm.values().stream().mapToLong(Long::longValue).max().orElse(0));
        o.addProperty("user_total_golds", c.charm.getOrDefault(other, 0L));
        return o;
    }

    /** The user with the most coins in counts (none: an empty user), with them as key. */
    private JsonObject charmTop(Map<Integer, Long> counts, String key) {
        Map.Entry<Integer, Long> top = counts.entrySet().stream().max(Map.Entry.comparingByValue()).orElse(null);
        JsonObject o = top == null ? new JsonObject() : userJson(store.users.get(top.getKey()), false);
        o.addProperty(key, top == null ? 0 : top.getValue());
        return o;
    }

    private final java.util.concurrent.ScheduledExecutorService charmEnds = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread t = new Thread(task, "charm calculation ends");
        t.setDaemon(true);
        return t;
    });

    /** The room's charm calculation started (type 1) or ended (2), to everyone in the room (charmActiveMsg). */
    private void charmPush(Store.Room room, int type) {
        JsonObject d = new JsonObject();
        d.addProperty("type", type);
        d.addProperty("active_id", room.charmActive.id);
        d.addProperty("room_id", room.id);
        live.roomEvent(room, "charmActiveMsg", d.toString());
    }

    /** A gift counted for a seated user while the room's charm calculation runs (charmActiveMsg type 3): the seat (from
     * 1), the user's charm in it and their top giver (gift_user_rank). */
    private void charmChange(Store.Room room, int user) {
        Store.CharmActive c = room.charmActive;
        Integer seat = null;
        for (Map.Entry<Integer, Integer> e : room.seats.entrySet()) if (e.getValue() == user) seat = e.getKey();
        if (c == null || !c.running() || seat == null) return;
        JsonObject d = new JsonObject();
        d.addProperty("type", 3);
        d.addProperty("room_id", room.id);
        d.addProperty("user_id", user);
        d.addProperty("seat_number", seat + 1);
        d.addProperty("charm_value", c.charm.getOrDefault(user, 0L));
        Map.Entry<Integer, Long> top = c.supporters.getOrDefault(user, new HashMap<>()).entrySet().stream().max(Map.Entry.comparingByValue()).orElse(null);
        if (top != null) {
            JsonObject rank = new JsonObject();
            rank.addProperty("user_id", top.getKey());
            rank.addProperty("score", top.getValue());
            d.add("gift_user_rank", rank);
        }
        live.roomEvent(room, "charmActiveMsg", d.toString());
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // --- notices: profile visits and the visitors list ---

    // op=user_details (other_id, is_visitor): other_id's profile as the signed-in user sees it; with is_visitor 1 the
    // view is recorded as a visit (last time and how many times), which shows in other_id's visitors list.
    private JsonElement userDetails(Req r) throws Fail {
        Store.User me = r.user(), u = store.users.get(number(r.need("other_id")));
        if (u == null) throw new Fail(1011, "No such user");
        if (r.f("is_visitor").equals("1") && u.id != me.id) {
            long[] v = store.visits.computeIfAbsent(u.id, k -> new java.util.LinkedHashMap<>()).computeIfAbsent(me.id, k -> new long[2]);
            v[0] = System.currentTimeMillis() / 1000;
            v[1]++;
        }
        JsonObject o = userJson(u, u.id == me.id);
        o.addProperty("is_follow", me.follows.contains(u.id) ? 1 : 0);
        o.addProperty("other_favorite", me.follows.contains(u.id));
        medalFields(o, u);
        cpInfo(o, u.id);
        return o;
    }

    // op=visit_me (page, or content to search): the users who opened the signed-in user's profile, the latest visit
    // first, with when (seetime, seconds) and how many times (visitor_number); content keeps the visitors whose number
    // or nickname it is. 20 a page.
    private JsonElement visitMe(Req r) throws Fail {
        Map<Integer, long[]> visits = store.visits.getOrDefault(r.user().id, java.util.Collections.emptyMap());
        String content = r.f("content");
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (int id : visits.keySet()) {
            Store.User u = store.users.get(id);
            if (u != null && (content.isEmpty() || content.equals(String.valueOf(id)) || content.equals(u.nickname))) ids.add(id);
        }
        ids.sort((a, b) -> Long.compare(visits.get(b)[0], visits.get(a)[0]));
        JsonArray out = new JsonArray();
        for (int id : content.isEmpty() ? page(ids, r.f("page")) : ids) {
            JsonObject o = userJson(store.users.get(id), false);
            o.addProperty("seetime", String.valueOf(visits.get(id)[0]));
            o.addProperty("visitor_number", visits.get(id)[1]);
            out.add(o);
        }
        return out;
    }

    // op=get_front_count: the Me tab's new counts: user_see the visitors who came since the user last opened the
    // visitors list; the store keeps no follow times or family income, so user_fans and family_income are 0.
    private JsonElement frontCount(Req r) throws Fail {
        Store.User me = r.user();
        long seen = store.visitsSeen.getOrDefault(me.id, 0L);
        int fresh = 0;
        for (long[] v : store.visits.getOrDefault(me.id, java.util.Collections.emptyMap()).values()) if (v[0] > seen) fresh++;
        JsonObject o = new JsonObject();
        o.addProperty("user_fans", 0);
        o.addProperty("user_see", fresh);
        o.addProperty("family_income", 0);
        return o;
    }

    // op=clear_cache (type, family_id): marks a Me tab count as read; type 2 the new visitors (the others are not kept).
    private JsonElement clearCount(Req r) throws Fail {
        Store.User me = r.user();
        if (r.f("type").equals("2")) store.visitsSeen.put(me.id, System.currentTimeMillis() / 1000);
        return new JsonObject();
    }

    // op=province_list (country, page): the states of the country, 20 a page.
    private JsonElement provinces(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (JsonObject p : page(store.provinces.getOrDefault(r.f("country"), java.util.Collections.emptyList()), r.f("page"))) out.add(p);
        return out;
    }

    // op=change_user (type, content): sets one field of the signed-in user's profile: 0 hobby, 1 avatar (a file name
    // on the upload route), 2 nickname (not empty), 3 the country (a country id; the state is cleared), 4 sex (0 secret,
    // 1, 2), 5 the state (a state id of that country, "0" for none), 6 birthday (yyyy-MM-dd), 8 signature, 9 voice
    // card (a file name), 10 height, 11 weight, 12 job.
    private JsonElement changeUser(Req r) throws Fail {
        Store.User me = r.user();
        String content = r.f("content");
        switch (r.f("type")) {
            case "0": me.love = content; break;
            case "1": me.avatar = content; break;
            case "2":
                if (content.isEmpty()) throw new Fail(1010, "Please fill in the nickname");
                me.nickname = content;
                break;
            case "3":
                if (store.country(content) == null) throw new Fail(1011, "No such country");
                me.countryId = content;
                me.provinceId = "";
                break;
            case "4":
                if (!content.matches("[012]")) throw new Fail(1011, "No such sex");
                me.sex = content;
                break;
            case "5":
                if (!content.equals("0") && store.provinceName(me.countryId, content).isEmpty()) throw new Fail(1011, "No such state");
                me.provinceId = content.equals("0") ? "" : content;
                break;
            case "6":
                if (!content.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(1011, "Wrong birthday");
                me.birthday = content;
                break;
            case "8": me.sign = content; break;
            case "9": me.voice = content; break;
            case "10": me.height = content; break;
            case "11": me.weight = content; break;
            case "12": me.careers = content; break;
            default:
                throw new Fail(1010, "This field can't be changed");
        }
        return new JsonObject();
    }

    // ---- community: posts, comments, likes and topics ----

    /** "Now" in the seconds the community beans carry. */
    private static long seconds() {
        return System.currentTimeMillis() / 1000;
    }

    private Store.Post post(String id) throws Fail {
        Store.Post p = store.posts.get(number(id));
        if (p == null) throw new Fail(1040, "The post does not exist");
        return p;
    }

    private Store.Comment comment(String id) throws Fail {
        Store.Comment c = store.comments.get(number(id));
        if (c == null) throw new Fail(1041, "The comment does not exist");
        return c;
    }

    private Store.Topic topic(String id) throws Fail {
        Store.Topic t = store.topics.get(number(id));
        if (t == null) throw new Fail(1042, "The topic does not exist");
        return t;
    }

    /** Whether me may see the post: look_rang 1 everyone, 2 (followers) and 3 (fans) the users who follow the author,
     * 4 only the author. */
    private boolean visible(Store.Post p, Store.User me) {
        return p.uid == me.id || p.lookRang <= 1 || (p.lookRang < 4 && me.follows.contains(p.uid));
    }

    // op createPost: topic_id (0 none), content, image ("|"-joined urls), voice, seconds, look_rang, location_address;
    // the new post as the list shows it.
    private JsonElement createPost(Req r) throws Fail {
        Store.User me = r.user();
        Store.Post p = new Store.Post();
        p.content = r.f("content");
        p.image = r.f("image");
        p.voice = r.f("voice");
        if (p.content.isEmpty() && p.image.isEmpty() && p.voice.isEmpty()) throw new Fail(1010, "Please write something");
        p.topicId = number(r.f("topic_id"));
        if (p.topicId != 0) topic(r.f("topic_id"));
        p.id = store.nextCommunityId++;
        p.uid = me.id;
        p.seconds = number(r.f("seconds"));
        p.lookRang = Math.max(1, number(r.f("look_rang")));
        p.location = r.f("location_address");
        p.createTime = seconds();
        // a vote post (the square): is_vote 2, vote_options [{"option": ...}], vote_time in hours
        if (r.f("is_vote").equals("2")) {
            for (JsonElement v : com.google.gson.JsonParser.parseString(r.f("vote_options")).getAsJsonArray()) p.voteOptions.add(v.getAsJsonObject().get("option").getAsString());
            p.voteEnd = p.createTime + 3600L * number(r.f("vote_time"));
        }
        store.posts.put(p.id, p);
        return postJson(p, me);
    }

    // op followUserPost (pn): the posts of the users the signed-in user follows.
    private JsonElement followedPosts(Req r) throws Fail {
        Store.User me = r.user();
        return postsPage(r, p -> me.follows.contains(p.uid));
    }

    /** The posts me may see that match, newest first, 20 a page ("pn", from 1). */
    private JsonElement postsPage(Req r, java.util.function.Predicate<Store.Post> which) throws Fail {
        Store.User me = r.user();
        java.util.List<Store.Post> posts = new java.util.ArrayList<>();
        for (Store.Post p : store.posts.values()) if (visible(p, me) && which.test(p)) posts.add(0, p);
        JsonArray out = new JsonArray();
        for (Store.Post p : page(posts, r.f("pn"))) out.add(postJson(p, me));
        return out;
    }

    /** A PostListBean; status 1 (passed review: the stand-in reviews nothing); post_comment_info holds the post's most
     * liked comment, when one has likes. */
    private JsonObject postJson(Store.Post p, Store.User me) {
        Store.User u = store.users.get(p.uid);
        Store.Topic t = store.topics.get(p.topicId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("topic_id", p.topicId);
        o.addProperty("topic_title", t == null ? "" : t.title);
        o.addProperty("topic_introduce", t == null ? "" : t.introduce);
        o.addProperty("topic_image", t == null ? "" : t.image);
        o.addProperty("content", p.content);
        o.addProperty("image", p.image);
        o.addProperty("voice", p.voice);
        o.addProperty("seconds", p.seconds);
        o.addProperty("post_uid", p.uid);
        o.addProperty("post_nichname", u == null ? "" : u.nickname);
        o.addProperty("post_avatar", u == null ? "" : u.avatar);
        o.addProperty("post_sex", u == null ? 0 : number(u.sex));
        int comments = 0;
        Store.Comment hot = null;
        for (Store.Comment c : store.comments.values()) {
            if (c.postId != p.id) continue;
            comments++;
            if (c.type == 1 && !c.likes.isEmpty() && (hot == null || c.likes.size() > hot.likes.size())) hot = c;
        }
        o.addProperty("total_comment", comments);
        o.addProperty("total_like", p.likes.size());
        o.addProperty("total_view", p.views);
        o.addProperty("total_golds", postGolds(p));
        o.addProperty("is_vote", p.voteOptions.isEmpty() ? 0 : 2);
        o.addProperty("vote_end_time", String.valueOf(p.voteEnd));
        o.addProperty("total_vote_numner", p.votes.size());
        JsonArray options = new JsonArray();
        for (int i = 1; i <= p.voteOptions.size(); i++) {
            final int id = i;
            JsonObject v = new JsonObject();
            v.addProperty("id", id);
            v.addProperty("option", p.voteOptions.get(id - 1));
            v.addProperty("vote_number", p.votes.values().stream().filter(x -> x == id).count());
            v.addProperty("selected", p.votes.getOrDefault(me.id, 0) == id ? 1 : 0);
            v.addProperty("vote_record_id", p.votes.getOrDefault(me.id, 0) == id ? me.id : 0);
            options.add(v);
        }
        o.add("vote_options", options);
        o.addProperty("total_share", p.shares);
        o.addProperty("location_address", p.location);
        o.addProperty("look_rang", p.lookRang);
        o.addProperty("status", 1);
        o.addProperty("create_time", p.createTime);
        o.addProperty("create_post_time", p.createTime);
        o.addProperty("is_like", p.likes.containsKey(me.id) ? 1 : 0);
        o.addProperty("is_like_power", 1);
        o.addProperty("is_follow", me.follows.contains(p.uid) ? 1 : 0);
        // notice: 0 offers saying hi to the author: not to oneself, nor once one has.
        o.addProperty("is_say_hi", p.uid == me.id || store.greetings.stream().anyMatch(g -> g.from == me.id && g.to == p.uid) ? 1 : 0);
        JsonArray info = new JsonArray();
        if (hot != null) info.add(commentJson(hot, me, false));
        o.add("post_comment_info", info);
        return o;
    }

    // ---- community (the square): gifts to posts ----
    // op=send_gift_video (paid) / video_backpack_gift (from the backpack), type 3: post_id, beneficiary, gift_id,
    // gift_number, dynamic_text: sent as send_gift / send_backpack to the beneficiary, and kept with the post.
    private JsonElement postGift(Req r, boolean backpack) throws Fail {
        Store.Post p = post(r.need("post_id"));
        Map<String, String> f = new HashMap<>(r.f);
        f.put("other_ids", "[" + number(r.need("beneficiary")) + "]");
        f.put("text", r.f("dynamic_text"));
        JsonElement o = sendGift(new Req(f, r.token), backpack);
        p.gifts.add(new long[]{r.user().id, number(r.f("gift_id")), Math.max(1, number(r.f("gift_number"))), seconds()});
        return o;
    }

    // op savePostVote: post_id; type 1 votes for the option vote_id, 2 takes back the vote record id (the voter's id).
    private JsonElement votePost(Req r) throws Fail {
        Store.User me = r.user();
        Store.Post p = post(r.need("post_id"));
        if (r.f("type").equals("2")) {
            if (number(r.f("id")) == me.id) p.votes.remove(me.id);
        } else {
            int option = number(r.need("vote_id"));
            if (option < 1 || option > p.voteOptions.size()) throw new Fail(1011, "No such option");
            if (p.voteEnd < seconds()) throw new Fail(1010, "The vote has ended");
            p.votes.put(me.id, option);
        }
        return postJson(p, me);
    }

    // op messageDelete: operate_type 1 deletes the square notice id (as the list numbers them), 2 all of them.
    private JsonElement squareNoticeDelete(Req r) throws Fail {
        Store.User me = r.user();
        java.util.Set<String> deleted = store.squareDeleted.computeIfAbsent(me.id, k -> new java.util.HashSet<>());
        for (JsonObject n : squareNoticeRows(me)) {
            if (r.f("operate_type").equals("2") || n.get("id").getAsString().equals(r.f("id"))) deleted.add(n.get("key").getAsString());
        }
        return new JsonObject();
    }

    // op deletePost: id; the signed-in user's own post, with its comments.
    private JsonElement deletePost(Req r) throws Fail {
        Store.Post p = post(r.f("id"));
        if (p.uid != r.user().id) throw new Fail(1010, "This is not your post");
        store.posts.remove(p.id);
        store.comments.values().removeIf(c -> c.postId == p.id);
        return new JsonObject();
    }

    // op topPost: id, type (1 pins one's own post, 2 another's, 3 takes the pin off): pinned for a day, in topPostList.
    private JsonElement topPost(Req r) throws Fail {
        r.user();
        Store.Post p = post(r.f("id"));
        p.topEnd = r.f("type").equals("3") ? 0 : seconds() + 24 * 3600;
        JsonObject o = new JsonObject();
        o.addProperty("top_post_end_time", String.valueOf(p.topEnd));
        return o;
    }

    /** The coins' worth of the gifts sent to a post. */
    private long postGolds(Store.Post p) {
        long golds = 0;
        for (long[] g : p.gifts) golds += number(store.gift((int) g[1]).get("gold_price").getAsString()) * g[2];
        return golds;
    }

    // op topRankList: type 2 ranks posts by likes, 1 by the coins' worth of their gifts; pn. Posts with none are left out.
    private JsonElement postRanking(Req r) throws Fail {
        r.user();
        boolean likes = !r.f("type").equals("1");
        java.util.List<Store.Post> posts = new java.util.ArrayList<>();
        for (Store.Post p : store.posts.values()) if (p.lookRang != 4 && (likes ? !p.likes.isEmpty() : !p.gifts.isEmpty())) posts.add(p);
        posts.sort((a, b) -> likes ? Integer.compare(b.likes.size(), a.likes.size()) : Long.compare(postGolds(b), postGolds(a)));
        JsonArray list = new JsonArray();
        for (Store.Post p : page(posts, r.f("pn"))) {
            JsonObject o = new JsonObject();
            o.addProperty("post_id", String.valueOf(p.id));
            o.addProperty("content", p.content);
            o.addProperty("image", p.image);
            o.addProperty("voice", p.voice);
            o.addProperty("seconds", p.seconds);
            o.addProperty("user_id", String.valueOf(p.uid));
            o.addProperty("avatar", store.users.get(p.uid).avatar);
            o.addProperty("number", likes ? p.likes.size() : postGolds(p));
            o.addProperty("update_time", p.createTime);
            JsonArray avatars = new JsonArray();
            java.util.Set<Integer> who = new java.util.LinkedHashSet<>(likes ? p.likes.keySet() : new java.util.ArrayList<>());
            if (!likes) for (long[] g : p.gifts) who.add((int) g[0]);
            for (int id : who) if (avatars.size() < 3) avatars.add(store.users.get(id).avatar);
            o.add("avatar_list", avatars);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    // op topicFollowList: id (the topic), pn; the topic's followers.
    private JsonElement topicFollowers(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (int id : page(new java.util.ArrayList<>(topic(r.f("id")).followers), r.f("pn"))) {
            Store.User u = store.users.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("avatar", u.avatar);
            o.addProperty("sex", u.sex);
            out.add(o);
        }
        return out;
    }

    // op postGiftList: post_id, pn; the post's gifts, newest first, one row a send.
    private JsonElement postGifts(Req r) throws Fail {
        r.user();
        java.util.List<long[]> gifts = new java.util.ArrayList<>(post(r.need("post_id")).gifts);
        java.util.Collections.reverse(gifts);
        JsonArray out = new JsonArray();
        for (long[] g : page(gifts, r.f("pn"))) {
            Store.User u = store.users.get((int) g[0]);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("nickname", u.nickname);
            o.addProperty("remark_name", "");
            o.addProperty("sex", number(u.sex));
            o.addProperty("avatar", u.avatar);
            o.addProperty("photo", store.gift((int) g[1]).get("thumb").getAsString());
            o.addProperty("number", g[2]);
            out.add(o);
        }
        return out;
    }

    // op readPost: id; one more view.
    private JsonElement readPost(Req r) throws Fail {
        r.user();
        post(r.f("id")).views++;
        return new JsonObject();
    }

    // op createComment: type 1 on the post object_id, 2 a reply to the comment object_id; content, image, voice, seconds.
    private JsonElement createComment(Req r) throws Fail {
        Store.User me = r.user();
        Store.Comment c = new Store.Comment();
        c.type = r.f("type").equals("2") ? 2 : 1;
        c.objectId = number(r.f("object_id"));
        if (c.type == 1) {
            c.postId = post(r.f("object_id")).id;
        } else {
            Store.Comment to = comment(r.f("object_id"));
            c.postId = to.postId;
            c.toUid = to.uid;
        }
        c.content = r.f("content");
        c.image = r.f("image");
        c.voice = r.f("voice");
        c.seconds = number(r.f("seconds"));
        if (c.content.isEmpty() && c.image.isEmpty() && c.voice.isEmpty()) throw new Fail(1010, "Please write something");
        c.id = store.nextCommunityId++;
        c.uid = me.id;
        c.createTime = seconds();
        store.comments.put(c.id, c);
        return commentJson(c, me, true);
    }

    /** A CommentBean; with children, its replies (child) oldest first. */
    private JsonObject commentJson(Store.Comment c, Store.User me, boolean children) {
        Store.User from = store.users.get(c.uid), to = store.users.get(c.toUid);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("type", c.type);
        o.addProperty("post_id", c.postId);
        o.addProperty("object_id", c.objectId);
        o.addProperty("pid", c.type == 2 ? c.objectId : 0);
        o.addProperty("from_uid", c.uid);
        o.addProperty("from_nichname", from == null ? "" : from.nickname);
        o.addProperty("from_avatar", from == null ? "" : from.avatar);
        o.addProperty("from_sex", from == null ? 0 : number(from.sex));
        o.addProperty("to_uid", c.toUid);
        o.addProperty("to_nichname", to == null ? "" : to.nickname);
        o.addProperty("to_avatar", to == null ? "" : to.avatar);
        o.addProperty("reply_content", c.content);
        o.addProperty("reply_image", c.image);
        o.addProperty("reply_voice", c.voice);
        o.addProperty("reply_seconds", c.seconds);
        Store.Comment be = c.type == 2 ? store.comments.get(c.objectId) : null;
        o.addProperty("be_comment_content", be == null ? "" : be.content);
        o.addProperty("be_comment_image", be == null ? "" : be.image);
        o.addProperty("be_comment_voice", be == null ? "" : be.voice);
        o.addProperty("be_comment_seconds", be == null ? 0 : be.seconds);
        o.addProperty("total_like", c.likes.size());
        o.addProperty("is_like", c.likes.containsKey(me.id) ? 1 : 0);
        o.addProperty("is_like_power", 1);
        o.addProperty("is_top", 0);
        o.addProperty("create_time", c.createTime);
        JsonArray child = new JsonArray();
        for (Store.Comment reply : store.comments.values()) {
            if (reply.type == 2 && reply.objectId == c.id && children) child.add(commentJson(reply, me, false));
        }
        int replies = 0;
        for (Store.Comment reply : store.comments.values()) if (reply.type == 2 && reply.objectId == c.id) replies++;
        o.addProperty("total_comment", replies);
        if (children) o.add("child", child);
        return o;
    }

    // op postDetailsComment / postDetailsCommentNews (id, pn): the post's comments, newest first, 20 a page, each with
    // its replies; postDetailsCommentHots (id): its comments that have likes, most liked first, at most 3.
    private JsonElement commentsPage(Req r, boolean hot) throws Fail {
        Store.User me = r.user();
        Store.Post p = post(r.f("id"));
        java.util.List<Store.Comment> list = new java.util.ArrayList<>();
        for (Store.Comment c : store.comments.values()) {
            if (c.postId == p.id && c.type == 1 && (!hot || !c.likes.isEmpty())) list.add(0, c);
        }
        if (hot) {
            list.sort((a, b) -> Integer.compare(b.likes.size(), a.likes.size()));
            list = list.subList(0, Math.min(3, list.size()));
        } else {
            list = page(list, r.f("pn"));
        }
        JsonArray out = new JsonArray();
        for (Store.Comment c : list) out.add(commentJson(c, me, true));
        return out;
    }

    // op commentList (id, pn): the replies to a comment, oldest first, 20 a page.
    private JsonElement commentReplies(Req r) throws Fail {
        Store.User me = r.user();
        Store.Comment c = comment(r.f("id"));
        java.util.List<Store.Comment> list = new java.util.ArrayList<>();
        for (Store.Comment reply : store.comments.values()) if (reply.type == 2 && reply.objectId == c.id) list.add(reply);
        JsonArray out = new JsonArray();
        for (Store.Comment reply : page(list, r.f("pn"))) out.add(commentJson(reply, me, false));
        return out;
    }

    // op postDetailsLike (id): who liked the post, latest first (LikeBean).
    private JsonElement postLikes(Req r) throws Fail {
        r.user();
        Store.Post p = post(r.f("id"));
        java.util.List<Map.Entry<Integer, Long>> likes = new java.util.ArrayList<>(p.likes.entrySet());
        java.util.Collections.reverse(likes);
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Long> e : likes) {
            Store.User u = store.users.get(e.getKey());
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("type", 1);
            o.addProperty("object_id", p.id);
            o.addProperty("from_uid", u.id);
            o.addProperty("from_nichname", u.nickname);
            o.addProperty("from_avatar", u.avatar);
            o.addProperty("from_sex", number(u.sex));
            o.addProperty("create_time", e.getValue());
            out.add(o);
        }
        return out;
    }

    // op createLike / cancelLike: type 1 the post object_id, 2 the comment object_id.
    private JsonElement like(Req r, boolean on) throws Fail {
        Store.User me = r.user();
        Map<Integer, Long> likes = r.f("type").equals("2") ? comment(r.f("object_id")).likes : post(r.f("object_id")).likes;
        if (on) likes.putIfAbsent(me.id, seconds());
        else likes.remove(me.id);
        return new JsonObject();
    }

    // op topRank: the square's ranking heads: like_list, the avatars of the authors whose posts have the most likes
    // (at most 3); gift_list, those whose posts got the most coins' worth of gifts (at most 3).
    private JsonElement likeRank(Req r) throws Fail {
        r.user();
        Map<Integer, Integer> likes = new HashMap<>();
        for (Store.Post p : store.posts.values()) if (!p.likes.isEmpty()) likes.merge(p.uid, p.likes.size(), Integer::sum);
        java.util.List<Integer> authors = new java.util.ArrayList<>(likes.keySet());
        authors.sort((a, b) -> Integer.compare(likes.get(b), likes.get(a)));
        JsonArray list = new JsonArray();
        for (int id : authors.subList(0, Math.min(3, authors.size()))) list.add(store.users.get(id).avatar);
        // the gift side (the square): authors by the coins' worth of the gifts to their posts
        Map<Integer, Long> golds = new HashMap<>();
        for (Store.Post p : store.posts.values()) if (!p.gifts.isEmpty()) golds.merge(p.uid, postGolds(p), Long::sum);
        java.util.List<Integer> gifted = new java.util.ArrayList<>(golds.keySet());
        gifted.sort((a, b) -> Long.compare(golds.get(b), golds.get(a)));
        JsonArray gifts = new JsonArray();
        for (int id : gifted.subList(0, Math.min(3, gifted.size()))) gifts.add(store.users.get(id).avatar);
        JsonObject o = new JsonObject();
        o.add("like_list", list);
        o.add("gift_list", gifts);
        return o;
    }

    private java.util.List<Store.Topic> topicsWhere(java.util.function.Predicate<Store.Topic> which) {
        java.util.List<Store.Topic> list = new java.util.ArrayList<>();
        for (Store.Topic t : store.topics.values()) if (which.test(t)) list.add(0, t);
        return list;
    }

    private int topicPosts(Store.Topic t) {
        int n = 0;
        for (Store.Post p : store.posts.values()) if (p.topicId == t.id) n++;
        return n;
    }

    /** Public topics with the most posts first (newest first on ties), at most 10. */
    private java.util.List<Store.Topic> hotTopics() {
        java.util.List<Store.Topic> list = topicsWhere(t -> t.type == 1);
        list.sort((a, b) -> Integer.compare(topicPosts(b), topicPosts(a)));
        return list.subList(0, Math.min(10, list.size()));
    }

    /** The topics as TopicBeans; a page of 20 when page is 1 or more. */
    private JsonElement topicsJson(Req r, java.util.List<Store.Topic> topics, int page) throws Fail {
        Store.User me = r.user();
        JsonArray out = new JsonArray();
        for (Store.Topic t : page > 0 ? page(topics, String.valueOf(page)) : topics) out.add(topicJson(t, me));
        return out;
    }

    private JsonObject topicJson(Store.Topic t, Store.User me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("introduce", t.introduce);
        o.addProperty("image", t.image);
        o.addProperty("region", t.region);
        o.addProperty("cate_id", String.valueOf(t.cateId));
        o.addProperty("total_post", topicPosts(t));
        o.addProperty("is_follow", t.followers.contains(me.id) ? 1 : 0);
        o.addProperty("is_official", 0);
        o.addProperty("is_topic_admin", t.owner == me.id ? 1 : 0);
        o.addProperty("follow_user_number", t.followers.size());
        return o;
    }

    private JsonElement topicCates() {
        JsonArray out = new JsonArray();
        store.topicCates.forEach(out::add);
        return out;
    }

    // op newSaveTopic / saveTopic: title, introduce, image, region, cate_id, type (1 public, 2 private); a new topic
    // of the signed-in user.
    private JsonElement createTopic(Req r) throws Fail {
        Store.User me = r.user();
        Store.Topic t = new Store.Topic();
        t.title = r.need("title");
        t.introduce = r.f("introduce");
        t.cateId = number(r.need("cate_id"));
        boolean known = false;
        for (JsonObject c : store.topicCates) known |= c.get("id").getAsInt() == t.cateId;
        if (!known) throw new Fail(1010, "Please choose a category");
        for (Store.Topic other : store.topics.values()) {
            if (other.title.equalsIgnoreCase(t.title)) throw new Fail(1043, "This topic already exists");
        }
        t.image = r.f("image");
        t.region = r.f("region");
        t.type = r.f("type").equals("2") ? 2 : 1;
        t.id = store.nextCommunityId++;
        t.owner = me.id;
        t.createTime = seconds();
        store.topics.put(t.id, t);
        return new JsonObject();
    }

    // op createPostPower: whether the signed-in user may publish posts; the store keeps no square bans, so every
    // signed-in user may.
    private JsonElement createPostPower(Req r) throws Fail {
        r.user();
        JsonObject o = new JsonObject();
        o.addProperty("create_post_power", true);
        return o;
    }

    // op info (user_id): the user's square counts: likes and comments their posts received; is_create 0 and
    // total_host_post_number 0, as the store keeps no topic applications and no hot (recommended) posts.
    private JsonElement communityInfo(Req r) throws Fail {
        r.user();
        int uid = number(r.need("user_id")), likes = 0, comments = 0;
        for (Store.Post p : store.posts.values()) if (p.uid == uid) likes += p.likes.size();
        for (Store.Comment c : store.comments.values()) {
            Store.Post p = store.posts.get(c.postId);
            if (p != null && p.uid == uid) comments++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_create", 0);
        o.addProperty("total_like", likes);
        o.addProperty("total_comment", comments);
        o.addProperty("total_host_post_number", 0);
        return o;
    }

    // op followTopic: id, action 1 follows, 2 stops following.
    private JsonElement followTopic(Req r) throws Fail {
        Store.User me = r.user();
        Store.Topic t = topic(r.f("id"));
        if (r.f("action").equals("2")) t.followers.remove(me.id);
        else t.followers.add(me.id);
        return new JsonObject();
    }

    // ---- gift ----

    // op=gift_list (type, room_id): the catalog gifts of one tab of the gift panel (type: 0 the plain gifts); op=
    // gift_partition_list (index.php; room_id, and type and region from the older panel): the same, the plain ones
    // when no type is sent (the gift picker).
    private JsonElement giftList(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (JsonObject g : store.gifts) if (g.get("type").getAsString().equals(String.valueOf(number(r.f("type"))))) out.add(g.deepCopy());
        return out;
    }

    // op=backpack_list (type, page_index): the gifts the signed-in user holds, as BackpackBean rows (type 1: a gift);
    // type 0 lists all, 1 the gifts, any other (the cards) none, as the store keeps no cards. 20 a page.
    private JsonElement giftBackpack(Req r) throws Fail {
        Store.User u = r.user();
        int type = number(r.f("type"));
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (Map.Entry<Integer, Integer> e : store.backpacks.getOrDefault(u.id, new HashMap<>()).entrySet()) {
            JsonObject g = store.gift(e.getKey());
            if (g == null || e.getValue() <= 0 || (type != 0 && type != 1)) continue;
            JsonObject o = g.deepCopy();
            o.addProperty("gift_id", String.valueOf(e.getKey()));
            o.addProperty("name", g.get("gift_name").getAsString());
            o.addProperty("price", g.get("gold_price").getAsString());
            o.addProperty("number", String.valueOf(e.getValue()));
            o.addProperty("type", 1);
            rows.add(o);
        }
        rows.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        page(rows, r.f("page_index")).forEach(out::add);
        return out;
    }

    // op=send_gift / send_backpack (type, room_id, other_ids, gift_id, gift_number, text): gift_number of the gift to each
    // user of other_ids (with none, type 2: everyone else on a seat, type 3: everyone else in the room now), paid in
    // coins (send_gift) or taken from the sender's backpack (send_backpack). Each receiver's charm and the sender's
    // contribution rise by the gifts' price.
    private JsonElement sendGift(Req r, boolean backpack) throws Fail {
        Store.User me = r.user();
        JsonObject g = store.gift(number(r.need("gift_id")));
        if (g == null) throw new Fail(1011, "No such gift");
        int count = Math.max(1, number(r.f("gift_number"))), type = number(r.f("type"));
        java.util.List<Store.User> to = new java.util.ArrayList<>();
        for (JsonElement id : com.google.gson.JsonParser.parseString(r.f("other_ids").isEmpty() ? "[]" : r.f("other_ids")).getAsJsonArray()) {
            Store.User u = store.users.get(id.getAsInt());
            if (u == null) throw new Fail(1011, "No such user");
            to.add(u);
        }
        if (to.isEmpty() && (type == 2 || type == 3)) {
            Store.Room room = store.room(number(r.f("room_id")));
            for (int id : type == 2 ? room.seats.values() : room.members) if (id != me.id) to.add(store.users.get(id));
        }
        if (to.isEmpty()) throw new Fail(1010, "Please choose who gets the gift");
        for (Store.User u : to) if (u.id == me.id) throw new Fail(425, "You can't send a gift to yourself");
        int each = number(g.get("gold_price").getAsString()) * count, items = count * to.size();
        Map<Integer, Integer> bag = store.backpacks.computeIfAbsent(me.id, k -> new HashMap<>());
        if (backpack) {
            if (bag.getOrDefault(g.get("id").getAsInt(), 0) < items) throw new Fail(1015, "Not enough of this gift in your backpack");
            bag.merge(g.get("id").getAsInt(), -items, Integer::sum);
        } else {
            if (me.balance < (double) each * to.size()) throw new Fail(1015, "Not enough coins");
            me.balance -= (double) each * to.size();
            store.bill(me.id, "gold", 1, 1, (double) each * to.size());
        }
        JsonArray ids = new JsonArray();
        for (Store.User u : to) {
            u.charm += each;
            me.contribution += each;
            ids.add(u.id);
            // wallet: the receiver's diamonds, a share of the gifts' price
            u.diamonds += each * store.giftDiamondShare;
            store.bill(u.id, "diamond", 1, 2, each * store.giftDiamondShare);
            store.giftLog.add(new long[]{me.id, u.id, each, System.currentTimeMillis() / 1000, g.get("id").getAsInt(), number(r.f("room_id"))});
        }
        JsonObject o = new JsonObject();
        o.addProperty("sender", me.nickname);
        o.addProperty("sender_id", String.valueOf(me.id));
        o.addProperty("sender_avatar", me.avatar);
        o.addProperty("accepter", to.get(0).nickname);
        o.addProperty("beneficiary", String.valueOf(to.get(0).id));
        o.addProperty("accepter_avatar", to.get(0).avatar);
        o.add("other_ids", ids);
        o.addProperty("gift_id", g.get("id").getAsString());
        o.addProperty("gift_name", g.get("gift_name").getAsString());
        o.addProperty("gift_number", count);
        o.addProperty("gift_url", g.get("thumb").getAsString());
        // A catalog gift with an effect (svga) has the room play it (GiftGiveResult.effect_url).
        o.addProperty("effect_url", g.has("svga") && !g.get("svga").getAsString().isEmpty() ? base + "/upload/" + g.get("svga").getAsString() : "");
        o.addProperty("room_id", r.f("room_id"));
        o.addProperty("send_type", r.f("other_ids").replace("[]", "").isEmpty() ? 1 : 2);
        o.addProperty("dynamic_text", r.f("text"));
        o.addProperty("currency", backpack ? 0 : 1);
        o.addProperty("money", backpack ? 0 : (double) each * to.size());
        // gift: the gift shows in the room for everyone there, as the sender's gift message (type 7).
        Store.Room room = store.rooms.get(number(r.f("room_id")));
        if (room != null) {
            room.giftCoins += (long) each * to.size();
            if (room.charmActive != null) for (Store.User u : to) room.charmActive.gift(me.id, u.id, each);
            for (Store.User u : to) charmChange(room, u.id);
            JsonObject gift = o.deepCopy(), user = new JsonObject(), content = new JsonObject();
            gift.addProperty("send_type", type == 2 || type == 3 ? type : 1);
            user.addProperty("user_id", String.valueOf(me.id));
            user.addProperty("name", me.nickname);
            user.addProperty("nickname", me.nickname);
            user.addProperty("avatar", me.avatar);
            content.add("chatRoomUser", user);
            content.addProperty("message_type", 7);
            content.add("gift", gift);
            live.roomMessage(room, me.id, content);
        }
        return o;
    }

    // op=prize, game_op=get_user_info: the signed-in user's wallet as the gift panel reads it (credit1 the coins;
    // credit3 the silver).
    private JsonElement prize(Req r) throws Fail {
        // games: the turntable's gift choices (gift_list type 1) and a new turntable (send_gift type 14)
        if (r.f("game_op").equals("gift_list") && r.f("type").equals("1")) return turntableGifts(r);
        if (r.f("game_op").equals("send_gift") && r.f("type").equals("14")) return turntableCreate(r);
        // the finger guessing game: its gifts (gift_list type 2), a challenge to the room and its taker
        if (r.f("game_op").equals("gift_list") && r.f("type").equals("2")) return fingerGifts(r);
        if (r.f("game_op").equals("send_room_gift")) return fingerChallenge(r);
        if (r.f("game_op").equals("send_user_gift")) return fingerTake(r);
        // lucky wheel: its prizes, a draw, the user's draws, the weekly rewards
        if (java.util.Arrays.asList("gift_list", "get_prize", "record_list", "game_week_info", "get_week_reward").contains(r.f("game_op"))) return luckyWheel(r);
        if (!r.f("game_op").equals("get_user_info")) throw new Fail(404, "No handler for game_op=" + r.f("game_op"));
        Store.User u = r.user();
        JsonObject o = userJson(u, true);
        o.addProperty("credit1", u.balance);
        o.addProperty("credit3", u.silver);
        return o;
    }

    // --- lucky wheel (ElreRexDialogView) ---

    // op=prize: game_op=gift_list (room_id): the wheel (ElreRexInfo: its prizes, the coins a draw costs, the latest
    // draws of everyone); get_prize (room_id, type: how many draws): pays type times the draw's cost and answers the
    // prizes drawn, each put into the user's backpack; record_list (page_index): the user's draws, newest first;
    // game_week_info: the user's draws this week (from Monday 00:00) and the weekly rewards, is_get 1 once taken,
    // remain_time the seconds left in the week; get_week_reward (id): takes a reward the week's draws have reached (its
    // gifts go into the backpack).
    private JsonElement luckyWheel(Req r) throws Fail {
        Store.User u = r.user();
        long now = seconds();
        long week = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int drawsThisWeek = 0;
        for (long[] d : store.wheelDraws) if (d[0] == u.id && d[3] >= week) drawsThisWeek++;
        java.util.Set<String> taken = store.wheelWeekTaken.computeIfAbsent(u.id, k -> new java.util.HashSet<>());
        switch (r.f("game_op")) {
            case "gift_list": {
                JsonObject o = new JsonObject();
                JsonArray prizes = new JsonArray(), rounds = new JsonArray();
                for (int id : store.wheelPrizes) prizes.add(wheelGift(store.gift(id)));
                for (int i = store.wheelDraws.size() - 1; i >= 0 && rounds.size() < 20; i--) rounds.add(wheelRecord(store.wheelDraws.get(i)));
                o.add("gift_list", prizes);
                o.addProperty("prize_cost", store.wheelCost);
                o.add("round_list", rounds);
                return o;
            }
            case "get_prize": {
                int draws = Math.max(1, number(r.f("type")));
                double cost = (double) store.wheelCost * draws;
                if (u.balance < cost) throw new Fail(1015, "Not enough coins");
                u.balance -= cost;
                store.bill(u.id, "gold", 4, 1, cost);
                JsonArray out = new JsonArray();
                Map<Integer, Integer> bag = store.backpacks.computeIfAbsent(u.id, k -> new HashMap<>());
                for (int i = 0; i < draws; i++) {
                    JsonObject g = store.wheelPrize();
                    bag.merge(g.get("id").getAsInt(), 1, Integer::sum);
                    store.wheelDraws.add(new long[]{u.id, g.get("id").getAsInt(), number(g.get("gold_price").getAsString()), now});
                    out.add(wheelGift(g));
                }
                return out;
            }
            case "record_list": {
                java.util.List<JsonObject> mine = new java.util.ArrayList<>();
                for (int i = store.wheelDraws.size() - 1; i >= 0; i--) if (store.wheelDraws.get(i)[0] == u.id) mine.add(wheelRecord(store.wheelDraws.get(i)));
                JsonArray out = new JsonArray();
                page(mine, r.f("page_index")).forEach(out::add);
                return out;
            }
            case "game_week_info": {
                JsonObject o = new JsonObject();
                JsonArray rewards = new JsonArray();
                for (JsonObject w : store.wheelWeekRewards) {
                    JsonObject c = w.deepCopy();
                    c.addProperty("is_get", taken.contains(week + ":" + w.get("id").getAsString()) ? 1 : 0);
                    rewards.add(c);
                }
                o.add("gift_list", rewards);
                o.addProperty("number", drawsThisWeek);
                o.addProperty("remain_time", week + 7 * 86400 - now);
                return o;
            }
            default: {
                JsonObject w = null;
                for (JsonObject x : store.wheelWeekRewards) if (x.get("id").getAsString().equals(String.valueOf(number(r.f("id"))))) w = x;
                if (w == null) throw new Fail(1011, "No such reward");
                if (drawsThisWeek < w.get("level").getAsInt()) throw new Fail(1010, "Not enough draws this week");
                if (!taken.add(week + ":" + w.get("id").getAsString())) throw new Fail(1019, "You have taken this reward");
                store.backpacks.computeIfAbsent(u.id, k -> new HashMap<>()).merge(w.get("gift_id").getAsInt(), number(w.get("value").getAsString()), Integer::sum);
                return new JsonPrimitive("");
            }
        }
    }

    /** A catalog gift as the wheel shows it (ElreRexGift). */
    private static JsonObject wheelGift(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsString());
        o.addProperty("price", number(g.get("gold_price").getAsString()));
        o.addProperty("type", 1);
        o.addProperty("show_url", g.get("thumb").getAsString());
        return o;
    }

    /** A draw {user, gift id, price, seconds} as ElreRexRecord. */
    private JsonObject wheelRecord(long[] d) {
        Store.User u = store.users.get((int) d[0]);
        JsonObject g = store.gift((int) d[1]), o = new JsonObject();
        o.addProperty("get_time", String.valueOf(d[3]));
        o.addProperty("type", 1);
        o.addProperty("user_id", String.valueOf(d[0]));
        o.addProperty("reward_id", String.valueOf(d[1]));
        o.addProperty("reward_price", String.valueOf(d[2]));
        o.addProperty("user_no", String.valueOf(d[0]));
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("prop_name", g == null ? "" : g.get("gift_name").getAsString());
        return o;
    }

    // --- games: treasures ---

    // op=red_package. game_op=send_package (room_id, type 1 the room's / 2 the world's, gold, number, target): the sender
    // pays gold, split at random into number shares; the room (every room for the world's) gets it (SendToPackage type
    // 1) and lists it with its games (room_game_list, game type 19) while it lasts. receive_package (id): takes the next
    // share, a room treasure's coins at once; a world treasure's share is held until open_package (id), after the
    // countdown the app shows. A fans-only treasure wants its sender followed (3003); one over, all taken or already
    // taken by the user answers 3004, on which the app opens its detail. receive_list (id, page): who got what, total
    // how many took a share, send_id its sender.
    private JsonElement redPackage(Req r) throws Fail {
        Store.User me = r.user();
        if (r.f("game_op").equals("send_package")) {
            Store.Room room = r.room();
            int type = number(r.f("type")) == 2 ? 2 : 1, gold = number(r.f("gold")), count = number(r.f("number"));
            if (count <= 0 || gold < count) throw new Fail(1010, "Please choose the coins and how many share them");
            if (me.balance < gold) throw new Fail(1015, "Not enough coins");
            me.balance -= gold;
            store.bill(me.id, "gold", 4, 1, gold);
            Store.Treasure t = store.addTreasure(me.id, room.id, type, Math.max(1, number(r.f("target"))), gold, count);
            JsonObject d = new JsonObject();
            d.addProperty("type", 1);
            d.addProperty("extension", treasureJson(t, 0).toString());
            for (Store.Room to : type == 2 ? store.rooms.values() : java.util.Collections.singletonList(room)) live.roomEvent(to, "SendToPackage", d.toString());
            return treasureJson(t, 0);
        }
        Store.Treasure t = store.treasures.get(number(r.need("id")));
        if (t == null) throw new Fail(1011, "No such treasure");
        long now = seconds();
        long[] mine = t.takers.get(me.id);
        switch (r.f("game_op")) {
            case "receive_package": {
                if (mine != null || t.remain() == 0 || t.takers.size() >= t.number) throw new Fail(3004, "This treasure is over");
                if (t.target == 2 && t.sender != me.id && !me.follows.contains(t.sender)) throw new Fail(3003, "Follow its sender first");
                int share = t.shares.get(t.takers.size());
                t.takers.put(me.id, new long[]{share, now, t.type == 2 ? 0 : 1});
                if (t.type != 2) treasurePaid(me, share);
                return treasureJson(t, share);
            }
            case "open_package": {
                if (mine == null || mine[2] == 1) throw new Fail(3004, "This treasure is over");
                mine[2] = 1;
                treasurePaid(me, (int) mine[0]);
                return treasureJson(t, (int) mine[0]);
            }
            case "receive_list": {
                java.util.List<JsonObject> rows = new java.util.ArrayList<>();
                for (Map.Entry<Integer, long[]> e : t.takers.entrySet()) {
                    Store.User u = store.users.get(e.getKey());
                    JsonObject o = new JsonObject();
                    o.addProperty("user_id", String.valueOf(u.id));
                    o.addProperty("user_no", String.valueOf(u.id));
                    o.addProperty("nickname", u.nickname);
                    o.addProperty("avatar", u.avatar);
                    o.addProperty("gold", String.valueOf(e.getValue()[0]));
                    o.addProperty("add_time", e.getValue()[1]);
                    o.addProperty("status", e.getValue()[2]);
                    rows.add(o);
                }
                JsonArray list = new JsonArray();
                page(rows, r.f("page")).forEach(list::add);
                JsonObject o = new JsonObject();
                o.addProperty("total", t.takers.size());
                o.addProperty("send_id", String.valueOf(t.sender));
                o.add("list", list);
                return o;
            }
            default:
                throw new Fail(404, "No handler for game_op=" + r.f("game_op"));
        }
    }

    private void treasurePaid(Store.User u, int coins) {
        u.balance += coins;
        store.bill(u.id, "gold", 4, 2, coins);
    }

    /** A treasure as the app's TreasureBean (its push and answers); gold the coins the user got from it. */
    private JsonObject treasureJson(Store.Treasure t, int gold) {
        Store.User s = store.users.get(t.sender);
        JsonObject o = new JsonObject();
        o.addProperty("game_id", t.id);
        o.addProperty("type", t.type);
        o.addProperty("target", t.target);
        o.addProperty("room_id", String.valueOf(t.room));
        o.addProperty("creator", String.valueOf(t.sender));
        o.addProperty("sender_name", s.nickname);
        o.addProperty("sender_no", String.valueOf(s.id));
        o.addProperty("sender_avatar", s.avatar);
        o.addProperty("total_gold", t.gold);
        o.addProperty("number", t.number);
        o.addProperty("gold", gold);
        return o;
    }

    /** A treasure as a room game (RoomGameBean, game type 19) for the user: is_get 1 opened, 2 claimed, my_gold their coins. */
    private JsonObject treasureGame(Store.Treasure t, Store.User me) {
        Store.User s = store.users.get(t.sender);
        long[] mine = t.takers.get(me.id);
        int left = 0;
        for (int i = t.takers.size(); i < t.number; i++) left += t.shares.get(i);
        JsonObject o = new JsonObject();
        o.addProperty("game_type", 19);
        o.addProperty("game_id", t.id);
        o.addProperty("type", t.type);
        o.addProperty("target", t.target);
        o.addProperty("creator", t.sender);
        o.addProperty("sender_name", s.nickname);
        o.addProperty("sender_avatar", s.avatar);
        o.addProperty("total_gold", t.gold);
        o.addProperty("number", t.number);
        o.addProperty("total", t.takers.size());
        o.addProperty("remain_time", t.remain());
        o.addProperty("remain_gold", left);
        o.addProperty("is_get", mine == null ? 0 : mine[2] == 1 ? 1 : 2);
        o.addProperty("my_gold", mine == null ? 0 : mine[0]);
        return o;
    }

    // op=lorro_vik game_op=game_info (other_id, none: the signed-in user): the user's game tier: score (the coins they put
    // into the room games), level (the highest tier it reaches), level_score (the next tier's score), keep_score (what
    // keeps their tier), the tiers (level_info, operator data) and the users with a tier, highest first (list).
    private JsonElement lorroVik(Req r) throws Fail {
        Store.User me = r.user();
        if (!r.f("game_op").equals("game_info")) throw new Fail(404, "No handler for game_op=" + r.f("game_op"));
        Store.User u = store.users.get(number(r.f("other_id")));
        if (u == null) u = me;
        long score = gameScore(u);
        int level = gameTier(score);
        JsonObject o = new JsonObject(), next = level < store.gameTiers.size() ? store.gameTiers.get(level) : null;
        o.addProperty("level", level);
        o.addProperty("score", score);
        o.addProperty("level_score", next == null ? score : next.get("score").getAsLong());
        o.addProperty("keep_score", level == 0 ? 0 : store.gameTiers.get(level - 1).get("keep_score").getAsLong());
        JsonArray tiers = new JsonArray(), list = new JsonArray();
        store.gameTiers.forEach(t -> tiers.add(t.deepCopy()));
        o.add("level_info", tiers);
        store.users.values().stream().filter(p -> gameTier(gameScore(p)) > 0)
                .sorted((a, b) -> Long.compare(gameScore(b), gameScore(a))).limit(20).forEach(p -> {
                    JsonObject j = new JsonObject();
                    j.addProperty("user_id", String.valueOf(p.id));
                    j.addProperty("avatar", p.avatar);
                    j.addProperty("level", String.valueOf(gameTier(gameScore(p))));
                    list.add(j);
                });
        o.add("list", list);
        return o;
    }

    /** The coins the user put into the room games: lucky fruit bets and lucky wheel draws. */
    private long gameScore(Store.User u) {
        long score = 0;
        for (Map<Integer, Map<String, Integer>> round : store.fruitBets.values()) {
            for (int coins : round.getOrDefault(u.id, java.util.Collections.emptyMap()).values()) score += coins;
        }
        for (long[] d : store.wheelDraws) if (d[0] == u.id) score += store.wheelCost;
        return score;
    }

    /** The highest game tier the score reaches (0 none). */
    private int gameTier(long score) {
        int level = 0;
        for (JsonObject t : store.gameTiers) if (score >= t.get("score").getAsLong()) level = t.get("level").getAsInt();
        return level;
    }

    // --- games ---

    // op=hot_game (room_id): the games of the room's games sheet (operator data).
    private JsonElement hotGames(Req r) throws Fail {
        r.user();
        r.room();
        JsonArray out = new JsonArray();
        store.games.forEach(g -> out.add(g.deepCopy()));
        return out;
    }

    // op=sheep_match: a random match (GameSheepMatchActivity mode 1): the user joins another user's random match of
    // the same game that waits (status 2, both named; its creator hears of it), or makes one that waits (status 0) until
    // another joins or the app asks for the robot. The user's own matches that wait end (status 3).
    private JsonElement sheepMatch(Req r) throws Fail {
        Store.User me = r.user();
        int game = store.sheepGames.getOrDefault(me.id, 0);
        sheepEnd(me);
        for (Store.SheepMatch m : store.sheepMatches.values()) {
            if (m.status == 0 && m.waiting() && m.gameType == game) return sheepMatched(m, me.id, false);
        }
        Store.SheepMatch m = newSheepMatch(me, 0);
        m.gameType = game;
        return sheepJson(m);
    }

    // op=match_confirm (accepter: the user invited, when given): a match the user starts to be joined by another (a
    // room's, a friend's, a group's: mode 2 to 4), waiting (status 1). In a room the app announces it there (match_pk),
    // where it is matched with another user's of the same game (sheepAnnounced).
    private JsonElement matchConfirm(Req r) throws Fail {
        Store.User me = r.user();
        sheepEnd(me);
        return sheepJson(newSheepMatch(me, 1));
    }

    // op=match_robot (match_id): the creator of a random match still waiting asks for the robot, which joins it; the
    // creator hears of it over the socket.
    private JsonElement matchRobot(Req r) throws Fail {
        Store.User me = r.user();
        Store.SheepMatch m = store.sheepMatches.get(number(r.need("match_id")));
        if (m == null || m.creator != me.id || !m.waiting()) throw new Fail(615, "The match has ended");
        sheepMatched(m, Store.SheepMatch.ROBOT, false);
        return new JsonPrimitive(String.valueOf(m.id));
    }

    // op=sheep_accept (match_id): the user accepts a match they were invited to (a game invitation): they join it while it
    // waits (its creator hears of it); a match already made is shown as it is; an ended one is refused (615).
    private JsonElement sheepAccept(Req r) throws Fail {
        Store.User me = r.user();
        Store.SheepMatch m = store.sheepMatches.get(number(r.need("match_id")));
        if (m != null && m.status == 2) return sheepJson(m);
        if (m == null || !m.waiting() || m.creator == me.id) throw new Fail(615, "The match has ended");
        return sheepMatched(m, me.id, false);
    }

    private void sheepEnd(Store.User creator) {
        for (Store.SheepMatch m : store.sheepMatches.values()) if (m.creator == creator.id && m.status < 2) m.status = 3;
    }

    private Store.SheepMatch newSheepMatch(Store.User creator, int status) {
        Store.SheepMatch m = new Store.SheepMatch();
        m.id = store.sheepMatches.size() + 1;
        m.creator = creator.id;
        m.status = status;
        store.sheepMatches.put(m.id, m);
        return m;
    }

    /** A user announced their room match in the room (LiveSocket, match_pk): its game and room are known now; it is
     *  matched with another user's match of the same game that waits in that room, which the other user made first. */
    void sheepAnnounced(Store.Room room, int user, int gameType, int matchId) {
        Store.SheepMatch mine = store.sheepMatches.get(matchId);
        if (mine == null || mine.creator != user || mine.status != 1) return;
        mine.gameType = gameType;
        mine.room = room.id;
        store.sheepGames.put(user, gameType);
        for (Store.SheepMatch m : store.sheepMatches.values()) {
            if (m != mine && m.status == 1 && m.waiting() && m.room == room.id && m.gameType == gameType) {
                mine.status = 3;
                sheepMatched(m, user, true);
                return;
            }
        }
    }

    /** The match made: the acceptor joins it (status 2), and its creator, and the acceptor too when told (their request
     *  answered earlier), hear of it over their sockets (SendGameMsg: the match, type 1, with its game type). */
    private JsonObject sheepMatched(Store.SheepMatch m, int acceptor, boolean tellAcceptor) {
        m.acceptor = acceptor;
        m.status = 2;
        JsonObject o = sheepJson(m);
        o.addProperty("type", 1);
        o.addProperty("game_type", m.gameType);
        live.push(m.creator, "SendGameMsg", o.toString());
        if (tellAcceptor) live.push(acceptor, "SendGameMsg", o.toString());
        return o;
    }

    /** A match as GameSheepMatchInfo: its id, status, when it was made (s), the page of its game, its two players. */
    private JsonObject sheepJson(Store.SheepMatch m) {
        JsonObject o = new JsonObject();
        o.addProperty("match_id", String.valueOf(m.id));
        o.addProperty("status", m.status);
        o.addProperty("create_time", String.valueOf(m.created));
        o.addProperty("game_url", base + "/sheep/" + m.id);
        o.addProperty("channel_name", "sheep_" + m.id);
        sheepPlayer(o, "creator", m.creator);
        if (m.acceptor != 0) sheepPlayer(o, "acceptor", m.acceptor);
        return o;
    }

    private void sheepPlayer(JsonObject o, String side, int id) {
        Store.User u = store.users.get(id);
        JsonObject country = u == null ? null : store.country(u.countryId);
        o.addProperty(side + "_id", String.valueOf(id == Store.SheepMatch.ROBOT ? 0 : id));
        o.addProperty(side + "_no", String.valueOf(id == Store.SheepMatch.ROBOT ? 0 : id));
        o.addProperty(side + "_name", u == null ? "Robot" : u.nickname);
        o.addProperty(side + "_avatar", u == null ? "" : u.avatar);
        o.addProperty(side + "_sex", u == null ? 0 : number(u.sex));
        o.addProperty(side + "_country_flag", country == null ? "" : country.get("country_url").getAsString());
    }

    /** The page of a match's game (its game_url): the game itself is the game server's; this page only says so. */
    private MockResponse sheepPage(String id) {
        String page;
        synchronized (store) {
            Store.SheepMatch m = store.sheepMatches.get(number(id));
            if (m == null) return new MockResponse().setResponseCode(404);
            JsonObject o = sheepJson(m);
            String game = m.gameType == 2 ? "Snake and ladder" : m.gameType == 1 ? "Sheep" : "Match";
            page = game + " match " + m.id + ": " + o.get("creator_name").getAsString()
                    + (o.has("acceptor_name") ? " against " + o.get("acceptor_name").getAsString() : ", waiting") + ". The game itself is played on"
                    + " the game server, which this stand-in does not have.";
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>Match</title></head><body><p>" + page.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>");
    }

    // op=fruit: lucky fruit. game_op=game_info: the round now (game_id and round: its number; bets close at end_time,
    // s), its winning item once its bets have closed, the item rates, the signed-in user's bets on it, coins and today's
    // winnings, and the last results, newest first. game_op=bet (game_id, item_id, money): a bet on an item of the open
    // round, paid in coins.
    private JsonElement fruit(Req r) throws Fail {
        Store.User u = r.user();
        long now = System.currentTimeMillis() / 1000, round = now / Store.FRUIT_ROUND, end = round * Store.FRUIT_ROUND + Store.FRUIT_BETS;
        Map<String, Integer> mine = store.fruitBets.computeIfAbsent(round, k -> new HashMap<>()).computeIfAbsent(u.id, k -> new HashMap<>());
        if (r.f("game_op").equals("bet")) {
            int money = number(r.f("money"));
            if (number(r.need("game_id")) != round || now > end) throw new Fail(479, "This round is closed");
            if (!store.fruitRates.containsKey(r.f("item_id")) || money <= 0) throw new Fail(1010, "Please choose a fruit and a bet");
            if (u.balance < money) throw new Fail(1015, "Not enough coins");
            u.balance -= money;
            mine.merge(r.f("item_id"), money, Integer::sum);
            return new JsonObject();
        }
        if (r.f("game_op").equals("record_list")) return fruitRecords(u, Math.max(1, number(r.f("type"))), now > end ? round + 1 : round);
        if (r.f("game_op").equals("rank_list")) return fruitRanking(Math.max(1, number(r.f("type"))), now > end ? round + 1 : round);
        if (!r.f("game_op").equals("game_info")) throw new Fail(404, "No handler for game_op=" + r.f("game_op"));
        fruitPlayer(u.id);
        long today = now - now % 86400;
        int won = 0;
        for (long past = today / Store.FRUIT_ROUND; past < round; past++) {
            Map<String, Integer> bets = store.fruitBets.getOrDefault(past, new HashMap<>()).get(u.id);
            if (bets != null) won += store.fruitWon(past, bets);
        }
        JsonObject o = new JsonObject();
        o.addProperty("game_id", String.valueOf(round));
        o.addProperty("round", String.valueOf(round));
        o.addProperty("now_time", now);
        o.addProperty("end_time", end);
        o.addProperty("result_id", now > end ? store.fruitResult(round) : "0");
        JsonArray rates = new JsonArray(), bets = new JsonArray(), results = new JsonArray();
        store.fruitRates.forEach((item, rate) -> {
            JsonObject b = new JsonObject();
            b.addProperty("type", item);
            b.addProperty("rate", rate);
            rates.add(b);
            if (mine.containsKey(item)) {
                JsonObject bet = b.deepCopy();
                bet.addProperty("gold", mine.get(item));
                bets.add(bet);
            }
        });
        store.fruitResults.descendingMap().values().forEach(results::add);
        o.add("bet_rate", rates);
        o.add("bet_info", bets);
        o.add("result_list", results);
        o.addProperty("credit1", u.balance);
        o.addProperty("win_today", String.valueOf(won));
        return o;
    }

    // lucky fruit's rounds pushed: once a user has looked at lucky fruit (game_info), each round's start
    // (type 1: game_id, round, now_time, end_time) and, once its bets close, its result (type 2: also result_id and
    // result_user_list, the round's winners: user_id, nickname, avatar, gold won) go to that user's socket (FruitGame).
    private java.util.concurrent.ScheduledExecutorService fruitRounds;
    private long fruitStartPushed, fruitResultPushed;

    // op=fruit game_op=record_list (type: the page, 10 a page): the user's rounds whose bets have closed (before round
    // `open`), newest first: round, create_time (its start, s), win_type (the winning item), win_gold, list (the bets:
    // type, rate, gold). game_op=rank_list (type: the page): today's winners by what lucky fruit paid them (value).
    private JsonArray fruitRecords(Store.User u, int page, long open) {
        JsonArray out = new JsonArray();
        store.fruitBets.entrySet().stream()
                .filter(e -> e.getKey() < open && !e.getValue().getOrDefault(u.id, new HashMap<>()).isEmpty())
                .sorted((a, b) -> Long.compare(b.getKey(), a.getKey()))
                .skip((page - 1) * 10L).limit(10)
                .forEach(e -> {
                    Map<String, Integer> bets = e.getValue().get(u.id);
                    JsonObject rec = new JsonObject();
                    rec.addProperty("round", String.valueOf(e.getKey()));
                    rec.addProperty("create_time", e.getKey() * Store.FRUIT_ROUND);
                    rec.addProperty("win_type", store.fruitResult(e.getKey()));
                    rec.addProperty("win_gold", store.fruitWon(e.getKey(), bets));
                    JsonArray list = new JsonArray();
                    bets.forEach((item, gold) -> {
                        JsonObject b = new JsonObject();
                        b.addProperty("type", item);
                        b.addProperty("rate", store.fruitRates.get(item));
                        b.addProperty("gold", gold);
                        list.add(b);
                    });
                    rec.add("list", list);
                    out.add(rec);
                });
        return out;
    }

    private JsonArray fruitRanking(int page, long open) {
        long now = System.currentTimeMillis() / 1000, today = (now - now % 86400) / Store.FRUIT_ROUND;
        Map<Integer, Integer> won = new HashMap<>();
        store.fruitBets.forEach((past, users) -> {
            if (past < today || past >= open) return;
            users.forEach((id, bets) -> {
                int gold = store.fruitWon(past, bets);
                if (gold > 0) won.merge(id, gold, Integer::sum);
            });
        });
        JsonArray out = new JsonArray();
        won.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).skip((page - 1) * 10L).limit(10).forEach(e -> {
            Store.User w = store.users.get(e.getKey());
            JsonObject j = new JsonObject();
            j.addProperty("user_id", w.id);
            j.addProperty("nickname", w.nickname);
            j.addProperty("avatar", w.avatar);
            j.addProperty("value", String.valueOf(e.getValue()));
            out.add(j);
        });
        return out;
    }

    private void fruitPlayer(int userId) {
        store.fruitPlayers.add(userId);
        if (fruitRounds != null) return;
        fruitStartPushed = System.currentTimeMillis() / 1000 / Store.FRUIT_ROUND;
        fruitResultPushed = fruitStartPushed - 1;
        fruitRounds = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
            Thread t = new Thread(task, "lucky fruit rounds");
            t.setDaemon(true);
            return t;
        });
        fruitRounds.scheduleAtFixedRate(this::fruitRound, 500, 500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private void fruitRound() {
        synchronized (store) {
            long now = System.currentTimeMillis() / 1000, round = now / Store.FRUIT_ROUND, end = round * Store.FRUIT_ROUND + Store.FRUIT_BETS;
            if (round > fruitStartPushed) {
                fruitStartPushed = round;
                fruitPush(round, 1, now);
            }
            if (now > end && round > fruitResultPushed) {
                fruitResultPushed = round;
                fruitPush(round, 2, now);
            }
        }
    }

    private void fruitPush(long round, int type, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("game_id", String.valueOf(round));
        o.addProperty("round", String.valueOf(round));
        o.addProperty("type", type);
        o.addProperty("now_time", now);
        o.addProperty("end_time", round * Store.FRUIT_ROUND + Store.FRUIT_BETS);
        if (type == 2) {
            String result = store.fruitResult(round);
            o.addProperty("result_id", result);
            JsonArray winners = new JsonArray();
            store.fruitBets.getOrDefault(round, new HashMap<>()).entrySet().stream()
                    .filter(bets -> bets.getValue().getOrDefault(result, 0) > 0)
                    .sorted((a, b) -> b.getValue().get(result) - a.getValue().get(result))
                    .forEach(bets -> {
                        Store.User w = store.users.get(bets.getKey());
                        JsonObject j = new JsonObject();
                        j.addProperty("user_id", String.valueOf(w.id));
                        j.addProperty("nickname", w.nickname);
                        j.addProperty("avatar", w.avatar);
                        j.addProperty("gold", String.valueOf(store.fruitWon(round, bets.getValue())));
                        winners.add(j);
                    });
            o.add("result_user_list", winners);
        }
        for (int player : store.fruitPlayers) live.push(player, "FruitGame", o.toString());
    }

    // op=lottery_create (room_id, type: the prize, 1 coins, 2 a gift, 3 the creator's own words; time: minutes; total_num:
    // how many may join; gift_id: the gift that joins it; num: how many prize gifts; param: the coins or the prize gift;
    // customize: the words): a lottery in the room, its prize paid now from the creator's coins. Everyone in the room gets
    // it over the live socket (RoomLottery).
    private JsonElement lotteryCreate(Req r) throws Fail {
        Store.User u = r.user();
        Store.Room room = r.room();
        long now = System.currentTimeMillis() / 1000;
        if (room.lottery != null && room.lottery.get("end").getAsLong() > now) throw new Fail(1034, "A lottery is already on in this room");
        int type = number(r.need("type")), param = number(r.f("param")), num = Math.max(1, number(r.f("num")));
        JsonObject join = store.gift(number(r.need("gift_id"))), prize = type == 2 ? store.gift(param) : null;
        if (join == null || (type == 2 && prize == null)) throw new Fail(1011, "No such gift");
        if (type == 1 && param <= 0 || type == 3 && r.f("customize").isEmpty()) throw new Fail(1010, "Please fill in the prize");
        double cost = type == 1 ? param : type == 2 ? number(prize.get("gold_price").getAsString()) * (double) num : 0;
        if (u.balance < cost) throw new Fail(1015, "Not enough coins");
        u.balance -= cost;
        JsonObject l = new JsonObject();
        l.addProperty("id", String.valueOf(room.id * 1000 + (room.lottery == null ? 1 : room.lottery.get("id").getAsInt() % 1000 + 1)));
        l.addProperty("room_id", String.valueOf(room.id));
        l.addProperty("type", type);
        l.addProperty("status", 1);
        l.addProperty("creater", String.valueOf(u.id));
        l.addProperty("sender_name", u.nickname);
        l.addProperty("sender_avatar", u.avatar);
        l.addProperty("gift_id", join.get("id").getAsInt());
        l.addProperty("gift_thumb", join.get("thumb").getAsString());
        l.addProperty("send_gift_price", number(join.get("gold_price").getAsString()));
        l.addProperty("param", String.valueOf(param));
        l.addProperty("num", type == 2 ? num : 0);
        if (prize != null) {
            l.addProperty("prize_gift_price", number(prize.get("gold_price").getAsString()));
            l.addProperty("thumb", prize.get("thumb").getAsString());
        }
        l.addProperty("total_num", number(r.f("total_num")));
        l.addProperty("customize", r.f("customize"));
        l.addProperty("count", 0);
        l.addProperty("number", 0);
        l.addProperty("end", now + 60L * Math.max(1, number(r.f("time"))));
        room.lottery = l;
        live.roomEvent(room, "RoomLottery", lotteryJson(room).toString());
        return new JsonObject();
    }

    // op=lottery_list (id: the lottery, page_index): the lottery with the time left, and who joined (none: joining is not
    // kept).
    private JsonElement lotteryList(Req r) throws Fail {
        r.user();
        for (Store.Room room : store.rooms.values()) {
            if (room.lottery != null && room.lottery.get("id").getAsString().equals(r.need("id"))) return lotteryJson(room);
        }
        throw new Fail(1030, "No such lottery");
    }

    /** The room's lottery as LotteryInfoBean: seconds left, status 1 while on, 2 once over. */
    JsonObject lotteryJson(Store.Room room) {
        JsonObject l = room.lottery.deepCopy();
        long left = l.get("end").getAsLong() - System.currentTimeMillis() / 1000;
        l.addProperty("remain_time", Math.max(0, left));
        l.addProperty("status", left > 0 ? 1 : 2);
        l.add("list", new JsonArray());
        return l;
    }

    // op=prize, game_op=gift_list, type 1: the gifts a turntable may ask each user who joins for (GameGiftBean: one of
    // each plain gift of the catalog; the app puts the free turntable first).
    private JsonElement turntableGifts(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (JsonObject g : store.gifts) if (g.get("type").getAsString().equals("0")) out.add(gameGift(g.get("id").getAsInt(), g, 1));
        return out;
    }

    /** A catalog gift as a game's gift (GameGiftBean): id the game's own, gift_price and gift_diamond those of one. */
    private JsonObject gameGift(int id, JsonObject g, int number) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("gift_id", g.get("id").getAsInt());
        o.addProperty("gift_number", number);
        o.addProperty("gift_price", number(g.get("gold_price").getAsString()));
        o.addProperty("gift_url", g.get("thumb").getAsString());
        o.addProperty("gift_diamond", String.valueOf((int) (number(g.get("gold_price").getAsString()) * store.giftDiamondShare)));
        return o;
    }

    // --- games: finger guessing ---

    // op=prize. game_op=gift_list, type 2: the game's gifts (Store.fingerGifts). send_room_gift (room_id, is_private: the
    // finger, 1 scissors, 2 rock, 3 cloth; id: one of the game's gifts): the signed-in user pays the gift's coins and
    // challenges the room, which hears of it (a message 5 whose finger_guessing is at step 1). send_user_gift (room_id,
    // first_id: the challenge, user_id: the finger): another user takes it, paying as much. Scissors beat cloth, rock
    // scissors, cloth rock: the winner gets the challenge's diamonds (the gift, given by the loser); a draw gives both
    // their coins back. The room hears the result: step 2 from the taker, other_user the challenger.
    private JsonElement fingerGifts(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (int[] f : store.fingerGifts) out.add(gameGift(f[0], store.gift(f[1]), f[2]));
        return out;
    }

    private JsonElement fingerChallenge(Req r) throws Fail {
        Store.User u = r.user();
        Store.Room room = r.room();
        Store.FingerGame f = new Store.FingerGame();
        f.finger = finger(r.f("is_private"));
        for (int[] g : store.fingerGifts) if (g[0] == number(r.f("id"))) {
            f.giftId = g[1];
            f.number = g[2];
        }
        if (f.giftId == 0) throw new Fail(1011, "No such gift");
        f.gold = number(store.gift(f.giftId).get("gold_price").getAsString()) * f.number;
        f.diamond = (int) (f.gold * store.giftDiamondShare);
        fingerPay(u, f.gold, -1);
        f.id = store.fingerGames.size() + 1;
        f.room = room.id;
        f.challenger = u.id;
        store.fingerGames.put(f.id, f);
        live.roomMessage(room, u.id, fingerMessage(f, u, 1));
        return new JsonObject();
    }

    private JsonElement fingerTake(Req r) throws Fail {
        Store.User u = r.user();
        Store.Room room = r.room();
        Store.FingerGame f = store.fingerGames.get(number(r.f("first_id")));
        if (f == null || f.room != room.id || f.taker != 0) throw new Fail(3004, "This challenge is over");
        if (f.challenger == u.id) throw new Fail(1010, "You can't take your own challenge");
        int finger = finger(r.f("user_id"));
        fingerPay(u, f.gold, -1);
        f.taker = u.id;
        Store.User challenger = store.users.get(f.challenger);
        // a finger beats the one (finger + 1) % 3 + 1: scissors (1) cloth (3), rock (2) scissors, cloth (3) rock
        Store.User winner = finger == (f.finger + 1) % 3 + 1 ? challenger : f.finger == (finger + 1) % 3 + 1 ? u : null;
        Store.User loser = winner == null ? null : winner == u ? challenger : u;
        JsonObject content = fingerMessage(f, u, 2), fg = content.getAsJsonObject("finger_guessing"), result = new JsonObject();
        if (winner == null) {
            fingerPay(u, f.gold, 1);
            fingerPay(challenger, f.gold, 1);
        } else {
            winner.diamonds += f.diamond;
            store.bill(winner.id, "diamond", 4, 2, f.diamond);
            JsonObject gift = new JsonObject(), catalog = store.gift(f.giftId);
            gift.addProperty("sender", loser.nickname);
            gift.addProperty("sender_id", String.valueOf(loser.id));
            gift.addProperty("accepter", winner.nickname);
            gift.addProperty("beneficiary", String.valueOf(winner.id));
            gift.addProperty("gift_id", String.valueOf(f.giftId));
            gift.addProperty("gift_name", catalog.get("gift_name").getAsString());
            gift.addProperty("gift_number", f.number);
            gift.addProperty("gift_url", catalog.get("thumb").getAsString());
            fg.add("giftGiveResult", gift);
        }
        result.addProperty("winner", winner == null ? 0 : winner.id);
        result.addProperty("loser", loser == null ? 0 : loser.id);
        result.addProperty("win_result", winner == null ? 0 : winner == u ? finger : f.finger);
        fg.add("result", result);
        fg.add("other_user", turntableUser(challenger));
        live.roomMessage(room, u.id, content);
        return new JsonObject();
    }

    private static int finger(String finger) throws Fail {
        if (number(finger) < 1 || number(finger) > 3) throw new Fail(1010, "Please choose a finger");
        return number(finger);
    }

    /** Takes (sign -1) or gives back (1) a challenge's coins. */
    private void fingerPay(Store.User u, int gold, int sign) throws Fail {
        if (sign < 0 && u.balance < gold) throw new Fail(1015, "Not enough coins");
        u.balance += sign * gold;
        store.bill(u.id, "gold", 4, sign < 0 ? 1 : 2, gold);
    }

    /** A room message 5 from the user: the challenge at this step (TalreTor). */
    private JsonObject fingerMessage(Store.FingerGame f, Store.User from, int step) {
        JsonObject content = new JsonObject(), fg = new JsonObject();
        fg.addProperty("step", step);
        fg.addProperty("id", String.valueOf(f.id));
        fg.addProperty("gift_number", f.number);
        fg.addProperty("gift_url", store.gift(f.giftId).get("thumb").getAsString());
        fg.addProperty("gold", f.gold);
        fg.addProperty("diamond", f.diamond);
        content.add("chatRoomUser", turntableUser(from));
        content.addProperty("message_type", 5);
        content.add("finger_guessing", fg);
        return content;
    }

    // op=prize, game_op=send_gift, type 14 (target_id: the room, is_private 1: the creator joins it, gift_id and
    // gift_number: what each user who joins pays; gift 0 is free): the room owner or an admin makes a turntable, while
    // none is taking users there. Everyone in the room gets it (turner_operation status 1 with the game and its gift).
    private JsonElement turntableCreate(Req r) throws Fail {
        Store.User u = r.user();
        Store.Room room = store.rooms.get(number(r.need("target_id")));
        if (room == null) throw new Fail(1030, "The room does not exist");
        if (room.owner != u.id && !room.admins.contains(u.id)) throw new Fail(1033, "No permission");
        if (room.turntable != null && room.turntable.status == 1) throw new Fail(1034, "A turntable is already on in this room");
        Store.Turntable t = new Store.Turntable();
        t.id = room.id * 1000 + (room.turntable == null ? 1 : room.turntable.id % 1000 + 1);
        t.creator = u.id;
        t.giftId = number(r.f("gift_id"));
        t.number = t.giftId == 0 ? 0 : Math.max(1, number(r.f("gift_number")));
        if (t.giftId != 0 && store.gift(t.giftId) == null) throw new Fail(1011, "No such gift");
        if (r.f("is_private").equals("1")) turntableJoin(t, u);
        room.turntable = t;
        JsonObject o = turntableJson(room, 1);
        JsonArray members = new JsonArray();
        for (int id : t.members) members.add(turntableUser(store.users.get(id)));
        o.add("members", members);
        o.addProperty("turner_creator", String.valueOf(u.id));
        live.turntable(room, u.id, o);
        return new JsonObject();
    }

    // op=wheel (room_id, game_id): the room's turntable. game_op=join_game: the signed-in user joins it (at most 10),
    // paying its gift; everyone in the room gets them (status 1 with the user). start_game: its creator, the owner or an
    // admin draws it once two have joined: the members leave the wheel in a random order, the last one wins all the
    // gifts paid (as gifts given to them: charm and diamonds); everyone gets the order (status 2). update_game with
    // is_cancel 1: they cancel it, the gifts go back (status 3).
    private JsonElement wheel(Req r) throws Fail {
        Store.User u = r.user();
        Store.Room room = r.room();
        Store.Turntable t = room.turntable;
        if (t == null || !String.valueOf(t.id).equals(r.f("game_id"))) throw new Fail(1030, "No such turntable");
        boolean manager = t.creator == u.id || room.owner == u.id || room.admins.contains(u.id);
        if (t.status != 1) throw new Fail(479, "This turntable is over");
        switch (r.f("game_op")) {
            case "join_game": {
                if (!room.members.contains(u.id)) throw new Fail(1031, "Please enter the room first");
                if (t.members.contains(u.id)) throw new Fail(1019, "You have joined");
                if (t.members.size() >= 10) throw new Fail(1034, "The turntable is full");
                turntableJoin(t, u);
                JsonObject o = new JsonObject();
                o.addProperty("status", 1);
                o.add("user", turntableUser(u));
                live.turntable(room, u.id, o);
                return new JsonObject();
            }
            case "start_game": {
                if (!manager) throw new Fail(1033, "No permission");
                if (t.members.size() < 2) throw new Fail(1010, "Two users must join first");
                t.result.addAll(t.members);
                java.util.Collections.shuffle(t.result);
                t.status = 2;
                Store.User winner = store.users.get(t.result.get(t.result.size() - 1));
                JsonObject g = t.giftId == 0 ? null : store.gift(t.giftId);
                if (g != null) {
                    double worth = number(g.get("gold_price").getAsString()) * (double) t.number * t.members.size();
                    winner.charm += worth;
                    winner.diamonds += worth * store.giftDiamondShare;
                    store.bill(winner.id, "diamond", 1, 2, worth * store.giftDiamondShare);
                }
                JsonObject o = turntableJson(room, 2);
                JsonArray members = new JsonArray(), result = new JsonArray();
                for (int id : t.members) members.add(turntableUser(store.users.get(id)));
                for (int id : t.result) result.add(String.valueOf(id));
                o.add("members", members);
                o.add("result", result);
                live.turntable(room, u.id, o);
                return new JsonObject();
            }
            case "update_game": {
                if (!manager) throw new Fail(1033, "No permission");
                if (!r.f("is_cancel").equals("1")) throw new Fail(1010, "Unknown turntable change");
                JsonObject g = t.giftId == 0 ? null : store.gift(t.giftId);
                for (int id : t.members) if (g != null) store.users.get(id).balance += number(g.get("gold_price").getAsString()) * (double) t.number;
                t.status = 3;
                JsonObject o = new JsonObject();
                o.addProperty("status", 3);
                o.addProperty("game_id", String.valueOf(t.id));
                live.turntable(room, u.id, o);
                return new JsonObject();
            }
            default:
                throw new Fail(404, "No handler for game_op=" + r.f("game_op"));
        }
    }

    // --- games (engine): the room's engine games ---

    // op=third_game (room_id, game_id): the room's engine game. game_op=create_game (game_type, join_number, gold,
    // currency): the signed-in user makes it and takes seat 0, while no other game is open in the room; join_game
    // (seat_index): a user in the room takes a free seat; kick_game (other_id): its creator frees other_id's seat;
    // cancel_game: its creator cancels it (status 4), another player leaves it; start_game: its creator starts it
    // (status 1) once two sit. Each answers the game (GameInfoBase), and the room hears of it (info change 14: its screens
    // load the room and its games again). Each player pays the game's stake (gold, in its currency) on taking a seat, and
    // gets it back on leaving it before the start or when the game is cancelled.
    private JsonElement thirdGame(Req r) throws Fail {
        Store.User u = r.user();
        Store.Room room = r.room();
        Store.ThirdGame g = room.thirdGame;
        boolean open = g != null && g.status <= 1;
        if (r.f("game_op").equals("create_game")) {
            if (open) throw new Fail(1019, "A game is open in this room");
            g = new Store.ThirdGame();
            g.id = room.id * 1000 + (room.thirdGame == null ? 1 : room.thirdGame.id % 1000 + 1);
            g.type = number(r.need("game_type"));
            g.joinNumber = number(r.need("join_number"));
            g.currency = number(r.f("currency"));
            g.gold = Long.parseLong(r.f("gold").isEmpty() ? "0" : r.f("gold"));
            g.creator = u.id;
            stake(u, g, -1);
            g.seats.put(0, u.id);
            room.thirdGame = g;
            return thirdGameNews(room, u, g);
        }
        if (!open || !String.valueOf(g.id).equals(r.f("game_id"))) throw new Fail(1030, "No such game");
        switch (r.f("game_op")) {
            case "join_game": {
                int seat = number(r.f("seat_index"));
                if (!room.members.contains(u.id)) throw new Fail(1031, "Please enter the room first");
                if (g.status != 0) throw new Fail(479, "The game has started");
                if (g.seats.containsValue(u.id)) throw new Fail(1019, "You have joined");
                if (seat < 0 || seat >= g.joinNumber || g.seats.containsKey(seat)) throw new Fail(1034, "This seat is taken");
                stake(u, g, -1);
                g.seats.put(seat, u.id);
                break;
            }
            case "kick_game": {
                if (g.creator != u.id) throw new Fail(1033, "No permission");
                int other = number(r.need("other_id"));
                if (g.status == 0 && g.seats.containsValue(other)) stake(store.users.get(other), g, 1);
                g.seats.values().remove(other);
                break;
            }
            case "cancel_game":
                if (g.status == 0) for (int id : g.creator == u.id ? g.seats.values() : java.util.List.of(u.id)) if (g.seats.containsValue(id)) stake(store.users.get(id), g, 1);
                if (g.creator == u.id) g.status = 4;
                else g.seats.values().remove(u.id);
                break;
            case "start_game":
                if (g.creator != u.id) throw new Fail(1033, "No permission");
                if (g.status != 0) throw new Fail(479, "The game has started");
                if (g.seats.size() < 2) throw new Fail(1010, "Two users must join first");
                g.status = 1;
                break;
            default:
                throw new Fail(404, "No handler for game_op=" + r.f("game_op"));
        }
        return thirdGameNews(room, u, g);
    }

    /**
     * Takes (sign -1) or gives back (1) the engine game's stake: gold coins (currency 1) or else silver. A user short of
     * it gets code 3000, which the app keeps for a balance too low.
     */
    private static void stake(Store.User u, Store.ThirdGame g, int sign) throws Fail {
        if (sign < 0 && (g.currency == 1 ? u.balance : u.silver) < g.gold) throw new Fail(3000, g.currency == 1 ? "Not enough coins" : "Not enough silver");
        if (g.currency == 1) u.balance += sign * g.gold;
        else u.silver += sign * g.gold;
    }

    /** The room hears that its engine game changed (info change 14); the game is the answer. */
    private JsonObject thirdGameNews(Store.Room room, Store.User u, Store.ThirdGame g) {
        JsonObject change = new JsonObject();
        change.addProperty("type", 14);
        live.infoChange(room, u.id, change);
        return thirdGameJson(g);
    }

    /**
     * A room's engine game as the app reads it: a room game (RoomGameBean) and a game's info (GameInfoBase), with the
     * engine's game it runs (mg_id).
     */
    private JsonObject thirdGameJson(Store.ThirdGame g) {
        JsonObject o = new JsonObject();
        JsonArray members = new JsonArray();
        for (java.util.Map.Entry<Integer, Integer> e : g.seats.entrySet()) {
            JsonObject m = turntableUser(store.users.get(e.getValue()));
            m.addProperty("seat_index", e.getKey());
            members.add(m);
        }
        o.addProperty("game_id", g.id);
        o.addProperty("game_type", g.type);
        o.addProperty("type", g.type);
        o.addProperty("creator", g.creator);
        o.addProperty("status", g.status);
        o.addProperty("join_number", g.joinNumber);
        o.addProperty("mg_id", store.engineGames.getOrDefault(g.type, ""));
        o.addProperty("gold", g.gold);
        o.addProperty("currency", g.currency);
        o.add("members", members);
        return o;
    }

    /** The room's turntable as a room game (RoomGameBean, game_type 14), for a room's screen that loads it again. */
    private JsonObject turntableGame(Store.Room room) {
        Store.Turntable t = room.turntable;
        JsonObject o = new JsonObject();
        JsonArray members = new JsonArray();
        for (int id : t.members) members.add(turntableUser(store.users.get(id)));
        o.addProperty("game_id", t.id);
        o.addProperty("game_type", 14);
        o.addProperty("status", t.status);
        o.addProperty("creator", t.creator);
        o.add("members", members);
        o.add("result", new JsonArray());
        o.add("gift_info", turntableJson(room, t.status).get("gift"));
        return o;
    }

    /** A user joins a turntable, paying its gifts. */
    private void turntableJoin(Store.Turntable t, Store.User u) throws Fail {
        JsonObject g = t.giftId == 0 ? null : store.gift(t.giftId);
        double price = g == null ? 0 : number(g.get("gold_price").getAsString()) * (double) t.number;
        if (u.balance < price) throw new Fail(1015, "Not enough coins");
        u.balance -= price;
        if (price > 0) store.bill(u.id, "gold", 1, 1, price);
        t.members.add(u.id);
    }

    /** The room's turntable as a turner_operation of this status: its game and gift (TurntableGift). */
    private JsonObject turntableJson(Store.Room room, int status) {
        Store.Turntable t = room.turntable;
        JsonObject o = new JsonObject(), gift = new JsonObject();
        JsonObject g = t.giftId == 0 ? null : store.gift(t.giftId);
        gift.addProperty("id", t.giftId);
        gift.addProperty("number", t.number);
        gift.addProperty("thumb", g == null ? "" : g.get("thumb").getAsString());
        gift.addProperty("gold_price", g == null ? "0" : g.get("gold_price").getAsString());
        gift.addProperty("is_free", g == null ? 1 : 0);
        o.addProperty("status", status);
        o.addProperty("game_id", String.valueOf(t.id));
        o.add("gift", gift);
        return o;
    }

    /** A turntable member as ChatRoomUser. */
    private static JsonObject turntableUser(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("name", u.nickname);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    // op=pk, game_op=pk_square: the room PKs going on, for the PK square. No screen starts a PK (start_pk, initiate_pk and
    // accept_pk have no caller that a screen reaches, and nothing hands PkManager a PK), so there are none: an empty list.
    private JsonElement pk(Req r) throws Fail {
        r.user();
        if (!r.f("game_op").equals("pk_square")) throw new Fail(404, "No handler for game_op=" + r.f("game_op"));
        JsonObject o = new JsonObject();
        o.add("list", new JsonArray());
        return o;
    }

    // op=room_task_list (room_id): the room's tasks by star (operator data), each with how far the room has got: the
    // users in it now, or the coins' worth of gifts sent there; yesterday's star is not kept (0).
    private JsonElement roomTasks(Req r) throws Fail {
        r.user();
        Store.Room room = r.room();
        java.util.TreeMap<Integer, JsonArray> stars = new java.util.TreeMap<>();
        for (JsonObject t : store.roomTasks) {
            JsonObject o = t.deepCopy();
            o.remove("stat");
            o.addProperty("have_number", t.get("stat").getAsString().equals("online") ? room.members.size() : room.giftCoins);
            o.addProperty("reward_url", "");
            stars.computeIfAbsent(t.get("star").getAsInt(), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        stars.forEach((star, tasks) -> {
            JsonObject s = new JsonObject();
            s.addProperty("star", star);
            s.addProperty("status", 0);
            s.add("task_list", tasks);
            list.add(s);
        });
        JsonObject o = new JsonObject(), info = new JsonObject();
        info.addProperty("yesterday_star", 0);
        o.add("room_task_list", list);
        o.add("task_info", info);
        return o;
    }

    // --- seats ---

    // op=mic (room_id, type, seat_number from 1, other_id when acting on another user): type 1 the signed-in user takes
    // the seat (leaving the one they sat on), type 2 they leave it (the owner or an admin may free anyone's). Every
    // user in the room then gets the room's seats over the live socket (RoomMaidenPosition). Types 3 to 10 (close, lock,
    // silence, kick, invite) act on a seat: mic(room, type, seat, other) below.
    private JsonElement mic(Req r) throws Fail {
        Store.User u = r.user();
        Store.Room room = r.room();
        int type = number(r.need("type")), seat = number(r.need("seat_number")) - 1;
        if (seat < 0) throw new Fail(1010, "Please fill in seat_number");
        Integer sitter = room.seats.get(seat);
        boolean manager = room.owner == u.id || room.admins.contains(u.id);
        int other = r.f("other_id").isEmpty() ? u.id : number(r.f("other_id"));
        if (type == 1) {
            if (!room.members.contains(u.id)) throw new Fail(1031, "Please enter the room first");
            if (sitter != null && sitter != u.id) throw new Fail(1032, "The seat is taken");
            if (room.closedSeats.contains(seat)) throw new Fail(1034, "The seat is closed");
            room.seats.values().remove(u.id);
            room.seats.put(seat, u.id);
        } else if (type == 2) {
            if (sitter != null && sitter != u.id && room.owner != u.id && !room.admins.contains(u.id)) throw new Fail(1033, "No permission");
            room.seats.remove(seat);
        } else if (type >= 3 && type <= 10) {
            // Turning one's own mic on or off (7, 8) needs no role; the rest are the owner's and the admins'.
            if (!manager && (other != u.id || type != 7 && type != 8)) throw new Fail(1033, "No permission");
            mic(room, type, seat, other);
        } else {
            throw new Fail(1010, "Unknown type " + type);
        }
        live.seats(room, null);
        return new JsonObject();
    }

    /**
     * op=mic types 3 to 10 on a seat (from 0): 3 closes it (its sitter leaves it), 4 opens it, 5 locks its mic, 6 unlocks
     * it, 7 turns other's mic on, 8 off, 9 takes other off their seat, 10 places other (in the room) on the seat.
     */
    private void mic(Store.Room room, int type, int seat, int other) throws Fail {
        switch (type) {
            case 3:
                room.closedSeats.add(seat);
                room.seats.remove(seat);
                break;
            case 4:
                room.closedSeats.remove(seat);
                break;
            case 5:
                room.lockedSeats.add(seat);
                break;
            case 6:
                room.lockedSeats.remove(seat);
                break;
            case 7:
            case 8:
                if (!room.seats.containsValue(other)) throw new Fail(1035, "The user is not on a seat");
                if (type == 8) room.micOff.add(other);
                else room.micOff.remove(other);
                break;
            case 9:
                room.seats.values().remove(other);
                break;
            default:
                if (!room.members.contains(other)) throw new Fail(1031, "The user is not in the room");
                if (room.seats.containsKey(seat)) throw new Fail(1032, "The seat is taken");
                if (room.closedSeats.contains(seat)) throw new Fail(1034, "The seat is closed");
                room.seats.values().remove(other);
                room.seats.put(seat, other);
        }
    }

    // ---- ranks ----

    // op=group_chat_rank (type, group_id, page): a ranking of users, highest first, 20 a page; summy is the ranked value.
    // type (GroupRankingViewModel.selectRankType: ranking, then period 0 hour, 1 day, 2 week, 3 month) 4, 5, 6, 11 the
    // wealth ranking (coins given in gifts in that period, from the store's dated gifts), 7, 8, 9, 12 the charm ranking
    // (coins received), 1, 2, 3, 10 the activity ranking (messages sent in IM groups, in that group when group_id is
    // given). group_id, when given, keeps the users in that IM group. Users whose value is 0 are not ranked.
    private JsonElement groupChatRank(Req r) throws Fail {
        r.user();
        int type = number(r.f("type"));
        int[] wealth = {4, 5, 6, 11}, charm = {7, 8, 9, 12}, active = {1, 2, 3, 10};
        java.util.Set<String> members = r.f("group_id").isEmpty() ? null : store.imGroups.getOrDefault(r.f("group_id"), java.util.Collections.emptySet());
        java.util.function.Predicate<Store.User> counts = u -> members == null || members.contains(String.valueOf(u.id));
        for (int period = 0; period < 4; period++) {
            if (type == wealth[period] || type == charm[period]) return rankUsers(giftsIn(period, type == wealth[period]), counts, r.f("page"));
            if (type == active[period]) {
                long since = seconds() - PERIOD_SECONDS[period];
                Map<Integer, Long> sent = new HashMap<>();
                for (Map.Entry<String, java.util.List<long[]>> g : store.groupSends.entrySet()) {
                    if (!r.f("group_id").isEmpty() && !g.getKey().equals(r.f("group_id"))) continue;
                    for (long[] m : g.getValue()) if (m[1] > since) sent.merge((int) m[0], 1L, Long::sum);
                }
                return rankUsers(sent, counts, r.f("page"));
            }
        }
        return new JsonArray();
    }

    /** Guess: a period is the last hour, day (24 h), week (7 days) or month (30 days) up to now (0, 1, 2, 3). */
    private static final long[] PERIOD_SECONDS = {3600, 86400, 7 * 86400, 30 * 86400};

    /** From the store's dated gifts: the coins each user gave (given) or received in that period, by user id. */
    private Map<Integer, Long> giftsIn(int period, boolean given) {
        long since = seconds() - PERIOD_SECONDS[period];
        Map<Integer, Long> values = new HashMap<>();
        for (long[] g : store.giftLog) if (g[3] > since) values.merge((int) (given ? g[0] : g[1]), g[2], Long::sum);
        return values;
    }

    /** The users that count, by their value (user id -> value), highest first, a page of them with summy the value. */
    private JsonArray rankUsers(Map<Integer, Long> values, java.util.function.Predicate<Store.User> counts, String page) {
        java.util.List<Store.User> users = new java.util.ArrayList<>();
        for (Store.User u : store.users.values()) if (values.getOrDefault(u.id, 0L) > 0 && counts.test(u)) users.add(u);
        users.sort((a, b) -> Long.compare(values.get(b.id), values.get(a.id)));
        JsonArray out = new JsonArray();
        for (Store.User u : page(users, page)) {
            JsonObject o = userJson(u, false);
            o.addProperty("summy", String.valueOf(values.get(u.id)));
            out.add(o);
        }
        return out;
    }

    /** The users that count, by contribution (wealth) or charm, highest first, a page of them with summy the value. */
    private JsonArray rankUsers(boolean wealth, boolean charm, java.util.function.Predicate<Store.User> counts, String page) {
        Map<Integer, Long> values = new HashMap<>();
        for (Store.User u : store.users.values()) values.put(u.id, wealth ? u.contribution : charm ? u.charm : 0);
        return rankUsers(values, counts, page);
    }

    // ---- shop ----

    // op=shop_list (type, page): the catalog props of one tab of the prop mall (type as in Store.props), 20 a page.
    private JsonElement shopList(Req r) throws Fail {
        r.user();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject p : store.props) if (p.get("type").getAsInt() == number(r.f("type"))) rows.add(p.deepCopy());
        JsonArray out = new JsonArray();
        page(rows, r.f("page")).forEach(out::add);
        return out;
    }

    // op=shop_buy (id, other_id, type): buys the catalog prop for other_id (0: the buyer), paid from the buyer's coins;
    // the holder keeps it effective_time days longer. type 1 (the special relation's seat flag) changes nothing here.
    private JsonElement shopBuy(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject p = store.prop(number(r.need("id")));
        if (p == null || p.get("is_pay").getAsInt() != 1) throw new Fail(1011, "No such prop");
        int to = number(r.f("other_id")) == 0 ? me.id : number(r.f("other_id"));
        if (!store.users.containsKey(to)) throw new Fail(1011, "No such user");
        if (p.has("special_type") && to != me.id) return specialInvite(me, store.users.get(to), p);
        if (p.has("special_type") && p.get("special_type").getAsInt() != 1) return buyRelationSeat(me, p);
        double price = p.get("price").getAsDouble();
        if (me.balance < price) throw new Fail(1015, "Not enough coins");
        me.balance -= price;
        long now = System.currentTimeMillis() / 1000, time = p.get("effective_time").getAsLong() * 86400;
        store.userProps.computeIfAbsent(to, k -> new HashMap<>()).merge(p.get("id").getAsInt(), now + time, (old, v) -> Math.max(old, now) + time);
        return new JsonObject();
    }

    // ---- medal ----

    /** What a catalog medal counts for the user (its stat): coins given in gifts, charm, or how many users follow them. */
    private long medalStat(JsonObject m, Store.User u) {
        switch (m.get("stat").getAsString()) {
            case "contribution":
                return u.contribution;
            case "charm":
                return u.charm;
            default:
                long fans = 0;
                for (Store.User o : store.users.values()) if (o.follows.contains(u.id)) fans++;
                return fans;
        }
    }

    /** The user's medal score: the points of the medals they received. */
    private long medalValue(Store.User u) {
        long value = 0;
        for (int id : store.userMedals.getOrDefault(u.id, java.util.Collections.emptyMap()).keySet()) value += store.medal(id).get("medal_point").getAsLong();
        return value;
    }

    /** 1 + how many users have a higher medal score. */
    private long medalRank(Store.User u) {
        long value = medalValue(u), rank = 1;
        for (Store.User o : store.users.values()) if (medalValue(o) > value) rank++;
        return rank;
    }

    /** The medals the user received, in the order they set (medal_show_set), then the others as received. */
    private java.util.List<Integer> shownMedals(int userId) {
        Map<Integer, Long> held = store.userMedals.getOrDefault(userId, java.util.Collections.emptyMap());
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (int id : store.medalOrder.getOrDefault(userId, java.util.Collections.emptyList())) if (held.containsKey(id)) ids.add(id);
        for (int id : held.keySet()) if (!ids.contains(id)) ids.add(id);
        return ids;
    }

    /** The user's medals as backpack rows (BackPacket, type 2: a medal), in shownMedals order. */
    private JsonArray medalRows(int userId) {
        JsonArray out = new JsonArray();
        for (int id : shownMedals(userId)) {
            JsonObject m = store.medal(id), o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("prop_id", String.valueOf(id));
            o.addProperty("prop_name", m.get("prop_name").getAsString());
            o.addProperty("prop_url", m.get("shop_show").getAsString());
            o.addProperty("shop_show", m.get("shop_show").getAsString());
            o.addProperty("svga", m.get("svga").getAsString());
            o.addProperty("type", 2);
            o.addProperty("medal_level", m.get("medal_level").getAsInt());
            o.addProperty("is_use", 1);
            out.add(o);
        }
        return out;
    }

    /** user_details: the user's medal score (medal_value), its rank (medal_rank) and their medals (medal_info). */
    private void medalFields(JsonObject o, Store.User u) {
        o.addProperty("medal_value", medalValue(u));
        o.addProperty("medal_rank", medalRank(u));
        o.add("medal_info", medalRows(u.id));
    }

    // op=auto_honour: the medal catalog for the signed-in user: each medal with reward (the value its stat has reached,
    // shown against price), received, and its one condition (current of excepted, isSatisfy once reached).
    private JsonElement medalWall(Req r) throws Fail {
        Store.User me = r.user();
        Map<Integer, Long> held = store.userMedals.getOrDefault(me.id, java.util.Collections.emptyMap());
        JsonArray out = new JsonArray();
        for (JsonObject m : store.medals) {
            JsonObject o = m.deepCopy(), c = new JsonObject();
            o.remove("stat");
            long value = medalStat(m, me), price = m.get("price").getAsLong();
            o.addProperty("reward", String.valueOf(value));
            o.addProperty("received", held.containsKey(m.get("id").getAsInt()));
            c.addProperty("current", value);
            c.addProperty("excepted", price);
            c.addProperty("description", m.get("condition_des").getAsString());
            c.addProperty("isSatisfy", value >= price);
            JsonArray conditions = new JsonArray();
            conditions.add(c);
            o.add("condition_list", conditions);
            out.add(o);
        }
        return out;
    }

    // op=get_honour (id): the signed-in user receives the medal once its stat has reached its price.
    private JsonElement getHonour(Req r) throws Fail {
        Store.User me = r.user();
        int id = number(r.need("id"));
        JsonObject m = store.medal(id);
        if (m == null) throw new Fail(1011, "No such medal");
        Map<Integer, Long> held = store.userMedals.computeIfAbsent(me.id, k -> new java.util.LinkedHashMap<>());
        if (held.containsKey(id)) throw new Fail(1011, "Medal already received");
        if (medalStat(m, me) < m.get("price").getAsLong()) throw new Fail(1011, "Not accomplished yet");
        held.put(id, System.currentTimeMillis() / 1000);
        return new JsonObject();
    }

    // op=user_medal_info: the signed-in user's medal card (score as value, its rank, the pictures of their first three
    // shown medals) and get_medal_message: the latest medals received by anyone, newest first, at most 20, each with
    // the receiver's score and rank.
    private JsonElement userMedalInfo(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me.id);
        o.addProperty("nickname", me.nickname);
        o.addProperty("avatar", me.avatar);
        o.addProperty("rank", medalRank(me));
        o.addProperty("value", medalValue(me));
        JsonArray shows = new JsonArray();
        for (int id : shownMedals(me.id)) if (shows.size() < 3) shows.add(store.medal(id).get("shop_show").getAsString());
        o.add("medal_shows", shows);
        java.util.List<long[]> got = new java.util.ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Long>> e : store.userMedals.entrySet()) {
            for (Map.Entry<Integer, Long> h : e.getValue().entrySet()) got.add(new long[]{h.getValue(), e.getKey(), h.getKey()});
        }
        got.sort((a, b) -> Long.compare(b[0], a[0]));
        JsonArray messages = new JsonArray();
        for (long[] g : got.subList(0, Math.min(20, got.size()))) {
            Store.User u = store.users.get((int) g[1]);
            JsonObject msg = new JsonObject();
            msg.addProperty("user_id", u.id);
            msg.addProperty("nickname", u.nickname);
            msg.addProperty("avatar", u.avatar);
            msg.addProperty("prop_name", store.medal((int) g[2]).get("prop_name").getAsString());
            msg.addProperty("rank", medalRank(u));
            msg.addProperty("value", medalValue(u));
            messages.add(msg);
        }
        o.add("get_medal_message", messages);
        return o;
    }

    // op=medal_show_set (ids: a JSON array of medal ids): the order the signed-in user shows their medals in; ids of
    // medals they don't hold are left out.
    private JsonElement medalShowSet(Req r) throws Fail {
        Store.User me = r.user();
        Map<Integer, Long> held = store.userMedals.getOrDefault(me.id, java.util.Collections.emptyMap());
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (JsonElement id : com.google.gson.JsonParser.parseString(r.f("ids").isEmpty() ? "[]" : r.f("ids")).getAsJsonArray()) {
            if (held.containsKey(id.getAsInt()) && !ids.contains(id.getAsInt())) ids.add(id.getAsInt());
        }
        store.medalOrder.put(me.id, ids);
        return new JsonObject();
    }

    // ---- emoji ----

    // op=face_list (room_id, type): the catalog emojis of one tab of the room's emoji panel (type: 0 the public set, the
    // default, 1 the SVIP set), the same in every room; their files are named as addresses on the server's file route.
    private JsonElement faceList(Req r) throws Fail {
        r.user();
        r.room();
        JsonArray out = new JsonArray();
        for (JsonObject f : store.faces) {
            if (f.get("type").getAsInt() != number(r.f("type"))) continue;
            JsonObject o = f.deepCopy();
            o.addProperty("face_image", base + "/upload/" + f.get("face_image").getAsString());
            o.addProperty("face_svga", base + "/upload/" + f.get("face_svga").getAsString());
            out.add(o);
        }
        return out;
    }

    // ---- myprop ----

    // op=backpack_list (other_id, page_index): the props other_id (none: the signed-in user) holds, as BackPacket rows:
    // the catalog prop's fields, effective_new_time the seconds left, finishtime when it runs out (s), is_use 1 for the
    // one in use of its type; then the medals they received (medalRows).
    private JsonElement propBackpack(Req r) throws Fail {
        Store.User me = r.user();
        int who = number(r.f("other_id")) == 0 ? me.id : number(r.f("other_id"));
        long now = System.currentTimeMillis() / 1000;
        Map<Integer, Integer> using = store.usingProps.getOrDefault(who, new HashMap<>());
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (Map.Entry<Integer, Long> e : new java.util.TreeMap<>(store.userProps.getOrDefault(who, new HashMap<>())).entrySet()) {
            JsonObject p = store.prop(e.getKey());
            int type = p.get("type").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("prop_id", String.valueOf(e.getKey()));
            o.addProperty("id", String.valueOf(e.getKey()));
            o.addProperty("prop_name", p.get("prop_name").getAsString());
            o.addProperty("type", type);
            o.addProperty("shop_show", p.get("shop_show").getAsString());
            o.addProperty("svga", p.get("svga").getAsString());
            o.addProperty("price", p.get("price").getAsDouble());
            o.addProperty("effective_new_time", Math.max(0, e.getValue() - now));
            o.addProperty("finishtime", String.valueOf(e.getValue()));
            o.addProperty("is_expired", e.getValue() <= now ? 1 : 0);
            o.addProperty("is_use", e.getKey().equals(using.get(type)) ? 1 : 0);
            if (p.has("level")) o.addProperty("level", p.get("level").getAsString());
            rows.add(o);
        }
        for (JsonElement m : medalRows(who)) rows.add(m.getAsJsonObject());
        JsonArray out = new JsonArray();
        page(rows, r.f("page_index")).forEach(out::add);
        return out;
    }

    // op=user_prop / cancel_use_prop (id): the signed-in user starts using a prop they hold and that has not run out (it
    // takes the place of the one in use of its type), or stops using it.
    private JsonElement useProp(Req r, boolean use) throws Fail {
        Store.User me = r.user();
        int id = number(r.need("id"));
        Long until = store.userProps.getOrDefault(me.id, new HashMap<>()).get(id);
        if (until == null || (use && until <= System.currentTimeMillis() / 1000)) throw new Fail(1011, "You don't hold this prop");
        int type = store.prop(id).get("type").getAsInt();
        Map<Integer, Integer> using = store.usingProps.computeIfAbsent(me.id, k -> new HashMap<>());
        if (use) using.put(type, id);
        else using.remove(type, id);
        return new JsonObject();
    }

    // op=delete_prop (id): the signed-in user drops a prop they hold (and stops using it).
    private JsonElement deleteProp(Req r) throws Fail {
        Store.User me = r.user();
        int id = number(r.need("id"));
        if (store.userProps.getOrDefault(me.id, new HashMap<>()).remove(id) == null) throw new Fail(1011, "You don't hold this prop");
        store.usingProps.getOrDefault(me.id, new HashMap<>()).values().remove(id);
        return new JsonObject();
    }

    // op=faq (type, page): the FAQ entries of one category (Store.faqs), 20 a page, as FAQBean rows (id, question).
    private JsonElement faqList(Req r) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject f : store.faqs) {
            if (f.get("type").getAsInt() != number(r.f("type"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", f.get("id").getAsInt());
            o.addProperty("question", f.get("question").getAsString());
            rows.add(o);
        }
        JsonArray out = new JsonArray();
        page(rows, r.f("page")).forEach(out::add);
        return out;
    }

    // op=getfaqquestion (id): one FAQ entry's question and reply.
    private JsonElement faqDetail(Req r) throws Fail {
        for (JsonObject f : store.faqs) {
            if (f.get("id").getAsInt() != number(r.f("id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("question", f.get("question").getAsString());
            o.addProperty("reply", f.get("reply").getAsString());
            return o;
        }
        throw new Fail(1011, "No such question");
    }

    // --- cp (special relations) ---

    /** The relation (accepted) between a and b, or null. */
    private Store.Relation relationBetween(int a, int b) {
        for (Store.Relation x : store.relations.values()) {
            if (x.accepted && (x.from == a && x.to == b || x.from == b && x.to == a)) return x;
        }
        return null;
    }

    /** The user's accepted relations that take a seat (all but cp, type 1). */
    private int seatsTaken(int user) {
        int n = 0;
        for (Store.Relation x : store.relations.values()) if (x.accepted && x.type != 1 && (x.from == user || x.to == user)) n++;
        return n;
    }

    /** Whether the user has a cp (an accepted relation of type 1). */
    private boolean hasCp(int user) {
        for (Store.Relation x : store.relations.values()) if (x.accepted && x.type == 1 && (x.from == user || x.to == user)) return true;
        return false;
    }

    /** A custom IM message (data: its sys_type and content) from one user to another, through the IM relay. */
    private void imCustom(Store.User from, Store.User to, String id, long time, JsonObject data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("id", id);
        msg.addProperty("sender", String.valueOf(from.id));
        // the sender's profile, as the IM relay adds it to the messages it relays (conversation rows, bubbles)
        msg.addProperty("nickName", from.nickname);
        msg.addProperty("faceUrl", from.avatar);
        msg.addProperty("time", time);
        msg.addProperty("elemType", 2);
        msg.addProperty("customData", java.util.Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8)));
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", "msg");
        frame.addProperty("from", String.valueOf(from.id));
        frame.add("msg", msg);
        im.deliver(String.valueOf(to.id), frame.toString());
    }

    // shop_buy of a relation card (special_type) for another user: paid like any prop, it sends them an invitation, a
    // "SpecialRelationship" IM message from the buyer (content: type, uid the invitation's id, user_no, avatar, url).
    // 572: the two already have a relation; 571: a cp and the buyer has one, or another relation and the buyer's 3 seats
    // are taken.
    private JsonElement specialInvite(Store.User me, Store.User to, JsonObject p) throws Fail {
        int type = p.get("special_type").getAsInt();
        if (relationBetween(me.id, to.id) != null) throw new Fail(572, "You already have a relation with this user");
        if (type == 1 ? hasCp(me.id) : seatsTaken(me.id) >= 3 + store.relationSeats.getOrDefault(me.id, 0)) throw new Fail(571, "No free relation seat");
        double price = p.get("price").getAsDouble();
        if (me.balance < price) throw new Fail(1015, "Not enough coins");
        me.balance -= price;
        long now = System.currentTimeMillis() / 1000;
        Store.Relation x = new Store.Relation(++store.lastRelation, me.id, to.id, type, now);
        store.relations.put(x.id, x);
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.addProperty("uid", String.valueOf(x.id));
        content.addProperty("user_no", String.valueOf(me.id));
        content.addProperty("avatar", me.avatar);
        content.addProperty("url", "");
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("sys_type", "SpecialRelationship");
        imCustom(me, to, "special-" + x.id, now, data);
        return new JsonObject();
    }

    // A profile's cp_info: the user's cp (relation type 1), the inviter as user and the accepter as accepter; cp_level
    // and value (the intimacy) are 0, as the store keeps none; createtime in seconds. Left out when the user has no cp.
    private void cpInfo(JsonObject profile, int user) {
        for (Store.Relation x : store.relations.values()) {
            if (!x.accepted || x.type != 1 || x.from != user && x.to != user) continue;
            Store.User a = store.users.get(x.from), b = store.users.get(x.to);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(a.id));
            o.addProperty("nickname", a.nickname);
            o.addProperty("avatar", a.avatar);
            o.addProperty("sex", a.sex);
            o.addProperty("accepter_id", String.valueOf(b.id));
            o.addProperty("accepter_nickname", b.nickname);
            o.addProperty("accepter_avatar", b.avatar);
            o.addProperty("accepter_sex", b.sex);
            o.addProperty("type", 1);
            o.addProperty("cp_level", 0);
            o.addProperty("value", "0");
            o.addProperty("createtime", String.valueOf(x.created));
            profile.add("cp_info", o);
            return;
        }
    }

    // op=special_cabin (target_id): the couple house of that user's cp: cp_info (the inviter as user, the accepter as
    // accepter; comment_value the messages left there; bless_value the gifts others gave them, cp_love and value their
    // intimacy: the coins of the gifts they gave each other; background_url the one they picked), the rings they hold
    // (ring_info) and the backgrounds on offer. Without a cp, cp_info is left out. A visit by anyone but the couple counts
    // (cp2: visit_number, op=visit_list).
    private JsonElement coupleHouse(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject profile = new JsonObject(), o = new JsonObject();
        cpInfo(profile, number(r.need("target_id")));
        if (profile.has("cp_info")) {
            JsonObject cp = profile.getAsJsonObject("cp_info");
            Store.User b = store.users.get(number(cp.get("accepter_id").getAsString()));
            cp.addProperty("accepter_no", String.valueOf(b.id));
            cp.addProperty("accepter_country", b.countryId);
            Store.Relation x = relationBetween(number(cp.get("user_id").getAsString()), b.id);
            cp.addProperty("bless_value", String.valueOf(coupleGiftRows(x, false).size()));
            int id = x.id, comments = 0;
            for (Store.BlessMessage m : store.blessMessages) if (m.relation == id) comments++;
            cp.addProperty("comment_value", String.valueOf(comments));
            cp.addProperty("visit_number", cabinVisit(id, me));
            long love = 0;
            for (long[] gift : coupleGiftRows(x, true)) love += gift[2];
            cp.addProperty("cp_love", String.valueOf(love));
            cp.addProperty("value", String.valueOf(love));
            cp.addProperty("background_url", store.cabinBackgrounds.getOrDefault(x.id, ""));
            o.add("cp_info", cp);
            o.add("ring_info", coupleRings(x));
        } else {
            o.add("ring_info", new JsonArray());
        }
        JsonArray backgrounds = new JsonArray();
        store.coupleBackgrounds.forEach(backgrounds::add);
        o.add("background_list", backgrounds);
        return o;
    }

    /** The cp relation of the user named by target_id. */
    private Store.Relation cpOf(Req r) throws Fail {
        int user = number(r.need("target_id"));
        for (Store.Relation x : store.relations.values()) {
            if (x.accepted && x.type == 1 && (x.from == user || x.to == user)) return x;
        }
        throw new Fail(1011, "This user has no cp");
    }

    // op=bless_message (target_id, content): the signed-in user leaves a message in the couple house of target_id's cp;
    // answers the message's id.
    private JsonElement blessMessage(Req r) throws Fail {
        Store.User me = r.user();
        Store.Relation x = cpOf(r);
        Store.BlessMessage m = new Store.BlessMessage(store.blessMessages.size() + 1, x.id, me.id, r.need("content"), System.currentTimeMillis() / 1000);
        store.blessMessages.add(m);
        return new JsonPrimitive(String.valueOf(m.id));
    }

    // op=bless_message_list (target_id, page): the messages in the couple house of target_id's cp, the newest first,
    // pinned ones (top 1) first, with their writers (leave_id: the writer's id).
    private JsonElement blessMessages(Req r) throws Fail {
        r.user();
        Store.Relation x = cpOf(r);
        java.util.List<Store.BlessMessage> rows = new java.util.ArrayList<>();
        for (Store.BlessMessage m : store.blessMessages) if (m.relation == x.id) rows.add(0, m);
        rows.sort((p, q) -> Boolean.compare(q.top, p.top));
        JsonArray out = new JsonArray();
        for (Store.BlessMessage m : page(rows, r.f("page"))) {
            Store.User u = store.users.get(m.from);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(m.id));
            o.addProperty("top", m.top ? 1 : 0);
            o.addProperty("avatar", u.avatar);
            o.addProperty("nickname", u.nickname);
            o.addProperty("content", m.content);
            o.addProperty("leave_id", String.valueOf(u.id));
            o.addProperty("createtime", String.valueOf(m.created));
            out.add(o);
        }
        return out;
    }

    // op=invite_special (id: the invitation, type 1 accept, 2 refuse), by the invited user: accepting makes the relation
    // (572 when the two have one already, 571 when either side has a cp already or, for another relation, no free seat); refusing
    // drops the invitation.
    private JsonElement inviteSpecial(Req r) throws Fail {
        Store.User me = r.user();
        Store.Relation x = store.relations.get(number(r.need("id")));
        if (x == null || x.to != me.id || x.accepted) throw new Fail(1011, "This invitation is no longer valid");
        if (r.f("type").equals("2")) {
            store.relations.remove(x.id);
            return new JsonObject();
        }
        if (relationBetween(x.from, x.to) != null) throw new Fail(572, "You already have a relation with this user");
        if (x.type == 1 ? hasCp(x.from) || hasCp(x.to) : seatsTaken(x.from) >= 3 || seatsTaken(x.to) >= 3) throw new Fail(571, "No free relation seat");
        x.accepted = true;
        return new JsonObject();
    }

    // op=special_relationship (other_id): that user's relations, the cp first, each with the inviter as user and the accepter as
    // other; value (the intimacy) is 0, as the store keeps none; seat_number: the seats bought beyond the first 3.
    private JsonElement specialRelations(Req r) throws Fail {
        r.user();
        int id = number(r.need("other_id"));
        JsonArray list = new JsonArray();
        java.util.List<Store.Relation> rows = new java.util.ArrayList<>(store.relations.values());
        rows.sort((p, q) -> Boolean.compare(p.type != 1, q.type != 1));
        for (Store.Relation x : rows) {
            if (!x.accepted || x.from != id && x.to != id) continue;
            list.add(relationJson(x));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("seat_number", store.relationSeats.getOrDefault(id, 0));
        return o;
    }

    /** A relation as special_relationship lists it (SpecialRelationBean). */
    private JsonObject relationJson(Store.Relation x) {
        Store.User a = store.users.get(x.from), b = store.users.get(x.to);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(a.id));
        o.addProperty("user_no", String.valueOf(a.id));
        o.addProperty("nickname", a.nickname);
        o.addProperty("avatar", a.avatar);
        o.addProperty("sex", a.sex);
        o.addProperty("country", a.countryId);
        o.addProperty("other_id", String.valueOf(b.id));
        o.addProperty("other_no", String.valueOf(b.id));
        o.addProperty("other_nickname", b.nickname);
        o.addProperty("other_avatar", b.avatar);
        o.addProperty("other_sex", b.sex);
        o.addProperty("other_country", b.countryId);
        o.addProperty("type", x.type);
        o.addProperty("value", "0");
        o.addProperty("createtime", String.valueOf(x.created));
        return o;
    }

    // ---- notice: the message tab's notices and counters, say-hi greetings ----

    /** A post by the user in the square, as op createPost would store it; returns the post id. */
    public int addPost(int uid, String content) {
        synchronized (store) {
            Store.Post p = new Store.Post();
            p.id = store.nextCommunityId++;
            p.uid = uid;
            p.content = content;
            p.createTime = seconds();
            store.posts.put(p.id, p);
            return p.id;
        }
    }

    // op=message_list (page, type): the operator's notices of that type (1 system, 2 activity), newest first, by page.
    private JsonElement noticeList(Req r) throws Fail {
        r.user();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject n : store.notices) if (n.get("type").getAsInt() == number(r.f("type"))) rows.add(n.deepCopy());
        rows.sort((a, b) -> Long.compare(b.get("push_time").getAsLong(), a.get("push_time").getAsLong()));
        JsonArray out = new JsonArray();
        page(rows, r.f("page")).forEach(out::add);
        return out;
    }

    // op=send_call (other_id, type, content): the signed-in user says hi to other_id with this text; type (0 free,
    // 1 from the "not enough times" dialog) is kept and costs nothing here.
    private JsonElement sendCall(Req r) throws Fail {
        Store.User me = r.user();
        Store.User to = store.users.get(number(r.need("other_id")));
        if (to == null || to.id == me.id) throw new Fail(1011, "No such user");
        Store.Greeting g = new Store.Greeting();
        g.id = store.nextGreetingId++;
        g.from = me.id;
        g.to = to.id;
        g.type = number(r.f("type"));
        g.content = r.need("content");
        g.time = seconds();
        store.greetings.add(g);
        return new JsonObject();
    }

    /** The users who said hi to this user, the latest first. */
    private java.util.List<Integer> greeters(int to) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (Store.Greeting g : store.greetings) if (g.to == to && g.status == 1) {
            ids.remove((Integer) g.from);
            ids.add(0, g.from);
        }
        return ids;
    }

    // op=say_hi_list: the ids (strings) of the users who said hi to the signed-in user.
    private JsonElement sayHiList(Req r) throws Fail {
        JsonArray out = new JsonArray();
        for (int id : greeters(r.user().id)) out.add(String.valueOf(id));
        return out;
    }

    /** A FriendGreetBean: the sender's fields and the greeting's; messages, the texts of all greetings given. */
    private JsonObject greetingJson(Store.Greeting g, java.util.List<String> messages) {
        Store.User from = store.users.get(g.from);
        JsonObject o = userJson(from, false);
        o.addProperty("id", String.valueOf(g.id));
        o.addProperty("user_id", String.valueOf(g.from));
        o.addProperty("status", g.status);
        o.addProperty("add_time", String.valueOf(g.time));
        o.addProperty("content", g.content);
        JsonArray list = new JsonArray();
        messages.forEach(list::add);
        o.add("message_list", list);
        o.add("album_list", new JsonArray());
        return o;
    }

    /** A ResponseListBean: count, golds (the price of a paid greeting, the app's default), list. */
    private static JsonObject greetPage(JsonArray list, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("golds", 10);
        o.add("list", list);
        return o;
    }

    // op=call_list (page): one row per user who said hi to the signed-in user, the latest first: their latest
    // greeting, with the texts of all of theirs in message_list; count, how many users.
    private JsonElement callList(Req r) throws Fail {
        Store.User me = r.user();
        java.util.List<Integer> ids = greeters(me.id);
        JsonArray list = new JsonArray();
        for (int from : page(ids, r.f("page"))) {
            Store.Greeting last = null;
            java.util.List<String> messages = new java.util.ArrayList<>();
            for (Store.Greeting g : store.greetings) if (g.to == me.id && g.from == from && g.status == 1) {
                last = g;
                messages.add(g.content);
            }
            list.add(greetingJson(last, messages));
        }
        return greetPage(list, ids.size());
    }

    // op=call_history (other_id): the greetings between the signed-in user and other_id, oldest first.
    private JsonElement callHistory(Req r) throws Fail {
        Store.User me = r.user();
        int other = number(r.need("other_id"));
        JsonArray list = new JsonArray();
        for (Store.Greeting g : store.greetings) {
            if ((g.from == me.id && g.to == other) || (g.from == other && g.to == me.id)) list.add(greetingJson(g, java.util.List.of(g.content)));
        }
        return greetPage(list, list.size());
    }

    // op=chat_message_info: the public live group channel, the first of the store's group voice channels, with the
    // avatars of the users in it and its messages kept (message_count). Without a channel, group_id is empty (the message
    // tab hides the entry).
    private JsonElement liveGroupInfo(Req r) throws Fail {
        int me = r.user().id;
        JsonObject o = store.avChats.isEmpty() ? new JsonObject() : avChatJson(store.avChats.get(0), me);
        if (!o.has("group_id")) o.addProperty("group_id", "");
        if (!o.has("message_count")) o.addProperty("message_count", 0);
        JsonArray avatars = new JsonArray();
        for (String id : store.imGroups.getOrDefault(o.get("group_id").getAsString(), java.util.Collections.emptySet())) {
            Store.User u = store.users.get(number(id));
            if (u != null && avatars.size() < 3) avatars.add(u.avatar);
        }
        o.add("avatar_list", avatars);
        return o;
    }

    // /api/Message/messageNoReadInfo: the square's notice counts of the signed-in user: like_num, the likes others
    // gave their posts and comments; comment_num, the comments others left on their posts and replies to their
    // comments; gift_num, the gifts others sent to their posts; avatar, of whoever did the latest of these. Only those
    // not yet marked read by messageChangeRead count.
    private JsonElement squareUnread(Req r) throws Fail {
        Store.User me = r.user();
        int likes = 0, comments = 0, gifts = 0, lastUid = 0;
        long last = -1;
        for (Store.Post p : store.posts.values()) {
            if (p.uid != me.id) continue;
            for (Map.Entry<Integer, Long> e : p.likes.entrySet()) if (e.getKey() != me.id && unread(me.id, "like:" + p.id + ":" + e.getKey())) {
                likes++;
                if (e.getValue() > last) { last = e.getValue(); lastUid = e.getKey(); }
            }
            for (int i = 0; i < p.gifts.size(); i++) if (p.gifts.get(i)[0] != me.id && unread(me.id, "gift:" + p.id + ":" + i)) {
                gifts++;
                if (p.gifts.get(i)[3] > last) { last = p.gifts.get(i)[3]; lastUid = (int) p.gifts.get(i)[0]; }
            }
        }
        for (Store.Comment c : store.comments.values()) {
            if (c.uid == me.id) {
                for (Map.Entry<Integer, Long> e : c.likes.entrySet()) if (e.getKey() != me.id && unread(me.id, "clike:" + c.id + ":" + e.getKey())) {
                    likes++;
                    if (e.getValue() > last) { last = e.getValue(); lastUid = e.getKey(); }
                }
                continue;
            }
            Store.Post p = store.posts.get(c.postId);
            if (((c.type == 1 && p != null && p.uid == me.id) || (c.type == 2 && c.toUid == me.id)) && unread(me.id, "comment:" + c.id)) {
                comments++;
                if (c.createTime > last) { last = c.createTime; lastUid = c.uid; }
            }
        }
        Store.User who = store.users.get(lastUid);
        JsonObject o = new JsonObject();
        o.addProperty("like_num", likes);
        o.addProperty("comment_num", comments);
        o.addProperty("gift_num", gifts);
        o.addProperty("avatar", who == null ? "" : who.avatar);
        return o;
    }

    // op=simple (customer_id): another user's short profile (the say-hi screen's header and follow tip); is_favorite,
    // whether the signed-in user follows them.
    private JsonElement simpleUser(Req r) throws Fail {
        Store.User me = r.user(), u = store.users.get(number(r.need("customer_id")));
        if (u == null) throw new Fail(1011, "No such user");
        JsonObject o = userJson(u, u.id == me.id);
        o.addProperty("is_favorite", me.follows.contains(u.id));
        return o;
    }

    // op=active: the app reports the device (phone_version, phone_name, push tokens, ad_id); kept as the user's last
    // report (none when signed out); answers nothing.
    private JsonElement active(Req r) throws Fail {
        Store.User me = store.session(r.token);
        if (me != null) {
            Map<String, String> report = new HashMap<>(r.f);
            report.remove("token");
            store.activeReports.put(me.id, report);
        }
        return new JsonPrimitive("");
    }

    // ---- ranking2 ----

    // index_rank and index_rank_country carry no op, only type and page (and country_id). With country_id: the users
    // who chose that country (change_user), by contribution, for every type (its type codes name no period plainly:
    // HomeParamsMapUtils.getCountryUserRankParams). Without it (RankingListFragment2: type = period + ranking_type 0, 3
    // or 6; the hour tab 13, 14, 15): 13, 1, 2, 3 the wealth ranking (coins given in gifts in the hour, day, week, month,
    // from the store's dated gifts), 14, 4, 5, 6 the charm ranking (coins received), 7, 8, 9, 15 the room ranking, empty:
    // the store keeps no room's gift totals. Highest first, 20 a page, summy the ranked value; users whose value is 0 are
    // not ranked.
    private JsonElement indexRank(Req r) throws Fail {
        r.user();
        int type = number(r.f("type"));
        String country = r.f("country_id");
        if (!country.isEmpty()) return rankUsers(true, false, u -> country.equals(u.countryId), r.f("page"));
        int[] wealth = {13, 1, 2, 3}, charm = {14, 4, 5, 6};
        for (int period = 0; period < 4; period++) {
            if (type == wealth[period] || type == charm[period]) return rankUsers(giftsIn(period, type == wealth[period]), u -> true, r.f("page"));
        }
        return new JsonArray();
    }

    // op=family_rank (type 1, 2, 3: day, week, month; page): {list: families (FamilyBean), highest first, 20 a page}. A
    // family's value is what its members gave in gifts together in that period (the store's dated gifts).
    private JsonElement familyRank(Req r) throws Fail {
        r.user();
        int type = number(r.f("type"));
        Map<Integer, Long> given = type >= 1 && type <= 3 ? giftsIn(type, true) : new HashMap<>();
        java.util.Map<Store.Family, Long> values = new java.util.HashMap<>();
        for (Store.Family f : store.families.values()) {
            long v = 0;
            for (int id : f.members.keySet()) v += given.getOrDefault(id, 0L);
            values.put(f, v);
        }
        java.util.List<Store.Family> families = new java.util.ArrayList<>(store.families.values());
        families.sort((a, b) -> Long.compare(values.get(b), values.get(a)));
        JsonArray list = new JsonArray();
        for (Store.Family f : page(families, r.f("page"))) {
            JsonObject b = new JsonObject();
            b.addProperty("family_id", String.valueOf(f.id));
            b.addProperty("id", String.valueOf(f.id));
            b.addProperty("family_name", f.name);
            b.addProperty("family_avatar", f.avatar);
            b.addProperty("member_number", String.valueOf(f.members.size()));
            b.addProperty("value", values.get(f));
            list.add(b);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    // op=room_rank (room_id, type, page_index): the room certification ranking (ChatRoomRankingFragment, type 2): the
    // room's members by contribution, highest first, 20 a page, summy the value. The store keeps no gift totals per room
    // or period, so the members' own totals answer it; users whose value is 0 are not ranked.
    private JsonElement roomRank(Req r) throws Fail {
        r.user();
        Store.Room room = r.room();
        return rankUsers(true, false, u -> room.members.contains(u.id), r.f("page_index"));
    }

    // ---- notice2: answering a greeting, the square's like/comment notices and their read marker ----

    // op=call_check (id, status): the signed-in user answers the greeting id (FriendGreetActivity: 2 accept, 3 ignore).
    // Guess: the answer covers all of that sender's pending greetings to them, which then leave call_list and
    // say_hi_list (the say-hi badge counts the unanswered); call_history still shows them.
    private JsonElement callCheck(Req r) throws Fail {
        Store.User me = r.user();
        int status = number(r.need("status"));
        if (status != 2 && status != 3) throw new Fail(1011, "Bad status");
        Store.Greeting answered = null;
        for (Store.Greeting g : store.greetings) if (g.id == number(r.need("id")) && g.to == me.id) answered = g;
        if (answered == null) throw new Fail(1011, "No such greeting");
        for (Store.Greeting g : store.greetings) if (g.to == me.id && g.from == answered.from && g.status == 1) g.status = status;
        return new JsonObject();
    }

    /** Whether this square notice (key as in squareNoticeRows) is not yet marked read by the user. */
    private boolean unread(int uid, String key) {
        return !store.squareRead.getOrDefault(uid, java.util.Collections.emptySet()).contains(key);
    }

    /** A NoticeBean: type (as SquareNoticeAdapter shows it: 1 a comment on the user's post, 2 a reply to their comment,
     * 3 a like of their post, 4 a like of their comment), who did it, when, on what; key, the read marker's name. */
    private JsonObject squareNotice(String key, int type, int fromUid, long time, Store.Post post, int actionId, String reply, String on) {
        Store.User from = store.users.get(fromUid);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("type", type);
        o.addProperty("from_uid", fromUid);
        o.addProperty("from_nichname", from == null ? "" : from.nickname);
        o.addProperty("from_avatar", from == null ? "" : from.avatar);
        o.addProperty("from_sex", from == null ? 0 : number(from.sex));
        o.addProperty("reply_content", reply);
        o.addProperty("post_id", post == null ? 0 : post.id);
        o.addProperty("object_id", post == null ? 0 : post.id);
        o.addProperty("action_id", actionId);
        o.addProperty("be_comment_content", on);
        o.addProperty("be_comment_image", type == 1 || type == 3 ? post.image : "");
        o.addProperty("be_is_delete", post == null ? 1 : 2);
        o.addProperty("be_is_screen", 2);
        o.addProperty("action_is_screen", 2);
        o.addProperty("create_time", time);
        return o;
    }

    /** The square notices of the user (the likes, comments and gifts (type 7) others left on their posts and comments),
     * newest first. */
    private java.util.List<JsonObject> squareNoticeRows(Store.User me) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (Store.Post p : store.posts.values()) {
            if (p.uid != me.id) continue;
            for (Map.Entry<Integer, Long> e : p.likes.entrySet()) if (e.getKey() != me.id) {
                rows.add(squareNotice("like:" + p.id + ":" + e.getKey(), 3, e.getKey(), e.getValue(), p, p.id, "", p.content));
            }
            for (int i = 0; i < p.gifts.size(); i++) if (p.gifts.get(i)[0] != me.id) {
                long[] g = p.gifts.get(i);
                JsonObject o = squareNotice("gift:" + p.id + ":" + i, 7, (int) g[0], g[3], p, p.id, "", p.content);
                JsonObject gift = store.gift((int) g[1]);
                o.addProperty("thumb", gift == null ? "" : gift.get("thumb").getAsString());
                o.addProperty("number", g[2]);
                rows.add(o);
            }
        }
        for (Store.Comment c : store.comments.values()) {
            Store.Post p = store.posts.get(c.postId);
            if (c.uid == me.id) {
                for (Map.Entry<Integer, Long> e : c.likes.entrySet()) if (e.getKey() != me.id) {
                    JsonObject o = squareNotice("clike:" + c.id + ":" + e.getKey(), 4, e.getKey(), e.getValue(), p, c.id, "", c.content);
                    o.addProperty("comment_posation", c.type);
                    rows.add(o);
                }
                continue;
            }
            if (c.type == 1 && p != null && p.uid == me.id) {
                rows.add(squareNotice("comment:" + c.id, 1, c.uid, c.createTime, p, c.id, c.content, p.content));
            } else if (c.type == 2 && c.toUid == me.id) {
                Store.Comment to = store.comments.get(c.objectId);
                rows.add(squareNotice("comment:" + c.id, 2, c.uid, c.createTime, p, c.id, c.content, to == null ? "" : to.content));
            }
        }
        java.util.Set<String> deleted = store.squareDeleted.getOrDefault(me.id, java.util.Collections.emptySet());
        rows.removeIf(o -> deleted.contains(o.get("key").getAsString()));
        rows.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("id", i + 1);
        return rows;
    }

    // /api/Message/messageList (uid, pn): the signed-in user's square notices, newest first, 20 a page.
    private JsonElement squareNotices(Req r) throws Fail {
        JsonArray out = new JsonArray();
        for (JsonObject n : page(squareNoticeRows(r.user()), r.f("pn"))) {
            n.remove("key");
            out.add(n);
        }
        return out;
    }

    // /api/Message/messageChangeRead (uid): marks all the signed-in user's square notices read (the notice list calls it
    // once it has its first page), so messageNoReadInfo no longer counts them.
    private JsonElement squareRead(Req r) throws Fail {
        Store.User me = r.user();
        java.util.Set<String> read = store.squareRead.computeIfAbsent(me.id, k -> new java.util.HashSet<>());
        for (JsonObject n : squareNoticeRows(me)) read.add(n.get("key").getAsString());
        return new JsonObject();
    }

    /** The first-level comment whose thread holds this comment (replies point at the comment they answer). */
    private Store.Comment threadHead(Store.Comment c) {
        while (c.type == 2 && store.comments.containsKey(c.objectId)) c = store.comments.get(c.objectId);
        return c;
    }

    // /api/Comment/messageCommentDetails (action_id, object_id, type): the comment screen a square notice opens
    // (CommentNoticeActivity): comment_info, the first-level comment of the thread that holds the notice's comment
    // (action_id), with its replies; post_info, its post.
    private JsonElement noticeCommentDetail(Req r) throws Fail {
        Store.User me = r.user();
        Store.Comment head = threadHead(comment(r.f("action_id")));
        JsonObject o = new JsonObject();
        o.add("comment_info", commentJson(head, me, true));
        Store.Post p = store.posts.get(head.postId);
        if (p != null) o.add("post_info", postJson(p, me));
        return o;
    }

    // /api/Comment/messageCommentList (action_id, object_id, type): the notice's own comment under that head: the reply
    // (action_id) when it is one; a first-level comment has none to add.
    private JsonElement noticeComments(Req r) throws Fail {
        Store.User me = r.user();
        Store.Comment c = comment(r.f("action_id"));
        JsonArray out = new JsonArray();
        if (c.type == 2) out.add(commentJson(c, me, false));
        return out;
    }

    // ---- mask (anonymous match chat) ----

    // op=mask (user service) with operate: chat_number answers {number}, the users now waiting in the match queue (the
    // list screen's online count); change_info draws the user's next mask from the store's masks and keeps it, answering
    // it as MaskedInfoBean (nickname/avatar carry the mask too: the matching screen and the mask club read them as the
    // mask); match_start puts the user in the match queue, match_cancel takes them out.
    private JsonElement mask(Req r) throws Fail {
        Store.User me = r.user();
        switch (r.f("operate")) {
            case "chat_number": {
                JsonObject o = new JsonObject();
                o.addProperty("number", store.matchQueue.size());
                return o;
            }
            case "change_info": {
                // The next of the masks after the user's own (the first for a new user) that no other user holding a drawn
                // mask wears, so that a matched pair wear different masks; the next one when they wear them all.
                int own = store.userMasks.getOrDefault(me.id, -1), next = (own + 1) % store.masks.size();
                for (int k = 1; k <= store.masks.size(); k++) {
                    final int i = (own + k) % store.masks.size();
                    if (store.userMasks.entrySet().stream().noneMatch(e -> e.getKey() != me.id && e.getValue() == i)) {
                        next = i;
                        break;
                    }
                }
                store.userMasks.put(me.id, next);
                String[] mask = store.masks.get(store.userMasks.get(me.id));
                JsonObject o = new JsonObject();
                o.addProperty("user_id", me.id);
                o.addProperty("mask_nickname", mask[0]);
                o.addProperty("mask_avatar", mask[1]);
                o.addProperty("nickname", mask[0]);
                o.addProperty("avatar", mask[1]);
                o.addProperty("sex", number(me.sex));
                JsonObject country = store.country(me.countryId);
                o.addProperty("country_name", country == null ? "" : country.get("country_name").getAsString());
                o.addProperty("country_url", country == null ? "" : country.get("country_url").getAsString());
                return o;
            }
            case "match_start":
                store.matchQueue.add(me.id);
                maskPair(me.id);
                return new JsonObject();
            case "match_accept":
            case "group_in":
            case "chat_list":
            case "chat_send":
            case "match_close":
            case "chat_report":
                return maskChat(r, me);
            case "match_cancel":
                store.matchQueue.remove(me.id);
                return new JsonObject();
            default:
                System.err.println("AppServer: no handler for " + USER + " op=mask operate=" + r.f("operate") + " " + r.f);
                throw new Fail(404, "No handler for op=mask operate=" + r.f("operate"));
        }
    }

    // ---- cp2 (couple screens) ----

    /** Counts the visit of a user who is not one of the couple to the couple house of this cp relation; the visitors so far. */
    private int cabinVisit(int relation, Store.User me) {
        Store.Relation x = store.relations.get(relation);
        java.util.Map<Integer, Long> visits = store.cabinVisits.computeIfAbsent(relation, k -> new java.util.LinkedHashMap<>());
        if (me.id != x.from && me.id != x.to) {
            visits.remove(me.id);
            visits.put(me.id, System.currentTimeMillis() / 1000);
        }
        return visits.size();
    }

    // op=visit_list (see_id: one of the couple, page; or search: a nickname or id from the list's search box): the users
    // who visited that couple's house, the latest first.
    private JsonElement cabinVisitors(Req r) throws Fail {
        r.user();
        int user = number(r.need("see_id"));
        String search = r.f("search");
        JsonArray out = new JsonArray();
        for (Store.Relation x : store.relations.values()) {
            if (!x.accepted || x.type != 1 || x.from != user && x.to != user) continue;
            java.util.List<Store.User> rows = new java.util.ArrayList<>();
            for (int id : store.cabinVisits.getOrDefault(x.id, new java.util.HashMap<>()).keySet()) {
                Store.User u = store.users.get(id);
                if (u != null && (search.isEmpty() || u.nickname.contains(search) || String.valueOf(u.id).equals(search))) rows.add(0, u);
            }
            for (Store.User u : search.isEmpty() ? page(rows, r.f("page")) : rows) out.add(userJson(u, false));
        }
        return out;
    }

    /** A cp relation as a couple in the cp level page's list (Top); the level is 0, as the store keeps no intimacy. */
    private JsonObject topCouple(Store.Relation x) {
        Store.User a = store.users.get(x.from), b = store.users.get(x.to);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(a.id));
        o.addProperty("avatar", a.avatar);
        o.addProperty("other_id", String.valueOf(b.id));
        o.addProperty("other_avatar", b.avatar);
        o.addProperty("level", "0");
        return o;
    }

    // op=cp_privilege (target_id): the cp level page. cp_info: target_id's cp (the inviter as user, the accepter as other;
    // level, points and the level's end time 0, as the store keeps no intimacy), left out without a cp; con_info (the points
    // each level needs) empty, as the store has no levels; top_list: the couples, the newest first.
    private JsonElement cpPrivilege(Req r) throws Fail {
        r.user();
        int user = number(r.f("target_id"));
        JsonObject o = new JsonObject();
        JsonArray top = new JsonArray();
        java.util.List<Store.Relation> rows = new java.util.ArrayList<>(store.relations.values());
        java.util.Collections.reverse(rows);
        for (Store.Relation x : rows) {
            if (!x.accepted || x.type != 1) continue;
            top.add(topCouple(x));
            if (x.from != user && x.to != user) continue;
            JsonObject cp = new JsonObject();
            cp.addProperty("user_id", String.valueOf(x.from));
            cp.addProperty("other_id", String.valueOf(x.to));
            cp.addProperty("cp_level", "0");
            cp.addProperty("my_point", "0");
            cp.addProperty("cp_level_end_time", "0");
            o.add("cp_info", cp);
        }
        o.add("con_info", new JsonArray());
        o.add("top_list", top);
        return o;
    }

    // op=special_info: the couple proposal page: prop_info, the mall's cp card (special_type 1) to buy for the chosen friend;
    // roll_list, the couples (cp relations), the newest first, as special_relationship lists them.
    private JsonElement specialInfo(Req r) throws Fail {
        r.user();
        JsonObject o = new JsonObject();
        for (JsonObject p : store.props) {
            if (p.has("special_type") && p.get("special_type").getAsInt() == 1) {
                o.add("prop_info", p.deepCopy());
                break;
            }
        }
        JsonArray roll = new JsonArray();
        java.util.List<Store.Relation> rows = new java.util.ArrayList<>(store.relations.values());
        java.util.Collections.reverse(rows);
        for (Store.Relation x : rows) if (x.accepted && x.type == 1) roll.add(relationJson(x));
        o.add("roll_list", roll);
        return o;
    }

    // ---- wallet ----

    // op=recharge: the wallet's recharge screen and records, by operate.
    private JsonElement recharge(Req r) throws Fail {
        Store.User me = r.user();
        switch (r.f("operate")) {
            case "control_recharge": {
                // Whether this user may recharge (is_control 1 bans it) and the agent/web options: the official agents'
                // page (country_agent) once an agent exists; the others off.
                JsonObject o = new JsonObject();
                o.addProperty("is_control", 0);
                o.addProperty("country_agent", store.users.values().stream().anyMatch(u -> u.agent == 1) ? 1 : 0);
                o.addProperty("is_pay", 0);
                o.addProperty("is_tap", 0);
                o.addProperty("url", "");
                return o;
            }
            case "risk_control": {
                // recharge_money: whether a purchase of that amount is held for risk (risk 1); the store knows no risk.
                JsonObject o = new JsonObject();
                o.addProperty("risk", 0);
                return o;
            }
            case "google_pay":
                return googlePay(r, me);
            case "recharge_record":
                return rechargeRecord(r, me);
            // the agent's transfers, the official agents, SVIP
            case "transfer_info":
                return transferInfo(agent(me));
            case "transfer_list": {
                // the amounts an agent may pick: the recharge products' coins and dollars
                agent(me);
                JsonArray out = new JsonArray();
                for (int i = 0; i < store.rechargeProducts.size(); i++) {
                    JsonObject o = store.rechargeProducts.get(i).deepCopy();
                    o.addProperty("id", i + 1);
                    o.addProperty("type", 1);
                    out.add(o);
                }
                return out;
            }
            case "agent_pay_v2": {
                // other_id, gold: the agent hands gold of their coins to that user
                agent(me);
                Store.User to = store.users.get(number(r.f("other_id")));
                double gold = number(r.f("gold"));
                if (to == null || to.id == me.id) throw new Fail(1011, "No such user");
                if (gold <= 0) throw new Fail(1010, "Please fill in the amount");
                if (gold > me.agentCoins) throw new Fail(1015, "Not enough coins to transfer");
                store.transfer(me, to, gold);
                return new JsonObject();
            }
            case "recharge_month_history": {
                // type 1 this month, 2 last month; content: a user's id or part of a nickname
                java.time.YearMonth month = java.time.YearMonth.now().minusMonths(r.f("type").equals("2") ? 1 : 0);
                String key = r.f("content");
                return transferPage(r, agent(me), t -> java.time.YearMonth.from(java.time.Instant.ofEpochSecond(t.time).atZone(java.time.ZoneId.systemDefault())).equals(month)
                        && (key.isEmpty() || String.valueOf(t.to).equals(key) || store.users.get(t.to).nickname.contains(key)));
            }
            case "recharge_detail": {
                int other = number(r.f("other_id"));
                return transferPage(r, agent(me), t -> t.to == other);
            }
            case "agent_subscription_detail": {
                // The store sells no premium subscriptions: no sales, an empty list.
                agent(me);
                JsonObject o = new JsonObject();
                o.addProperty("week_sales", "0");
                o.addProperty("last_week_sales", "0");
                o.addProperty("balance", "0");
                o.add("list", new JsonArray());
                return o;
            }
            case "recharge_agent": {
                // the official recharge agents (agent 1), to contact
                JsonArray list = new JsonArray();
                for (Store.User u : store.users.values()) {
                    if (u.agent != 1) continue;
                    JsonObject o = userJson(u, false);
                    o.addProperty("credit4", String.valueOf(u.agentCoins));
                    o.addProperty("number", String.valueOf(u.id));
                    o.addProperty("mailbox", u.mail);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("chat_info", 1);
                o.add("list", list);
                return o;
            }
            case "recharge_svip_info":
                return svipInfo(me);
            case "svip_recharge_list": {
                // the user's SVIP points: one per dollar an agent recharged them (type 1), newest first, each with the SVIP
                // level the points reached with it
                java.util.List<Store.Transfer> mine = new java.util.ArrayList<>();
                Map<Store.Transfer, Integer> levels = new HashMap<>();
                double points = 0;
                for (Store.Transfer t : store.transfers) {
                    if (t.branch || t.to != me.id) continue;
                    mine.add(0, t);
                    points += t.money;
                    int level = 0;
                    for (int[] l : store.svipLevels) if (points >= l[1]) level = l[0];
                    levels.put(t, level);
                }
                JsonArray out = new JsonArray();
                for (Store.Transfer t : page(mine, r.f("pageindex"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("type", 1);
                    o.addProperty("level", levels.get(t));
                    o.addProperty("created_at", String.valueOf(t.time));
                    o.addProperty("pay_money", String.valueOf(t.money));
                    out.add(o);
                }
                return out;
            }
            default:
                throw new Fail(1010, "Unknown operate " + r.f("operate"));
        }
    }

    // operate=google_pay (content: the Play purchase token, product_id, other_id: the user recharged for, 0 for oneself):
    // credits the product's coins once per token, only for a purchase the Play store (its stand-in) holds as paid.
    private JsonElement googlePay(Req r, Store.User me) throws Fail {
        String token = r.need("content"), productId = r.need("product_id");
        JsonObject product = null;
        for (JsonObject p : store.rechargeProducts) if (p.get("google_pay_id").getAsString().equals(productId)) product = p;
        if (product == null) throw new Fail(1050, "No such product");
        if (store.creditedPurchases.contains(token)) throw new Fail(1051, "This purchase was already credited");
        com.android.billingclient.api.Purchase paid = com.android.billingclient.api.BillingClient.testPurchase(token);
        if (paid == null || paid.getPurchaseState() != com.android.billingclient.api.Purchase.PurchaseState.PURCHASED
                || !paid.getProducts().contains(productId)) throw new Fail(1052, "The purchase is not paid");
        int otherId = number(r.f("other_id"));
        Store.User to = otherId == 0 ? me : store.users.get(otherId);
        if (to == null) throw new Fail(1053, "The user does not exist");
        long gold = product.get("gold").getAsLong();
        store.creditedPurchases.add(token);
        to.balance += gold;
        JsonObject rec = new JsonObject();
        rec.addProperty("id", String.valueOf(store.recharges.size() + 1));
        rec.addProperty("user_id", to.id);
        rec.addProperty("money", product.get("money").getAsString());
        rec.addProperty("gold", gold);
        rec.addProperty("time", System.currentTimeMillis() / 1000);
        rec.addProperty("token", token);
        store.recharges.add(rec);
        return new JsonObject();
    }

    // operate=recharge_record (type: 1 the ordinary tab, 2 the agent tab; pageindex): the user's verified Play recharges,
    // newest first (Record: money, result_gold, create_time, pay_money, pay_time, flow_type 2 = coins added), and
    // recharge_total (transfer_total on the agent tab) their sum in money. Type 2 lists the coins agents handed the user.
    private JsonElement rechargeRecord(Req r, Store.User me) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        double total = 0;
        boolean agent = r.f("type").equals("2");
        for (Store.Transfer t : store.transfers) {
            if (!agent || t.branch || t.to != me.id) continue;
            JsonObject rec = new JsonObject();
            rec.addProperty("id", String.valueOf(t.id));
            rec.addProperty("money", String.valueOf(t.money));
            rec.addProperty("gold", (long) t.gold);
            rec.addProperty("time", t.time);
            mine.add(0, rec);
            total += t.money;
        }
        for (JsonObject rec : store.recharges) {
            if (agent || rec.get("user_id").getAsInt() != me.id) continue;
            mine.add(0, rec);
            total += Double.parseDouble(rec.get("money").getAsString());
        }
        JsonArray list = new JsonArray();
        for (JsonObject rec : page(mine, r.f("pageindex"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", rec.get("id").getAsString());
            o.addProperty("money", Double.parseDouble(rec.get("money").getAsString()));
            o.addProperty("result_gold", rec.get("gold").getAsLong());
            o.addProperty("create_time", rec.get("time").getAsLong());
            o.addProperty("pay_money", rec.get("money").getAsString());
            o.addProperty("pay_time", String.valueOf(rec.get("time").getAsLong()));
            o.addProperty("type", 1);
            o.addProperty("flow_type", 2);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("recharge_total", String.valueOf(agent ? 0 : total));
        o.addProperty("transfer_total", String.valueOf(agent ? total : 0));
        return o;
    }

    // ---- home: the Hot page, events, broadcasts, nearby rooms ----

    /** The country of a room: its creator's chosen country ("" for none). */
    private String roomCountry(Store.Room room) {
        Store.User owner = store.users.get(room.owner);
        return owner == null ? "" : owner.countryId;
    }

    /** Rooms by how many are in them, then the newest first. */
    private java.util.List<Store.Room> hotRooms(java.util.function.Predicate<Store.Room> which) {
        java.util.List<Store.Room> rooms = new java.util.ArrayList<>();
        for (Store.Room room : store.rooms.values()) if (which.test(room)) rooms.add(room);
        rooms.sort((a, b) -> a.members.size() != b.members.size() ? b.members.size() - a.members.size() : b.id - a.id);
        return rooms;
    }

    // op=hot_data: the Hot page: the events to come or running as banners (jump type 6 opens an event), the room banners
    // (banner_country: the applications an operator approved, in their hours; jump type 2 opens the room), the latest
    // broadcasts for the marquee, the top three contributors' avatars, and the countries whose users have rooms (hot
    // countries, by the operator's sort, first).
    private JsonElement hotData(Req r) throws Fail {
        r.user();
        JsonObject o = new JsonObject();
        JsonArray banners = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (Store.Event e : store.events.values()) {
            if (e.end < now) continue;
            JsonObject b = new JsonObject();
            b.addProperty("jump_type", 6);
            b.addProperty("jump_value", String.valueOf(e.id));
            b.addProperty("show_url", e.url);
            banners.add(b);
        }
        o.add("banner_list", banners);
        JsonArray roomBanners = new JsonArray();
        for (Store.BannerApplication a : store.bannerApplications) {
            if (a.state != 1 || a.startTime > now || a.startTime + a.duration * 3600L <= now) continue;
            JsonObject b = new JsonObject();
            b.addProperty("jump_type", 2);
            b.addProperty("jump_value", String.valueOf(a.room));
            b.addProperty("show_url", a.bannerPicture);
            roomBanners.add(b);
        }
        o.add("banner_country", roomBanners);
        JsonArray marquee = new JsonArray();
        java.util.List<Store.Broadcast> latest = new java.util.ArrayList<>(store.broadcasts.values());
        java.util.Collections.reverse(latest);
        for (Store.Broadcast b : latest.subList(0, Math.min(5, latest.size()))) marquee.add(broadcastJson(b));
        o.add("broadcast", marquee);
        java.util.List<Store.User> top = new java.util.ArrayList<>();
        for (Store.User u : store.users.values()) if (u.contribution > 0) top.add(u);
        top.sort((a, b) -> Long.compare(b.contribution, a.contribution));
        JsonArray avatars = new JsonArray();
        for (Store.User u : top.subList(0, Math.min(3, top.size()))) avatars.add(u.avatar);
        JsonObject rank = new JsonObject();
        rank.add("users", avatars);
        o.add("rank", rank);
        java.util.List<JsonObject> countries = new java.util.ArrayList<>();
        for (JsonElement c : store.countries) {
            String id = c.getAsJsonObject().get("id").getAsString();
            if (!hotRooms(room -> id.equals(roomCountry(room))).isEmpty()) countries.add(c.getAsJsonObject());
        }
        countries.sort((a, b) -> b.get("sort").getAsInt() - a.get("sort").getAsInt());
        JsonArray recommend = new JsonArray();
        for (JsonObject c : countries) {
            JsonObject x = new JsonObject();
            x.addProperty("country_id", c.get("id").getAsInt());
            x.addProperty("country_name", c.get("country_name").getAsString());
            x.addProperty("country_url", c.get("country_url").getAsString());
            recommend.add(x);
        }
        o.add("country_recommend", recommend);
        return o;
    }

    // op=hot_country (country_id, page_index): the rooms of that country's users (country 0: all rooms), the fullest
    // first, 20 a page.
    private JsonElement hotCountry(Req r) throws Fail {
        r.user();
        String country = r.f("country_id");
        JsonArray out = new JsonArray();
        for (Store.Room room : page(hotRooms(room -> country.equals("0") || country.equals(roomCountry(room))), r.f("page_index"))) {
            out.add(roomJson(room));
        }
        return out;
    }

    // op=mask_room (page_index): the rooms in mask mode (the operator's Store.maskRooms), the fullest first, 20 a page,
    // each with its seated users' avatars (mic_info_list).
    private JsonElement maskRooms(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (Store.Room room : page(hotRooms(room -> store.maskRooms.contains(room.id)), r.f("page_index"))) {
            JsonObject o = roomJson(room);
            JsonObject mics = new JsonObject();
            JsonArray avatars = new JsonArray();
            for (int id : room.seats.values()) avatars.add(store.users.get(id).avatar);
            mics.addProperty("online_number", room.members.size());
            mics.add("mic_list", avatars);
            o.add("mic_info_list", mics);
            out.add(o);
        }
        return out;
    }

    // op=recommend_popular (page): the popular page: the rooms, the fullest first, and the events running or to come;
    // the store keeps no ads, weekly ranks or pinned rooms (its lives on air: the live viewer, liveRoutes).
    private JsonElement recommendPopular(Req r) throws Fail {
        JsonObject o = new JsonObject();
        JsonArray rooms = new JsonArray();
        for (Store.Room room : page(hotRooms(room -> true), r.f("page"))) rooms.add(roomJson(room));
        o.add("room_list", rooms);
        o.add("active_list", recommendEvents(r));
        o.add("ad_list", new JsonArray());
        Store.User me = store.session(r.token);
        o.addProperty("auth_live", me != null && store.liveHosts.contains(me.id) ? 1 : 0);
        return o;
    }

    // op=new_page (page): Popular's Online page: the rooms with users in them, the fullest first, each with its owner,
    // the avatars of those in it and the owner's country's flag; and the country whose rooms hold the most users, with
    // their avatars (the page's top country).
    private JsonElement onlineRooms(Req r) throws Fail {
        r.user();
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        Map<String, JsonArray> byCountry = new java.util.LinkedHashMap<>();
        for (Store.Room room : hotRooms(room -> !room.members.isEmpty() && !roomCountry(room).isEmpty())) {
            JsonArray avatars = byCountry.computeIfAbsent(roomCountry(room), c -> new JsonArray());
            for (int id : room.members) avatars.add(store.users.get(id).avatar);
        }
        for (Store.Room room : page(hotRooms(room -> !room.members.isEmpty()), r.f("page"))) {
            Store.User owner = store.users.get(room.owner);
            JsonObject x = new JsonObject();
            x.addProperty("room_id", String.valueOf(room.id));
            x.addProperty("user_id", String.valueOf(owner.id));
            x.addProperty("user_no", String.valueOf(owner.id));
            x.addProperty("creator_name", owner.nickname);
            x.addProperty("creator_avatar", owner.avatar);
            x.addProperty("sex", number(owner.sex));
            x.addProperty("room_type", 0);
            x.addProperty("is_live", store.lives.containsKey(room.id) ? 1 : 0);
            JsonArray avatars = new JsonArray();
            for (int id : room.members) avatars.add(store.users.get(id).avatar);
            x.add("online_user", avatars);
            x.addProperty("number", String.valueOf(room.members.size()));
            JsonObject country = store.country(owner.countryId);
            x.addProperty("country_flag", country == null ? "" : country.get("country_url").getAsString());
            list.add(x);
        }
        o.add("list", list);
        String top = null;
        for (String c : byCountry.keySet()) if (top == null || byCountry.get(c).size() > byCountry.get(top).size()) top = c;
        if (top != null) {
            JsonObject country = store.country(top).deepCopy();
            country.add("country_avatar", byCountry.get(top));
            o.add("country_list", country);
        }
        return o;
    }

    // op=user_mactch: a match with no game (Popular's Gaming's lucky fruit): the fullest room with users in it that is
    // not the user's own; room_id "" when there is none.
    private JsonElement userMatch(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject o = new JsonObject();
        java.util.List<Store.Room> rooms = hotRooms(room -> !room.members.isEmpty() && room.owner != me.id);
        o.addProperty("room_id", rooms.isEmpty() ? "" : String.valueOf(rooms.get(0).id));
        return o;
    }

    private Store.Event event(Req r) throws Fail {
        Store.Event e = store.events.get(number(r.f("active_id")));
        if (e == null) throw new Fail(1011, "The event does not exist");
        return e;
    }

    JsonObject eventJson(Store.Event e, Store.User me) {
        Store.Room room = store.rooms.get(e.roomId);
        Store.User owner = store.users.get(e.owner);
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("title", e.title);
        o.addProperty("content", e.content);
        o.addProperty("description", e.desc);
        o.addProperty("url", e.url);
        o.addProperty("start_time", e.start);
        o.addProperty("end_time", e.end);
        o.addProperty("add_time", String.valueOf(e.created));
        o.addProperty("room_id", String.valueOf(e.roomId));
        o.addProperty("room_number", String.valueOf(e.roomId));
        o.addProperty("room_name", room == null ? "" : room.name);
        o.addProperty("creater", String.valueOf(e.owner));
        o.addProperty("owner_nickname", owner == null ? "" : owner.nickname);
        if (owner != null) o.add("create_info", userJson(owner, false));
        o.addProperty("is_follow", e.followers.contains(me.id) ? 1 : 0);
        o.addProperty("number", e.followers.size());
        o.addProperty("active_number", String.valueOf(e.followers.size()));
        o.addProperty("share_number", e.sharedTo.size());
        o.addProperty("is_hide", 0);
        o.addProperty("is_support", 0);
        o.addProperty("online_number", room == null ? "0" : String.valueOf(room.members.size()));
        return o;
    }

    // op=create_active: an event in a room the user created (title, desc, start_time and end_time in seconds, url: the
    // poster); answers its id.
    private JsonElement createEvent(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = store.rooms.get(number(r.f("room_id")));
        if (room == null || room.owner != me.id) throw new Fail(1030, "No room");
        String title = r.need("title");
        long start = Long.parseLong(r.need("start_time")), end = Long.parseLong(r.need("end_time"));
        if (end <= start) throw new Fail(1010, "Please fill in end_time");
        if (me.balance < store.eventPrice) throw new Fail(1015, "Not enough coins");
        me.balance -= store.eventPrice;
        Store.Event e = store.addEvent(me.id, room.id, title);
        e.topic = number(r.f("banner_id"));
        e.content = r.f("content");
        e.desc = r.f("desc");
        e.url = r.f("url");
        e.start = start;
        e.end = end;
        return new JsonPrimitive(e.id);
    }

    // op=hurdle_list: the events' topics, each opening its page (jump type 3) with the avatars of the owners of the rooms
    // whose events are under it.
    private JsonElement hurdles(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (JsonObject h : store.hurdles) {
            JsonObject o = h.deepCopy();
            o.addProperty("jump_type", 3);
            o.addProperty("jump_value", h.get("id").getAsString());
            JsonArray avatars = new JsonArray();
            for (Store.Room room : hurdleRooms(h.get("id").getAsInt())) avatars.add(store.users.get(room.owner).avatar);
            o.add("room_avatar_list", avatars);
            out.add(o);
        }
        return out;
    }

    /** The rooms of the events made under the topic, each once, in the order of their first event. */
    private java.util.List<Store.Room> hurdleRooms(int topic) {
        java.util.Set<Store.Room> rooms = new java.util.LinkedHashSet<>();
        for (Store.Event e : store.events.values()) if (e.topic == topic && store.rooms.containsKey(e.roomId)) rooms.add(store.rooms.get(e.roomId));
        return new java.util.ArrayList<>(rooms);
    }

    // op=hurdle_info (id, page): a topic's page: its picture, whether the user may make an event under it (is_apply 1:
    // they have a room of their own, where create_active makes it; else 2), and the rooms of its events, 20 a page.
    private JsonElement hurdleInfo(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject h = null;
        for (JsonObject x : store.hurdles) if (x.get("id").getAsString().equals(r.f("id"))) h = x;
        if (h == null) throw new Fail(1011, "No such topic");
        JsonObject o = new JsonObject();
        o.addProperty("avatar_inner", h.get("avatar").getAsString());
        o.addProperty("is_apply", store.rooms.values().stream().anyMatch(room -> room.owner == me.id) ? "1" : "2");
        JsonArray rooms = new JsonArray();
        for (Store.Room room : page(hurdleRooms(h.get("id").getAsInt()), r.f("page"))) rooms.add(roomJson(room));
        o.add("room_list", rooms);
        return o;
    }

    // op=new_active_list (type, page, room_id): type 1 the events square (all events), 2 the events the user follows;
    // with room_id, that room's events. The soonest first, 20 a page.
    private JsonElement eventList(Req r) throws Fail {
        Store.User me = r.user();
        boolean followed = r.f("type").equals("2");
        int roomId = number(r.f("room_id"));
        java.util.List<Store.Event> list = new java.util.ArrayList<>();
        for (Store.Event e : store.events.values()) {
            if ((!followed || e.followers.contains(me.id)) && (roomId == 0 || e.roomId == roomId)) list.add(e);
        }
        list.sort((a, b) -> Long.compare(a.start, b.start));
        JsonArray out = new JsonArray();
        for (Store.Event e : page(list, r.f("page"))) out.add(eventJson(e, me));
        return out;
    }

    // op=recommend_active_list: the events running or to come, the most followed first.
    private JsonElement recommendEvents(Req r) throws Fail {
        Store.User me = r.user();
        long now = System.currentTimeMillis() / 1000;
        java.util.List<Store.Event> list = new java.util.ArrayList<>();
        for (Store.Event e : store.events.values()) if (e.end >= now) list.add(e);
        list.sort((a, b) -> b.followers.size() - a.followers.size());
        JsonArray out = new JsonArray();
        for (Store.Event e : list.subList(0, Math.min(20, list.size()))) out.add(eventJson(e, me));
        return out;
    }

    // op=active_user_list (active_id, page): the users who follow the event.
    private JsonElement eventUsers(Req r) throws Fail {
        r.user();
        java.util.List<Store.User> users = new java.util.ArrayList<>();
        for (int id : event(r).followers) users.add(store.users.get(id));
        JsonArray out = new JsonArray();
        for (Store.User u : page(users, r.f("page"))) out.add(userJson(u, false));
        return out;
    }

    // op=follow_active (active_id, type 1 follow, 0 unfollow).
    private JsonElement followEvent(Req r) throws Fail {
        Store.User me = r.user();
        Store.Event e = event(r);
        if (r.f("type").equals("1")) e.followers.add(me.id);
        else e.followers.remove(me.id);
        return new JsonObject();
    }

    // op=share_active (active_id, number: the user shared to).
    private JsonElement shareEvent(Req r) throws Fail {
        r.user();
        Store.Event e = event(r);
        Store.User to = store.users.get(number(r.need("number")));
        if (to == null) throw new Fail(1011, "No such user");
        e.sharedTo.add(to.id);
        return new JsonObject();
    }

    // op=active_delete: only its creator deletes an event.
    private JsonElement deleteEvent(Req r) throws Fail {
        Store.User me = r.user();
        Store.Event e = event(r);
        if (e.owner != me.id) throw new Fail(1012, "No permission");
        store.events.remove(e.id);
        return new JsonObject();
    }

    // op=room_active_style: the support of the user's events: none are supported with gifts here.
    private JsonElement eventSupport(Req r) throws Fail {
        r.user();
        JsonObject o = new JsonObject();
        o.addProperty("support_num", 0);
        o.addProperty("total_support", 0);
        o.addProperty("support_end_time", 0);
        return o;
    }

    JsonObject broadcastJson(Store.Broadcast b) {
        Store.User u = store.users.get(b.uid);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(b.id));
        o.addProperty("user_id", String.valueOf(b.uid));
        o.addProperty("user_no", String.valueOf(b.uid));
        o.addProperty("nickname", u == null ? "" : u.nickname);
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("sex", u == null ? 0 : number(u.sex));
        o.addProperty("content", b.content);
        o.addProperty("create_time", String.valueOf(b.created));
        o.addProperty("room_id", b.roomId == 0 ? "" : String.valueOf(b.roomId));
        o.addProperty("room_number", b.roomId == 0 ? "" : String.valueOf(b.roomId));
        o.addProperty("top", b.top);
        Store.Broadcast to = store.broadcasts.get(b.replyTo);
        if (to != null) {
            Store.User author = store.users.get(to.uid);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", to.id);
            reply.addProperty("nickname", author == null ? "" : author.nickname);
            reply.addProperty("content", to.content);
            o.add("reply_msg", reply);
        }
        return o;
    }

    // op=get_message (type, page_index): the broadcasts, pinned ones first, then the newest, 20 a page.
    private JsonElement broadcastList(Req r) throws Fail {
        r.user();
        java.util.List<Store.Broadcast> list = new java.util.ArrayList<>(store.broadcasts.values());
        list.sort((a, b) -> a.top != b.top ? b.top - a.top : b.id - a.id);
        JsonArray out = new JsonArray();
        for (Store.Broadcast b : page(list, r.f("page_index"))) out.add(broadcastJson(b));
        return out;
    }

    // op=send_message (content, room_id, reply_id: the broadcast answered, top 1 pins it, at_user: a JSON array of user
    // ids): costs the config's broadcast_price in coins, and broadcast_top more when pinned.
    private JsonElement sendBroadcast(Req r) throws Fail {
        Store.User me = r.user();
        String content = r.need("content");
        boolean top = r.f("top").equals("1");
        long cost = store.config.get("broadcast_price").getAsLong() + (top ? store.config.get("broadcast_top").getAsLong() : 0);
        if (me.balance < cost) throw new Fail(1016, "Not enough coins");
        int replyTo = number(r.f("reply_id"));
        if (replyTo != 0 && !store.broadcasts.containsKey(replyTo)) throw new Fail(1011, "The broadcast does not exist");
        me.balance -= cost;
        Store.Broadcast b = store.addBroadcast(me.id, content);
        b.roomId = number(r.f("room_id"));
        b.replyTo = replyTo;
        b.top = top ? 1 : 0;
        for (String id : r.f("at_user").replaceAll("[\\[\\]\" ]", "").split(",")) if (number(id) != 0) b.atUsers.add(number(id));
        return new JsonObject();
    }

    // op=broadcast_top (id): pins a broadcast for the config's broadcast_top in coins.
    private JsonElement topBroadcast(Req r) throws Fail {
        Store.User me = r.user();
        Store.Broadcast b = store.broadcasts.get(number(r.f("id")));
        if (b == null) throw new Fail(1011, "The broadcast does not exist");
        long cost = store.config.get("broadcast_top").getAsLong();
        if (me.balance < cost) throw new Fail(1016, "Not enough coins");
        me.balance -= cost;
        b.top = 1;
        return new JsonObject();
    }

    // op=del_message (id, other_id: its sender): its sender deletes a broadcast.
    private JsonElement deleteBroadcast(Req r) throws Fail {
        Store.User me = r.user();
        Store.Broadcast b = store.broadcasts.get(number(r.f("id")));
        if (b == null) throw new Fail(1011, "The broadcast does not exist");
        if (b.uid != me.id) throw new Fail(1012, "No permission");
        store.broadcasts.remove(b.id);
        return new JsonObject();
    }

    // op=send_message_user: the users to mention in a broadcast: the user's friends (they follow each other).
    private JsonElement mentionUsers(Req r) throws Fail {
        Store.User me = r.user();
        JsonArray out = new JsonArray();
        for (int id : me.follows) {
            Store.User u = store.users.get(id);
            if (u != null && u.follows.contains(me.id)) out.add(userJson(u, false));
        }
        return out;
    }

    // op=geo_add (lat, lon): the user's location.
    private JsonElement geoAdd(Req r) throws Fail {
        Store.User me = r.user();
        store.locations.put(me.id, new double[]{Double.parseDouble(r.need("lat")), Double.parseDouble(r.need("lon"))});
        return new JsonObject();
    }

    // op=geo_near_find (lat, lon, page): the rooms whose creators reported a location, the nearest first, with the
    // distance in metres.
    private JsonElement nearbyRooms(Req r) throws Fail {
        r.user();
        double lat = Double.parseDouble(r.need("lat")), lon = Double.parseDouble(r.need("lon"));
        java.util.List<Store.Room> rooms = new java.util.ArrayList<>();
        for (Store.Room room : store.rooms.values()) if (store.locations.containsKey(room.owner)) rooms.add(room);
        rooms.sort(java.util.Comparator.comparingDouble(room -> metres(lat, lon, store.locations.get(room.owner))));
        JsonArray out = new JsonArray();
        for (Store.Room room : page(rooms, r.f("page"))) {
            JsonObject o = roomJson(room);
            o.addProperty("distance", String.valueOf(Math.round(metres(lat, lon, store.locations.get(room.owner)))));
            out.add(o);
        }
        return out;
    }

    /** The distance over the earth's surface (haversine), in metres. */
    private static double metres(double lat, double lon, double[] to) {
        double dLat = Math.toRadians(to[0] - lat), dLon = Math.toRadians(to[1] - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    // ---- room: a room from creating one to leaving it ----

    // op=create_room: the signed-in user's room, made on their first call (named by their nickname); later calls answer
    // the same room.
    private JsonElement createRoom(Req r) throws Fail {
        Store.User me = r.user();
        for (Store.Room room : store.rooms.values()) if (room.owner == me.id) return roomJson(room);
        return roomJson(store.addRoom(me.id, me.nickname));
    }

    // op=leave_room: the signed-in user leaves the room: out of its members and off their seat (the room gets the seats).
    private JsonElement leaveRoom(Req r) throws Fail {
        Store.User me = r.user();
        live.left(r.room().id, me.id);
        return new JsonObject();
    }

    /** The owner invites other to be an admin: other's socket gets InviteChangeRole (operation 6); other accepts with type 1. */
    private void inviteAdmin(Store.Room room, Store.User me, int other) throws Fail {
        if (room.admins.contains(other)) throw new Fail(583, "The user is an admin already");
        room.adminInvites.add(other);
        JsonObject m = new JsonObject();
        m.addProperty("operation", 6);
        m.addProperty("sender_id", String.valueOf(me.id));
        m.addProperty("sender_name", me.nickname);
        m.addProperty("room_id", String.valueOf(room.id));
        m.addProperty("target_id", String.valueOf(other));
        live.toUser(other, "InviteChangeRole", m.toString(), room.id);
    }

    /**
     * Who may enter a room (join_room): not a user on its black list until their ban ends (4010, open_time the end), not
     * without its password (4011) unless they own it, and, when it takes members only, only its owner, admins and members
     * (4009).
     */
    private void mayEnter(Store.Room room, Store.User u, String password) throws Fail {
        long[] black = room.black.get(u.id);
        if (black != null && black[1] > System.currentTimeMillis() / 1000) {
            JsonObject d = new JsonObject();
            d.addProperty("open_time", black[1]);
            throw new Fail(4010, "You were put out of this room", d);
        }
        if (room.owner == u.id) return;
        if (!room.password.isEmpty() && !room.password.equals(password)) {
            throw new Fail(4011, password.isEmpty() ? "The room has a password" : "Wrong password");
        }
        if (room.memberOnly && !room.admins.contains(u.id) && !room.favorites.contains(u.id)) throw new Fail(4009, "Only the room's members can enter");
    }

    /** What the room screen reads of the user's entry: the password (to its owner), membership, admin role. */
    private void roomEntry(JsonObject o, Store.Room room, Store.User u) {
        o.addProperty("password", room.owner == u.id ? room.password : "");
        o.addProperty("is_favorite", room.favorites.contains(u.id));
        o.addProperty("is_admin", room.admins.contains(u.id));
    }

    // op=update_room (room_id, type, content): the owner changes a setting: 2 the name (not empty), 5 the notice (the room
    // hears of both: info change 14), 3 the entry password (content; empty: none), -12 clears it, 10 member-only entry
    // (content 1 on, 2 off); settings: 4 the seat style (content a style of Store.seatStyles: the room takes its
    // seat count, users on the seats beyond leave them; use_number 1 also takes its room background; the room hears of
    // it: info change 6), -13 the membership fee (content, coins). The other types are room settings not kept here.
    private JsonElement updateRoom(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (room.owner != me.id) throw new Fail(1020, "Only the room owner can do this");
        String type = r.need("type");
        if (type.equals("2") || type.equals("5")) {
            if (type.equals("2")) room.name = r.need("content");
            else room.notice = r.f("content");
            JsonObject change = new JsonObject();
            change.addProperty("type", 14);
            live.infoChange(room, me.id, change);
        } else if (type.equals("3")) room.password = r.f("content");
        else if (type.equals("-12")) room.password = "";
        else if (type.equals("10")) room.memberOnly = r.f("content").equals("1");
        else if (type.equals("4")) seatStyle(r, room, me);
        else if (type.equals("-13")) room.memberGold = String.valueOf(number(r.need("content")));
        else throw new Fail(1010, "Unknown type " + type);
        return new JsonObject();
    }

    /** settings: update_room type 4, the seat style named by content (see updateRoom). */
    private void seatStyle(Req r, Store.Room room, Store.User me) throws Fail {
        for (JsonObject list : store.seatStyles) {
            for (JsonElement e : list.getAsJsonArray("style_list")) {
                JsonObject style = e.getAsJsonObject();
                if (!style.get("id").getAsString().equals(r.need("content"))) continue;
                room.seatNumber = list.get("seat_number").getAsInt();
                room.seatStyle = style.get("id").getAsString();
                room.seatStyleType = style.get("type").getAsInt();
                room.seatBackground = style.get("background_url").getAsString();
                boolean useBackground = r.f("use_number").equals("1");
                if (useBackground) room.background = style.get("background").getAsString();
                JsonObject change = new JsonObject();
                change.addProperty("type", 6);
                change.addProperty("seat_number", room.seatNumber);
                change.addProperty("seat_style_type", room.seatStyleType);
                change.addProperty("seat_background_url", room.seatBackground);
                change.addProperty("background_url", room.background);
                change.addProperty("use_number", useBackground ? 1 : 2);
                live.infoChange(room, me.id, change);
                java.util.SortedMap<Integer, Integer> beyond = room.seats.tailMap(room.seatNumber);
                if (!beyond.isEmpty()) {
                    beyond.clear();
                    live.seats(room, null);
                }
                return;
            }
        }
        throw new Fail(1010, "No such seat style");
    }

    // op=member_list (room_id, page): the room's members (who joined it, operate_favorite), 20 a page.
    private JsonElement roomMembers(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (int id : page(new java.util.ArrayList<>(r.room().favorites), r.f("page"))) {
            Store.User u = store.users.get(id);
            if (u != null) out.add(userJson(u, false));
        }
        return out;
    }

    // op=RoomReward (room_id): the room's rebate on the gifts sent in it (cost_money, coins): 5% below 10,000,000 coins,
    // up to 10% above 1,000,000,000 (the tiers its page shows). The store keeps no dates of those gifts: only the totals.
    private JsonElement roomReward(Req r) throws Fail {
        r.user();
        long cost = r.room().giftCoins;
        int rate = cost > 1_000_000_000L ? 10 : cost > 500_000_000L ? 9 : cost >= 100_000_000L ? 8 : cost >= 30_000_000L ? 7 : cost >= 10_000_000L ? 6 : 5;
        JsonObject o = new JsonObject();
        o.addProperty("cost_money", String.valueOf(cost));
        o.addProperty("total_reward", String.valueOf(cost * rate / 100.0));
        o.addProperty("total_rebate", String.valueOf(cost * rate / 100.0));
        return o;
    }

    // op=room_level (room_id): the room's level detail: when it was made, its experience from the coins' worth of gifts
    // sent in it (ontime), today's (room_gift_con, daily_con) and the user's own in all (total_con); room_seat_con: the
    // minutes users sat on its seats today (the page shows it against its level's cap, 400 at the first levels).
    private JsonElement roomLevel(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(), daily = 0, mine = 0;
        for (long[] g : store.giftLog) {
            if (g.length < 6 || g[5] != room.id) continue;
            if (g[3] >= today) daily += g[2];
            if (g[0] == me.id) mine += g[2];
        }
        long now = seconds(), seated = 0;
        for (long[] spell : room.seatSpells) seated += Math.max(0, spell[1] - Math.max(spell[0], today));
        for (long since : room.seatedSince.values()) seated += Math.max(0, now - Math.max(since, today));
        JsonObject o = new JsonObject();
        o.addProperty("createtime", room.created);
        o.addProperty("ontime", room.giftCoins);
        o.addProperty("room_gift_con", daily);
        o.addProperty("room_seat_con", seated / 60);
        o.addProperty("daily_con", daily);
        o.addProperty("total_con", mine);
        return o;
    }

    // op=room_support (room_id): the room's support that its page shows (supportShown): its owner, whether the user is
    // one of its admins (is_admin), whether it was applied for (poor) and its reward taken (is_get), its admins
    // (poor_user; is_admin 0: quit since), and the coins' worth of gifts sent in the room this week and last week
    // (this_week_cost, week_cost). is_edit 1: applications are open (every day but the one the support settles on).
    private JsonElement roomSupport(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        long[] cost = supportCosts(room);
        Store.Support s = supportShown(room);
        JsonObject o = new JsonObject();
        o.addProperty("creater", String.valueOf(room.owner));
        o.addProperty("is_admin", s != null && s.admins.contains(me.id) && !s.left.contains(me.id) ? 1 : 0);
        o.addProperty("is_edit", supportSettling() ? 0 : 1);
        o.addProperty("poor", s == null ? 0 : 1);
        o.addProperty("is_get", s != null && s.taken ? 1 : 0);
        o.addProperty("this_week_cost", cost[0]);
        o.addProperty("week_cost", cost[1]);
        JsonArray admins = new JsonArray();
        for (int id : s == null ? java.util.Collections.<Integer>emptyList() : s.admins) {
            Store.User u = store.users.get(id);
            if (u == null) continue;
            JsonObject a = userJson(u, false);
            a.addProperty("is_admin", s.left.contains(id) ? 0 : 1);
            a.addProperty("is_get", s.taken && !s.left.contains(id) ? 1 : 0);
            admins.add(a);
        }
        o.add("poor_user", admins);
        return o;
    }

    // op=poor_post (room_id, user_ids): the owner applies for the room's support this week with the admins picked (the
    // room's admins, as many as its level takes), or changes them. The room must reach a level (supportLevel: this
    // week's gifts and its online users); admins in another room's support are refused with code 550 and their ids.
    private JsonElement supportApply(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (room.owner != me.id) throw new Fail(1020, "Only the room owner can do this");
        if (supportSettling()) throw new Fail(1010, "The room support settles today");
        long[] level = supportLevel(supportCosts(room)[0], room.members.size());
        if (level == null) throw new Fail(1010, "The room does not meet the support condition");
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (String id : r.f("user_ids").split(",")) if (!id.trim().isEmpty()) ids.add(number(id));
        if (ids.size() > level[5]) throw new Fail(1010, "At most " + level[5] + " admins");
        JsonArray elsewhere = new JsonArray();
        for (int id : ids) {
            if (!room.admins.contains(id)) throw new Fail(1011, "No such admin");
            for (Store.Room other : store.rooms.values()) {
                Store.Support s = other.id == room.id ? null : supportShown(other);
                if (s != null && supports(s, other, id)) elsewhere.add(id);
            }
        }
        if (elsewhere.size() > 0) throw new Fail(550, "The user is in another room's support", elsewhere);
        Store.Support s = supportShown(room);
        if (s == null) store.supports.add(s = new Store.Support(room.id, supportWeek(0), System.currentTimeMillis() / 1000));
        s.level = (int) level[0];
        s.admins.clear();
        s.admins.addAll(ids);
        s.left.removeAll(ids);
        return new JsonPrimitive("");
    }

    // op=quit_support_room (room_id): the owner ends the room's support of this week; op=quit_support_admin (room_id):
    // an admin of it quits (its page then lists them as quit).
    private JsonElement supportQuit(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        Store.Support s = supportShown(room);
        boolean owner = r.f("op").equals("quit_support_room");
        if (s == null || !supports(s, room, me.id) || owner != (room.owner == me.id)) throw new Fail(1011, "You are not in the room's support");
        if (supportSettling()) throw new Fail(1010, "The room support settles today");
        if (owner) store.supports.remove(s);
        else s.left.add(me.id);
        return new JsonPrimitive("");
    }

    // op=get_support_reward (room_id, level): on the day the support settles, the owner takes last week's reward, once:
    // the level that last week's gifts reach with the room's online users (as the page reckons it) pays the owner its
    // reward and the trophy, and each admin who stayed, up to as many as the level takes, theirs.
    private JsonElement supportReward(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (room.owner != me.id) throw new Fail(1020, "Only the room owner can do this");
        Store.Support s = supportSettling() ? supportShown(room) : null;
        if (s == null) throw new Fail(1011, "The room has no support to reward");
        if (s.taken) throw new Fail(1010, "The reward was taken");
        long cost = supportCosts(room)[1];
        long[] level = supportLevel(cost, room.members.size());
        if (level == null) throw new Fail(1010, "The room does not meet the support condition");
        long trophy = 0;
        for (long[] t : store.supportTrophies) if (cost >= t[0]) trophy = t[1];
        s.taken = true;
        s.level = (int) level[0];
        s.ownerGold = level[3] + trophy;
        s.adminGold = level[4];
        me.balance += s.ownerGold;
        int paid = 0;
        for (int id : s.admins) {
            Store.User u = store.users.get(id);
            if (u == null || s.left.contains(id) || paid++ >= level[5]) continue;
            u.balance += s.adminGold;
        }
        return new JsonPrimitive("");
    }

    // op=room_poor_record (room_id, page): the room's supports, latest first, 20 a page: the level (applied at, or paid),
    // the owner's and the staying admins' numbers, the coins the owner and each admin got, when it was applied for.
    private JsonElement supportRecord(Req r) throws Fail {
        r.user();
        Store.Room room = r.room();
        java.util.List<Store.Support> list = new java.util.ArrayList<>();
        for (Store.Support s : store.supports) if (s.room == room.id) list.add(0, s);
        JsonArray out = new JsonArray();
        for (Store.Support s : page(list, r.f("page"))) {
            StringBuilder admins = new StringBuilder();
            for (int id : s.admins) if (!s.left.contains(id)) admins.append(admins.length() == 0 ? "" : ",").append(id);
            JsonObject o = new JsonObject();
            o.addProperty("support_level", String.valueOf((char) ('A' + s.level - 1)));
            o.addProperty("user_id", String.valueOf(room.owner));
            o.addProperty("creater_no", String.valueOf(room.owner));
            o.addProperty("admin_no", admins.toString());
            o.addProperty("owner_gold", String.valueOf(s.ownerGold));
            o.addProperty("admin_gold", String.valueOf(s.adminGold));
            o.addProperty("add_time", String.valueOf(s.time));
            out.add(o);
        }
        return out;
    }

    /** The Monday (s) of the week that many weeks back. */
    private static long supportWeek(int back) {
        return java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).minusWeeks(back).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    private boolean supportSettling() {
        return java.time.LocalDate.now().getDayOfWeek() == store.supportSettles;
    }

    /** The room's support that its page shows: last week's on the day the support settles, else this week's; null: none. */
    private Store.Support supportShown(Store.Room room) {
        long week = supportWeek(supportSettling() ? 1 : 0);
        for (Store.Support s : store.supports) if (s.room == room.id && s.week == week) return s;
        return null;
    }

    /** Whether the user is in the room's support: its owner, or an admin who stays. */
    private static boolean supports(Store.Support s, Store.Room room, int user) {
        return room.owner == user || s.admins.contains(user) && !s.left.contains(user);
    }

    /** The coins' worth of gifts sent in the room this week and last week (the gift log). */
    private long[] supportCosts(Store.Room room) {
        long week = supportWeek(0), lastWeek = supportWeek(1);
        long[] cost = new long[2];
        for (long[] g : store.giftLog) {
            if (g.length < 6 || g[5] != room.id) continue;
            if (g[3] >= week) cost[0] += g[2];
            else if (g[3] >= lastWeek) cost[1] += g[2];
        }
        return cost;
    }

    /** The highest support level (a row of Store.supportLevels; null: none) that a week's gifts reach with the room's online users. */
    private long[] supportLevel(long cost, int online) {
        long[] level = null;
        for (long[] l : store.supportLevels) if (online >= l[1] && cost >= l[2]) level = l;
        return level;
    }

    // op=setroominfo (room_id, type room_tag, operation the tag): the owner or an admin sets the room's tag.
    private JsonElement setRoomInfo(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (room.owner != me.id && !room.admins.contains(me.id)) throw new Fail(1020, "Only the room owner or an admin can do this");
        if (!r.f("type").equals("room_tag")) throw new Fail(1010, "Unknown type " + r.f("type"));
        int tag = number(r.need("operation"));
        if (java.util.Arrays.stream(store.roomTags).noneMatch(t -> t == tag)) throw new Fail(1010, "No such tag");
        room.tag = tag;
        return new JsonPrimitive("");
    }

    /** A theme of the catalog as RoomThemes, for a room (null: none): is_use, and remaintime (s) while the room has it. */
    private JsonObject themeJson(JsonObject theme, Store.Room room) {
        JsonObject o = theme.deepCopy();
        Long ends = room == null ? null : room.themes.get(theme.get("id").getAsString());
        o.addProperty("is_use", room != null && room.background.equals(theme.get("url").getAsString()) ? 1 : 0);
        o.addProperty("remaintime", ends == null ? 0 : Math.max(0, ends - System.currentTimeMillis() / 1000));
        return o;
    }

    private JsonObject theme(String id) throws Fail {
        for (JsonObject t : store.roomThemes) if (t.get("id").getAsString().equals(id)) return t;
        throw new Fail(1010, "No such theme");
    }

    // op=background (other_op): the room themes. background_list (page_index) the catalog; my_background (room_id) the
    // themes the room holds; buy_background (room_id, content the theme) the owner pays its price, the room holds it
    // for its days (from now, or from when it would end) and uses it; use_background (room_id, content) the owner uses a
    // theme the room holds; del_background (content) the owner's rooms drop it. A theme used is the room's background,
    // which the room hears of (info change type 7).
    private JsonElement background(Req r) throws Fail {
        Store.User me = r.user();
        String op = r.f("other_op");
        if (op.equals("background_list")) {
            JsonArray out = new JsonArray();
            for (JsonObject t : page(store.roomThemes, r.f("page_index"))) out.add(themeJson(t, null));
            return out;
        }
        if (op.equals("del_background")) {
            for (Store.Room room : store.rooms.values()) if (room.owner == me.id) room.themes.remove(r.need("content"));
            return new JsonObject();
        }
        Store.Room room = r.room();
        long now = System.currentTimeMillis() / 1000;
        room.themes.values().removeIf(ends -> ends <= now);
        switch (op) {
            case "my_background": {
                JsonArray out = new JsonArray();
                for (JsonObject t : store.roomThemes) if (room.themes.containsKey(t.get("id").getAsString())) out.add(themeJson(t, room));
                return out;
            }
            case "buy_background":
            case "use_background": {
                if (room.owner != me.id) throw new Fail(1020, "Only the room owner can do this");
                JsonObject t = theme(r.need("content"));
                String id = t.get("id").getAsString();
                if (op.equals("buy_background")) {
                    double price = t.get("price").getAsDouble();
                    if (me.balance < price) throw new Fail(1015, "Not enough coins");
                    me.balance -= price;
                    room.themes.put(id, Math.max(now, room.themes.getOrDefault(id, now)) + t.get("effective_time").getAsLong() * 86400);
                } else if (!room.themes.containsKey(id)) throw new Fail(1010, "The room doesn't hold this theme");
                room.background = t.get("url").getAsString();
                JsonObject change = new JsonObject();
                change.addProperty("type", 7);
                change.addProperty("background", room.background);
                live.infoChange(room, me.id, change);
                return new JsonObject();
            }
            default:
                throw new Fail(1010, "Unknown other_op " + op);
        }
    }

    // op=operate_favorite (room_id, type): the signed-in user joins the room as a member (type 1) or leaves its members (2).
    private JsonElement operateFavorite(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (r.f("type").equals("1")) room.favorites.add(me.id);
        else room.favorites.remove(me.id);
        return new JsonObject();
    }

    // op=video_list (room_id, page_index): the room's video playlist, oldest first, 20 a page.
    private JsonElement videoList(Req r) throws Fail {
        r.user();
        JsonArray out = new JsonArray();
        for (String[] v : page(r.room().videos, r.f("page_index"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(v[0]));
            o.addProperty("video_url", v[1]);
            o.addProperty("title", v[1]);
            out.add(o);
        }
        return out;
    }

    // op=upload_video (room_id, video_url): the owner or an admin adds a video to the room's playlist.
    private JsonElement uploadVideo(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (room.owner != me.id && !room.admins.contains(me.id)) throw new Fail(1020, "Only the room owner or an admin can do this");
        int id = room.videos.isEmpty() ? 1 : Integer.parseInt(room.videos.get(room.videos.size() - 1)[0]) + 1;
        room.videos.add(new String[]{String.valueOf(id), r.need("video_url")});
        return new JsonObject();
    }

    // op=del_video (room_id, id): the owner or an admin takes a video off the room's playlist.
    private JsonElement deleteVideo(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (room.owner != me.id && !room.admins.contains(me.id)) throw new Fail(1020, "Only the room owner or an admin can do this");
        room.videos.removeIf(v -> v[0].equals(r.f("id")));
        return new JsonObject();
    }

    // ---- wallet: bills, exchanges, the agent's transfers, SVIP ----

    // op=income_list (the diamond bill) / pay_log_list (type 1 the coin bill, 2 the silver bill), page: the user's changes
    // of that kind, newest first (Record: type the reason, flow_type 2 in, 1 out; the diamond rows as money and
    // create_time, the others as pay_money and pay_time).
    private JsonElement bills(Req r, String kind) throws Fail {
        Store.User me = r.user();
        java.util.List<Store.Bill> mine = new java.util.ArrayList<>();
        for (Store.Bill b : store.bills) if (b.user == me.id && b.kind.equals(kind)) mine.add(0, b);
        JsonArray out = new JsonArray();
        for (Store.Bill b : page(mine, r.f("page"))) {
            JsonObject o = new JsonObject();
            o.addProperty("type", b.type);
            o.addProperty("flow_type", b.flow);
            o.addProperty("money", b.amount);
            o.addProperty("create_time", b.time);
            o.addProperty("pay_money", String.valueOf(b.amount));
            o.addProperty("pay_time", String.valueOf(b.time));
            out.add(o);
        }
        return out;
    }

    // op=bate_list: the coins one diamond buys.
    private JsonElement bate(Req r) throws Fail {
        r.user();
        JsonObject o = new JsonObject();
        o.addProperty("to_balance_bate", store.diamondToCoins);
        o.addProperty("to_balance_currency", store.diamondToCoins);
        return o;
    }

    // op=to_balance (type 1, content: diamonds): exchanges that many of the user's diamonds for coins at diamondToCoins.
    private JsonElement toBalance(Req r) throws Fail {
        Store.User me = r.user();
        if (!r.f("type").equals("1")) throw new Fail(1010, "Unknown type " + r.f("type"));
        double diamonds = number(r.f("content"));
        if (diamonds <= 0) throw new Fail(1010, "Please fill in the amount");
        if (diamonds > me.diamonds) throw new Fail(1015, "Not enough diamonds");
        me.diamonds -= diamonds;
        me.balance += diamonds * store.diamondToCoins;
        store.bill(me.id, "diamond", 2, 1, diamonds);
        store.bill(me.id, "gold", 2, 2, diamonds * store.diamondToCoins);
        return new JsonObject();
    }

    // op=to_silver (content: coins): exchanges that many coins for as much silver.
    private JsonElement toSilver(Req r) throws Fail {
        Store.User me = r.user();
        double gold = number(r.f("content"));
        if (gold <= 0) throw new Fail(1010, "Please fill in the amount");
        if (gold > me.balance) throw new Fail(1015, "Not enough coins");
        me.balance -= gold;
        me.silver += gold;
        store.bill(me.id, "gold", 5, 1, gold);
        store.bill(me.id, "silver", 5, 2, gold);
        return new JsonObject();
    }

    /** The signed-in user, who must be an agent. */
    private Store.User agent(Store.User me) throws Fail {
        if (me.agent == 0) throw new Fail(1016, "You are not an agent");
        return me;
    }

    // operate=transfer_info: the agent's coins to hand on (credit_4), the coins per dollar, this month's transfers (count,
    // coins, dollars), whether they have branch agents.
    private JsonElement transferInfo(Store.User me) {
        java.time.YearMonth month = java.time.YearMonth.now();
        int count = 0;
        double gold = 0, money = 0;
        for (Store.Transfer t : store.transfers) {
            if (t.branch || t.agent != me.id || !java.time.YearMonth.from(java.time.Instant.ofEpochSecond(t.time).atZone(java.time.ZoneId.systemDefault())).equals(month)) continue;
            count++;
            gold += t.gold;
            money += t.money;
        }
        JsonObject o = new JsonObject();
        o.addProperty("credit_4", String.valueOf((long) me.agentCoins));
        o.addProperty("ratio", store.agentRatio);
        o.addProperty("agentType", me.agent);
        o.addProperty("times", count);
        o.addProperty("transfer_number", String.valueOf(count));
        o.addProperty("transfer_gold", String.valueOf((long) gold));
        o.addProperty("transfer_money", String.valueOf((long) money));
        o.addProperty("subscription_balance", "0");
        o.addProperty("subscription_gold", "0");
        o.addProperty("subscription_money", "0");
        o.addProperty("have_agent_retail", store.users.values().stream().anyMatch(u -> u.parentAgent == me.id && u.agent != 0) ? 1 : 0);
        return o;
    }

    /** A transfer as the agent's records list it (TransferRecord; type 2: coins out). */
    private JsonObject transferJson(Store.Transfer t) {
        Store.User u = store.users.get(t.to);
        JsonObject o = new JsonObject();
        o.addProperty("other_id", String.valueOf(u.id));
        o.addProperty("user_no", String.valueOf(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", u.sex);
        o.addProperty("type", 2);
        o.addProperty("gold", String.valueOf((long) t.gold));
        o.addProperty("result_gold", String.valueOf((long) t.gold));
        o.addProperty("money", String.valueOf(t.money));
        o.addProperty("total_money", String.valueOf(t.money));
        o.addProperty("create_time", String.valueOf(t.time));
        o.addProperty("add_time", String.valueOf(t.time));
        return o;
    }

    // The agent's transfers that match, newest first, by page, with their count and dollars (and those above 100 and 500
    // dollars).
    private JsonElement transferPage(Req r, Store.User me, java.util.function.Predicate<Store.Transfer> which) {
        java.util.List<Store.Transfer> rows = new java.util.ArrayList<>();
        double total = 0;
        int above100 = 0, above500 = 0;
        for (Store.Transfer t : store.transfers) {
            if (t.branch || t.agent != me.id || !which.test(t)) continue;
            rows.add(0, t);
            total += t.money;
            if (t.money > 100) above100++;
            if (t.money > 500) above500++;
        }
        JsonArray list = new JsonArray();
        for (Store.Transfer t : page(rows, r.f("page"))) list.add(transferJson(t));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("month_number", String.valueOf(rows.size()));
        o.addProperty("month_total", String.valueOf(total));
        o.addProperty("recharge_total", String.valueOf(total));
        o.addProperty("month_hundred_one", String.valueOf(above100));
        o.addProperty("month_hundred_find", String.valueOf(above500));
        return o;
    }

    // op=transfer_retail (page): the agent's branch agents (parentAgent), with their coins to hand on and what the agent
    // handed them.
    private JsonElement branchAgents(Req r) throws Fail {
        Store.User me = agent(r.user());
        java.util.List<Store.User> rows = new java.util.ArrayList<>();
        for (Store.User u : store.users.values()) if (u.parentAgent == me.id && u.agent != 0) rows.add(u);
        JsonArray out = new JsonArray();
        for (Store.User u : page(rows, r.f("page"))) {
            JsonObject o = userJson(u, false);
            o.addProperty("credit4", String.valueOf(u.agentCoins));
            JsonArray records = new JsonArray();
            double given = 0;
            for (Store.Transfer t : store.transfers) {
                if (!t.branch || t.agent != me.id || t.to != u.id) continue;
                given += t.gold;
                JsonObject rec = new JsonObject();
                rec.addProperty("money", String.valueOf((long) t.gold));
                rec.addProperty("add_time", String.valueOf(t.time));
                records.add(rec);
            }
            o.addProperty("transfer_amount", String.valueOf((long) given));
            o.add("record_list", records);
            out.add(o);
        }
        return out;
    }

    // op=transfer_account (other_id, money): the agent hands that many of their coins to hand on to a branch agent.
    private JsonElement transferToBranch(Req r) throws Fail {
        Store.User me = agent(r.user());
        Store.User to = store.users.get(number(r.f("other_id")));
        double gold = number(r.f("money"));
        if (to == null || to.parentAgent != me.id) throw new Fail(1011, "Not your branch agent");
        if (gold <= 0) throw new Fail(1010, "Please fill in the amount");
        if (gold > me.agentCoins) throw new Fail(1015, "Not enough coins to transfer");
        me.agentCoins -= gold;
        to.agentCoins += gold;
        Store.Transfer t = new Store.Transfer(store.transfers.size() + 1, me.id, to.id, gold, 0);
        t.branch = true;
        store.transfers.add(t);
        return new JsonObject();
    }

    /** SVIP points: one per dollar agents recharged the user. */
    private int svipPoints(Store.User u) {
        double points = 0;
        for (Store.Transfer t : store.transfers) if (!t.branch && t.to == u.id) points += t.money;
        return (int) points;
    }

    // operate=recharge_svip_info: the SVIP levels (level, point), the user's level (the highest whose points they reach),
    // points, until when it holds (30 days after their last recharge) and whether it is frozen (state 2: the level's 30
    // days have passed, else 1); roll_list, the users who hold an SVIP level, the highest first (at most 20).
    private JsonElement svipInfo(Store.User me) {
        int points = svipPoints(me), level = 0;
        JsonArray levels = new JsonArray();
        for (int[] l : store.svipLevels) {
            JsonObject o = new JsonObject();
            o.addProperty("level", l[0]);
            o.addProperty("point", l[1]);
            levels.add(o);
            if (points >= l[1]) level = l[0];
        }
        long last = 0;
        for (Store.Transfer t : store.transfers) if (!t.branch && t.to == me.id) last = t.time;
        JsonObject info = new JsonObject();
        info.addProperty("level", level);
        info.addProperty("point", points);
        info.addProperty("premium_time", level == 0 ? 0 : last + 30 * 86400);
        info.addProperty("out_time", level == 0 ? 0 : last + 30 * 86400);
        info.addProperty("state", level > 0 && last + 30 * 86400 <= seconds() ? 2 : 1);
        JsonObject o = new JsonObject();
        o.add("level_info", levels);
        o.add("svip_info", info);
        o.addProperty("total_point", points);
        java.util.List<Store.User> holders = new java.util.ArrayList<>();
        for (Store.User u : store.users.values()) if (svipLevel(u) > 0) holders.add(u);
        holders.sort((a, b) -> svipLevel(b) - svipLevel(a));
        JsonArray roll = new JsonArray();
        for (Store.User u : holders.subList(0, Math.min(20, holders.size()))) {
            JsonObject x = new JsonObject();
            x.addProperty("user_id", String.valueOf(u.id));
            x.addProperty("nickname", u.nickname);
            x.addProperty("avatar", u.avatar);
            x.addProperty("level", String.valueOf(svipLevel(u)));
            roll.add(x);
        }
        o.add("roll_list", roll);
        return o;
    }

    // ---- me: my info's fields, a user's posts, the album, the password, tasks and the daily check-in, account
    // binding and deletion ----

    /** The fields my info sets, the album and the labels, on every user; the silver (credit3) to the user alone. */
    private void meFields(JsonObject o, Store.User u, boolean self) {
        o.addProperty("sign", u.sign);
        o.addProperty("birthday", u.birthday);
        o.addProperty("love", u.love);
        o.addProperty("careers", u.careers);
        o.addProperty("height", u.height);
        o.addProperty("weight", u.weight);
        o.addProperty("voice", u.voice);
        JsonArray album = new JsonArray();
        u.album.forEach(album::add);
        o.add("album_list", album);
        JsonArray labels = new JsonArray();
        u.labels.forEach(labels::add);
        o.add("label_list", labels);
        o.add("nameplate_list", nameplates(u, false));
        if (self) o.addProperty("credit3", u.silver);
        // the SVIP level (its SVIP points) and until when it holds
        o.addProperty("s_vip", svipLevel(u));
        long last = 0;
        for (Store.Transfer t : store.transfers) if (!t.branch && t.to == u.id) last = t.time;
        o.addProperty("s_vip_time", svipLevel(u) == 0 ? 0 : last + 30 * 86400);
    }

    /** The user's SVIP level: the highest whose points they reach (as recharge_svip_info gives it). */
    private int svipLevel(Store.User u) {
        int points = svipPoints(u), level = 0;
        for (int[] l : store.svipLevels) if (points >= l[1]) level = l[0];
        return level;
    }

    /** A ban a super admin sets (tests: the store routes no ban op), for days from now; the user can't sign in until then. */
    public Store.Ban ban(int user, int admin, String reason, int days) {
        synchronized (store) {
            long now = seconds();
            Store.Ban b = new Store.Ban(store.bans.size() + 1, user, admin, reason, now, now + days * 86400L);
            store.bans.add(b);
            store.users.get(user).bannedUntil = b.until;
            return b;
        }
    }

    private Store.Ban ban(String id) throws Fail {
        for (Store.Ban b : store.bans) if (b.id == number(id)) return b;
        throw new Fail(1011, "No such ban");
    }

    /** A ban as the order hall shows it (OrderHallBean): the banned user, the admin, why, from and until when, how many
     * bans the user had, and the appeals (their list with the detail). */
    private JsonObject banJson(Store.Ban b, boolean detail) {
        Store.User u = store.users.get(b.user), admin = store.users.get(b.admin);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(b.id));
        o.addProperty("frozen_id", String.valueOf(b.id));
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("user_no", String.valueOf(u.id));
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("createtime", String.valueOf(b.created));
        o.addProperty("end_time", String.valueOf(b.until));
        o.addProperty("frozen_nickname", admin == null ? "" : admin.nickname);
        o.addProperty("frozen_reason", b.reason);
        o.addProperty("frozen_url", "");
        o.addProperty("violation_number", store.bans.stream().filter(x -> x.user == b.user).count());
        o.addProperty("complain_number", b.appeals.size());
        if (detail) {
            JsonArray appeals = new JsonArray();
            b.appeals.forEach((id, a) -> {
                Store.User by = store.users.get(id);
                JsonObject x = new JsonObject();
                x.addProperty("user_id", String.valueOf(id));
                x.addProperty("complain_nickname", by.nickname);
                x.addProperty("complain_avatar", by.avatar);
                x.addProperty("reason", (String) a[0]);
                x.addProperty("add_time", String.valueOf(a[1]));
                appeals.add(x);
            });
            o.add("complain_list", appeals);
            o.add("admin_country_list", new JsonArray());
        }
        return o;
    }

    // op=appeal_list (page, type): type 1 the bans in force, type 2 (super admins) every ban; the newest first, 20 a page.
    private JsonElement appealList(Req r) throws Fail {
        r.user();
        java.util.List<Store.Ban> bans = new java.util.ArrayList<>();
        for (Store.Ban b : store.bans) if (number(r.f("type")) == 2 || b.until > seconds()) bans.add(0, b);
        JsonArray out = new JsonArray();
        for (Store.Ban b : page(bans, r.f("page"))) out.add(banJson(b, false));
        return out;
    }

    // op=complain (other_id: the banned user, frozen_id: the ban, reason): the signed-in user appeals for a ban in force,
    // once (the app reads a text: none).
    private JsonElement complain(Req r) throws Fail {
        Store.User me = r.user();
        Store.Ban b = ban(r.need("frozen_id"));
        if (b.until <= seconds() || b.user != number(r.need("other_id"))) throw new Fail(1011, "This ban is not in force");
        if (b.appeals.containsKey(me.id)) throw new Fail(1011, "You already appealed");
        b.appeals.put(me.id, new Object[]{r.need("reason"), seconds()});
        return new JsonPrimitive("");
    }

    // op=svip_unblock (frozen_id): an SVIP of level 7 or more lifts a ban in force that 30 or more users appealed.
    private JsonElement svipUnblock(Req r) throws Fail {
        Store.User me = r.user();
        Store.Ban b = ban(r.need("frozen_id"));
        if (svipLevel(me) < 7) throw new Fail(1011, "Only SVIP 7 and above");
        if (b.until <= seconds() || b.appeals.size() < 30) throw new Fail(1011, "This ban can't be lifted");
        b.until = seconds();
        store.users.get(b.user).bannedUntil = 0;
        return new JsonPrimitive("");
    }

    /** Days since 1970 (UTC): a check-in's and a daily task's day. */
    private static long today() {
        return System.currentTimeMillis() / 86400000L;
    }

    // /api/User/postHotInfo (user_id): the user's most liked post, or an empty one (id 0) when none has likes.
    private JsonElement hotPost(Req r) throws Fail {
        Store.User me = r.user();
        Store.Post best = null;
        for (Store.Post p : store.posts.values()) {
            if (p.uid == number(r.f("user_id")) && visible(p, me) && !p.likes.isEmpty() && (best == null || p.likes.size() > best.likes.size())) best = p;
        }
        return best == null ? new JsonObject() : postJson(best, me);
    }

    // op=upload_album (content: file names joined by "|"): adds the photos to the signed-in user's album; answers the album.
    private JsonElement uploadAlbum(Req r) throws Fail {
        Store.User me = r.user();
        for (String name : r.need("content").split("\\|")) {
            if (name.isEmpty()) continue;
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(store.nextCommunityId++));
            a.addProperty("imageUrl", name);
            a.addProperty("status", 1);
            me.album.add(a);
        }
        JsonArray out = new JsonArray();
        me.album.forEach(out::add);
        return out;
    }

    // op=delete_album (content: photo ids joined by ","): removes them from the signed-in user's album.
    private JsonElement deleteAlbum(Req r) throws Fail {
        java.util.List<String> ids = java.util.Arrays.asList(r.need("content").split("[^0-9]+"));
        r.user().album.removeIf(a -> ids.contains(a.get("id").getAsString()));
        return new JsonObject();
    }

    // op=change_password (content the old password, password the new one, both as the app encodes them): the old one
    // must be the account's.
    private JsonElement changePassword(Req r) throws Fail {
        Store.User me = r.user();
        if (!me.password.equals(r.need("content"))) throw new Fail(1012, "Incorrect password");
        me.password = r.need("password");
        return new JsonObject();
    }

    /** How far the user has got with a task: its stat counted from what the store holds. */
    private int taskDone(JsonObject t, Store.User u) {
        switch (t.get("stat").getAsString()) {
            case "posts": {
                int n = 0;
                for (Store.Post p : store.posts.values()) if (p.uid == u.id && p.createTime / 86400 == today()) n++;
                return n;
            }
            case "album":
                return u.album.size();
            case "phone":
                return u.phone.isEmpty() ? 0 : 1;
            default:
                return 0;
        }
    }

    /** Whether the user received the task's reward: a daily task's today, a growth task's ever. */
    private boolean taskReceived(JsonObject t, Store.User u) {
        Long day = store.taskRewards.getOrDefault(u.id, java.util.Collections.emptyMap()).get(t.get("task_type").getAsInt());
        return day != null && (t.get("type").getAsInt() == 2 || day == today());
    }

    // op=task_list: the tasks with the user's progress (finish_number of number) and status 0 to do, 1 to receive,
    // 2 received; top_list the latest rewards received by anyone (user_id, avatar, gold: the task's coins).
    private JsonElement taskList(Req r) throws Fail {
        Store.User me = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject t : store.tasks) {
            JsonObject o = t.deepCopy();
            int done = Math.min(taskDone(t, me), t.get("number").getAsInt());
            o.addProperty("task_name", "task " + t.get("task_type").getAsInt());
            o.addProperty("is_show", 1);
            o.addProperty("finish_number", done);
            o.addProperty("status", taskReceived(t, me) ? 2 : done >= t.get("number").getAsInt() ? 1 : 0);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("task_list", list);
        JsonArray top = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, Long>> e : store.taskRewards.entrySet()) {
            Store.User u = store.users.get(e.getKey());
            for (int type : e.getValue().keySet()) {
                for (JsonObject t : store.tasks) {
                    if (u == null || t.get("task_type").getAsInt() != type) continue;
                    JsonObject x = new JsonObject();
                    x.addProperty("user_id", String.valueOf(u.id));
                    x.addProperty("avatar", u.avatar);
                    x.addProperty("gold", t.get("task_gold").getAsInt());
                    top.add(x);
                }
            }
        }
        out.add("top_list", top);
        return out;
    }

    // op=get_gold (type: the task_type): a finished task's coins, once (a daily task's once a day).
    private JsonElement taskReward(Req r) throws Fail {
        Store.User me = r.user();
        for (JsonObject t : store.tasks) {
            if (t.get("task_type").getAsInt() != number(r.f("type"))) continue;
            if (taskReceived(t, me)) throw new Fail(1019, "The reward was received already");
            if (taskDone(t, me) < t.get("number").getAsInt()) throw new Fail(1020, "The task is not finished");
            store.taskRewards.computeIfAbsent(me.id, k -> new HashMap<>()).put(t.get("task_type").getAsInt(), today());
            me.balance += t.get("task_gold").getAsDouble();
            return new JsonObject();
        }
        throw new Fail(1011, "No such task");
    }

    /** The check-in run a user has today: 0 once a day was missed. */
    private long signRun(Store.User u) {
        long[] s = store.signs.get(u.id);
        return s == null || s[0] < today() - 1 ? 0 : s[1];
    }

    /** The user's noble level: the highest of the nobles (the mall's type 5) they hold that has not run out; 0 none. */
    private int nobleLevel(int user) {
        int level = 0;
        for (Map.Entry<Integer, Long> held : store.userProps.getOrDefault(user, java.util.Collections.emptyMap()).entrySet()) {
            JsonObject p = store.prop(held.getKey());
            if (p != null && p.get("type").getAsInt() == 5 && held.getValue() > seconds()) level = Math.max(level, p.get("level").getAsInt());
        }
        return level;
    }

    // op=sign_history: days (the unbroken run of check-ins), is_sign 1 when checked in today, silver the next check-in's
    // silver (basic_silver day 1's), gold the premium coins a check-in gives the user's noble level (the first level's,
    // which the dialog offers, for a user without one).
    private JsonElement signHistory(Req r) throws Fail {
        Store.User me = r.user();
        long[] s = store.signs.get(me.id);
        boolean signed = s != null && s[0] == today();
        long run = signRun(me);
        JsonObject o = new JsonObject();
        o.addProperty("days", run);
        o.addProperty("is_sign", signed ? 1 : 0);
        o.addProperty("basic_silver", store.signSilver[0]);
        o.addProperty("silver", store.signSilver[(int) Math.min(signed ? run - 1 : run, store.signSilver.length - 1)]);
        o.addProperty("gold", store.signGold[Math.max(1, nobleLevel(me.id)) - 1]);
        return o;
    }

    // op=sign: today's check-in, once a day (1019 after); the day's silver in the run is added and answered, and a noble
    // gets their level's premium coins.
    private JsonElement sign(Req r) throws Fail {
        Store.User me = r.user();
        long[] s = store.signs.get(me.id);
        if (s != null && s[0] == today()) throw new Fail(1019, "You have checked in today");
        long run = signRun(me) + 1;
        int silver = store.signSilver[(int) Math.min(run - 1, store.signSilver.length - 1)];
        store.signs.put(me.id, new long[]{today(), run});
        me.silver += silver;
        if (nobleLevel(me.id) > 0) me.balance += store.signGold[nobleLevel(me.id) - 1];
        return new JsonPrimitive(silver);
    }

    // op=bind_list: the signed-in user's bound mail and phone (with its region); no other platform is bound here.
    private JsonElement bindList(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("mailbox", me.mail);
        o.addProperty("mobile", me.phone);
        o.addProperty("region", me.region);
        for (String k : new String[]{"facebook", "google", "wechat", "qq", "snapchat_id"}) o.addProperty(k, 0);
        return o;
    }

    // op=set_bind: type 5 binds the mail cli_user_id with the code sent to it (cli_token) and password, the account's
    // new password when given; type 4 binds the phone cli_user_id (region) the same way.
    private JsonElement setBind(Req r) throws Fail {
        Store.User me = r.user();
        String account = r.need("cli_user_id");
        boolean mail = !r.f("type").equals("4");
        if (store.find(account, mail) != null) throw new Fail(1016, "This account is bound to another user");
        if (!store.takeCode(account, r.need("cli_token"))) throw new Fail(1013, "Wrong or expired verification code");
        if (mail) me.mail = account;
        else {
            me.phone = account;
            me.region = r.f("region");
        }
        if (!r.f("password").isEmpty() && !r.f("password").equals(wirePassword(""))) me.password = r.f("password");
        return new JsonObject();
    }

    // op=bind_account (type 1 phone, 2 mail, cli_user_id, cli_token): checks the code sent to the user's own phone or mail.
    private JsonElement checkBound(Req r) throws Fail {
        Store.User me = r.user();
        String account = r.need("cli_user_id");
        if (!account.equals(me.phone) && !account.equals(me.mail)) throw new Fail(1011, "This account is not bound");
        if (!store.takeCode(account, r.need("cli_token"))) throw new Fail(1013, "Wrong or expired verification code");
        return new JsonObject();
    }

    // op=unbind_account (type 5 mail, cli_token the code sent to the user's phone, as the unbind screen asks for it, or to
    // the mail): unbinds the mail; the phone stays (types 1 and 2, Facebook and Google, are never bound here).
    private JsonElement unbind(Req r) throws Fail {
        Store.User me = r.user();
        if (!r.f("type").equals("5") || me.mail.isEmpty()) throw new Fail(1011, "This account is not bound");
        String code = r.need("cli_token");
        if (!store.takeCode(me.phone, code) && !store.takeCode(me.mail, code)) throw new Fail(1013, "Wrong or expired verification code");
        me.mail = "";
        return new JsonObject();
    }

    // op=add_label (content: a JSON array of {label_id, type, label_name}): adds the labels to the signed-in user's, at
    // most 3 in all; a catalog label (label_id above 0) once.
    private JsonElement addLabels(Req r) throws Fail {
        Store.User me = r.user();
        JsonArray sent;
        try {
            sent = com.google.gson.JsonParser.parseString(r.need("content")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(1011, "Wrong labels");
        }
        for (JsonElement e : sent) {
            JsonObject l = e.getAsJsonObject();
            int labelId = l.has("label_id") ? l.get("label_id").getAsInt() : 0;
            String name = l.has("label_name") ? l.get("label_name").getAsString().trim() : "";
            if (name.isEmpty() || me.labels.stream().anyMatch(x -> labelId > 0 && x.get("label_id").getAsInt() == labelId)) continue;
            if (me.labels.size() >= 3) throw new Fail(1011, "At most 3 labels");
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextCommunityId++);
            row.addProperty("label_id", labelId);
            row.addProperty("label_name", name);
            row.addProperty("type", l.has("type") ? l.get("type").getAsInt() : 0);
            me.labels.add(row);
        }
        return new JsonObject();
    }

    /** The nameplates the user holds and shows (or hides), in the user's order. */
    private JsonArray nameplates(Store.User u, boolean hidden) {
        JsonArray out = new JsonArray();
        java.util.Set<Integer> hide = store.hiddenNameplates.getOrDefault(u.id, java.util.Collections.emptySet());
        for (int id : store.userNameplates.getOrDefault(u.id, java.util.Collections.emptyList())) {
            for (JsonObject n : store.nameplates) if (n.get("id").getAsInt() == id && hide.contains(id) == hidden) out.add(n);
        }
        return out;
    }

    // op=nameplate_show_list: the signed-in user's nameplates, shown (in order) and hidden.
    private JsonElement nameplateShowList(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject o = new JsonObject();
        o.add("show", nameplates(me, false));
        o.add("hide", nameplates(me, true));
        return o;
    }

    // op=nameplate_show_set (ids: the nameplates to show in order, hide_ids the ones to hide, JSON arrays): only the
    // nameplates the user holds.
    private JsonElement nameplateShowSet(Req r) throws Fail {
        Store.User me = r.user();
        java.util.List<Integer> held = store.userNameplates.getOrDefault(me.id, new java.util.ArrayList<>());
        java.util.List<Integer> order = new java.util.ArrayList<>();
        java.util.Set<Integer> hide = new java.util.HashSet<>();
        for (String key : new String[]{"ids", "hide_ids"}) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.f(key).isEmpty() ? "[]" : r.f(key)).getAsJsonArray()) {
                if (!held.contains(e.getAsInt())) throw new Fail(1011, "No such nameplate");
                order.add(e.getAsInt());
                if (key.equals("hide_ids")) hide.add(e.getAsInt());
            }
        }
        for (int id : held) if (!order.contains(id)) order.add(id);
        store.userNameplates.put(me.id, order);
        store.hiddenNameplates.put(me.id, hide);
        return new JsonObject();
    }

    // A relation card (not a cp's) bought for oneself: one more relation seat, up to 12 in all (the mall's expand card).
    private JsonElement buyRelationSeat(Store.User me, JsonObject p) throws Fail {
        int seats = store.relationSeats.getOrDefault(me.id, 0);
        if (seats >= 9) throw new Fail(1011, "No more relation seats");
        double price = p.get("price").getAsDouble();
        if (me.balance < price) throw new Fail(1015, "Not enough coins");
        me.balance -= price;
        store.relationSeats.put(me.id, seats + 1);
        return new JsonObject();
    }

    // op=del_special_seat: gives up one bought relation seat of the signed-in user, an empty one.
    private JsonElement deleteRelationSeat(Req r) throws Fail {
        Store.User me = r.user();
        int seats = store.relationSeats.getOrDefault(me.id, 0);
        if (seats == 0 || seatsTaken(me.id) >= 3 + seats) throw new Fail(1011, "No empty relation seat");
        store.relationSeats.put(me.id, seats - 1);
        return new JsonObject();
    }

    // op=support_rank (other_id, type 1 this month, 2 last month, page): who gave that user the most coins' worth of gifts
    // in that month (UTC), highest first, 20 a page, summy the coins.
    private JsonElement supportRank(Req r) throws Fail {
        r.user();
        int other = number(r.need("other_id"));
        java.time.LocalDate month = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1);
        if (number(r.f("type")) == 2) month = month.minusMonths(1);
        long from = month.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
        long to = month.plusMonths(1).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
        Map<Integer, Long> given = new HashMap<>();
        for (long[] g : store.giftLog) if (g[1] == other && g[3] >= from && g[3] < to) given.merge((int) g[0], g[2], Long::sum);
        java.util.List<Integer> givers = new java.util.ArrayList<>(given.keySet());
        givers.sort((a, b) -> Long.compare(given.get(b), given.get(a)));
        JsonArray out = new JsonArray();
        for (int id : page(givers, r.f("page"))) {
            JsonObject o = userJson(store.users.get(id), false);
            o.addProperty("summy", String.valueOf(given.get(id)));
            out.add(o);
        }
        return out;
    }

    // op=hall_list (other_id, page): the user's gift wall, each catalog gift they received and how many (the coins
    // given in it over its price).
    private JsonElement giftWall(Req r) throws Fail {
        r.user();
        int other = number(r.need("other_id"));
        Map<Integer, Long> received = new HashMap<>();
        for (long[] g : store.giftLog) if (g[1] == other) received.merge((int) g[4], g[2], Long::sum);
        java.util.List<JsonObject> wall = new java.util.ArrayList<>();
        for (JsonObject gift : store.gifts) {
            Long coins = received.get(gift.get("id").getAsInt());
            if (coins == null) continue;
            int price = number(gift.get("gold_price").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("gift_id", gift.get("id").getAsString());
            o.addProperty("gift_name", gift.get("gift_name").getAsString());
            o.addProperty("thumb", gift.get("thumb").getAsString());
            o.addProperty("number", price > 0 ? coins / price : 0);
            wall.add(o);
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : page(wall, r.f("page"))) out.add(o);
        return out;
    }

    // op=submit (type, question_des, images: a JSON array of uploaded files, is_video, video_time, order_number): a
    // feedback of the signed-in user, kept unanswered.
    private JsonElement submitFeedback(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(store.feedbacks.size() + 1));
        f.addProperty("uid", me.id);
        f.addProperty("type", r.need("type"));
        f.addProperty("question_des", r.need("question_des"));
        f.addProperty("images", r.f("images"));
        f.addProperty("is_video", r.f("is_video"));
        f.addProperty("order_number", r.f("order_number"));
        f.addProperty("create_time", String.valueOf(seconds()));
        f.addProperty("is_reply", 0);
        f.addProperty("is_read", 1);
        store.feedbacks.add(f);
        return f.get("id");
    }

    // op=myfeedback (page): the signed-in user's feedback, the latest first, 20 a page.
    private JsonElement myFeedback(Req r) throws Fail {
        int me = r.user().id;
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonObject f : store.feedbacks) if (f.get("uid").getAsInt() == me) mine.add(0, f);
        JsonArray out = new JsonArray();
        page(mine, r.f("page")).forEach(out::add);
        return out;
    }

    // op=destroy_info: the balances an account deletion gives up, and whether it was applied for (is_apply).
    private JsonElement destroyInfo(Req r) throws Fail {
        Store.User me = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("credit1", me.balance);
        o.addProperty("credit2", me.diamonds);
        o.addProperty("is_apply", store.destroyApplied.containsKey(me.id) ? 1 : 0);
        return o;
    }

    // ---- friend requests and a chat's header ----

    // op=buddy_apply (other_id, content): the signed-in user asks other_id to be friends; a pending request of theirs to
    // the same user is renewed, not repeated. Friends already: code 491.
    private JsonElement buddyApply(Req r) throws Fail {
        Store.User me = r.user(), other = store.users.get(number(r.need("other_id")));
        if (other == null || other.id == me.id) throw new Fail(1011, "No such user");
        if (me.follows.contains(other.id) && other.follows.contains(me.id)) throw new Fail(491, "You are friends already");
        Store.FriendRequest q = null;
        for (Store.FriendRequest x : store.friendRequests) if (x.from == me.id && x.to == other.id && x.status == 1) q = x;
        if (q == null) {
            q = new Store.FriendRequest();
            q.id = store.nextFriendRequestId++;
            q.from = me.id;
            q.to = other.id;
            store.friendRequests.add(q);
        }
        q.content = r.f("content");
        q.time = System.currentTimeMillis() / 1000;
        return new JsonObject();
    }

    // op=buddy_apply_list (page): the friend requests sent to the signed-in user, the latest first, 20 a page, each with
    // its sender (other_id) as the user sees them.
    private JsonElement buddyApplyList(Req r) throws Fail {
        Store.User me = r.user();
        java.util.List<Store.FriendRequest> mine = new java.util.ArrayList<>();
        for (Store.FriendRequest q : store.friendRequests) if (q.to == me.id) mine.add(0, q);
        JsonArray out = new JsonArray();
        for (Store.FriendRequest q : page(mine, r.f("page"))) {
            Store.User from = store.users.get(q.from);
            if (from == null) continue;
            JsonObject o = userJson(from, false);
            o.addProperty("id", q.id);
            o.addProperty("user_id", String.valueOf(me.id));
            o.addProperty("other_id", String.valueOf(from.id));
            o.addProperty("status", q.status);
            o.addProperty("content", q.content);
            o.addProperty("add_time", String.valueOf(q.time));
            out.add(o);
        }
        return out;
    }

    /** The friend request id sent to the signed-in user. */
    private Store.FriendRequest friendRequest(Req r, Store.User me) throws Fail {
        int id = number(r.need("id"));
        for (Store.FriendRequest q : store.friendRequests) if (q.id == id && q.to == me.id) return q;
        throw new Fail(1011, "No such friend request");
    }

    // op=buddy_check (id, other_id, status): answers a pending request: 2 accepts (the two follow each other: friends),
    // 3 refuses, 4 refuses and puts the sender on the black list. Answered already: code 491.
    private JsonElement buddyCheck(Req r) throws Fail {
        Store.User me = r.user();
        Store.FriendRequest q = friendRequest(r, me);
        int status = number(r.need("status"));
        if (status < 2 || status > 4) throw new Fail(1010, "Please fill in status");
        if (q.status != 1) throw new Fail(491, "This request was answered already");
        q.status = status;
        Store.User from = store.users.get(q.from);
        if (status == 2 && from != null) {
            me.follows.add(from.id);
            from.follows.add(me.id);
        } else if (status == 4) {
            me.blocked.put(q.from, System.currentTimeMillis() / 1000);
        }
        return new JsonObject();
    }

    // op=buddy_apply_delete (id): removes a friend request sent to the signed-in user from their list.
    private JsonElement buddyApplyDelete(Req r) throws Fail {
        store.friendRequests.remove(friendRequest(r, r.user()));
        return new JsonObject();
    }

    // op=buddy_delete (other_id): ends the friendship: neither follows the other any longer.
    private JsonElement buddyDelete(Req r) throws Fail {
        Store.User me = r.user(), other = store.users.get(number(r.need("other_id")));
        if (other == null) throw new Fail(1011, "No such user");
        me.follows.remove(other.id);
        other.follows.remove(me.id);
        return new JsonObject();
    }

    // /api/Message/messageHead (other_id): what a chat shows above the messages about the other user: their latest post
    // the signed-in user may see (post_info); the store keeps no rank places, activities or albums, so those are empty.
    private JsonElement messageHead(Req r) throws Fail {
        Store.User me = r.user();
        int other = number(r.need("other_id"));
        Store.Post latest = null;
        for (Store.Post p : store.posts.values()) if (p.uid == other && visible(p, me)) latest = p;
        JsonObject o = new JsonObject();
        o.addProperty("con_rank", "");
        o.addProperty("charm_rank", "");
        o.addProperty("activity_id", "");
        o.add("album_list", new JsonArray());
        if (latest != null) o.add("post_info", postJson(latest, me));
        return o;
    }

    // ---- masked chats ----

    /** The user's mask as MaskedInfoBean: mask_nickname/mask_avatar, and the real nickname and avatar. */
    private JsonObject maskedUser(int id) {
        Store.User u = store.users.get(id);
        Integer drawn = store.userMasks.get(id);
        String[] mask = drawn == null ? new String[]{"", ""} : store.masks.get(drawn);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", id);
        o.addProperty("mask_nickname", mask[0]);
        o.addProperty("mask_avatar", mask[1]);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", number(u.sex));
        JsonObject country = store.country(u.countryId);
        o.addProperty("country_name", country == null ? "" : country.get("country_name").getAsString());
        o.addProperty("country_url", country == null ? "" : country.get("country_url").getAsString());
        return o;
    }

    // op=find_history: the Recommend page's match entry: the users paired in masked chats, the latest pairs first, each
    // once, other than the signed-in user, with their mask's avatar (at most 20).
    private JsonElement matchHistory(Req r) throws Fail {
        Store.User me = r.user();
        java.util.List<Store.MaskChat> chats = new java.util.ArrayList<>(store.maskChats.values());
        java.util.Collections.reverse(chats);
        java.util.Set<Integer> users = new java.util.LinkedHashSet<>();
        for (Store.MaskChat chat : chats) {
            users.add(chat.a);
            users.add(chat.b);
        }
        users.remove(me.id);
        JsonArray out = new JsonArray();
        for (int id : users) {
            if (out.size() == 20) break;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(id));
            o.addProperty("avatar", maskedUser(id).get("mask_avatar").getAsString());
            out.add(o);
        }
        return out;
    }

    /** Pairs the waiting user with the first other user waiting whom the live socket reaches (a match is handed over
     * there): both leave the queue and get their "Work" IM group and a SolviRa type 3 message naming the other. */
    private void maskPair(int me) {
        if (!live.online.containsKey(me)) return;
        for (int other : store.matchQueue) {
            if (other != me && live.online.containsKey(other)) {
                maskMatch(me, other);
                return;
            }
        }
    }

    private Store.MaskChat maskMatch(int a, int b) {
        store.matchQueue.remove(a);
        store.matchQueue.remove(b);
        Store.MaskChat chat = new Store.MaskChat();
        chat.groupId = "mask_" + store.nextMaskChat++;
        chat.a = a;
        chat.b = b;
        chat.created = System.currentTimeMillis() / 1000;
        store.maskChats.put(chat.groupId, chat);
        store.imGroups.put(chat.groupId, new java.util.HashSet<>(java.util.List.of(String.valueOf(a), String.valueOf(b))));
        store.imGroupTypes.put(chat.groupId, "Work");
        im.joined(chat.groupId, a);
        im.joined(chat.groupId, b);
        for (int[] pair : new int[][]{{a, b}, {b, a}}) {
            JsonObject m = maskedUser(pair[1]);
            m.addProperty("type", 3);
            m.addProperty("mask_group_id", chat.groupId);
            live.push(pair[0], "SolviRa", m.toString());
        }
        return chat;
    }

    /** The masked chat as MaskConversationInfoBean for the user: the other side, the score, unlock and close state. */
    private JsonObject maskChatJson(Store.MaskChat chat, int me) {
        JsonObject o = new JsonObject();
        o.addProperty("mask_group_id", chat.groupId);
        o.add("other_user", maskedUser(chat.a == me ? chat.b : chat.a));
        o.addProperty("score", 50 * chat.writers.size());
        o.addProperty("score_unlock", 100);
        o.addProperty("unlock", chat.unlocked);
        o.addProperty("close_time", Math.max(0, chat.created + store.maskChatSeconds - System.currentTimeMillis() / 1000));
        o.addProperty("close", chat.closed);
        return o;
    }

    /** The masked chat mask_group_id of the signed-in user, open still: code 1009 when not. */
    private Store.MaskChat maskChatOf(Req r, Store.User me) throws Fail {
        Store.MaskChat chat = store.maskChats.get(r.f("mask_group_id"));
        if (chat == null || (chat.a != me.id && chat.b != me.id) || chat.closed) throw new Fail(1009, "This masked chat is closed");
        return chat;
    }

    /** A SolviRa notice to the masked chat's IM group, as its REST custom data: {"sys_type":"SolviRa","content":message}. */
    private void maskNotice(Store.MaskChat chat, JsonObject message) {
        JsonObject o = new JsonObject();
        o.addProperty("sys_type", "SolviRa");
        o.addProperty("content", message.toString());
        im.rest(chat.groupId, o.toString());
    }

    // op=mask, operate: match_accept (other_id, waiting to match) pairs the two; group_in (mask_group_id) the chat as the
    // user sees it; chat_list (mask_group_ids, a JSON array) the user's open chats among them; chat_send (mask_group_id)
    // counts the user as a writer: the score (50 a writer) goes to the group (type 2), and once both have written the
    // chat unlocks (type 3, both see each other's real profile); match_close (mask_group_id) closes it (type 1,
    // close_type 1); chat_report (mask_group_id, type, content, thumb) keeps a report.
    private JsonElement maskChat(Req r, Store.User me) throws Fail {
        switch (r.f("operate")) {
            case "match_accept": {
                int other = number(r.need("other_id"));
                if (other == me.id || !store.matchQueue.contains(other)) throw new Fail(1011, "This user is no longer matching");
                maskMatch(me.id, other);
                return new JsonObject();
            }
            case "group_in":
                return maskChatJson(maskChatOf(r, me), me.id);
            case "chat_list": {
                JsonArray out = new JsonArray();
                for (JsonElement id : com.google.gson.JsonParser.parseString(r.f("mask_group_ids").isEmpty() ? "[]" : r.f("mask_group_ids")).getAsJsonArray()) {
                    Store.MaskChat chat = store.maskChats.get(id.getAsString());
                    if (chat != null && !chat.closed && (chat.a == me.id || chat.b == me.id)) out.add(maskChatJson(chat, me.id));
                }
                return out;
            }
            case "chat_send": {
                Store.MaskChat chat = maskChatOf(r, me);
                if (chat.unlocked || !chat.writers.add(me.id)) return new JsonObject();
                JsonObject notice = new JsonObject();
                notice.addProperty("type", 2);
                notice.addProperty("score", 50 * chat.writers.size());
                maskNotice(chat, notice);
                if (chat.writers.size() == 2) {
                    chat.unlocked = true;
                    notice = new JsonObject();
                    notice.addProperty("type", 3);
                    notice.addProperty("unlock", true);
                    maskNotice(chat, notice);
                }
                return new JsonObject();
            }
            case "match_close": {
                Store.MaskChat chat = maskChatOf(r, me);
                chat.closed = true;
                chat.closedBy = me.id;
                JsonObject notice = new JsonObject();
                notice.addProperty("type", 1);
                notice.addProperty("close_type", 1);
                notice.addProperty("user_id", me.id);
                maskNotice(chat, notice);
                return new JsonObject();
            }
            default: {
                Store.MaskChat chat = store.maskChats.get(r.need("mask_group_id"));
                if (chat == null) throw new Fail(1011, "No such masked chat");
                store.maskReports.add(new String[]{String.valueOf(me.id), chat.groupId, r.f("type"), r.f("content")});
                return new JsonObject();
            }
        }
    }

    // ---- nobles and the couple ----

    /** The user's cp relation, or null. */
    private Store.Relation cpRelation(int user) {
        for (Store.Relation x : store.relations.values()) if (x.accepted && x.type == 1 && (x.from == user || x.to == user)) return x;
        return null;
    }

    /** The gifts given since the couple formed: between the two (love) or by others to either of them; newest first. */
    private java.util.List<long[]> coupleGiftRows(Store.Relation x, boolean love) {
        java.util.List<long[]> rows = new java.util.ArrayList<>();
        for (long[] g : store.giftLog) {
            boolean toCouple = g[1] == x.from || g[1] == x.to, fromCouple = g[0] == x.from || g[0] == x.to;
            if (g[3] >= x.created && toCouple && fromCouple == love) rows.add(0, g);
        }
        return rows;
    }

    // op=bless_list / love_list (target_id, page): the gifts others gave that user's couple, or the two gave each other:
    // the giver (send_id), the gift's picture, how many coins (value), when.
    private JsonElement coupleGifts(Req r, boolean love) throws Fail {
        r.user();
        Store.Relation x = cpOf(r);
        JsonArray out = new JsonArray();
        for (long[] g : page(coupleGiftRows(x, love), r.f("page"))) {
            Store.User u = store.users.get((int) g[0]);
            JsonObject o = new JsonObject();
            o.addProperty("send_id", String.valueOf(u.id));
            o.addProperty("avatar", u.avatar);
            o.addProperty("nickname", u.nickname);
            o.addProperty("sex", number(u.sex));
            o.addProperty("thumb", store.gift((int) g[4]).get("thumb").getAsString());
            o.addProperty("number", "1");
            o.addProperty("value", String.valueOf(g[2]));
            o.addProperty("createtime", g[3]);
            out.add(o);
        }
        return out;
    }

    /** The rings (type 12) the couple holds, each once, with the one shown (is_use) by either of them. */
    private JsonArray coupleRings(Store.Relation x) {
        java.util.Set<Integer> held = new java.util.TreeSet<>();
        for (int user : new int[]{x.from, x.to}) {
            for (int id : store.userProps.getOrDefault(user, new HashMap<>()).keySet()) if (store.prop(id).get("type").getAsInt() == 12) held.add(id);
        }
        JsonArray out = new JsonArray();
        for (int id : held) {
            JsonObject p = store.prop(id);
            boolean used = Integer.valueOf(id).equals(store.usingProps.getOrDefault(x.from, new HashMap<>()).get(12))
                    || Integer.valueOf(id).equals(store.usingProps.getOrDefault(x.to, new HashMap<>()).get(12));
            JsonObject o = new JsonObject();
            o.addProperty("prop_id", String.valueOf(id));
            o.addProperty("prop_name", p.get("prop_name").getAsString());
            o.addProperty("is_use", used ? 1 : 0);
            o.addProperty("prop_show", p.get("shop_show").getAsString());
            o.addProperty("shop_show", p.get("shop_show").getAsString());
            o.addProperty("ring_story", p.get("ring_story").getAsString());
            out.add(o);
        }
        return out;
    }

    // op=shop_list_v2 (type 12, page): the ring box: the rings on sale (list) and the avatars of the couple with the most
    // rings (top_avatar).
    private JsonElement ringShop(Req r) throws Fail {
        r.user();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject p : store.props) if (p.get("type").getAsInt() == number(r.f("type"))) rows.add(p.deepCopy());
        JsonArray list = new JsonArray(), top = new JsonArray();
        page(rows, r.f("page")).forEach(list::add);
        JsonArray rank = ringRankRows();
        if (rank.size() > 0) {
            top.add(rank.get(0).getAsJsonObject().get("avatar"));
            top.add(rank.get(0).getAsJsonObject().get("other_avatar"));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("top_avatar", top);
        return o;
    }

    // op=use_ring (prop_id): the signed-in user shows that ring, which their couple holds, in their couple house.
    private JsonElement useRing(Req r) throws Fail {
        Store.User me = r.user();
        Store.Relation x = cpRelation(me.id);
        int id = number(r.need("prop_id"));
        boolean held = false;
        if (x != null) for (JsonElement ring : coupleRings(x)) held |= ring.getAsJsonObject().get("prop_id").getAsInt() == id;
        if (!held) throw new Fail(1011, "Your couple doesn't hold this ring");
        store.usingProps.getOrDefault(x.from == me.id ? x.to : x.from, new HashMap<>()).remove(12);
        store.usingProps.computeIfAbsent(me.id, k -> new HashMap<>()).put(12, id);
        return new JsonObject();
    }

    // op=upload_special_background (background_url): the signed-in user's couple house gets that background.
    private JsonElement coupleBackground(Req r) throws Fail {
        Store.User me = r.user();
        Store.Relation x = cpRelation(me.id);
        if (x == null) throw new Fail(1011, "You have no cp");
        store.cabinBackgrounds.put(x.id, r.need("background_url"));
        return new JsonObject();
    }

    // op=bless_message_operate (message_id, operate: 0 unpin, 1 pin, 2 delete): one of the couple handles a message left
    // in their couple house.
    private JsonElement operateBlessMessage(Req r) throws Fail {
        Store.User me = r.user();
        Store.Relation x = cpRelation(me.id);
        int id = number(r.need("message_id"));
        Store.BlessMessage m = null;
        for (Store.BlessMessage b : store.blessMessages) if (b.id == id) m = b;
        if (m == null || x == null || m.relation != x.id) throw new Fail(1011, "No such message in your couple house");
        switch (r.f("operate")) {
            case "0":
                m.top = false;
                break;
            case "1":
                m.top = true;
                break;
            case "2":
                store.blessMessages.remove(m);
                break;
            default:
                throw new Fail(1010, "Unknown operate " + r.f("operate"));
        }
        return new JsonObject();
    }

    /** The couples holding rings, the most rings first (CpRingsRankBean: number, ring_list the rings' pictures). */
    private JsonArray ringRankRows() {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (Store.Relation x : store.relations.values()) {
            if (!x.accepted || x.type != 1) continue;
            JsonArray rings = coupleRings(x), pictures = new JsonArray();
            if (rings.size() == 0) continue;
            for (JsonElement ring : rings) pictures.add(ring.getAsJsonObject().get("shop_show"));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(x.from));
            o.addProperty("other_id", String.valueOf(x.to));
            o.addProperty("avatar", store.users.get(x.from).avatar);
            o.addProperty("other_avatar", store.users.get(x.to).avatar);
            o.addProperty("number", String.valueOf(rings.size()));
            o.addProperty("cp_level", 0);
            o.add("ring_list", pictures);
            rows.add(o);
        }
        rows.sort((p, q) -> Integer.compare(q.get("number").getAsInt(), p.get("number").getAsInt()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    // op=cp_ring_rank: the couples ranked by the rings they hold.
    private JsonElement ringRank(Req r) throws Fail {
        r.user();
        return ringRankRows();
    }

    // live streaming: going live in one's room (room_live), watching, ending with its counts, the records of a
    // room's lives (video_live), and the live room's settings. No media: the stream is the app's RTC stand-in.
    private void liveRoutes() {
        route(INDEX, "live_room_list", this::liveRoomList);
        route(INDEX, "start_live", this::startLive);
        route(INDEX, "start_live_new", this::startLive);
        route(INDEX, "join_room", this::joinLive);
        route(INDEX, "live_down", this::liveDown);
        // a room's video mode reads no counts back (CommonApi.postResult)
        route(INDEX, "live_down_new", r -> {
            liveDown(r);
            return new JsonPrimitive("");
        });
        route(INDEX, "live_report", r -> {
            hostedLive(r).reported = System.currentTimeMillis() / 1000;
            return new JsonPrimitive("");
        });
        route(INDEX, "change_stream", r -> {
            Store.Live l = hostedLive(r);
            l.streamUrl = r.f("stream_url").isEmpty() ? r.f("stream_id") : r.f("stream_url");
            return new JsonPrimitive("");
        });
        route(INDEX, "live_room_set", r -> {
            Store.Live l = hostedLive(r);
            l.settings.put(r.need("type"), r.f("operation"));
            // type 4: the announcement (LiveAnnounceActivity)
            if (r.f("type").equals("4")) l.report = r.f("operation");
            return new JsonPrimitive("");
        });
        route(INDEX, "live_link_down", r -> {
            Store.Live l = liveIn(r.room());
            l.links.remove(number(r.f("other_id")));
            return new JsonPrimitive("");
        });
        route(INDEX, "gather_user", r -> {
            hostedLive(r);
            return new JsonPrimitive("");
        });
        route(INDEX, "select_gift", r -> {
            hostedLive(r).giftIds = r.f("gift_ids").isEmpty() ? "[]" : r.f("gift_ids");
            return new JsonPrimitive("");
        });
        // The gifts a live offers are the store's gift catalog.
        route(INDEX, "live_gift_list", r -> {
            JsonArray out = new JsonArray();
            store.gifts.forEach(out::add);
            return out;
        });
        route(INDEX, "member_info", this::liveMemberInfo);
        route(INDEX, "recommend_room", this::recommendLives);
        route(INDEX, "live_recommend", r -> {
            Store.Live l = liveIn(r.room());
            l.recommended = r.f("type").equals("1");
            return new JsonPrimitive("");
        });
        route(INDEX, "live_record", this::liveRecords);
        // op=live_stream (page): the outside streams a host may go live with (the operator's Store.liveStreams), 20 a page.
        route(INDEX, "live_stream", r -> {
            r.user();
            JsonArray out = new JsonArray();
            page(store.liveStreams, r.f("page")).forEach(out::add);
            return out;
        });
        // live viewer: the popular page's live row (live_list, HomeRecommendPresenterImp) lists the lives on air;
        // live_type 1 opens one as a live house (ChatLiveActivity), as they are started there.
        Handler popular = routes.get(INDEX + "#recommend_popular");
        route(INDEX, "recommend_popular", r -> {
            JsonObject out = popular.handle(r).getAsJsonObject();
            JsonArray lives = new JsonArray();
            for (Store.Live l : store.lives.values()) {
                Store.User host = store.users.get(l.user);
                JsonObject o = new JsonObject();
                o.addProperty("room_id", String.valueOf(l.room));
                o.addProperty("user_id", String.valueOf(host.id));
                o.addProperty("nickname", host.nickname);
                o.addProperty("avatar", host.avatar);
                o.addProperty("live_picture", host.avatar);
                o.addProperty("live_type", 1);
                o.addProperty("online_num", String.valueOf(l.viewers.size() + 1));
                o.addProperty("country_flag", "");
                lives.add(o);
            }
            out.add("live_list", lives);
            return out;
        });
    }

    // op=live_room_list: the rooms the user may go live in (their own, type 2), status 1 while a live is on there.
    private JsonElement liveRoomList(Req r) throws Fail {
        Store.User me = r.user();
        JsonArray out = new JsonArray();
        for (Store.Room room : store.rooms.values()) {
            if (room.owner != me.id) continue;
            JsonObject o = new JsonObject();
            o.addProperty("room_id", String.valueOf(room.id));
            o.addProperty("status", store.lives.containsKey(room.id) ? "1" : "0");
            o.addProperty("type", "2");
            o.addProperty("live_title", room.name);
            out.add(o);
        }
        return out;
    }

    // op=start_live (start_live_new from a room's video mode): the owner goes live; a live already on there is 610
    // with the room id as data.
    private JsonElement startLive(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (!store.liveHosts.contains(me.id)) throw new Fail(467, "You have no live permission");
        if (room.owner != me.id) throw new Fail(467, "Only the room's owner can go live here");
        Store.Live l = store.lives.get(room.id);
        if (l != null && l.user != me.id) throw new Fail(610, "The room is live now", new JsonPrimitive(String.valueOf(room.id)));
        if (l == null) {
            l = new Store.Live(room.id, me.id, System.currentTimeMillis() / 1000, room.giftCoins);
            l.streamUrl = r.f("stream_url").isEmpty() ? r.f("stream_id") : r.f("stream_url");
            store.lives.put(room.id, l);
        }
        JsonObject o = new JsonObject();
        o.addProperty("avatar", me.avatar);
        o.addProperty("live_token", "");
        o.addProperty("report_id", 0);
        o.addProperty("room_id", String.valueOf(room.id));
        o.addProperty("status", 1);
        o.addProperty("stream_url", l.streamUrl);
        o.addProperty("text_room", String.valueOf(room.id));
        o.addProperty("user_id", me.id);
        o.addProperty("user_no", String.valueOf(me.id));
        return o;
    }

    // op=join_room (room_live): the live room as the viewer (or the host) finds it; status "0" when no one is live.
    private JsonElement joinLive(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        Store.Live l = store.lives.get(room.id);
        if (l != null && l.user != me.id) l.viewers.add(me.id);
        Store.User host = store.users.get(l != null ? l.user : room.owner);
        JsonObject info = new JsonObject();
        info.addProperty("avatar", host == null ? "" : host.avatar);
        info.addProperty("user_no", String.valueOf(host == null ? 0 : host.id));
        info.addProperty("creater", String.valueOf(host == null ? 0 : host.id));
        info.addProperty("nickname", host == null ? "" : host.nickname);
        info.addProperty("status", l != null ? "1" : "0");
        info.addProperty("stream_url", l != null ? l.streamUrl : "");
        info.addProperty("type", l != null ? l.type : "2");
        info.addProperty("room_report", l != null ? l.report : "");
        info.addProperty("link_type", "1");
        info.addProperty("screen", l != null ? l.settings.getOrDefault("1", "1") : "1");
        info.addProperty("is_effect", room.owner == me.id ? "1" : "0");
        info.addProperty("high", l != null ? l.settings.getOrDefault("2", "1") : "1");
        JsonObject o = new JsonObject();
        o.addProperty("agoratoken_new", "");
        o.addProperty("auth_live", room.owner == me.id ? 1 : 0);
        o.addProperty("is_follow", host != null && me.follows.contains(host.id) ? 1 : 0);
        o.add("live_info", info);
        o.add("rank_list", new JsonArray());
        o.add("link_info", new JsonArray());
        o.add("activity_info", new JsonArray());
        o.addProperty("room_avatar", "");
        o.addProperty("room_id", String.valueOf(room.id));
        o.addProperty("room_name", room.name);
        o.addProperty("online_num", l != null ? l.viewers.size() + 1 : 0);
        o.addProperty("link_number", l != null ? l.links.size() : 0);
        o.addProperty("text_room", String.valueOf(room.id));
        o.addProperty("user_type", 0);
        o.addProperty("mUid", String.valueOf(me.id));
        o.addProperty("mute_time", 0);
        return o;
    }

    // op=live_down (live_down_new): the host ends the live; the answer is its counts (LiveRoomCountInfo) and the store
    // keeps its record.
    private JsonElement liveDown(Req r) throws Fail {
        Store.Live l = hostedLive(r);
        Store.Room room = store.rooms.get(l.room);
        long now = System.currentTimeMillis() / 1000;
        Store.LiveRecord record = new Store.LiveRecord(l, now, room.giftCoins - l.coinsAtStart);
        store.lives.remove(l.room);
        store.liveRecords.add(record);
        JsonObject o = new JsonObject();
        o.addProperty("room_id", String.valueOf(l.room));
        o.addProperty("live_time", now - l.since);
        o.addProperty("online_num", record.viewers);
        o.addProperty("gift_num", record.coins > 0 ? 1 : 0);
        o.addProperty("gift_value", String.valueOf(record.coins));
        return o;
    }

    // op=member_info: a user of the live room: their profile, whether I follow them, whether they are the host.
    private JsonElement liveMemberInfo(Req r) throws Fail {
        Store.User me = r.user();
        Store.User other = store.users.get(number(r.need("other_id")));
        if (other == null) throw new Fail(1011, "The user does not exist");
        Store.Live l = store.lives.get(number(r.f("room_id")));
        JsonObject o = userJson(other, false);
        o.addProperty("is_follow", me.follows.contains(other.id) ? 1 : 0);
        o.addProperty("is_live", l != null && l.user == other.id ? 1 : 0);
        o.addProperty("room_id", r.f("room_id"));
        return o;
    }

    // op=recommend_room: the lives on air, recommended ones first, 20 a page.
    private JsonElement recommendLives(Req r) throws Fail {
        r.user();
        java.util.List<Store.Live> lives = new java.util.ArrayList<>(store.lives.values());
        lives.sort((a, b) -> Boolean.compare(b.recommended, a.recommended));
        JsonArray out = new JsonArray();
        int page = Math.max(1, number(r.f("page")));
        for (int i = (page - 1) * 20; i < Math.min(lives.size(), page * 20); i++) {
            Store.Live l = lives.get(i);
            Store.User host = store.users.get(l.user);
            JsonObject o = new JsonObject();
            o.addProperty("room_id", String.valueOf(l.room));
            o.addProperty("live_picture", host.avatar);
            o.addProperty("user_id", String.valueOf(host.id));
            o.addProperty("type", l.type);
            o.addProperty("recommend_end_time", "");
            o.addProperty("online_num", l.viewers.size() + 1);
            o.addProperty("country", "");
            o.addProperty("country_flag", "");
            o.addProperty("avatar", host.avatar);
            o.addProperty("nickname", host.nickname);
            o.addProperty("user_no", String.valueOf(host.id));
            o.addProperty("is_recommend", l.recommended ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    // op=live_record (video_live): the room's ended lives, newest first, 20 a page: the host and when it started.
    private JsonElement liveRecords(Req r) throws Fail {
        r.user();
        Store.Room room = r.room();
        java.util.List<Store.LiveRecord> records = new java.util.ArrayList<>();
        for (Store.LiveRecord rec : store.liveRecords) if (rec.room == room.id) records.add(0, rec);
        JsonArray out = new JsonArray();
        int page = Math.max(1, number(r.f("page")));
        for (int i = (page - 1) * 20; i < Math.min(records.size(), page * 20); i++) {
            Store.LiveRecord rec = records.get(i);
            JsonObject o = userJson(store.users.get(rec.user), false);
            o.addProperty("type", number(rec.type));
            o.addProperty("add_time", String.valueOf(rec.start));
            out.add(o);
        }
        return out;
    }

    /** The live on air in the room named by room_id. */
    private Store.Live liveIn(Store.Room room) throws Fail {
        Store.Live l = store.lives.get(room.id);
        if (l == null) throw new Fail(1031, "The room is not live");
        return l;
    }

    /** The live on air in the room named by room_id, which the signed-in user hosts. */
    private Store.Live hostedLive(Req r) throws Fail {
        Store.User me = r.user();
        Store.Live l = liveIn(r.room());
        if (l.user != me.id) throw new Fail(1032, "Only the host can do this");
        return l;
    }

    // ---- group mute: a group voice channel's muted members, as its super admins set them ----

    private void groupMuteRoutes() {
        route(INDEX, "group_set_black", this::groupSetBlack);
        route(INDEX, "group_black_list", this::groupBlackList);
        // A channel's details (group_info, the groups' handler above) tell a muted member how long their mute lasts.
        Handler groupInfo = routes.get(INDEX + "#group_info");
        route(INDEX, "group_info", r -> {
            JsonElement out = groupInfo.handle(r);
            long[] mute = groupMute(r.f("group_id"), r.user().id);
            if (mute != null && out.isJsonObject()) {
                out.getAsJsonObject().addProperty("admin_mute_time", mute[1] == 0 ? -1 : mute[1] - System.currentTimeMillis() / 1000);
            }
            return out;
        });
    }

    /** The member's mute in the channel ({from, until (0 never), by}), or null when they are not muted (any more). */
    private long[] groupMute(String groupId, int user) {
        long[] mute = store.groupMutes.getOrDefault(groupId, java.util.Collections.emptyMap()).get(user);
        if (mute != null && mute[1] != 0 && mute[1] <= System.currentTimeMillis() / 1000) {
            store.groupMutes.get(groupId).remove(user);
            return null;
        }
        return mute;
    }

    // op=group_set_black (group_id, other_id, operate_type 1 mute for time seconds (0 for ever), 2 unmute): a super
    // admin mutes or unmutes a member of the channel.
    private JsonElement groupSetBlack(Req r) throws Fail {
        Store.User me = r.user();
        if (!store.superAdmins.contains(me.id)) throw new Fail(1010, "Only an admin can do this");
        String groupId = r.need("group_id");
        Store.User u = store.users.get(number(r.need("other_id")));
        if (u == null) throw new Fail(1011, "No such user");
        Map<Integer, long[]> mutes = store.groupMutes.computeIfAbsent(groupId, k -> new java.util.LinkedHashMap<>());
        if (r.f("operate_type").equals("1")) {
            long now = System.currentTimeMillis() / 1000, time = r.f("time").isEmpty() ? 0 : Long.parseLong(r.f("time"));
            mutes.put(u.id, new long[]{now, time == 0 ? 0 : now + time, me.id});
        } else {
            mutes.remove(u.id);
        }
        return new JsonPrimitive("");
    }

    // op=group_black_list (group_id, page, search): the channel's muted members (AVChatRoomBlackMemBean), those whose
    // number or nickname is search when given, with who muted them and when the mute ends (opentime; empty: never).
    private JsonElement groupBlackList(Req r) throws Fail {
        r.user();
        String groupId = r.f("group_id"), search = r.f("search");
        java.util.List<Store.User> users = new java.util.ArrayList<>();
        for (int id : new java.util.ArrayList<>(store.groupMutes.getOrDefault(groupId, java.util.Collections.emptyMap()).keySet())) {
            Store.User u = store.users.get(id);
            if (u != null && groupMute(groupId, id) != null
                    && (search.isEmpty() || search.equals(String.valueOf(id)) || search.equals(u.nickname))) users.add(u);
        }
        JsonArray list = new JsonArray();
        for (Store.User u : page(users, r.f("page"))) {
            long[] mute = store.groupMutes.get(groupId).get(u.id);
            Store.User by = store.users.get((int) mute[2]);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("avatar", u.avatar);
            o.addProperty("nickname", u.nickname);
            o.addProperty("user_no", String.valueOf(u.id));
            o.addProperty("sex", number(u.sex));
            o.addProperty("op_id", String.valueOf(mute[2]));
            o.addProperty("op_nickname", by == null ? "" : by.nickname);
            o.addProperty("opentime", mute[1] == 0 ? "" : String.valueOf(mute[1]));
            o.addProperty("add_time", String.valueOf(mute[0]));
            list.add(o);
        }
        return list;
    }

    // banner: op=room_banner_apply (room_id, activity_name, describe, start_time s, duration h, account_type,
    // account_number, media_picture the screenshot and banner_picture the banner, both urls of pictures uploaded here;
    // the screenshot may be left out): the room's owner applies for a home banner starting later, for hours that the
    // operator's banner_cost_info prices (level_<hours>), and pays that price. The application waits for review; its id
    // is the answer.
    private JsonElement roomBannerApply(Req r) throws Fail {
        Store.User me = r.user();
        Store.Room room = r.room();
        if (room.owner != me.id) throw new Fail(1020, "Only the room owner can do this");
        String banner = r.need("banner_picture"), screenshot = r.f("media_picture");
        if (!uploaded(banner) || !screenshot.isEmpty() && !uploaded(screenshot)) throw new Fail(1010, "The picture was not uploaded");
        long start = Long.parseLong(r.need("start_time"));
        if (start <= System.currentTimeMillis() / 1000) throw new Fail(1010, "The start time has passed");
        int hours = number(r.need("duration"));
        JsonElement price = store.config.getAsJsonObject("banner_cost_info").get("level_" + hours);
        if (price == null) throw new Fail(1010, "No banner for " + hours + " hours");
        long cost = price.getAsLong();
        if (me.balance < cost) throw new Fail(1015, "Not enough coins");
        me.balance -= cost;
        Store.BannerApplication a = store.addBannerApplication(room.id, me.id, r.f("activity_name"), r.need("describe"), start,
                hours, r.f("account_type"), r.f("account_number"), screenshot, banner, cost);
        return new JsonPrimitive(String.valueOf(a.id));
    }

    /** Whether the url (or key) names a file stored at /upload/. */
    private boolean uploaded(String url) {
        String prefix = base + "/upload/";
        return store.uploads.containsKey(url.startsWith(prefix) ? url.substring(prefix.length()) : url);
    }
}
