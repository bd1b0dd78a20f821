package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;

/** One bet of a foodie record: the item type bet on, the gold staked and the gold won. */
public final class Bet {

    private String type = "0";

    private String gold = "0";

    @SerializedName("win_gold")
    private int winGold;

    public String getType() {
        return type;
    }

    public String getGold() {
        return gold;
    }

    public int getWinGold() {
        return winGold;
    }
}
