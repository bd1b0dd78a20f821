/*
 * Holds one recommended live-room entry, read from JSON whose snake_case keys (room_id, live_type,
 * online_num and so on) are mapped onto the fields by Gson annotations. Every String getter turns
 * a null field into an empty string. The fields start as "" but can still become null, either
 * through a JSON null or through the setters, which store their argument unchanged. Callers can
 * therefore read any String value without a null check, while liveType is a plain int.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

public final class HomeRecommendLiveBean {
    private String avatar = "";
    @SerializedName("country_flag")
    private String countryFlag = "";
    @SerializedName("live_picture")
    private String livePicture = "";
    @SerializedName("live_type")
    private int liveType;
    private String nickname = "";
    @SerializedName("online_num")
    private String onlineNum = "";
    @SerializedName("room_id")
    private String roomId = "";
    @SerializedName("user_id")
    private String userId = "";

    public final String getAvatar() {
        // Read into a local so the null check and the return see the same value; a null becomes
        // "".
        String avatar = this.avatar;
        return avatar == null ? "" : avatar;
    }

    public final String getCountryFlag() {
        String countryFlag = this.countryFlag;
        return countryFlag == null ? "" : countryFlag;
    }

    public final String getLivePicture() {
        String livePicture = this.livePicture;
        if (livePicture == null) {
            livePicture = "";
        }
        return livePicture;
    }

    public final int getLiveType() {
        return this.liveType;
    }

    public final String getNickname() {
        String nickname = this.nickname;
        return nickname == null ? "" : nickname;
    }

    public final String getOnlineNum() {
        String onlineNum = this.onlineNum;
        return onlineNum == null ? "" : onlineNum;
    }

    public final String getRoomId() {
        String roomId = this.roomId;
        return roomId == null ? "" : roomId;
    }

    public final String getUserId() {
        String userId = this.userId;
        return userId == null ? "" : userId;
    }

    /**
     * A null stored here is hidden from readers by getAvatar; the other setters rely on their
     * getters in the same way.
     */
    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public final void setLivePicture(String livePicture) {
        this.livePicture = livePicture;
    }

    public final void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
