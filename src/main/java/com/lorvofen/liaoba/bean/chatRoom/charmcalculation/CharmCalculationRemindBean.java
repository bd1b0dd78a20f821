/*
 * Holds an activity id, a room id, a total time and a type field for Gson to fill from JSON; the
 * accessors copy values in and out unchanged.
 */
package com.lorvofen.liaoba.bean.chatRoom.charmcalculation;

import com.google.gson.annotations.SerializedName;

/**
 * 魅力值计算-提前提醒
 */
public final class CharmCalculationRemindBean {
    @SerializedName("active_id")
    private int activeId;


    @SerializedName("room_id")
    private int roomId;

    @SerializedName("total_time")
    private int totalTime;

    /**
     * Starts at -1 and keeps it when the JSON has no "type" key, so -1 marks an unset type rather
     * than a real one.
     */
    private int type = -1;

    public final int getActiveId() {
        return activeId;
    }

    public final int getRoomId() {
        return roomId;
    }

    public final int getTotalTime() {
        return totalTime;
    }

    public final int getType() {
        return type;
    }

    public final void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
