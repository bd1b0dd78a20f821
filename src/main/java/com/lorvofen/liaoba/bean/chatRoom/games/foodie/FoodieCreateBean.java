/*
 * Describes one created game: its id, a round number and three long timestamps. Gson maps all of
 * them from snake_case JSON keys except round, which binds by its own name. The times are stored
 * exactly as given, and the accessors only read or write fields.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie;

import com.google.gson.annotations.SerializedName;

public final class FoodieCreateBean {

    @SerializedName("game_id")
    private String gameId = "";

    private int round;

    /**
     * Held as long, so a value past 2,147,483,647, such as a millisecond count, still fits without
     * overflow.
     */
    @SerializedName("create_time")
    private long createTime;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("end_time")
    private long endTime;

    public final long getCreateTime() {
        return createTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final String getGameId() {
        return gameId;
    }

    public final int getRound() {
        return round;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setRound(int round) {
        this.round = round;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
