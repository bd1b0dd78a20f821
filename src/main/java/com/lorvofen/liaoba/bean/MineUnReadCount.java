package com.lorvofen.liaoba.bean;

/**
 * Unread counts of the "mine" page (op get_front_count): new fans, new visitors and family income
 * notices.
 */
public class MineUnReadCount {
    private int user_fans;
    private int user_see;
    private int family_income;

    public int getUser_fans() {
        return user_fans;
    }

    public int getUser_see() {
        return user_see;
    }

    public int getFamily_income() {
        return family_income;
    }
}
