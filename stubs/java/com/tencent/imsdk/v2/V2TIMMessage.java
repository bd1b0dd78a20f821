// Stand-in for the Tencent IM SDK's V2TIMMessage: a view of a Message body plus local fields.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private Message message = new Message();
    /**
     * Local custom values stay only in this object here, whereas the SDK saves them with the
     * message in its local storage so they outlast a restart.
     */
    private int localCustomInt;
    private String localCustomData;

    private void setMessage(Message message) {
        this.message = message;
    }

    Message getMessage() {
        return message;
    }

    private MessageBaseElement first() {
        return message.getMessageBaseElements().isEmpty() ? null : message.getMessageBaseElements().get(0);
    }

    public String getMsgID() { return message.getMsgID(); }
    public long getTimestamp() { return message.getTimestamp(); }
    public long getSeq() { return message.getSeq(); }
    public String getSender() { return message.getSenderUserID(); }
    public String getNickName() { return message.getNickName(); }
    public String getFaceUrl() { return message.getFaceUrl(); }
    /** Group member cards are not kept by this stand-in: empty, as the SDK answers for a member without one. */
    public String getNameCard() { return ""; }
    public String getUserID() { return message.getUserID(); }
    /** The remark the logged-in user gave the sender as a friend; empty without one, as the SDK answers. */
    public String getFriendRemark() {
        String remark = V2TIMManager.getFriendshipManager().remarkOf(getSender());
        return remark == null ? "" : remark;
    }
    public String getGroupID() { return message.getGroupID(); }
    public boolean isSelf() { return message.isMessageSender(); }
    public int getStatus() { return message.getMessageStatus(); }
    public String getCloudCustomData() { return message.getCloudCustomString(); }
    public void setCloudCustomData(String data) { message.setCloudCustomString(data); }
    public int getLocalCustomInt() { return localCustomInt; }
    public void setLocalCustomInt(int value) { localCustomInt = value; }
    public String getLocalCustomData() { return localCustomData; }
    public void setLocalCustomData(String data) { localCustomData = data; }

    public int getElemType() {
        MessageBaseElement e = first();
        return e == null ? V2TIM_ELEM_TYPE_NONE : e.getElementType();
    }

    public V2TIMTextElem getTextElem() {
        return first() instanceof TextElement ? new V2TIMTextElem((TextElement) first()) : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return first() instanceof CustomElement ? new V2TIMCustomElem((CustomElement) first()) : null;
    }

    public V2TIMImageElem getImageElem() {
        return first() instanceof V2TIMImageElem ? (V2TIMImageElem) first() : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return first() instanceof V2TIMVideoElem ? (V2TIMVideoElem) first() : null;
    }
}
