/*
 * Holds the home page's recommend data as Gson deserializes it: several lists such as ads, rooms,
 * activities, ranks and live entries, plus a live-permission flag. Most fields have no
 * @SerializedName, so Gson matches them to JSON keys by their exact field names. Only the room
 * list getter replaces null, with a fresh empty list.
 */
package com.lorvofen.liaoba.model.home.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.HomeRecommendLiveBean;
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommend {

    /**
     * Gson skips transient fields, so this flag never comes from the response and is not written
     * when the object is serialized.
     */
    public transient boolean isBannerUpdated = true;

    /** 0-无权限 1-有直播权限 */
    @SerializedName("auth_live")
    private int authLive = 0;

    /**
     * 广告列表
     */
    private List<Banner> ad_list;
    /**
     * 房间列表
     */
    private List<ChatRoom> room_list;

    private List<OperationBean> pop_list;

    private List<ChatRoom> roll_list;
    /**
     * 活动列表
     */
    private List<ActivityBean> active_list;
    /**
     * 房间排行列表
     */
    private List<ChatRoom> rank_room;

    private List<WeekActivityRankListBean> week_list;

    public List<WeekActivityRankListBean> getWeek_list() {
        return week_list;
    }

    /**
     * 房间直播列表
     */
    private List<HomeRecommendLiveBean> live_list;


    public List<Banner> getAd_list() {
        return ad_list;
    }

    public List<ChatRoom> getRoom_list() {
        // A null room_list yields a new empty list that is not stored back, so items added to that
        // returned list are lost. The other list getters can still return null.
        return room_list == null ? new ArrayList<>() : room_list;
    }

    public List<OperationBean> getPop_list() {
        return pop_list;
    }

    public List<ChatRoom> getRoll_list() {
        return roll_list;
    }

    public List<ActivityBean> getActivityList() {
        return active_list;
    }

    public List<ChatRoom> getRank_room() {
        return rank_room;
    }

    public List<HomeRecommendLiveBean> getLiveList() {
        return live_list;
    }

    public void setAd_list(List<Banner> ad_list) {
        this.ad_list = ad_list;
    }

    public void setRoom_list(List<ChatRoom> room_list) {
        this.room_list = room_list;
    }

    public boolean haveLivePermission() {
        return authLive == 1;
    }
}
