// Part of the Tencent IM SDK stand-in: carries messages between users over a WebSocket (JSON text frames).
// client->server {"cmd":"login","userId":u}, {"cmd":"send","to":u2,"groupId":g,"msg":{...}};
// server->client {"cmd":"msg","msg":{...}}; msg = {id,sender,time,elemType,text,customData(base64),groupId}.
package com.tencent.imsdk.v2;

import android.util.Base64;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.TextElement;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class ImTransport extends WebSocketListener {
    private final WebSocket socket;

    ImTransport(String url, String userId) {
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), this);
        socket.send(json("cmd", "login", "userId", userId).toString());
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
        JSONObject body = json("id", msg.getMsgID(), "sender", msg.getSender(), "time", msg.getTimestamp(),
                "elemType", msg.getElemType(), "text", text == null ? null : text.getText(),
                "customData", custom == null || custom.getData() == null ? null : Base64.encodeToString(custom.getData(), Base64.NO_WRAP),
                "groupId", groupId);
        socket.send(json("cmd", "send", "to", to, "groupId", groupId, "msg", body).toString());
    }

    void close() {
        socket.close(1000, null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            JSONObject frame = new JSONObject(text);
            if (!"msg".equals(frame.optString("cmd"))) return;
            JSONObject o = frame.getJSONObject("msg");
            V2TIMMessage msg = new V2TIMMessage();
            Message m = msg.getMessage();
            m.setMsgID(o.optString("id"));
            m.setSenderUserID(o.optString("sender"));
            m.setTimestamp(o.optLong("time", System.currentTimeMillis() / 1000));
            m.setGroupID(o.isNull("groupId") ? null : o.optString("groupId"));
            m.setMessageType(m.getGroupID() == null ? Message.MESSAGE_TYPE_C2C : Message.MESSAGE_TYPE_GROUP);
            int type = o.optInt("elemType");
            if (type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                TextElement e = new TextElement();
                e.setTextContent(o.optString("text"));
                m.getMessageBaseElements().add(e);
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
            V2TIMManager.MAIN.post(() -> V2TIMManager.getMessageManager().receive(msg));
        } catch (Exception ignored) {
        }
    }
}
