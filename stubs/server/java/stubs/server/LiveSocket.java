// The live/voice-room WebSocket of the server stand-in (app/socket/LiveSocketManager's protocol): Login, JoinChannel/JoinLive,
// the "ping" echo and relays of room, live-house and person messages, in the {message_id, error_code, data, time, sign, room_id} envelope.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

class LiveSocket {
    static final int OK = 1, NOT_IN_ROOM = 5, NOT_LOGGED_IN = 6;

    private final Store store;
    final Map<Integer, Conn> online = new HashMap<>();
    /** Where the server's files are (its /upload/ route), which AppServer.start sets. */
    String fileBase = "";
    /** games: what the server does with a sheep match its creator announces in a room (room, user, game type, match). */
    interface MatchAnnounced {
        void announced(Store.Room room, int user, int gameType, int matchId);
    }
    MatchAnnounced matchAnnounced = (room, user, gameType, matchId) -> { };

    LiveSocket(Store store) {
        this.store = store;
    }

    class Conn extends WebSocketListener {
        WebSocket ws;
        int userId, roomId;
        boolean pinged;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (store) {
                try {
                    handle(this, text);
                } catch (RuntimeException e) {
                    send(this, "error", 0, "{}", "", 0);
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            drop();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            drop();
        }

        void drop() {
            synchronized (store) {
                // A user already back on a newer connection keeps the room joined there.
                if (online.remove(userId, this) && roomId > 0) leave(roomId, userId);
                roomId = 0;
            }
        }
    }

    // A client message: plain "ping", or {message_id, data (JSON string of the send bean), time, sign, ...}; replies carry its time.
    private void handle(Conn c, String text) {
        if (text.equals("ping")) {
            // A client's own ping gets a ping envelope back; its plain "ping" answer to that one ends the exchange.
            c.pinged = !c.pinged;
            if (c.pinged) send(c, "ping", 0, "{}", "", 0);
            return;
        }
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String id = str(m, "message_id"), time = str(m, "time"), data = str(m, "data");
        JsonObject d = data.isEmpty() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
        switch (id) {
            case "Login": {
                int uid = num(d, "user_id");
                Store.User u = store.session(str(d, "token"));
                boolean ok = u != null && u.id == uid;
                if (ok) {
                    c.userId = uid;
                    online.put(uid, c);
                }
                JsonObject r = new JsonObject();
                r.addProperty("user_id", uid);
                r.addProperty("token", ok ? u.token : "");
                send(c, "LoginRet", ok ? OK : NOT_LOGGED_IN, r.toString(), time, 0);
                break;
            }
            case "JoinChannel":
            case "JoinLive": {
                int room = num(d, "room_id"), command = num(d, "command");
                if (c.userId == 0) {
                    send(c, id + "Ret", NOT_LOGGED_IN, "{}", time, room);
                    break;
                }
                if (c.roomId > 0) leave(c.roomId, c.userId);
                c.roomId = 0;
                // A user on the room's black list stays out until their ban ends.
                long[] black = store.room(room).black.get(c.userId);
                if (command == 1 && black != null && black[1] > System.currentTimeMillis() / 1000) {
                    send(c, id + "Ret", NOT_IN_ROOM, "{}", time, room);
                    break;
                }
                if (command == 1) {
                    store.room(room).members.add(c.userId);
                    store.room(room).visits.put(c.userId, System.currentTimeMillis());
                    c.roomId = room;
                }
                // lucky wheel: the operator's room notices to the user entering, ahead of the join's answer
                if (command == 1) roomNotices(store.room(room), c);
                JsonObject r = new JsonObject();
                r.addProperty("room_id", room);
                r.addProperty("command", command);
                send(c, id + "Ret", OK, r.toString(), time, room);
                if (command == 1) seats(store.room(room), c);
                if (command == 1) entryEffect(store.room(room), c.userId);
                break;
            }
            case "SendToChatRoom":
            case "SendLiveHouse": {
                int room = num(d, "room_id");
                int code = c.userId == 0 ? NOT_LOGGED_IN : store.room(room).members.contains(c.userId) ? OK : NOT_IN_ROOM;
                if (id.equals("SendToChatRoom")) send(c, "SendToChatRoomRet", code, "{}", time, room);
                if (code != OK) break;
                // Room chat reaches every member, the sender too: the room screen lists its own text from this echo.
                for (int member : store.room(room).members) {
                    Conn to = online.get(member);
                    if ((member != c.userId || id.equals("SendToChatRoom")) && to != null) send(to, id, OK, data, String.valueOf(System.currentTimeMillis()), room);
                }
                if (id.equals("SendToChatRoom")) matchPk(store.room(room), c.userId, str(d, "content"));
                break;
            }
            case "SendToSingle": {
                Conn to = c.userId == 0 ? null : online.get(num(d, "receive_user_id"));
                if (to != null) send(to, "SendToPerson", OK, data, String.valueOf(System.currentTimeMillis()), 0);
                send(c, "SendToSingleRet", c.userId == 0 ? NOT_LOGGED_IN : to != null ? OK : 0, "{}", time, 0);
                break;
            }
            default:
                send(c, "error", 0, "{}", time, 0);
        }
    }

