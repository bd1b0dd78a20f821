/*
 * Holds a list of online chat room members together with online_number and total_number counts
 * mapped by @SerializedName. The counts are stored as received and nothing here ties them to the
 * list's size; both stay 0 when their keys are missing.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import java.util.List;

public final class AVChatRoomOnlineDetailBean {

    private List<ChatRoomOnlineMember> list;

    @SerializedName("online_number")
    private int onlineNum;

    @SerializedName("total_number")
    private int totalNum;

    public final List<ChatRoomOnlineMember> getList() {
        return this.list;
    }

    public final int getOnlineNum() {
        return this.onlineNum;
    }

    public final int getTotalNum() {
        return this.totalNum;
    }

    public final void setList(List<ChatRoomOnlineMember> list) {
        this.list = list;
    }

    public final void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public final void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
