/*
 * Holds counters for a live session: gift count, gift value, room id, live time and online count,
 * which Gson reads from snake_case keys. The accessors pass values through unchanged, and the
 * string fields default to "".
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

/**
 *直播计数消息
 */
public final class LiveCountInfo {
    @SerializedName("gift_num")
    private int giftNum;

    /**
     * Kept as a String rather than a number, so any arithmetic needs the caller to parse it and
     * handle a non-numeric value.
     */
    @SerializedName("gift_value")
    private String giftValue = "";

    @SerializedName("room_id")
    private String roomId = "";

    /**
     * A long, so a live_time larger than the int range fits; it is 0 when the key is absent.
     */
    @SerializedName("live_time")
    private long liveTime;

    @SerializedName("online_num")
    private int onlineNum;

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
