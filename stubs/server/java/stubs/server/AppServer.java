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
    static final String USER = "/user/userservice", INDEX = "/app/index.php", ROOM = "/room/roomservice", CP = "/user/cpservice";
    static final String FAMILY = "/user/familyservice";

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
        route(ROOM, "my_room", this::myRooms);
        // The store keeps no games, props or couple proposals: these lists are empty.
        route(ROOM, "hot_game_list", r -> new JsonArray());
        route(USER, "backpack_list", r -> new JsonArray());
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
        // msg: the store keeps no system or activity notices: this list is empty.
        route("/user/messageservice", "message_list", r -> new JsonArray());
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
        // groups (P7): create, my groups, recommended groups, a group's details and members, joining
        route(INDEX, "create_group", this::createGroup);
        route(INDEX, "my_group", r -> groupList(r, true));
        route(INDEX, "recommend_group", r -> groupList(r, false));
        route(INDEX, "group_show_list", this::groupShowList);
        route(INDEX, "group_info", this::groupInfo);
        route(INDEX, "add_group_member", this::addGroupMember);
        route(USER, "group", this::groupSubOp);
        // families (P7): create, details, members, joining
        route(INDEX, "create_family", this::createFamily);
        route(INDEX, "family_info", this::familyInfo);
        route(INDEX, "family_member", this::familyMembers);
        route(INDEX, "join_family", this::joinFamily);
        // The store keeps no family trends: this list is empty.
        route(INDEX, "family_action", r -> new JsonArray());
        route(FAMILY, "family_detail", this::familyDetail);
        route(FAMILY, "family_member", this::familyMembers);
        route(FAMILY, "join_family", this::joinFamily);
        route(FAMILY, "user_family_info", this::userFamily);
        // room screen (roomui): the games opened in a room, read with the room's info
        route("/game/gameservice", "find", this::roomGames);
        // the user card a room opens on a member: their profile and their role in the room
        route(USER, "user_details", this::userDetails);
        route(ROOM, "room_role", this::roomRole);
        // roomdata (P3/P4): the room's online list, and its votes (create, end, history, detail)
        route(ROOM, "room_online", this::roomOnline);
        route(INDEX, "start_vote", this::startVote);
        route(INDEX, "end_vote", this::endVote);
        route(INDEX, "room_vote_history", this::voteHistory);
        route(INDEX, "room_vote_list", this::voteDetail);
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
        return base;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** A user who can sign in with this phone or mail and password; returns the user id. */
    public int addUser(String phone, String mail, String password, String nickname) {
        synchronized (store) {
            return store.addUser(phone, mail, wirePassword(password), nickname).id;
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
        o.addProperty("follow_number", u.follows.size());
        o.addProperty("fans_number", store.fans(u.id));
        o.addProperty("is_complete", u.nickname.isEmpty() ? 0 : 1);
        if (self) {
            o.addProperty("token", u.token);
            o.addProperty("mobile", u.phone);
            o.addProperty("region", u.region);
            o.addProperty("credit", u.balance);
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
        Store.User u = r.user();
        String head = u.id + "." + (System.currentTimeMillis() / 1000 + 7 * 86400);
        return new JsonPrimitive(head + "." + sign(head + u.token));
    }

    // op=search_user: the user whose number is content, as the signed-in user sees them (is_friend: they follow each other).
    private JsonElement searchUser(Req r) throws Fail {
        Store.User me = r.user(), u = null;
        String content = r.need("content");
        for (Store.User x : store.users.values()) if (String.valueOf(x.id).equals(content)) u = x;
        if (u == null) throw new Fail(1011, "No such user");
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
    // entered, latest first; the store keeps no room follows or roles, so 2 (followed) and 3 (joined) are empty. 20 a page.
    private JsonElement myRooms(Req r) throws Fail {
        int uid = r.user().id;
        if (!r.f("other_id").isEmpty()) uid = Integer.parseInt(r.f("other_id"));
        String type = r.f("type");
        java.util.List<Store.Room> rooms = new java.util.ArrayList<>();
        for (Store.Room room : store.rooms.values()) {
            if (type.equals("0") ? room.owner == uid : type.equals("1") && room.visits.containsKey(uid)) rooms.add(room);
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
        o.addProperty("creator", String.valueOf(room.owner));
        o.addProperty("user_no", String.valueOf(room.owner));
        o.addProperty("online_number", room.members.size());
        o.addProperty("room_type", 0);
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

    // op=search_room: the room whose number is content.
    private JsonElement searchRoom(Req r) throws Fail {
        r.user();
        String content = r.need("content");
        for (Store.Room room : store.rooms.values()) if (String.valueOf(room.id).equals(content)) return roomJson(room);
        throw new Fail(1011, "No such room");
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
    // (empty: the store keeps no certification); op=newmemberlist (room_id, type 3, page): its admins. 20 a page.
    private JsonElement roomUsers(Req r) throws Fail {
        r.user();
        Store.Room room = store.room(number(r.f("room_id")));
        String type = r.f("type");
        java.util.List<Integer> ids = new java.util.ArrayList<>(type.equals("0") ? room.members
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
        if (room.owner != me.id && (add || other != me.id)) throw new Fail(1020, "Only the room owner can do this");
        if (!store.users.containsKey(other) || other == room.owner) throw new Fail(1011, "No such user");
        if (add) room.admins.add(other);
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
            room.members.remove(other);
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

    // ---- groups (P7) ----

    // op=create_group (name, introduction, face_url, type): a group owned by the signed-in user, and its IM group with
    // them in it; answers the IM group id, which the app opens the group chat with.
    private JsonElement createGroup(Req r) throws Fail {
        Store.User me = r.user();
        Store.Group g = store.addGroup(me.id, r.need("name"));
        g.introduction = r.f("introduction");
        g.faceUrl = r.f("face_url");
        return new JsonPrimitive(g.imId);
    }

    /** The signed-in user's role in a group (GroupBean identity): 1 its creator, 3 a member, 0 not in it. */
    private static int identity(Store.Group g, int user) {
        return g.owner == user ? 1 : g.members.containsKey(user) ? 3 : 0;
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
        o.addProperty("join_type", 0);
        o.addProperty("join_level", 0);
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

    // op=add_group_member (group_id, the IM id): the signed-in user joins at once (the store's groups take anyone) and
    // their IM group with them; answers the IM group id, which the app opens the chat with.
    private JsonElement addGroupMember(Req r) throws Fail {
        Store.User me = r.user();
        Store.Group g = group(r.need("group_id"));
        g.members.putIfAbsent(me.id, System.currentTimeMillis() / 1000);
        store.imGroups.computeIfAbsent(g.imId, k -> new java.util.HashSet<>()).add(String.valueOf(me.id));
        return new JsonPrimitive(g.imId);
    }

    // op=group (user service) with sub_op: group_member_list (id, page_index, search) a group's members as
    // GroupMemberManagerBean, those whose number or nickname is search when given, 20 a page; group_info (group_id).
    private JsonElement groupSubOp(Req r) throws Fail {
        switch (r.f("sub_op")) {
            case "group_info":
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
                o.addProperty("admin_count", 0);
                o.addProperty("member_count", g.members.size());
                return o;
            }
            default:
                System.err.println("AppServer: no handler for " + USER + " op=group sub_op=" + r.f("sub_op") + " " + r.f);
                throw new Fail(404, "No handler for op=group sub_op=" + r.f("sub_op"));
        }
    }

    // ---- families (P7) ----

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

    // op=find, game_op=room_game_list (room_id, game_type): the games opened in the room. The store keeps no room
    // games, so the list is empty.
    private JsonElement roomGames(Req r) throws Fail {
        r.user();
        if (!r.f("game_op").equals("room_game_list")) throw new Fail(1010, "Unknown game_op " + r.f("game_op"));
        return new JsonArray();
    }

    // op=user_details (other_id, is_visitor): another user's profile, as user_center gives one's own (without the
    // private fields unless it is oneself).
    private JsonElement userDetails(Req r) throws Fail {
        Store.User me = r.user();
        Store.User other = store.users.get(number(r.need("other_id")));
        if (other == null) throw new Fail(1011, "No such user");
        return userJson(other, other.id == me.id);
    }

    // op=room_role (room_id, other_id): other_id's role in the room: creator, admin (named by the owner). The store
    // keeps no super admins or room favourites.
    private JsonElement roomRole(Req r) throws Fail {
        r.user();
        Store.Room room = store.rooms.get(number(r.need("room_id")));
        if (room == null) throw new Fail(1030, "The room does not exist");
        int other = number(r.need("other_id"));
        JsonObject o = new JsonObject();
        o.addProperty("is_super", false);
        o.addProperty("is_creator", room.owner == other);
        o.addProperty("is_admin", room.admins.contains(other));
        o.addProperty("is_favorite", false);
        return o;
    }

    // --- roomdata (P3/P4): the room's online list and votes ---

    // op=room_online (room_id, page_index, content): the users in the room now (those the live socket joined to it),
    // the one whose number or nickname is content when it is given, with their role in the room (user_type 3 its
    // creator, 2 an admin). 20 a page.
    private JsonElement roomOnline(Req r) throws Fail {
        r.user();
        Store.Room room = store.rooms.get(number(r.need("room_id")));
        if (room == null) throw new Fail(1030, "The room does not exist");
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
        Store.Room room = store.rooms.get(number(r.need("room_id")));
        if (room == null) throw new Fail(1030, "The room does not exist");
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
        Store.Room room = store.rooms.get(number(r.need("room_id")));
        if (room == null) throw new Fail(1030, "The room does not exist");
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

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
