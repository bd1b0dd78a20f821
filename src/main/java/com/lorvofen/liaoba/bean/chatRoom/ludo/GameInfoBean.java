/*
 * Wraps one game entry: its base info, a game_type code and an is_open flag. GamesBean reads the
 * code and the flag to decide which entrances to show.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GameInfoBean implements Serializable {
    /**
     * 游戏基础信息
     */
    @SerializedName("game_info")
    private GameInfoBase gameInfo;
    /**
     * 游戏类型 1、2 sud游戏 3 duck游戏
     */
    @SerializedName("game_type")
    private int gameType;
    /**
     * 是否开放 1:开放
     */
    @SerializedName("is_open")
    private int isOpen;

    /**
     * Declared as GameInfoBase, so it can hold the subclasses GamesBean's generic setters pass in,
     * such as DuckInfoBean.
     */
    public final GameInfoBase getGameInfo() {
        return gameInfo;
    }

    /**
     * Codes 1 and 2 make GamesBean treat the entry as Sud games. Code 3 makes it treat the entry
     * as Duck.
     */
    public final int getGameType() {
        return gameType;
    }

    /**
     * Returns the int, not a boolean. GamesBean counts only the value 1 as open, so 0 or any other
     * value hides the entrance.
     */
    public final int isOpen() {
        return isOpen;
    }

    public final void setGameInfo(GameInfoBase gameInfoBase) {
        this.gameInfo = gameInfoBase;
    }

    public final void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * Needed after GamesBean's info setters create a fresh wrapper, because those leave isOpen at
     * 0.
     */
    public final void setOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
