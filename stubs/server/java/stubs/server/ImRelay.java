// The IM relay of the server stand-in (WebSocket /im, for the Tencent IM stand-in): JSON frames login (userId, userSig: answered
// {"cmd":"login","code"}, 0 when the signature is genUserSig's and unexpired, else 70001 and closed), join/quit (group),
// send; delivers {"cmd":"msg","from","to","groupId","msg"} to the addressee or the group's other members, queued while they are offline
// (a group voice channel's messages are kept too, its history),
// with the sender's nickname and avatar from the store in msg (nickName, faceUrl), as the IM server keeps the users' profiles;
// a group made by the server carries its groupType, an app group its name (groupName); rest {"groupId","groupType","data"} is the server's REST custom data to
// a group's members; group {"groupId","groupType","groupName"} tells a user the server put them in a group; profile {"reqId","userIds"} answers {"cmd":"profile","reqId","users":[{userId,nickName,faceUrl}]}.
// The other messages each user sent or was sent are kept as that user's history, sent again at their next login as
// {"cmd":"history"} frames (a msg frame's fields) before those queued, as the IM server roams a user's messages.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

class ImRelay {
    private final Store store;
    final Map<String, WebSocket> online = new HashMap<>();
    /** Each user's messages, sent or received (C2C and groups, not the voice channels'), as the frames relayed, oldest first. */
    private final Map<String, List<String>> history = new HashMap<>();

    ImRelay(Store store) {
        this.store = store;
    }

