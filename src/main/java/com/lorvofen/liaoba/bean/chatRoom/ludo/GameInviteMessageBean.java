/*
 * Carries a game invitation message. It names the inviting user, the room by id and by number, the
 * member list and a type code. Strings default to "", so missing keys read as empty. membersList
 * has no default and can be null.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Filled by snake_case keys, except type, which is read from the type key.
 */
public final class GameInviteMessageBean {
    /**
     * 成员列表
     */
    @SerializedName("members_list")
    private List<LudoMember> membersList;
    /**
     * 房间id
     */
    @SerializedName("room_id")
    private String roomId = "";
    /**
     * 房间号
     */
    @SerializedName("room_number")
    private String roomNumber = "";
    /**
     * 类型
     */
    private int type;
    /**
     * 邀请人的ID
     */
    @SerializedName("user_id")
    private String userId = "";
    /**
     * 邀请人的名称
     */
    @SerializedName("user_name")
    private String userName = "";
    /**
     * 邀请人的userNo
     */
    @SerializedName("user_no")
    private String userNo = "";

    /**
     * Null when members_list is absent. Iterating needs a null check.
     */
    public final List<LudoMember> getMembersList() {
        return this.membersList;
    }

    /**
     * room_id and room_number are separate keys, so keep them apart when joining or displaying a
     * room.
     */
    public final String getRoomId() {
        return this.roomId;
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    /**
     * Reads 0 when the key is absent. The code attaches no meaning to particular values.
     */
    public final int getType() {
        return this.type;
    }

    /**
     * The user_* fields all describe the inviter, not the receiver.
     */
    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserNo() {
        return this.userNo;
    }

    /**
     * Setters store whatever they get, including null, which replaces the "" defaults.
     */
    public final void setMembersList(List<LudoMember> membersList) {
        this.membersList = membersList;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
