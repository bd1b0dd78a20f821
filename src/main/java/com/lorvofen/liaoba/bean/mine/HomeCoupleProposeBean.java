/*
 * Groups couple data from one response: a bless_info entry, a square_list of entries of the same
 * type, a top_info block and an is_special flag. The getters return fields as stored, so a missing
 * key yields null for the objects and 0 for the flag.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeCoupleProposeBean {

    @SerializedName("bless_info")
    private HomeBlessCoupleBean blessInfo;

    @SerializedName("is_special")
    private int isSpecial;

    @SerializedName("square_list")
    private List<HomeBlessCoupleBean> squareList;

    @SerializedName("top_info")
    private HomeCoupleTopBean topInfo;

    public final HomeBlessCoupleBean getBlessInfo() {
        return this.blessInfo;
    }

    public final List<HomeBlessCoupleBean> getSquareList() {
        return this.squareList;
    }

    public final HomeCoupleTopBean getTopInfo() {
        return this.topInfo;
    }

    /**
     * Returns the raw int rather than a boolean, so callers must compare it themselves.
     */
    public final int isSpecial() {
        return this.isSpecial;
    }

    public final void setBlessInfo(HomeBlessCoupleBean homeBlessCoupleBean) {
        this.blessInfo = homeBlessCoupleBean;
    }

    public final void setSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public final void setSquareList(List<HomeBlessCoupleBean> squareList) {
        this.squareList = squareList;
    }

    public final void setTopInfo(HomeCoupleTopBean homeCoupleTopBean) {
        this.topInfo = homeCoupleTopBean;
    }
}
