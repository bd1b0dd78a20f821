package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Room counters from the server; the string fields start as "" so an absent key does not read as
 * null, though the setters accept null.
 */
public final class LiveRoomCountInfo {
    
    @SerializedName("online_num")
    private int onlineNum;
    @SerializedName("gift_num")
    private int giftNum;
    @SerializedName("gift_value")
    private String giftValue = "";
    @SerializedName("room_id")
    private String roomId = "";
    @SerializedName("live_time")
    private long liveTime;

    public final int getGiftNum() {
        return giftNum;
    }

    public final String getGiftValue() {
        return giftValue;
    }

    public final long getLiveTime() {
        return liveTime;
    }

    public final int getOnlineNum() {
        return onlineNum;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final void setGiftNum(int i) {
        giftNum = i;
    }

    public final void setGiftValue(String str) {
        giftValue = str;
    }

    public final void setLiveTime(long j) {
        liveTime = j;
    }

    public final void setOnlineNum(int i) {
        onlineNum = i;
    }

    public final void setRoomId(String str) {
        roomId = str;
    }
}
