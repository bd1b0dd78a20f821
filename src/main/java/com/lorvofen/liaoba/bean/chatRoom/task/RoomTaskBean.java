/*
 * Groups a list of StarInfo entries from room_task_list with a RoomTask read from task_info.
 */
package com.lorvofen.liaoba.bean.chatRoom.task;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class RoomTaskBean {

    @SerializedName("room_task_list")
    private List<StarInfo> roomTaskList;

    @SerializedName("task_info")
    private RoomTask yStar;

    public final List<StarInfo> getRoomTaskList() {
        // A missing list yields a fresh empty ArrayList on each call. It is not stored, so items
        // added to it are lost.
        return roomTaskList == null ? new ArrayList<StarInfo>() : roomTaskList;
    }

    public final RoomTask getYStar() {
        return yStar;
    }

    public final void setRoomTaskList(List<StarInfo> roomTaskList) {
        this.roomTaskList = roomTaskList;
    }

    public final void setYStar(RoomTask yStar) {
        this.yStar = yStar;
    }

}
