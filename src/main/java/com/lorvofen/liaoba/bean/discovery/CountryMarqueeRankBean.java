/*
 * Pairs a rank title with a list of entry strings and a flag marking whether the ranking concerns
 * rooms, all set in the constructor. The list is stored by reference, not copied, so later changes
 * by the caller show through getList.
 */
package com.lorvofen.liaoba.bean.discovery;

import java.util.List;

/**
 * 功能:国家跑马灯排行
 */
public class CountryMarqueeRankBean {

    private String rank_name;

    private List<String> list;

    private boolean isRoom;

    public CountryMarqueeRankBean(String rank_name, List<String> list, boolean isRoom) {
        this.rank_name = rank_name;
        this.list = list;
        this.isRoom = isRoom;
    }

    public List<String> getList() {
        return list;
    }

    public String getRank_name() {
        return rank_name;
    }

    public boolean isRoom() {
        return isRoom;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public void setRoom(boolean room) {
        isRoom = room;
    }
}
