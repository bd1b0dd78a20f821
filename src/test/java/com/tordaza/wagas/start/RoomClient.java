package com.tordaza.wagas.start;

import static org.junit.Assert.assertEquals;

import app.socket.handler.SendBean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;
import com.lorvofen.liaoba.socket.bean.send.JoinChannelBean;
import com.lorvofen.liaoba.socket.bean.send.LoginBean;
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubs.server.AppServer;
import xa.GsonProvider;

/** A second user's room socket beside the app: sends the app's beans in the app's envelope, keeps what arrives. */
public class RoomClient extends WebSocketListener {
    private static final Gson gson = GsonProvider.gson();
    final BlockingQueue<MessageBean> received = new LinkedBlockingQueue<>();
    public final WebSocket ws;
    private final String token;

    private RoomClient(String token) {
        this.token = token;
        String url = System.getProperty("wagas.server").replaceFirst("^http", "ws");
        ws = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), this);
    }

    /** The user signed in on the server and over their own socket, as their app is while open. */
    public static RoomClient signedIn(AppServer server, int userId) throws InterruptedException {
        String token;
        synchronized (server.store) {
            token = server.store.login(server.store.users.get(userId));
        }
        RoomClient c = new RoomClient(token);
        LoginBean login = new LoginBean();
        login.user_id = userId;
        login.token = token;
        c.send(login);
        assertEquals(1, (int) c.next("LoginRet").error_code);
        return c;
    }

    /** The user signed in on the server and joined to the room over their own socket. */
    public static RoomClient inRoom(AppServer server, int userId, int roomId) throws InterruptedException {
        RoomClient c = signedIn(server, userId);
        JoinChannelBean join = new JoinChannelBean(false);
        join.command = 1;
        join.room_id = roomId;
        join.send_user_id = userId;
        c.send(join);
        assertEquals(1, (int) c.next("JoinChannelRet").error_code);
        return c;
    }

    /** Says a text in the room, as the room screen's input sends it. */
    public void say(int roomId, int userId, String name, String text) throws InterruptedException {
        send(roomId, userId, new ChatRoomMessage((byte) 2, new ChatRoomUser(String.valueOf(userId), name, ""), text));
    }

    /** Announces the user's match of a game type (1 sheep) in the room, as the match screen does (buildMatchPkJson). */
    public void matchPk(int roomId, int userId, String name, int gameType, String matchId) throws InterruptedException {
        ChatRoomMessage pk = new ChatRoomMessage((byte) 24, new ChatRoomUser(String.valueOf(userId), name, ""), "");
        pk.setMatchBean(new MatchPKBean(gameType, matchId));
        send(roomId, userId, pk);
    }

    private void send(int roomId, int userId, ChatRoomMessage content) throws InterruptedException {
        Message m = new Message();
        m.setType(2);
        m.setSender_id(String.valueOf(userId));
        m.setMessage_content(content);
        SendToChatRoomBean out = new SendToChatRoomBean();
        out.room_id = roomId;
        out.send_user_id = userId;
        out.content = gson.toJson(m);
        send(out);
        assertEquals(1, (int) next("SendToChatRoomRet").error_code);
    }

    public void send(SendBean bean) {
        ws.send(gson.toJson(bean.toMessageStr(token)));
    }

    /** The next message with this id that arrives within 10 s (others before it are dropped). */
    public MessageBean next(String messageId) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        for (MessageBean m; (m = received.poll(until - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (messageId.equals(m.message_id)) return m;
        }
        throw new AssertionError("no " + messageId);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        received.add(gson.fromJson(text, MessageBean.class));
    }

    /** Waits up to 10 s for done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > until) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** True when the server has the user in the room. */
    public static boolean member(AppServer server, int userId, int roomId) {
        synchronized (server.store) {
            return server.store.room(roomId).members.contains(userId);
        }
    }

    /** An /app/index.php request of the user's, as their app sends it; returns the answer's data. */
    public static JsonElement post(String token, String op, Object... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("op", op).add("token", token);
        for (int i = 0; i < fields.length; i += 2) form.add(String.valueOf(fields[i]), String.valueOf(fields[i + 1]));
        Request request = new Request.Builder().url(System.getProperty("wagas.server") + "/app/index.php").post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonObject inner = JsonParser.parseString(envelope.get("data").getAsString()).getAsJsonObject();
            assertEquals(inner.toString(), 200, inner.get("code").getAsInt());
            return inner.get("data");
        }
    }
}
