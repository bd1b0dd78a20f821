/*
 * Gson-mapped chat room configuration holding the list of seat styles read from the JSON key
 * "seat_list"; the getter returns the stored list or null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChatRoomConfigBean {

    @SerializedName("seat_list")
    private List<SeatStyleBean> seatList;

    public final List<SeatStyleBean> getSeatList() {
        return seatList;
    }

    public final void setSeatList(List<SeatStyleBean> seatList) {
        this.seatList = seatList;
    }
}
