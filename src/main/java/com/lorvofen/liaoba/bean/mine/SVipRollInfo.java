/*
 * One entry of the roll list in SVipDetailBean. All five string fields start as "", so keys
 * missing from the JSON leave empty strings rather than null.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public final class SVipRollInfo {
    @SerializedName("user_id")
    private String userId = "";
    private String nickname = "";
    private String avatar = "";
    /**
     * Kept as a String, not a number, so callers must parse it before comparing levels.
     */
    private String level = "";
    @SerializedName("prop_show")
    private String propShow = "";

    public final String getUserId() {
        return userId;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getLevel() {
        return level;
    }

    public final String getPropShow() {
        return propShow;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setPropShow(String propShow) {
        this.propShow = propShow;
    }
}
