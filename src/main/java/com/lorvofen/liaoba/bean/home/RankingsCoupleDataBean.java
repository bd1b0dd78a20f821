/*
 * Wraps a couple ranking response: cp_info is parsed into a single RankingsCoupleBean and
 * rank_list into a list of the same type. Either one is null when its key is missing.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RankingsCoupleDataBean {
    @SerializedName("cp_info")
    private RankingsCoupleBean cpInfo;
    @SerializedName("rank_list")
    private List<RankingsCoupleBean> rankList;

    public final RankingsCoupleBean getCpInfo() {
        return this.cpInfo;
    }

    public final List<RankingsCoupleBean> getRankList() {
        return this.rankList;
    }

    public final void setCpInfo(RankingsCoupleBean rankingsCoupleBean) {
        this.cpInfo = rankingsCoupleBean;
    }

    public final void setRankList(List<RankingsCoupleBean> rankList) {
        this.rankList = rankList;
    }
}
