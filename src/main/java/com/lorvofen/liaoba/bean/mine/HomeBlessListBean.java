/*
 * Holds one bless-list entry: the buying user's avatar, nickname and id, read from the JSON keys
 * buy_avatar, buy_nickname and buy_id, plus a thumb value. Getters return the stored values as
 * they are, including null when a key was absent.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public final class HomeBlessListBean {

    @SerializedName("buy_avatar")
    private String avatar;

    @SerializedName("buy_nickname")
    private String nickname;

    private String thumb;

    @SerializedName("buy_id")
    private String userId;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
