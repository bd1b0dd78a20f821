/*
 * Groups one SVIP detail response: a list of per-level info, the current SVipInfoBean, a total
 * point count and a roll list of SVipRollInfo entries. Only plain getters and setters sit here.
 * The lists and the info object have no defaults, so they stay null when their keys are missing,
 * and totalPoint stays 0.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SVipDetailBean {
    @SerializedName("level_info")
    private List<SVipInfoBean> levelInfo;
    @SerializedName("svip_info")
    private SVipInfoBean svipInfo;
    @SerializedName("total_point")
    private int totalPoint;
    @SerializedName("roll_list")
    private List<SVipRollInfo> rollList;

    public final List<SVipInfoBean> getLevelInfo() {
        return levelInfo;
    }

    public final void setLevelInfo(List<SVipInfoBean> levelInfo) {
        this.levelInfo = levelInfo;
    }

    public final SVipInfoBean getSvipInfo() {
        return svipInfo;
    }

    public final void setSvipInfo(SVipInfoBean svipInfo) {
        this.svipInfo = svipInfo;
    }

    public final int getTotalPoint() {
        return totalPoint;
    }

    public final void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public final List<SVipRollInfo> getRollList() {
        return rollList;
    }

    public final void setRollList(List<SVipRollInfo> rollList) {
        this.rollList = rollList;
    }
}
