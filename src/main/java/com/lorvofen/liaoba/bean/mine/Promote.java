/*
 * Read-only promotion figures: the can_tixian and have_tixian values, today_income and
 * total_income, and today_racharge, all as text, plus today_invite and month_invite as ints.
 * Getters return fields unchanged, so absent keys give null or 0.
 */
package com.lorvofen.liaoba.bean.mine;

public class Promote {
    private String can_tixian;
    private String have_tixian;
    private int month_invite;
    private String today_income;
    private int today_invite;
    private String today_racharge;
    private String total_income;

    public String getCan_tixian() {
        return can_tixian;
    }

    public String getHave_tixian() {
        return have_tixian;
    }

    public int getMonth_invite() {
        return month_invite;
    }

    public String getToday_income() {
        return today_income;
    }

    public int getToday_invite() {
        return today_invite;
    }

    public String getToday_racharge() {
        return today_racharge;
    }

    public String getTotal_income() {
        return total_income;
    }
}
