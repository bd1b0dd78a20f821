/*
 * Carries a live id, a user number, a stream source, a live number and a type, mapped from JSON by
 * Gson. The string fields start empty, so an absent key reads as "", while the int fields default
 * to 0.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

/**
 * 直播广播
 */
public final class LiveBroadcastMessage {

    private int type;

    @SerializedName("live_id")
    private String liveId = "";

    @SerializedName("user_no")
    private String userNo = "";

    /**
     * The JSON key live_secret is stored here as streamSource, the same mapping LiveMemberInfo
     * uses, so getStreamSource returns what the JSON sent as live_secret.
     */
    @SerializedName("live_secret")
    private String streamSource = "";//用户播放的直播地址

    @SerializedName("live_number")
    private int liveNumber;


    public final String getLiveId() {
        return liveId;
    }

    public final int getLiveNumber() {
        return liveNumber;
    }

    public final String getStreamSource() {
        return streamSource;
    }

    public final int getType() {
        return type;
    }

    public final String getUserNo() {
        return userNo;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final void setLiveNumber(int liveNumber) {
        this.liveNumber = liveNumber;
    }

    public final void setStreamSource(String streamSource) {
        this.streamSource = streamSource;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
