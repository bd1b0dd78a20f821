/*
 * Describes one downloadable game build: numeric id, download address, name and integer version.
 * Fields come from JSON keys and Strings default to "".
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

public final class GameVersionInfo {
    /**
     * Not annotated, so it is read from the id key.
     */
    private int id;
    /**
     * 游戏下载地址
     */
    @SerializedName("game_url")
    private String gameDownUrl = "";
    /**
     * 游戏名称
     */
    @SerializedName("game_name")
    private String gameName = "";
    /**
     * 游戏版本号
     */
    @SerializedName("game_version")
    private int version;

    /**
     * Read from game_url. Returns "" when absent, or null if the JSON sent null.
     */
    public final String getGameDownUrl() {
        return gameDownUrl;
    }

    public final String getGameName() {
        return gameName;
    }

    public final int getId() {
        return id;
    }

    /**
     * An int, so versions compare numerically. For example, 10 is greater than 9.
     */
    public final int getVersion() {
        return version;
    }

    public final void setGameDownUrl(String gameDownUrl) {
        this.gameDownUrl = gameDownUrl;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setVersion(int version) {
        this.version = version;
    }
}
