/*
 * Carries a room id, user id, seat number, charm value and a nested GiftUserRank, which Gson reads
 * from snake_case JSON keys, plus a type field with no annotation. The getters and setters only
 * read or write fields, with no validation or shared state.
 */
package com.lorvofen.liaoba.bean.chatRoom.charmcalculation;

import com.google.gson.annotations.SerializedName;

public final class CharmCalculationChangeBean {

    @SerializedName("room_id")
    private int roomId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("seat_number")
    private int seatNumber;

    @SerializedName("charm_value")
    private int charmValue;

    /**
     * Null when the JSON has no gift_user_rank key and setGiftUserRank was never called.
     */
    @SerializedName("gift_user_rank")
    private GiftUserRank giftUserRank;

    /**
     * Starts at -1, so -1 means neither Gson nor setType has set it; under Gson's default naming
     * it is read from the key "type".
     */
    private int type = -1;

    public int getCharmValue() {
        return charmValue;
    }

    public GiftUserRank getGiftUserRank() {
        return giftUserRank;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    public void setGiftUserRank(GiftUserRank giftUserRank) {
        this.giftUserRank = giftUserRank;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
