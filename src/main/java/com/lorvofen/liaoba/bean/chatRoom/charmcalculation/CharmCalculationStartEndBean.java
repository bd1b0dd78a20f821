/*
 * Gson-mapped payload marking that a charm value calculation in a room starts or ends, with the
 * activity id, the room id and a type.
 */
package com.lorvofen.liaoba.bean.chatRoom.charmcalculation;

import com.google.gson.annotations.SerializedName;

/**
 * 魅力值计算-开始/结束
 */
public final class CharmCalculationStartEndBean {
    @SerializedName("active_id")
    private int activeId;

    @SerializedName("room_id")
    private int roomId;

    /**
     * Stays -1 when the JSON carries no type, because Gson runs this initialiser through the
     * implicit no-argument constructor.
     */
    private int type = -1;

    public final int getActiveId() {
        return activeId;
    }

    public final int getRoomId() {
        return roomId;
    }

    public final int getType() {
        return type;
    }
}
