/*
 * Holds an avatar, a nickname and a chat token. Only getTalk_token replaces null with "", so
 * getAvatar and getNickname may return null.
 */
package com.lorvofen.liaoba.bean.news;

/*** 融云聊用用token
 */
public class RongCloudInfoBean {
    private String avatar;
    private String nickname;
    private String talk_token;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTalk_token() {
        // Returns "" when no token was sent, so callers can test isEmpty() instead of null.
        return talk_token == null ? "" : talk_token;
    }

    public void setTalk_token(String talk_token) {
        this.talk_token = talk_token;
    }
}
