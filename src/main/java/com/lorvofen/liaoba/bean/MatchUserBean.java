/*
 * Holds a user id read from the "user_id" key and an avatar, both starting as empty strings.
 * Setters accept null and store it as given.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

public final class MatchUserBean {

    @SerializedName("user_id")
    private String userId = "";
    private String avatar = "";

    public final String getAvatar() {
        return avatar;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
