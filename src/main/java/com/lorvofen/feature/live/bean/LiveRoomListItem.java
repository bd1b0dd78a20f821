/*
 * Immutable room list entry whose four string fields are set once in the constructor and only read
 * afterwards.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LiveRoomListItem implements Serializable {
    private final String live_title;
    @SerializedName("room_id")
    private final String roomId;
    private final String status;
    private final String type;

    /**
     * The parameter order is roomId, status, type, title, which differs from the field order.
     * Mixing them up still compiles, because all four are strings.
     */
    public LiveRoomListItem(String roomId, String status, String type, String live_title){
        this.roomId = roomId;
        this.status = status;
        this.type = type;
        this.live_title = live_title;
    }

    public final String getLive_title() {
        return live_title;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final String getStatus() {
        return status;
    }


    public final String getType() {
        return type;
    }
}
