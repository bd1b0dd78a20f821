/*
 * Adds the broadcast user's avatar, level, nickname, numeric id and user number to the shared
 * broadcast fields. Unlike the string getters of the parent class, these getters return the stored
 * value as is, so a key missing from the data gives null here.
 */
package com.lorvofen.liaoba.bean.broadcastbanner;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏阶级变动广播消息
 */
public final class LorroVikBroadcastMessageBean extends BroadcastMessageBaseBean {

    private String avatar;
    private int level;
    private String nickname;
    /**
     * Read from the JSON key "user_id" as an int; the separate userNo keeps the string form under
     * "user_no".
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_no")
    private String userNo;

    //====== getter methods ==========================================

    public final String getAvatar() {
        return avatar;
    }

    public final int getLevel() {
        return level;
    }

    public final String getNickname() {
        return nickname;
    }

    public final int getUserId() {
        return userId;
    }

    public final String getUserNo() {
        return userNo;
    }

    //===== setter methods ============================

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserNo(String userNo) {
        this.userNo = userNo;
    }

}
