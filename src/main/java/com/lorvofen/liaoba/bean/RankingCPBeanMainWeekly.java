package com.lorvofen.liaoba.bean;

import java.util.List;

/** The weekly couple (CP) ranking. */
public class RankingCPBeanMainWeekly {
    private List<RankingCPBean> list;

    public List<RankingCPBean> getList() { return list; }
}
