// Stand-in for TUIChat's OfflineMessageBean: the push payload entity.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    private String content, sender, nickname, faceUrl;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
}
