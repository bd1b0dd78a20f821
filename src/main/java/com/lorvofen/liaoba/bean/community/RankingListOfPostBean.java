/*
 * Wraps a list of RankingOfPostBean items read from the key list, which stays null when the key is
 * absent.
 */
package com.lorvofen.liaoba.bean.community;

import java.util.List;

public final class RankingListOfPostBean {

    private List<RankingOfPostBean> list;

    public final List<RankingOfPostBean> getList() {
        return list;
    }

    public final void setList(List<RankingOfPostBean> list) {
        this.list = list;
    }

}
