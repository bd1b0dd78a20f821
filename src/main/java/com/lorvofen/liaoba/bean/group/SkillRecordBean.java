/*
 * Describes one skill record with the user's avatar, id, nickname and number, the operator's id,
 * nickname and avatar, a type, a hit code, a level, and add and end time strings, mapped from
 * snake_case keys by @SerializedName. AVChatRoomMemberBean holds a list of these under pk_info.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

public final class SkillRecordBean {

    /**
     * Every String field starts as "", so when Gson builds the object through the implicit no-arg
     * constructor, an absent key leaves "" instead of null; an explicit JSON null still replaces
     * it.
     */
    private String avatar = "";
    @SerializedName("user_id")
    private String userId = "";
    private String nickname = "";
    @SerializedName("user_no")
    private String userNo = "";
    @SerializedName("op_id")
    private String opId = "";
    @SerializedName("op_nickname")
    private String opNickname = "";
    @SerializedName("op_avatar")
    private String opAvatar = "";
    /**
     * type and level are passed through as raw codes; nothing here interprets them, and both
     * default to 0.
     */
    private int type;
    private int hit;
    @SerializedName("add_time")
    private String addTime = "";
    @SerializedName("end_time")
    private String endTime = "";
    private int level;

    public final String getAddTime() {
        return this.addTime;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final int getHit() {
        return this.hit;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOpAvatar() {
        return this.opAvatar;
    }

    public final String getOpId() {
        return this.opId;
    }

    public final String getOpNickname() {
        return this.opNickname;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserNo() {
        return this.userNo;
    }

    public final boolean isHit() {
        // Only the code 2 counts as a hit: hit 2 gives true, while 0, 1 or any other value gives
        // false.
        return this.hit == 2;
    }

    public final void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the raw code, so setHit(2) is what makes isHit() return true.
     */
    public final void setHit(int hit) {
        this.hit = hit;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setOpAvatar(String opAvatar) {
        this.opAvatar = opAvatar;
    }

    public final void setOpId(String opId) {
        this.opId = opId;
    }

    public final void setOpNickname(String opNickname) {
        this.opNickname = opNickname;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
