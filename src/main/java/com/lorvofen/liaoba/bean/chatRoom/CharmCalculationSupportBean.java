/*
 * Gson-mapped result of a charm calculation: a list of supporting users, the top charm value and
 * the user's total golds. Each field reads from a snake_case JSON key. The list getter returns the
 * stored reference itself, so a caller that changes the list changes this bean. The list is null
 * when the key is absent.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.User;

import java.util.List;

public final class CharmCalculationSupportBean {

    @SerializedName("supporter_list")
    private List<User> supporters;
    /**
     * Mapped from "top1_charm"; it is an int, so it defaults to 0 when the key is absent.
     */
    @SerializedName("top1_charm")
    private int topCharm;
    @SerializedName("user_total_golds")
    private int totalGolds;

    //========= getters ==========================================

    public final List<User> getSupporters() {
        return supporters;
    }

    public final int getTopCharm() {
        return topCharm;
    }

    public final int getTotalGolds() {
        return totalGolds;
    }

    //=========== setter methods ====================================

    public final void setSupporters(List<User> supporters) {
        this.supporters = supporters;
    }

    public final void setTopCharm(int topCharm) {
        this.topCharm = topCharm;
    }

    public final void setTotalGolds(int totalGolds) {
        this.totalGolds = totalGolds;
    }

}
