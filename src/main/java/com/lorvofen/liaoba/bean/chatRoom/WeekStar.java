/*
 * Wraps the list_charm list of users; a null list reads as a fresh, unstored empty list.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.lorvofen.liaoba.bean.User;

import java.util.ArrayList;
import java.util.List;

public class WeekStar {
    private List<User> list_charm;

    public List<User> getList_charm() {
        return list_charm == null ? new ArrayList<>() : list_charm;
    }
}
