/*
 * Groups the data of one country page: broadcast messages, two string lists (charm_info and
 * cost_info), the country record, gift wall entries and the room list. With no setters and no
 * constructor, the fields can only be filled by reflection, such as a JSON parser, and each getter
 * returns null when its field was never filled.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CountryBean;

import java.util.List;

public class CountryModule {


    private List<BroadcastBean> broadcast_list;
    private List<String> charm_info;
    private List<String> cost_info;
    private CountryBean country_info;
    private List<DisGiftWall> gift_info;
    private List<ChatRoom> room_info;

    public List<BroadcastBean> getBroadcast_list() {
        return broadcast_list;
    }

    public List<String> getCharm_info() {
        return charm_info;
    }

    public List<String> getCost_info() {
        return cost_info;
    }

    public CountryBean getCountry_info() {
        return country_info;
    }

    public List<DisGiftWall> getGift_info() {
        return gift_info;
    }

    public List<ChatRoom> getRoom_info() {
        return room_info;
    }
}