    // seats
    /** The room's seats to every user in the room, or to one (to), as RoomMaidenPosition {content: seatsJson}. */
    void seats(Store.Room room, Conn to) {
        room.seatsChanged();
        JsonObject d = new JsonObject();
        d.addProperty("content", seatsJson(room).toString());
        for (int member : room.members) {
            Conn c = online.get(member);
            if (c != null && c.roomId == room.id && (to == null || to == c)) send(c, "RoomMaidenPosition", OK, d.toString(), String.valueOf(System.currentTimeMillis()), room.id);
        }
    }

    /** games: a room message 24 (ChatRoomMessages.buildMatchPkJson: its match_pk, the game type and match id)
     *  announces the sender's sheep match in the room. */
    private void matchPk(Store.Room room, int sender, String content) {
        JsonElement m = content.startsWith("{") ? JsonParser.parseString(content).getAsJsonObject().get("message_content") : null;
        if (m == null || !m.isJsonObject() || num(m.getAsJsonObject(), "message_type") != 24) return;
        JsonElement pk = m.getAsJsonObject().get("match_pk");
        if (pk != null && pk.isJsonObject()) matchAnnounced.announced(room, sender, num(pk.getAsJsonObject(), "type"), num(pk.getAsJsonObject(), "match_id"));
    }

    // gift
    /** A room message from the server for sender (a Message of type 2 with this content) to every user in the room. */
    void roomMessage(Store.Room room, int sender, JsonObject content) {
        sendToChatRoom(room, sender, 2, "message_content", content);
    }

    /** A Message of this type, with its body under key, from sender to every user in the room. */
    private void sendToChatRoom(Store.Room room, int sender, int type, String key, JsonObject body) {
        JsonObject message = new JsonObject(), d = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("sender_id", String.valueOf(sender));
        message.add(key, body);
        d.addProperty("room_id", room.id);
        d.addProperty("send_user_id", sender);
        d.addProperty("content", message.toString());
        roomEvent(room, "SendToChatRoom", d.toString());
    }

    // games
    /** The room's turntable news (a Message of type 5 with this turner_operation) to every user in the room. */
    void turntable(Store.Room room, int sender, JsonObject operation) {
        sendToChatRoom(room, sender, 5, "turner_operation", operation);
    }

    // lucky wheel
    /** The operator's room system notices (Store.roomNotices) to one user in the room: each a Message of type 2 whose
     * message_content (text message 1, no user) carries the notice as chatRoomNotice. */
    void roomNotices(Store.Room room, Conn to) {
        for (JsonObject notice : store.roomNotices) {
            JsonObject content = new JsonObject(), message = new JsonObject(), d = new JsonObject();
            content.addProperty("message_type", 1);
            content.add("chatRoomNotice", notice);
            message.addProperty("type", 2);
            message.add("message_content", content);
            d.addProperty("room_id", room.id);
            d.addProperty("content", message.toString());
            send(to, "SendToChatRoom", OK, d.toString(), String.valueOf(System.currentTimeMillis()), room.id);
        }
    }

    /** A user entering the room wearing a mount (prop type 1, not run out) with an effect file: an operation message
     * 4 naming its file (enter_effect) and name to everyone in the room, the user too. */
    void entryEffect(Store.Room room, int userId) {
        Integer id = store.usingProps.getOrDefault(userId, new HashMap<>()).get(1);
        Long until = id == null ? null : store.userProps.getOrDefault(userId, new HashMap<>()).get(id);
        JsonObject prop = id == null ? null : store.prop(id);
        if (until == null || until <= System.currentTimeMillis() / 1000 || prop == null || str(prop, "svga").isEmpty()) return;
        Store.User u = store.users.get(userId);
        JsonObject op = new JsonObject(), message = new JsonObject(), d = new JsonObject();
        op.addProperty("operation", 4);
        op.addProperty("sender_id", String.valueOf(userId));
        op.addProperty("sender_name", u.nickname);
        op.addProperty("sender_avatar", u.avatar);
        op.addProperty("room_id", String.valueOf(room.id));
        op.addProperty("enter_effect", fileBase + str(prop, "svga"));
        op.addProperty("enter_effect_name", str(prop, "prop_name"));
        message.addProperty("type", 1);
        message.addProperty("sender_id", String.valueOf(userId));
        message.add("operation_message", op);
        d.addProperty("send_user_id", userId);
        d.addProperty("room_id", room.id);
        d.addProperty("content", message.toString());
        roomEvent(room, "SendToChatRoom", d.toString());
    }

    /** settings: a room info change (a Message of type 3 with this info_change_message) to every user in the room. */
    void infoChange(Store.Room room, int sender, JsonObject change) {
        JsonObject message = new JsonObject(), d = new JsonObject();
        message.addProperty("type", 3);
        message.addProperty("sender_id", String.valueOf(sender));
        message.add("info_change_message", change);
        d.addProperty("room_id", room.id);
        d.addProperty("send_user_id", sender);
        d.addProperty("content", message.toString());
        roomEvent(room, "SendToChatRoom", d.toString());
    }

