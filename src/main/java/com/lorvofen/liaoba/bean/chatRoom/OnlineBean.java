/*
 * Holds a room's online member list and an online count, stored separately and not computed from
 * the list size.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

// 在线人数bean
public class OnlineBean {
    private List<ChatRoomOnlineMember> list;
    private int online_num;

    public List<ChatRoomOnlineMember> getList() {
        return list;
    }

    public int getOnline_num() {
        return online_num;
    }
}
