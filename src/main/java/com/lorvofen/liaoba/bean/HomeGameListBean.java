/*
 * Holds three lists of HomeGameChatRoomBean whose getters never return null.
 */
package com.lorvofen.liaoba.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeGameListBean {

    private List<HomeGameChatRoomBean> fist_list;
    private List<HomeGameChatRoomBean> game_list;
    private List<HomeGameChatRoomBean> pk_list;

    public List<HomeGameChatRoomBean> getFist_list() {
        // A null list yields a new empty ArrayList that is not stored, so adding to it does not
        // change this bean, and each call returns a different list.
        return fist_list == null ? new ArrayList<>() : this.fist_list;
    }

    public List<HomeGameChatRoomBean> getGame_list() {
        return game_list == null ? new ArrayList<>() : this.game_list;
    }

    public List<HomeGameChatRoomBean> getPk_list() {
        return pk_list == null ? new ArrayList<>() : this.pk_list;
    }
}
