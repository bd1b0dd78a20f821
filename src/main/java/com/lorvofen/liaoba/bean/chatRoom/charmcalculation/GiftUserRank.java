/*
 * Pairs a user id with a score, which Gson reads from user_id and, by default naming, score;
 * CharmActiveInfo and CharmCalculationChangeBean both expose it as their nested rank.
 */
package com.lorvofen.liaoba.bean.chatRoom.charmcalculation;

import com.google.gson.annotations.SerializedName;

public final class GiftUserRank {

    @SerializedName("user_id")
    private int userId;

    private int score;

    public final int getScore() {
        return score;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
