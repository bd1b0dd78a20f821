/*
 * Holds one integer parsed from the JSON key yesterday_star, exposed through getYStar and
 * setYStar.
 */
package com.lorvofen.liaoba.bean.chatRoom.task;

import com.google.gson.annotations.SerializedName;

public final class RoomTask {

    @SerializedName("yesterday_star")
    private int yStar;

    public final int getYStar() {
        return yStar;
    }

    public final void setYStar(int yStar) {
        this.yStar = yStar;
    }

}
