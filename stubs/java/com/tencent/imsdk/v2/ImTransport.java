// Part of the Tencent IM SDK stand-in: carries messages between users over a WebSocket (JSON text frames).
// client->server {"cmd":"login","userId":u,"userSig":s} (answered {"cmd":"login","code":0 or an error,"desc"}), {"cmd":"join","groupId":g}, {"cmd":"send","to":u2,"groupId":g,"msg":{...}};
// server->client {"cmd":"msg","msg":{...}}; msg = {id,sender,time,elemType,text,customData(base64),imageUrl,groupId,cloudCustomData} and, from
// the server, the sender's nickName and faceUrl. An image is first stored (HTTP PUT) at <wagas.upload.url>/im/<name>, the
// upload store the app's own uploads use, and travels as its URL. {"cmd":"profile","reqId","userIds"} asks the server for
// users' profiles; it answers {"cmd":"profile","reqId","users":[{userId,nickName,faceUrl}]}. A group the server made comes
// with its groupType, and {"cmd":"rest","groupId","data"} is the server's REST custom data to the group (group listeners);
// {"cmd":"group","groupId","groupType","groupName"} tells that the server put this user in the group. At login the server
// sends the messages it kept for this user from before (sent or received) as {"cmd":"history"} frames, a msg's fields and "to".
package com.tencent.imsdk.v2;

