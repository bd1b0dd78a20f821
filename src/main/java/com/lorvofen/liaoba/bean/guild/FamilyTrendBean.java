/*
 * Holds one entry of a family trend feed as parsed by Gson, keyed by the snake_case names in the
 * annotations. Several string fields start as "", so a missing JSON key leaves them empty, but an
 * explicit JSON null still overwrites them. The getters for id, content, addTime, sex, nickname,
 * avatar, roomId and userId turn null into "". The getters for familyId, groupId, groupName and
 * jumpUrl return the field as is and can hand back null.
 */
package com.lorvofen.liaoba.bean.guild;

import com.google.gson.annotations.SerializedName;

public final class FamilyTrendBean {
    private String id = "";

    /**
     * Has no initializer, so it is null until parsed or set; getContent hides that from callers.
     */
    private String content;
    @SerializedName("add_time")
    private String addTime;

    private String sex = "";

    private String nickname = "";

    private String avatar = "";

    @SerializedName("group_id")
    private String groupId = "";
    @SerializedName("group_name")
    private String groupName = "";

    /**
     * type and role are plain ints that stay 0 when the JSON omits them; nothing in this class
     * gives their values a meaning.
     */
    private int type;

    @SerializedName("jump_url")
    private String jumpUrl = "";

    @SerializedName("family_id")
    private String familyId = "";

    @SerializedName("user_id")
    private String userId;

    private int role;
    @SerializedName("room_id")
    private String roomId;

    public final String getAddTime() {
        return addTime == null ? "" : addTime;
    }

    public final String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public final String getContent() {
        return content == null ? "" : content;
    }

    public final String getFamilyId() {
        // Returned without a null check, unlike getId, so a JSON null for family_id reaches the
        // caller as null.
        return familyId;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final String getId() {
        return id == null ? "" : id;
    }

    public final String getJumpUrl() {
        return jumpUrl;
    }

    public final String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public final int getRole() {
        return role;
    }

    public final String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public final String getSex() {
        return sex == null ? "" : sex;
    }

    public final int getType() {
        return type;
    }

    public final String getUserId() {
        return userId == null ? "" : userId;
    }

    public final void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setRole(int role) {
        this.role = role;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
