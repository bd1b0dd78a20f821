/*
 * Holds a room's level and contribution figures read from JSON: daily, gift, mic-seat and total
 * contribution, the room creation time and an ontime value. Each is exposed through a getter and
 * setter pair with no checks.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

public final class RoomLevelBean {
    @SerializedName("daily_con")
    private long dailyExp;
    @SerializedName("room_gift_con")
    private long giftExp;
    @SerializedName("room_seat_con")
    private long micExp;
    @SerializedName("total_con")
    private long myExp;
    @SerializedName("createtime")
    private long roomCreateTime;
    /**
     * Filled from the ontime key even though the field is named roomExp.
     */
    @SerializedName("ontime")
    private long roomExp;

    public final long getDailyExp() {
        return dailyExp;
    }

    public final long getGiftExp() {
        return giftExp;
    }

    public final long getMicExp() {
        return micExp;
    }

    public final long getMyExp() {
        return myExp;
    }

    public final long getRoomCreateTime() {
        return roomCreateTime;
    }

    public final long getRoomExp() {
        return roomExp;
    }

    public final void setDailyExp(long dailyExp) {
        this.dailyExp = dailyExp;
    }

    public final void setGiftExp(long giftExp) {
        this.giftExp = giftExp;
    }

    public final void setMicExp(long micExp) {
        this.micExp = micExp;
    }

    public final void setMyExp(long myExp) {
        this.myExp = myExp;
    }

    public final void setRoomCreateTime(long roomCreateTime) {
        this.roomCreateTime = roomCreateTime;
    }

    public final void setRoomExp(long roomExp) {
        this.roomExp = roomExp;
    }
}
