/*
 * Describes one record in the round list: who received which reward, when, and at what price. It
 * is read from JSON and filled through snake_case keys. Most String fields default to "", so a
 * missing key reads as empty. get_time has no default and can be null.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;

/**
 * Used as the element type of ElreRexInfo.getRoundList.
 */
public final class ElreRexRecord {
    /**
     * 领取时间
     */
    @SerializedName("get_time")
    private String getTime;
    /**
     * 类型
     */
    private int type;
    /**
     * 用户id
     */
    @SerializedName("user_id")
    private String userId = "";
    /**
     * 礼物id
     */
    @SerializedName("reward_id")
    private String rewardId = "";
    /**
     * 礼物价格
     */
    @SerializedName("reward_price")
    private String rewardPrice = "";
    /**
     * 用户userNo
     */
    @SerializedName("user_no")
    private String userNo = "";
    /**
     * 用户头像
     */
    private String avatar = "";
    /**
     * 道具名
     */
    @SerializedName("prop_name")
    private String propName = "";

    public final String getAvatar() {
        return avatar;
    }

    /**
     * The only String here without a "" default, so it is null when get_time is missing.
     */
    public final String getGetTime() {
        return getTime;
    }

    public final String getPropName() {
        return propName;
    }

    /**
     * reward_id identifies the gift and can be matched against ElreRexGift.getId from the same
     * response.
     */
    public final String getRewardId() {
        return rewardId;
    }

    /**
     * The price arrives as a String, unlike ElreRexGift.getPrice, which is an int. Parse it before
     * doing arithmetic.
     */
    public final String getRewardPrice() {
        return rewardPrice;
    }

    /**
     * Plain int that reads 0 when the key is absent.
     */
    public final int getType() {
        return type;
    }

    /**
     * user_id and user_no are separate keys and separate fields, so they can differ.
     */
    public final String getUserId() {
        return userId;
    }

    public final String getUserNo() {
        return userNo;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public final void setPropName(String propName) {
        this.propName = propName;
    }

    public final void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public final void setRewardPrice(String rewardPrice) {
        this.rewardPrice = rewardPrice;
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
