/*
 * Pairs one PropItemBean from prop_info with the roll_list of SpecialRelationBean entries. Both
 * are mapped from JSON and are null when their keys are absent.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CoupleProposeBroadcastBean {
    @SerializedName("prop_info")
    private PropItemBean propInfo;
    @SerializedName("roll_list")
    private List<SpecialRelationBean> rollList;

    public final PropItemBean getPropInfo() {
        return this.propInfo;
    }

    public final List<SpecialRelationBean> getRollList() {
        return this.rollList;
    }

    public final void setPropInfo(PropItemBean propItemBean) {
        this.propInfo = propItemBean;
    }

    public final void setRollList(List<SpecialRelationBean> rollList) {
        this.rollList = rollList;
    }
}
