/*
 * Gson-mapped holder for a voting activity's support figures: the crystals a user sent, the
 * running total and the deadline timestamp, each read and written through plain getters and
 * setters.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

public final class ActivitySupportBean {

    /** 投票用户送出的水晶 */
    @SerializedName("support_num")
    private int supportNum;

    /**
     * Filled from the JSON key total_support; the field name differs from the key, so keep the
     * annotation when renaming.
     */
    @SerializedName("total_support")
    private int supportTotal;

    /** 投票截止的时间戳 */
    @SerializedName("support_end_time")
    private long supportEndTime;

    public final long getSupportEndTime() {
        return supportEndTime;
    }

    public final int getSupportNum() {
        return supportNum;
    }

    public final int getSupportTotal() {
        return supportTotal;
    }

    public final void setSupportEndTime(long supportEndTime) {
        this.supportEndTime = supportEndTime;
    }

    public final void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public final void setSupportTotal(int supportTotal) {
        this.supportTotal = supportTotal;
    }
}
