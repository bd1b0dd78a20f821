package com.tordaza.wagas.plugins.installreferrer;

import com.google.gson.annotations.SerializedName;

/** The utm_content JSON of a BD invitation install referrer, with the server install time added on read. */
public class InstallReferrerInfoBean {
    @SerializedName("bd_code")
    private String bdCode;
    private long installServerTime;

    public String getBdCode() {
        return bdCode;
    }

    public long getInstallServerTime() {
        return installServerTime;
    }

    public void setInstallServerTime(long installServerTime) {
        this.installServerTime = installServerTime;
    }
}