    class Conn extends WebSocketListener {
        String user;

        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (store) {
                JsonObject m = JsonParser.parseString(text).getAsJsonObject();
                String cmd = str(m, "cmd"), group = str(m, "groupId");
                if (cmd.equals("login")) {
                    // the IM server signs in only a user whose signature genUserSig gave and that has not expired
                    if (!signed(str(m, "userId"), str(m, "userSig"))) {
                        ws.send("{\"cmd\":\"login\",\"code\":70001,\"desc\":\"userSig invalid or expired\"}");
                        ws.close(1000, null);
                        return;
                    }
                    ws.send("{\"cmd\":\"login\",\"code\":0}");
                    user = str(m, "userId");
                    online.put(user, ws);
                    List<String> queued = store.imPending.remove(user);
                    for (String f : history.getOrDefault(user, List.of())) {
                        if (queued != null && queued.contains(f)) continue;
                        JsonObject kept = JsonParser.parseString(f).getAsJsonObject();
                        kept.addProperty("cmd", "history");
                        ws.send(kept.toString());
                    }
                    if (queued != null) queued.forEach(f -> deliver(user, f));
                } else if (user == null) {
                    ws.send("{\"cmd\":\"error\",\"msg\":\"not logged in\"}");
                } else if (cmd.equals("join")) {
                    store.imGroups.computeIfAbsent(group, g -> new HashSet<>()).add(user);
                    joined(group, number(user));
                } else if (cmd.equals("quit")) {
                    store.imGroups.getOrDefault(group, new HashSet<>()).remove(user);
                } else if (cmd.equals("send")) {
                    JsonObject out = new JsonObject();
                    out.addProperty("cmd", "msg");
                    out.addProperty("from", user);
                    out.add("groupId", m.get("groupId"));
                    if (group.isEmpty()) out.addProperty("to", str(m, "to"));
                    if (store.imGroupTypes.containsKey(group)) out.addProperty("groupType", store.imGroupTypes.get(group));
                    // the group's name, as the IM server keeps it with the group (the conversation row's title)
                    for (Store.Group g : store.groups.values()) if (g.imId.equals(group)) out.addProperty("groupName", g.name);
                    JsonObject msg = m.getAsJsonObject("msg").deepCopy();
                    Store.User sender = store.users.get(number(user));
                    if (sender != null) {
                        msg.addProperty("nickName", sender.nickname);
                        msg.addProperty("faceUrl", sender.avatar);
                    }
                    out.add("msg", msg);
                    keepChannelMessage(group, msg);
                    Set<String> to = new HashSet<>();
                    if (group.isEmpty()) to.add(str(m, "to"));
                    else to.addAll(store.imGroups.getOrDefault(group, new HashSet<>()));
                    // the activity ranking counts the messages of group chats (not of masked chats or voice channels)
                    if (store.groups.values().stream().anyMatch(g -> g.imId.equals(group))) store.groupSends.computeIfAbsent(group, g -> new ArrayList<>()).add(new long[]{number(user), System.currentTimeMillis() / 1000});
                    to.remove(user);
                    String frame = out.toString();
                    if (store.avChats.stream().noneMatch(c -> c.groupId.equals(group))) {
                        history.computeIfAbsent(user, u -> new ArrayList<>()).add(frame);
                        for (String t : to) history.computeIfAbsent(t, u -> new ArrayList<>()).add(frame);
                    }
                    for (String t : to) deliver(t, frame);
                } else if (cmd.equals("profile")) {
                    JsonArray users = new JsonArray();
                    for (JsonElement id : m.getAsJsonArray("userIds")) {
                        Store.User u = store.users.get(number(id.getAsString()));
                        if (u == null) continue;
                        JsonObject o = new JsonObject();
                        o.addProperty("userId", String.valueOf(u.id));
                        o.addProperty("nickName", u.nickname);
                        o.addProperty("faceUrl", u.avatar);
                        users.add(o);
                    }
                    JsonObject out = new JsonObject();
                    out.addProperty("cmd", "profile");
                    out.add("reqId", m.get("reqId"));
                    out.add("users", users);
                    ws.send(out.toString());
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            onFailure(ws, null, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            synchronized (store) {
                if (user != null) online.remove(user, ws);
            }
        }
    }

    /** The server's REST custom data to an IM group's members: {"cmd":"rest","groupId","groupType","data"}. */
    void rest(String groupId, String data) {
        JsonObject out = new JsonObject();
        out.addProperty("cmd", "rest");
        out.addProperty("groupId", groupId);
        out.addProperty("groupType", store.imGroupTypes.get(groupId));
        out.addProperty("data", data);
        for (String t : store.imGroups.getOrDefault(groupId, new HashSet<>())) deliver(t, out.toString());
    }

    /** The server put the user in an IM group, or the user joined one: {"cmd":"group","groupId","groupType",
     * "groupName"}, as the IM server tells a member of a group it was added to (the conversation's type and title). */
    void joined(String groupId, int user) {
        JsonObject out = new JsonObject();
        out.addProperty("cmd", "group");
        out.addProperty("groupId", groupId);
        if (store.imGroupTypes.containsKey(groupId)) out.addProperty("groupType", store.imGroupTypes.get(groupId));
        for (Store.Group g : store.groups.values()) if (g.imId.equals(groupId)) out.addProperty("groupName", g.name);
        for (Store.AvChat c : store.avChats) if (c.groupId.equals(groupId)) out.addProperty("groupName", c.title);
        deliver(String.valueOf(user), out.toString());
    }

    /** A message to a group voice channel, kept as the IM server's history entry (op=chat_message_list reads them). */
    void keepChannelMessage(String groupId, JsonObject msg) {
        if (store.avChats.stream().noneMatch(c -> c.groupId.equals(groupId))) return;
        List<JsonObject> list = store.channelMessages.computeIfAbsent(groupId, g -> new ArrayList<>());
        JsonObject entry = new JsonObject(), body = new JsonObject(), content = new JsonObject();
        entry.addProperty("From_Account", str(msg, "sender"));
        entry.addProperty("MsgSeq", list.size() + 1);
        entry.addProperty("MsgTimeStamp", msg.has("time") ? msg.get("time").getAsLong() : System.currentTimeMillis() / 1000);
        entry.addProperty("nickName", str(msg, "nickName"));
        entry.addProperty("faceUrl", str(msg, "faceUrl"));
        entry.addProperty("cloudCustomString", str(msg, "cloudCustomData"));
        int type = msg.has("elemType") ? msg.get("elemType").getAsInt() : 0;
        if (type == 1) {
            body.addProperty("MsgType", "TIMTextElem");
            content.addProperty("Text", str(msg, "text"));
        } else if (type == 2) {
            body.addProperty("MsgType", "TIMCustomElem");
            content.addProperty("Data", new String(java.util.Base64.getDecoder().decode(str(msg, "customData")), java.nio.charset.StandardCharsets.UTF_8));
        } else if (type == 3) {
            body.addProperty("MsgType", "TIMImageElem");
            content.addProperty("URL", str(msg, "imageUrl"));
        }
        body.add("MsgContent", content);
        JsonArray bodies = new JsonArray();
        bodies.add(body);
        entry.add("MsgBody", bodies);
        list.add(entry);
    }

    void deliver(String to, String frame) {
        WebSocket ws = online.get(to);
        if (ws == null || !ws.send(frame)) store.imPending.computeIfAbsent(to, k -> new ArrayList<>()).add(frame);
    }

    /** Whether sig is what AppServer.userSig gave the user: id.expiry.sign(id.expiry + the user's session token), unexpired. */
    private boolean signed(String userId, String sig) {
        String[] p = sig.split("\\.");
        Store.User u = store.users.get(number(userId));
        return u != null && p.length == 3 && p[0].equals(userId) && p[1].matches("\\d{1,18}")
                && Long.parseLong(p[1]) > System.currentTimeMillis() / 1000 && AppServer.sign(p[0] + "." + p[1] + u.token).equals(p[2]);
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
