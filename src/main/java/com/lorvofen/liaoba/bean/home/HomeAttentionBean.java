/*
 * Groups chat rooms under one category code and maps that code to a title string resource. It is
 * built through its constructor rather than filled by a parser.
 */
package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页有关注或者浏览、加入、家族 房间分类
 */
public class HomeAttentionBean {
    /**
     * Category codes; getTitleRes handles exactly these four values.
     */
    public static final int ATTENTION = 3;
    public static final int BROWSER = 2;
    public static final int FAMILY = 5;
    public static final int JOIN = 4;
    private int type;
    private List<ChatRoom> chatRoomList;

    public HomeAttentionBean(int type, List<ChatRoom> chatRoomList) {
        this.type = type;
        this.chatRoomList = chatRoomList;
    }

    public List<ChatRoom> getChatRoomList() {
        // A null list yields a new empty list that is not stored back.
        return null == chatRoomList ? new ArrayList<>() : chatRoomList;
    }

    public int getTitleRes() {
        switch (type) {
            case BROWSER:
                return R.string.chat_room_of_browse;
            case ATTENTION:
                return R.string.chat_room_of_follow;
            case JOIN:
                return R.string.chat_room_of_join;
            case FAMILY:
                return R.string.chat_room_of_family;
            default:
                // Returns 0 for any other code; Android never assigns 0 as a resource id, so a
                // caller can test for it.
                return 0;
        }
    }


    public int getType() {
        return type;
    }

    public void setChatRoomList(List<ChatRoom> chatRoomList) {
        this.chatRoomList = chatRoomList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
