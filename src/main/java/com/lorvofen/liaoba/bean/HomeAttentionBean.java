/*
 * Groups four lists of ChatRoom entries behind plain getters. Each getter returns its list as
 * stored, so any of them may be null.
 */
package com.lorvofen.liaoba.bean;

import java.util.List;

public class HomeAttentionBean {
    private List<ChatRoom> family_room;
    private List<ChatRoom> follow_room;
    private List<ChatRoom> member_room;
    private List<ChatRoom> my_room;

    public List<ChatRoom> getFamily_room() {
        return family_room;
    }

    public List<ChatRoom> getFollow_room() {
        return follow_room;
    }

    public List<ChatRoom> getMember_room() {
        return member_room;
    }

    public List<ChatRoom> getMy_room() {
        return my_room;
    }

}
