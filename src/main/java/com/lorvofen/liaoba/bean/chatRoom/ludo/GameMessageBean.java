/*
 * Carries a game notice with a ban time, gold deducted, a total count and a type code, all read
 * from JSON. Only blackTime is a String, defaulting to "". The numbers read 0 when their keys are
 * absent.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

public final class GameMessageBean {

    /**
     * 被禁赛时间
     */
    @SerializedName("black_time")
    private String blackTime = "";
    /**
     * 扣除的金币
     */
    @SerializedName("gold")
    private int forfeitGold;
    /**
     * 总数
     */
    @SerializedName("total_count")
    private int totalCount;
    /**
     * 类型
     */
    private int type;

    /**
     * The ban time is kept as the String received, with no parsing.
     */
    public final String getBlackTime() {
        return this.blackTime;
    }

    /**
     * Read from the gold key, not forfeit_gold. Keep the annotation if you rename the field.
     */
    public final int getForfeitGold() {
        return this.forfeitGold;
    }

    /**
     * total_count reads 0 when absent.
     */
    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getType() {
        return this.type;
    }

    public final void setBlackTime(String blackTime) {
        this.blackTime = blackTime;
    }

    public final void setForfeitGold(int forfeitGold) {
        this.forfeitGold = forfeitGold;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
