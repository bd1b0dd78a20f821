/*
 * Holds a group's member list with admin_count and member_count totals mapped by @SerializedName.
 * The totals are stored as received, not computed from the list, so they may differ from
 * list.size(); list is null when its key is missing.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GroupMemberManagerBean {

    private List<GroupMemberBean> list;

    @SerializedName("admin_count")
    private int adminCount;

    @SerializedName("member_count")
    private int memberCount;

    public final int getAdminCount() {
        return this.adminCount;
    }

    public final List<GroupMemberBean> getList() {
        return this.list;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }

    public final void setAdminCount(int adminCount) {
        this.adminCount = adminCount;
    }

    public final void setList(List<GroupMemberBean> list) {
        this.list = list;
    }

    public final void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }
}
