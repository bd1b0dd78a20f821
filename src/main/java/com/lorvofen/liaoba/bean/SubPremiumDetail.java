/*
 * Holds a premium subscription's end time, kept as a string that starts empty, and the recharge
 * plan id it came from.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

public final class SubPremiumDetail {
    @SerializedName("premium_end_time")
    private String expiredTime = "";
    @SerializedName("recharge_id")
    private String planId;

    public final String getExpiredTime() {
        return expiredTime;
    }

    public final String getPlanId() {
        return planId;
    }

    public final void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }
}
