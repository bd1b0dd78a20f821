/*
 * Bundles a list of SpecialRelationBean entries, a CoupleInfoBean and a seat count. None of the
 * fields has a default, so list and cpInfo are null when absent and seatNumber is 0.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SpecialRelationInfo {
    private List<SpecialRelationBean> list;
    @SerializedName("gift_cp_info")
    private CoupleInfoBean cpInfo;
    @SerializedName("seat_number")
    private int seatNumber;

    public final List<SpecialRelationBean> getList() {
        return list;
    }

    public final void setList(List<SpecialRelationBean> list) {
        this.list = list;
    }

    public final CoupleInfoBean getCpInfo() {
        return cpInfo;
    }

    public final void setCpInfo(CoupleInfoBean cpInfo) {
        this.cpInfo = cpInfo;
    }

    public final int getSeatNumber() {
        return seatNumber;
    }

    public final void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }
}
