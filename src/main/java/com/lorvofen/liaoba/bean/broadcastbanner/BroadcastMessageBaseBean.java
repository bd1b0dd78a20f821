/*
 * Base class for broadcast messages: it holds the password, rank, room id and type fields that
 * subclasses share. It is Serializable and uses a Gson key mapping for the room id. Every accessor
 * is final, so subclasses can add fields but cannot change how these are read or written.
 */
package com.lorvofen.liaoba.bean.broadcastbanner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 广播消息的父类
 */
public class BroadcastMessageBaseBean implements Serializable {
    private String password;
    private int rank;
    /**
     * Filled from the JSON key "room_id"; the other fields use their own names as keys.
     */
    @SerializedName("room_id")
    private String roomId;
    private int type;

    //==== getter methods ===============================

    public final String getPassword() {
        // Returns "" instead of null when no password was set or deserialized, so callers can use
        // the result without a null check.
        return password == null ? "" : password;
    }

    public final int getRank() {
        return rank;
    }

    public final String getRoomId() {
        // Returns "" when the room id is missing, the same null handling as getPassword.
        return roomId == null ? "" : roomId;
    }

    public final int getType() {
        return type;
    }

    //==== setter methods ===============================

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
