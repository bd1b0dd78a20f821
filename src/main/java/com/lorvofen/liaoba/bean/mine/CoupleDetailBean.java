/*
 * Groups the data for a couple detail view: a list of background strings, the couple info in
 * CoupleInfoBean, a jump_url and a list of RingPropBean ring entries, each mapped from its
 * snake_case JSON key. Getters return fields as parsed, so any key missing from the response reads
 * as null and no list is ever replaced with an empty one.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CoupleDetailBean {
    @SerializedName("background_list")
    private List<String> backgroundList;
    @SerializedName("cp_info")
    private CoupleInfoBean cpInfo;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("ring_info")
    private List<RingPropBean> ringInfo;

    public final List<String> getBackgroundList() {
        return this.backgroundList;
    }

    public final CoupleInfoBean getCpInfo() {
        return this.cpInfo;
    }

    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final List<RingPropBean> getRingInfo() {
        return this.ringInfo;
    }

    public final void setBackgroundList(List<String> backgroundList) {
        this.backgroundList = backgroundList;
    }

    public final void setCpInfo(CoupleInfoBean coupleInfoBean) {
        this.cpInfo = coupleInfoBean;
    }

    public final void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public final void setRingInfo(List<RingPropBean> ringInfo) {
        this.ringInfo = ringInfo;
    }
}
