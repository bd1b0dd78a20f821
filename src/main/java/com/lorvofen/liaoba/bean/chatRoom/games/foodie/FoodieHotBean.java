/*
 * Holds a type, a flame count and a hot value, one entry of the list in FoodieHotMessage; Gson
 * maps type and hot by their field names and flamesNumber from flames_number.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie;

import com.google.gson.annotations.SerializedName;

public final class FoodieHotBean {

    private int type;

    @SerializedName("flames_number")
    private int flamesNumber;

    private int hot;

    public final int getFlamesNumber() {
        return flamesNumber;
    }

    public final int getHot() {
        return hot;
    }

    public final int getType() {
        return type;
    }

    public final void setFlamesNumber(int flamesNumber) {
        this.flamesNumber = flamesNumber;
    }

    public final void setHot(int hot) {
        this.hot = hot;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
