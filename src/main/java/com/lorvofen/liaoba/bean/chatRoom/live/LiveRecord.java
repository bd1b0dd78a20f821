/*
 * Holds one user entry for a live room: identity (user id, number, nickname, avatar, sex), levels,
 * an add time and three double scores, all filled by Gson. Fields without SerializedName, such as
 * vip, charmLevel, wealthLevel and activeLevel, bind under Gson's default naming to keys of the
 * same name. Every accessor is a plain read or write.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

public final class LiveRecord  {
    private int type;

    private String nickname = "";

    /**
     * Kept as the raw JSON string with no parsing, unlike vipTime, which is a long.
     */
    @SerializedName("add_time")
    private String addTime = "";

    /**
     * The JSON key contribution_value is stored as wealthValue, so getWealthValue returns that
     * figure; wealthLevel has no annotation and binds to its own name.
     */
    @SerializedName("contribution_value")
    private double wealthValue;

    /**
     * Held as a double, so a JSON value such as 12.5 keeps its fraction; an absent key leaves 0.0,
     * as with the other two scores.
     */
    @SerializedName("charm_value")
    private double charmValue;

    @SerializedName("active_value")
    private double activeValue;

    /**
     * svip_level maps to sVip, which is reached through getSVip and setSVip.
     */
    @SerializedName("svip_level")
    private int sVip;

    @SerializedName("user_id")
    private String userId = "";

    @SerializedName("user_no")
    private String userNo = "";

    private int vip;

    private int charmLevel;

    private int wealthLevel;

    private int activeLevel;

    private int sex;

    private String avatar = "";

    /**
     * A long, so vip_time values past the int range fit; it is 0 when the key is absent.
     */
    @SerializedName("vip_time")
    private long vipTime;


    public final int getActiveLevel() {
        return activeLevel;
    }

    public final double getActiveValue() {
        return activeValue;
    }

    public final String getAddTime() {
        return addTime;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final int getCharmLevel() {
        return charmLevel;
    }

    public final double getCharmValue() {
        return charmValue;
    }

    public final String getNickname() {
        return nickname;
    }

    public final int getSVip() {
        return sVip;
    }

    public final int getSex() {
        return sex;
    }

    public final int getType() {
        return type;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserNo() {
        return userNo;
    }

    public final int getVip() {
        return vip;
    }

    public final long getVipTime() {
        return vipTime;
    }

    public final int getWealthLevel() {
        return wealthLevel;
    }

    public final double getWealthValue() {
        return wealthValue;
    }

    public final void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public final void setActiveValue(double activeValue) {
        this.activeValue = activeValue;
    }

    public final void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public final void setCharmValue(double charmValue) {
        this.charmValue = charmValue;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setSVip(int sVip) {
        this.sVip = sVip;
    }

    public final void setSex(int sex) {
        this.sex = sex;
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

    public final void setVip(int vip) {
        this.vip = vip;
    }

    public final void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public final void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public final void setWealthValue(double wealthValue) {
        this.wealthValue = wealthValue;
    }
}
