package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

/**
 * String fields start as "", but a JSON null can still overwrite them with null during Gson
 * parsing.
 */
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
    @SerializedName("thumb")
    private String giftImgUrl = "";
    /**
     * The gift count arrives under "value" and stays a String.
     */
    @SerializedName("value")
    private String giftNum = "";
    /**
     * Read from "svip_level".
     */
    @SerializedName("svip_level")
    private int sVipLevel;

    /**
     * transient, so neither Gson nor Java serialization touches it. It holds a value set locally,
     * for example by a list adapter.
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

    public final void setAcceptAvatar(String str) {
        acceptAvatar = str;
    }

    public final void setAvatar(String str) {
        avatar = str;
    }

    public final void setGiftImgUrl(String str) {
        giftImgUrl = str;
    }

    public final void setGiftNum(String str) {
        giftNum = str;
    }

    public final void setItemType(int i) {
        itemType = i;
    }

    public final void setParam(String str) {
        param = str;
    }

    public final void setRoomId(String str) {
        roomId = str;
    }

    public final void setSVipLevel(int i) {
        sVipLevel = i;
    }

    public final void setType(int i) {
        type = i;
    }

    public final void setUserId(String str) {
        userId = str;
    }

}
