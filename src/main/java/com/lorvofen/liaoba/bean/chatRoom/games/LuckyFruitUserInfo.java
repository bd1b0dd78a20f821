/*
 * Holds a user's id, gold amount, nickname and avatar, all as strings for Gson to fill. Each
 * starts as an empty string, so a missing key leaves "" instead of null; an explicit JSON null
 * still stores null.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;

public final class LuckyFruitUserInfo {

    @SerializedName("user_id")
    private String userId = "";

    /**
     * The JSON key "gold" is stored here as winGold, so read it through getWinGold.
     */
    @SerializedName("gold")
    private String winGold = "";

    @SerializedName("nickname")
    private String nickName = "";

    private String avatar = "";

    public final String getAvatar() {
        return avatar;
    }

    public final String getNickName() {
        return nickName;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getWinGold() {
        return winGold;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setWinGold(String winGold) {
        this.winGold = winGold;
    }
}
