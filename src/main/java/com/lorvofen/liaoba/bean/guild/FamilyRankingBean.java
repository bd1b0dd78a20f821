/*
 * Gson target for a family ranking response. The "activity_info" key fills an ActivityInfo of the
 * same nested type that FamilyDetailBean uses, and "list" fills the ranked families. Both getters
 * return the fields as parsed, so either may be null when its key is absent.
 */
package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;

import java.util.List;

public final class FamilyRankingBean {

    @SerializedName("activity_info")
    private FamilyDetailBean.ActivityInfo activityInfo;

    private List<FamilyBean> list;

    public final FamilyDetailBean.ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public final List<FamilyBean> getList() {
        return list;
    }

    public final void setActivityInfo(FamilyDetailBean.ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public final void setList(List<FamilyBean> list) {
        this.list = list;
    }

}
