/*
 * Per-game summary from JSON: "count" fills totalPlayer, and "rank_list" and "room_list" fill
 * lists of the User and Room classes from this same package. The class implements the adapter
 * library's MultiItemEntity, so a multi-type list adapter picks the row layout from getItemType.
 */
package com.lorvofen.liaoba.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GameInfo implements MultiItemEntity {

    /**
     * No annotation maps this field, so it stays 0 unless setItemType is called or the JSON
     * carries an "itemType" key.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @SerializedName("count")
    private int totalPlayer;

    @SerializedName("rank_list")
    private List<User> rankList;

    @SerializedName("room_list")
    private List<Room> roomList;

    public final List<User> getRankList() {
        return rankList;
    }

    public final List<Room> getRoomList() {
        return roomList;
    }

    public final int getTotalPlayer() {
        return totalPlayer;
    }

    public final void setRankList(List<User> rankList) {
        this.rankList = rankList;
    }

    public final void setRoomList(List<Room> roomList) {
        this.roomList = roomList;
    }

    public final void setTotalPlayer(int totalPlayer) {
        this.totalPlayer = totalPlayer;
    }

}
