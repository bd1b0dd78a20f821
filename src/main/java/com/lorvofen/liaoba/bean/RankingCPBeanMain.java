package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The couple (CP) ranking: the main list, the newcomers' list, the total list and the viewer's
 * own couple's rank.
 */
public class RankingCPBeanMain {
    private List<RankingCPBean> list;
    @SerializedName("new_list")
    private List<RankingCPBean> newList;
    private List<RankingCPBean> total_list;
    private RankingCPBean user_rank;

    public List<RankingCPBean> getList() { return list; }
    public List<RankingCPBean> getNewList() { return newList; }
    public List<RankingCPBean> getTotal_list() { return total_list; }
    public RankingCPBean getUser_rank() { return user_rank; }
}