    /** A room event (messageId, data) to every user in the room. */
    void roomEvent(Store.Room room, String messageId, String data) {
        for (int member : room.members) {
            Conn c = online.get(member);
            if (c != null && c.roomId == room.id) send(c, messageId, OK, data, String.valueOf(System.currentTimeMillis()), room.id);
        }
    }

    /** A user out of the room leaves their seat too; the others get the seats. */
    private void leave(int roomId, int userId) {
        Store.Room room = store.room(roomId);
        room.members.remove(userId);
        room.micOff.remove(userId);
        if (room.seats.values().remove(userId)) seats(room, null);
    }

    /** The room's seats as ChatRoomMember rows, one a seat up to the last taken one; empty seats have no user. */
    private JsonArray seatsJson(Store.Room room) {
        JsonArray out = new JsonArray();
        int last = room.seats.isEmpty() ? -1 : room.seats.lastKey();
        for (int seat : room.closedSeats) last = Math.max(last, seat);
        for (int seat : room.lockedSeats) last = Math.max(last, seat);
        for (int i = 0; i <= last; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("room_id", String.valueOf(room.id));
            // A closed seat has status 2, a locked one seat_voice_status 1 (2 open); a seated user's mic off is voice_status 1.
            if (room.closedSeats.contains(i)) m.addProperty("status", 2);
            m.addProperty("seat_voice_status", room.lockedSeats.contains(i) ? 1 : 2);
            Store.User u = room.seats.containsKey(i) ? store.users.get(room.seats.get(i)) : null;
            if (u != null) {
                JsonObject user = new JsonObject();
                user.addProperty("user_id", String.valueOf(u.id));
                // In a mask room (Store.maskRooms) a seated user shows the mask they drew (mask change_info), if any.
                String[] mask = store.maskRooms.contains(room.id) && store.userMasks.containsKey(u.id) ? store.masks.get(store.userMasks.get(u.id)) : null;
                user.addProperty("nickname", mask == null ? u.nickname : mask[0]);
                user.addProperty("avatar", mask == null ? u.avatar : mask[1]);
                user.addProperty("sex", u.sex);
                user.addProperty("user_type", room.owner == u.id ? 4 : room.admins.contains(u.id) ? 3 : 2);
                // The store keeps no couples: no couple headwear.
                user.addProperty("cp_headwear", "");
                m.add("user", user);
                m.addProperty("voice_status", room.micOff.contains(u.id) ? 1 : 0);
                // While the room's charm calculation runs, a seated user's charm in it.
                if (room.charmActive != null && room.charmActive.running()) m.addProperty("charm_value", room.charmActive.charm.getOrDefault(u.id, 0L));
            }
            out.add(m);
        }
        return out;
    }

    /** A message from the server to a signed-in user's socket (the masked chat's match); false when they are not on. */
    boolean push(int userId, String messageId, String data) {
        Conn c = online.get(userId);
        if (c == null) return false;
        send(c, messageId, OK, data, String.valueOf(System.currentTimeMillis()), 0);
        return true;
    }

    // room
    /** The user left the room (op=leave_room): out of its members and seat, and their socket no longer in it. */
    void left(int roomId, int userId) {
        Conn c = online.get(userId);
        if (c != null && c.roomId == roomId) c.roomId = 0;
        leave(roomId, userId);
    }

    /** The owner or an admin (by) put target out of the room (operate_black): the room gets an operation message 6 naming them, then they leave it. */
    void kicked(Store.Room room, int target, Store.User by) {
        JsonObject op = new JsonObject();
        op.addProperty("operation", 6);
        op.addProperty("target_id", String.valueOf(target));
        op.addProperty("room_id", String.valueOf(room.id));
        op.addProperty("sender_name", by.nickname);
        JsonObject m = new JsonObject();
        m.addProperty("type", 1);
        m.addProperty("sender_id", String.valueOf(by.id));
        m.add("operation_message", op);
        JsonObject d = new JsonObject();
        d.addProperty("send_user_id", by.id);
        d.addProperty("room_id", room.id);
        d.addProperty("content", m.toString());
        for (int member : room.members) {
            Conn c = online.get(member);
            if (c != null && c.roomId == room.id) send(c, "SendToChatRoom", OK, d.toString(), String.valueOf(System.currentTimeMillis()), room.id);
        }
        left(room.id, target);
    }

    /** A message to one user's socket, if they are online. */
    void toUser(int userId, String messageId, String data, int room) {
        Conn c = online.get(userId);
        if (c != null) send(c, messageId, OK, data, String.valueOf(System.currentTimeMillis()), room);
    }

    private void send(Conn c, String messageId, int code, String data, String time, int room) {
        JsonObject o = new JsonObject();
        o.addProperty("message_id", messageId);
        o.addProperty("error_code", code);
        o.addProperty("data", data);
        o.addProperty("time", time);
        o.addProperty("sign", AppServer.sign(data));
        o.addProperty("room_id", String.valueOf(room));
        c.ws.send(o.toString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}
