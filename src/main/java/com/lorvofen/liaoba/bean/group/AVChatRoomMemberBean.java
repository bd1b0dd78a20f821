/*
 * Pairs one chat room member's profile from member_info with a list of SkillRecordBean entries
 * read from pk_info. Both fields start null and stay null when their keys are missing, so callers
 * check before use.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AVChatRoomMemberBean {

    @SerializedName("member_info")
    private GroupMemberBean memberInfo;

    @SerializedName("pk_info")
    private List<SkillRecordBean> pkInfo;

    public final GroupMemberBean getMemberInfo() {
        return this.memberInfo;
    }

    public final List<SkillRecordBean> getPkInfo() {
        return this.pkInfo;
    }

    public final void setMemberInfo(GroupMemberBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public final void setPkInfo(List<SkillRecordBean> pkInfo) {
        this.pkInfo = pkInfo;
    }
}
