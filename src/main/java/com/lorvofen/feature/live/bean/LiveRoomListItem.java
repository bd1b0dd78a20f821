package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Immutable room list entry; room_id is renamed by SerializedName, the others match their JSON
 * keys.
 */
public final class LiveRoomListItem implements Serializable {
    private final String live_title;
    @SerializedName("room_id")
    private final String roomId;
    private final String status;
    private final String type;

    /**
     * Argument order differs from the field order: room id, status, type, then title.
     */
    public LiveRoomListItem(String str, String str2, String str3, String str4){
        this.roomId = str;
        this.status = str2;
        this.type = str3;
        this.live_title = str4;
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