import android.util.Base64;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.TextElement;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class ImTransport extends WebSocketListener {
    private final WebSocket socket;
    /** Sends one after another, in the order asked (an image waits for its upload). */
    private final ExecutorService out = Executors.newSingleThreadExecutor();
    private final Map<String, Runnable> profileRequests = new ConcurrentHashMap<>();
    private final AtomicLong reqIds = new AtomicLong();

    /** Told on the main thread how the server took the login: 0, else the error code and its text. */
    private final java.util.function.BiConsumer<Integer, String> loggedIn;

    ImTransport(String url, String userId, String userSig, java.util.function.BiConsumer<Integer, String> loggedIn) {
        this.loggedIn = loggedIn;
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), this);
        socket.send(json("cmd", "login", "userId", userId, "userSig", userSig).toString());
    }

    private static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? JSONObject.NULL : kv[i + 1]);
        } catch (Exception ignored) {
        }
        return o;
    }

    void send(String to, String groupId, V2TIMMessage msg) {
        V2TIMTextElem text = msg.getTextElem();
        V2TIMCustomElem custom = msg.getCustomElem();
        V2TIMImageElem image = msg.getImageElem();
        JSONObject body = json("id", msg.getMsgID(), "sender", msg.getSender(), "time", msg.getTimestamp(),
                "elemType", msg.getElemType(), "text", text == null ? null : text.getText(),
                "customData", custom == null || custom.getData() == null ? null : Base64.encodeToString(custom.getData(), Base64.NO_WRAP),
                "groupId", groupId, "cloudCustomData", msg.getCloudCustomData());
        out.execute(() -> {
            try {
                if (image != null) body.put("imageUrl", upload(new File(image.getPath())));
            } catch (Exception e) {
                return;
            }
            socket.send(json("cmd", "send", "to", to, "groupId", groupId, "msg", body).toString());
        });
    }

    /** Joins the group on the server, which then delivers the group's messages to this user. */
    void join(String groupId) {
        out.execute(() -> socket.send(json("cmd", "join", "groupId", groupId).toString()));
    }

    /** Stores the file in the server's upload store; its URL. */
    private static String upload(File file) throws Exception {
        String url = System.getProperty("wagas.upload.url").replaceAll("/+$", "") + "/im/" + System.currentTimeMillis() + "_" + file.getName();
        RequestBody data = RequestBody.create(file, MediaType.parse("image/*"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).put(data).build()).execute()) {
            if (!response.isSuccessful()) throw new java.io.IOException("PUT " + url + ": HTTP " + response.code());
            return new JSONObject(response.body().string()).getString("url");
        }
    }

    /** Asks the server for the users' profiles; done runs on the main thread once they are kept. */
    void profiles(List<String> userIds, Runnable done) {
        String reqId = String.valueOf(reqIds.incrementAndGet());
        profileRequests.put(reqId, done);
        out.execute(() -> socket.send(json("cmd", "profile", "reqId", reqId, "userIds", new JSONArray(userIds)).toString()));
    }

    void close() {
        out.shutdown();
        socket.close(1000, null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            JSONObject frame = new JSONObject(text);
            if ("login".equals(frame.optString("cmd"))) {
                V2TIMManager.MAIN.post(() -> loggedIn.accept(frame.optInt("code"), frame.optString("desc")));
                return;
            }
            if ("profile".equals(frame.optString("cmd"))) {
                JSONArray users = frame.getJSONArray("users");
                for (int i = 0; i < users.length(); i++) {
                    JSONObject u = users.getJSONObject(i);
                    V2TIMManager.MAIN.post(() -> V2TIMManager.getInstance().keepProfile(u.optString("userId"), u.optString("nickName"), u.optString("faceUrl")));
                }
                Runnable done = profileRequests.remove(frame.optString("reqId"));
                if (done != null) V2TIMManager.MAIN.post(done);
                return;
            }
            if (frame.has("groupType")) {
                String group = frame.optString("groupId"), type = frame.optString("groupType");
                V2TIMManager.MAIN.post(() -> V2TIMManager.getInstance().groupTypes.put(group, type));
            }
            if (frame.has("groupName")) {
                String group = frame.optString("groupId"), name = frame.optString("groupName");
                V2TIMManager.MAIN.post(() -> V2TIMManager.getInstance().groupNames.put(group, name));
            }
            if ("group".equals(frame.optString("cmd"))) {
                // the server put this user in a group: its conversation shows the group's type and name
                String group = frame.optString("groupId");
                V2TIMManager.MAIN.post(() -> {
                    synchronized (V2TIMManager.getMessageManager()) {
                        if (V2TIMManager.getMessageManager().store.containsKey(V2TIMMessageManager.conversationID(null, group))) {
                            V2TIMManager.getConversationManager().changed(V2TIMMessageManager.conversationID(null, group));
                        }
                    }
                });
                return;
            }
            if ("rest".equals(frame.optString("cmd"))) {
                String group = frame.optString("groupId");
                byte[] data = frame.optString("data").getBytes("UTF-8");
                V2TIMManager.MAIN.post(() -> {
                    for (V2TIMGroupListener l : V2TIMManager.getInstance().groupListeners) l.onReceiveRESTCustomData(group, data);
                });
                return;
            }
            boolean kept = "history".equals(frame.optString("cmd"));
            if (!kept && !"msg".equals(frame.optString("cmd"))) return;
            JSONObject o = frame.getJSONObject("msg");
            V2TIMMessage msg = new V2TIMMessage();
            Message m = msg.getMessage();
            m.setMsgID(o.optString("id"));
            m.setSenderUserID(o.optString("sender"));
            m.setTimestamp(o.optLong("time", System.currentTimeMillis() / 1000));
            m.setGroupID(o.isNull("groupId") ? null : o.optString("groupId"));
            m.setMessageType(m.getGroupID() == null ? Message.MESSAGE_TYPE_C2C : Message.MESSAGE_TYPE_GROUP);
            if (!o.isNull("cloudCustomData")) m.setCloudCustomString(o.optString("cloudCustomData"));
            if (o.has("nickName")) {
                m.setNickName(o.optString("nickName"));
                m.setFaceUrl(o.optString("faceUrl"));
                V2TIMManager.MAIN.post(() -> V2TIMManager.getInstance().keepProfile(m.getSenderUserID(), m.getNickName(), m.getFaceUrl()));
            }
            int type = o.optInt("elemType");
            if (type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                TextElement e = new TextElement();
                e.setTextContent(o.optString("text"));
                m.getMessageBaseElements().add(e);
            } else if (type == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                m.getMessageBaseElements().add(new V2TIMImageElem(o.optString("imageUrl")));
            } else if (type == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                CustomElement e = new CustomElement();
                String data = o.optString("customData");
                byte[] bytes;
                try {
                    bytes = Base64.decode(data, Base64.NO_WRAP);
                } catch (IllegalArgumentException notBase64) {
                    bytes = data.getBytes("UTF-8");
                }
                e.setData(bytes);
                m.getMessageBaseElements().add(e);
            }
            String to = frame.optString("to");
            V2TIMManager.MAIN.post(() -> {
                if (kept) V2TIMManager.getMessageManager().restore(msg, to);
                else V2TIMManager.getMessageManager().receive(msg);
            });
        } catch (Exception ignored) {
        }
    }
}
