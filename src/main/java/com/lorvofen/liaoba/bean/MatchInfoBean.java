/*
 * Wraps a single room id read from the "room_id" key, defaulting to an empty string.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

public final class MatchInfoBean {

    @SerializedName("room_id")
    private String roomId = "";

    public final String getRoomId() {
        return roomId;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
