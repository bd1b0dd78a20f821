package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;

/** One bet of a foodie round record: the type bet on, its gold and the gold it won. */
public class Bet {
    private String type = "";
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
