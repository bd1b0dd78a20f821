package com.tordaza.wagas.start;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** A second IM user beside the app, speaking the IM relay's frames over its own WebSocket; keeps the frames that arrive. */
public class ImClient extends WebSocketListener {
    public final BlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();
    public final WebSocket socket;
    private final String userId;

    /** Signs in as the user with the IM signature the server gives it (AppServer.userSig). */
    public ImClient(String userId, String userSig) {
        this.userId = userId;
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(System.getProperty("wagas.im.url")).build(), this);
        socket.send("{\"cmd\":\"login\",\"userId\":\"" + userId + "\",\"userSig\":\"" + userSig + "\"}");
    }

    /** Sends a one-to-one text message, as the IM SDK's text element. */
    public void sendText(String to, String text) throws JSONException {
        JSONObject msg = new JSONObject().put("id", userId + "-" + System.nanoTime()).put("sender", userId)
                .put("time", System.currentTimeMillis() / 1000).put("elemType", 1).put("text", text);
        socket.send(new JSONObject().put("cmd", "send").put("to", to).put("msg", msg).toString());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            JSONObject frame = new JSONObject(text);
            // the sign-in taken is no message; a refused one stays in frames
            if (!("login".equals(frame.optString("cmd")) && frame.optInt("code") == 0)) frames.add(frame);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
