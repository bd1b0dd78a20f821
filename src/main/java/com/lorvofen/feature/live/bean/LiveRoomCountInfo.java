/*
 * Room statistics mapped by Gson from snake_case keys: online count, gift count, gift value, room
 * id and live time. Every field has a plain getter and setter with no checks.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

public final class LiveRoomCountInfo {
    
    @SerializedName("online_num")
    private int onlineNum;
    @SerializedName("gift_num")
    private int giftNum;
    /**
     * The gift value stays as text. It and roomId start as "" rather than null, though a setter
     * can still store null.
     */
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

    public final void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public final void setGiftValue(String giftValue) {
        this.giftValue = giftValue;
    }

    public final void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public final void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
