// Stand-in for TUIChat's ReplyMessageBean: a text message that quotes another message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

public class ReplyMessageBean extends TextMessageBean {
    private String originMsgId;

    public String getOriginMsgId() { return originMsgId; }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        try {
            originMsgId = new JSONObject(v2TIMMessage.getCloudCustomData()).getJSONObject("messageReply").optString("messageID");
        } catch (Exception e) {
            originMsgId = null;
        }
    }
}
