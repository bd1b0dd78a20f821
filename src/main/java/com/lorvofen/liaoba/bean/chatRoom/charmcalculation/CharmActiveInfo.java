/*
 * Holds an activity id, a remaining time and one nested GiftUserRank, which Gson fills from the
 * JSON keys in the SerializedName annotations; every accessor reads or writes one field with no
 * checks.
 */
package com.lorvofen.liaoba.bean.chatRoom.charmcalculation;

import com.google.gson.annotations.SerializedName;

/**
 * 魅力值计算-活动积分
 */
public final class CharmActiveInfo {
    @SerializedName("active_id")
    private int activeId;

    @SerializedName("remain_time")
    private int remainTime;

    /**
     * Stays null unless the JSON has gift_user_rank or the setter is called, so check it for null
     * before use.
     */
    @SerializedName("gift_user_rank")
    private GiftUserRank giftUserRank;

    public final int getActiveId() {
        return activeId;
    }

    public final GiftUserRank getGiftUserRank() {
        return giftUserRank;
    }

    public final int getRemainTime() {
        return remainTime;
    }

    public final void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public final void setGiftUserRank(GiftUserRank giftUserRank) {
        this.giftUserRank = giftUserRank;
    }

    public final void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
