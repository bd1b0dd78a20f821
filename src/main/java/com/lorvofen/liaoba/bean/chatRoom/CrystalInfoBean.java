/*
 * Holds a crystal's progress together with its prizes and top users: the current and total counts,
 * a type code, the prizes as BackPacket items and the top users as User objects. All members are
 * plain fields with getters and setters, and no getter replaces null, so either list reads as null
 * when it has not been set.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import java.util.List;

public class CrystalInfoBean {

    private long crystal_current_count;
    private long crystal_total_count;
    private int crystal_type;

    private List<BackPacket> prize_info;
    private List<User> top_user_info;

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public void setCrystal_current_count(long crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    public void setCrystal_total_count(int crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }

    public int getCrystal_type() {
        return crystal_type;
    }

    public void setCrystal_type(int crystal_type) {
        this.crystal_type = crystal_type;
    }

    public List<BackPacket> getPrize_info() {
        return prize_info;
    }

    public void setPrize_info(List<BackPacket> prize_info) {
        this.prize_info = prize_info;
    }

    public List<User> getTop_user_info() {
        return top_user_info;
    }

    public void setTop_user_info(List<User> top_user_info) {
        this.top_user_info = top_user_info;
    }

}
