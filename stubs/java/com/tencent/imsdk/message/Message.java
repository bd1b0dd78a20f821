// Stand-in for the Tencent IM SDK's Message: the body behind a V2TIMMessage. Field names follow the
// server's history JSON (From_Account, MsgSeq, MsgTimeStamp) so Gson can read it.
package com.tencent.imsdk.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Message implements Serializable {
    public static final int MESSAGE_TYPE_C2C = 1;
    public static final int MESSAGE_TYPE_GROUP = 2;

    private String msgID, userID, groupID, nickName, faceUrl, cloudCustomString;
    @SerializedName("From_Account")
    private String senderUserID;
    @SerializedName("MsgSeq")
    private long seq;
    @SerializedName("MsgTimeStamp")
    private long timestamp;
    private int messageStatus, messageType;
    private boolean isMessageSender;
    private List<MessageBaseElement> elements = new ArrayList<>();

    public String getMsgID() { return msgID; }
    public void setMsgID(String msgID) { this.msgID = msgID; }
    public String getSenderUserID() { return senderUserID; }
    public void setSenderUserID(String senderUserID) { this.senderUserID = senderUserID; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public String getCloudCustomString() { return cloudCustomString; }
    public void setCloudCustomString(String cloudCustomString) { this.cloudCustomString = cloudCustomString; }
    public long getSeq() { return seq; }
    public void setSeq(long seq) { this.seq = seq; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public int getMessageStatus() { return messageStatus; }
    public void setMessageStatus(int messageStatus) { this.messageStatus = messageStatus; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }
    public boolean isMessageSender() { return isMessageSender; }
    public void setIsMessageSender(boolean isMessageSender) { this.isMessageSender = isMessageSender; }

    public List<MessageBaseElement> getMessageBaseElements() {
        if (elements == null) elements = new ArrayList<>();
        return elements;
    }

    public void setMessageBaseElements(List<MessageBaseElement> elements) { this.elements = elements; }
}
