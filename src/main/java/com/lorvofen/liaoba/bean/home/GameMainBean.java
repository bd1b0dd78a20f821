/*
 * Holds two GameRoomBean lists parsed from "game_list" and "roll_list". Neither getter substitutes
 * a default, so either one returns null when its key was absent.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GameMainBean {
    @SerializedName("game_list")
    private List<GameRoomBean> gameList;

    @SerializedName("roll_list")
    private List<GameRoomBean> rollList;

    public final List<GameRoomBean> getGameList() {
        return gameList;
    }

    public final List<GameRoomBean> getRollList() {
        return rollList;
    }

    public final void setGameList(List<GameRoomBean> gameList) {
        this.gameList = gameList;
    }

    public final void setRollList(List<GameRoomBean> rollList) {
        this.rollList = rollList;
    }

}
