/*
 * Holds a reward result read from JSON: a list of ElreRexReward, a count, and the seconds left
 * before the draw.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ElreRexRewardInfo {

    /**
     * Null when gift_list is missing, because the field has no default.
     */
    @SerializedName("gift_list")
    private List<ElreRexReward> giftList;
    private int number;
    /**
     * 剩余几秒开奖
     */
    @SerializedName("remain_time")
    private int remainTime;

    public final List<ElreRexReward> getGiftList() {
        return giftList;
    }

    public final int getNumber() {
        return number;
    }

    /**
     * Seconds until the draw. Reads 0 when remain_time is absent.
     */
    public final int getRemainTime() {
        return remainTime;
    }

    public final void setGiftList(List<ElreRexReward> giftList) {
        this.giftList = giftList;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
