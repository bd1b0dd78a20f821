/*
 * Holds one party-moment entry: an avatar and an accepter avatar, room and user ids, a type code,
 * a parameter string, a gift image and count, and an SVIP level, plus a local item type. Gson maps
 * several JSON keys onto renamed fields. String fields start as "", so a payload that omits a key
 * leaves an empty string rather than null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

public final class PartyMomentBean {

    private String avatar = "";
    @SerializedName("accept_avatar")
    private String acceptAvatar = "";
    @SerializedName("room_id")
    private String roomId = "";
    private int type;
    private String param = "";
    @SerializedName("user_id")
    private String userId = "";
    /**
     * The key "thumb" fills giftImgUrl and "value" fills giftNum. giftNum stays a String, so a
     * count must be parsed before any math.
     */
    @SerializedName("thumb")
    private String giftImgUrl = "";
    @SerializedName("value")
    private String giftNum = "";
    @SerializedName("svip_level")
    private int sVipLevel;

    /**
     * Being transient keeps Gson from reading or writing this field, so it is 0 after parsing and
     * only setItemType gives it a value.
     */
    private transient int itemType;

    public final String getAcceptAvatar() {
        return acceptAvatar;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final String getGiftImgUrl() {
        return giftImgUrl;
    }

    public final String getGiftNum() {
        return giftNum;
    }

    public final int getItemType() {
        return itemType;
    }

    public final String getParam() {
        return param;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final int getSVipLevel() {
        return sVipLevel;
    }

    public final int getType() {
        return type;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setGiftImgUrl(String giftImgUrl) {
        this.giftImgUrl = giftImgUrl;
    }

    public final void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void setParam(String param) {
        this.param = param;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setSVipLevel(int sVipLevel) {
        this.sVipLevel = sVipLevel;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

}
