/*
 * Describes one listed chat room member, with the member's id, avatar, nickname, number and sex,
 * the id and nickname of the operator who acted on them, and two time strings from opentime and
 * add_time, each mapped by @SerializedName. All accessors are final and plain, so the only logic
 * is the constructor's defaults.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

public final class AVChatRoomBlackMemBean {

    @SerializedName("user_id")
    private String userId;
    private String avatar;
    private String nickname;
    @SerializedName("user_no")
    private String userNo;
    private int sex;
    @SerializedName("op_id")
    private String opId;
    @SerializedName("op_nickname")
    private String opNickname;
    @SerializedName("opentime")
    private String openTime;
    @SerializedName("add_time")
    private String addTime;

    /**
     * Every String starts as "", so a key missing from the JSON yields "" rather than null when
     * Gson creates the object through this constructor; an explicit JSON null still overwrites the
     * field with null. sex is left at 0.
     */
    public AVChatRoomBlackMemBean() {
        this.userId = "";
        this.avatar = "";
        this.nickname = "";
        this.userNo = "";
        this.opId = "";
        this.opNickname = "";
        this.openTime = "";
        this.addTime = "";
    }

    public final String getAddTime() {
        return this.addTime;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOpId() {
        return this.opId;
    }

    public final String getOpNickname() {
        return this.opNickname;
    }

    public final String getOpenTime() {
        return this.openTime;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserNo() {
        return this.userNo;
    }

    public final void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setOpId(String opId) {
        this.opId = opId;
    }

    public final void setOpNickname(String opNickname) {
        this.opNickname = opNickname;
    }

    public final void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
