// Stand-in for TUIChat's TUIMessageBean: a chat message as the UI shows it, built from a V2TIMMessage.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String extra;
    private int status;

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        status = v2TIMMessage.getStatus();
        onProcessMessage(v2TIMMessage);
    }

    public String getId() { return v2TIMMessage == null ? null : v2TIMMessage.getMsgID(); }
    public String getSender() { return v2TIMMessage == null ? null : v2TIMMessage.getSender(); }
    public boolean isSelf() { return v2TIMMessage == null || v2TIMMessage.isSelf(); }
    public boolean isGroup() { return v2TIMMessage != null && !TextUtils.isEmpty(v2TIMMessage.getGroupID()); }
    public String getUserId() { return v2TIMMessage == null ? null : v2TIMMessage.getUserID(); }
    public String getGroupId() { return v2TIMMessage == null ? null : v2TIMMessage.getGroupID(); }
    public long getMessageTime() { return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp(); }
    public int getMsgType() { return v2TIMMessage == null ? V2TIMMessage.V2TIM_ELEM_TYPE_NONE : v2TIMMessage.getElemType(); }
    public String getFaceUrl() { return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl(); }

    public String getNameCard() { return v2TIMMessage == null ? null : v2TIMMessage.getNameCard(); }
    public String getFriendRemark() { return v2TIMMessage == null ? null : v2TIMMessage.getFriendRemark(); }

    /** Group name card, else nickname, else the sender's id. */
    public String getNickName() {
        if (v2TIMMessage == null) return null;
        if (!TextUtils.isEmpty(v2TIMMessage.getNameCard())) return v2TIMMessage.getNameCard();
        return TextUtils.isEmpty(v2TIMMessage.getNickName()) ? v2TIMMessage.getSender() : v2TIMMessage.getNickName();
    }
    /** The sender's user number, from the sender info the app puts in cloudCustomData. */
    public String getUserNumber() {
        try { return new org.json.JSONObject(v2TIMMessage.getCloudCustomData()).optString("user_number"); } catch (Exception e) { return ""; }
    }

    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
