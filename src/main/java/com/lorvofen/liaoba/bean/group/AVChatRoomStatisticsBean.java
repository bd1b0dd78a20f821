/*
 * Holds chat room statistics: active, gift and skill values and an admin member list, each mapped
 * from a snake_case key by @SerializedName, plus a page number held only on the client side.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import java.util.List;

public final class AVChatRoomStatisticsBean {

    @SerializedName("active_value")
    private int activeValue;

    @SerializedName("admin_list")
    private List<ChatRoomOnlineMember> adminList;

    @SerializedName("gift_value")
    private int giftValue;

    @SerializedName("skill_value")
    private int skillValue;

    /**
     * transient makes Gson skip this field when reading and writing JSON, so it stays 0 until
     * setPage is called and is never written out by Gson.
     */
    private transient int page;

    public final int getActiveValue() {
        return this.activeValue;
    }

    public final List<ChatRoomOnlineMember> getAdminList() {
        return this.adminList;
    }

    public final int getGiftValue() {
        return this.giftValue;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getSkillValue() {
        return this.skillValue;
    }

    public final void setActiveValue(int activeValue) {
        this.activeValue = activeValue;
    }

    public final void setAdminList(List<ChatRoomOnlineMember> adminList) {
        this.adminList = adminList;
    }

    public final void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setSkillValue(int skillValue) {
        this.skillValue = skillValue;
    }
}
