/*
 * Describes one gift record between a sender and a receiver: the gift image read from the photo
 * key, the count, both users' avatars, names and ids, and each side's VIP level and expiry time.
 * Null handling differs by getter: accept_id, gift_url, recepter_avatar and sender_nickname fall
 * back to "", while recepter_nickname, sender_avatar and sender_id come back as stored and may be
 * null.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.google.gson.annotations.SerializedName;

/**
 * 功能:礼物数据对应的bean
 */
public class DisGiftWall {

    private String accept_id;

    @SerializedName("photo")
    private String gift_url;

    private int number;

    private String recepter_avatar;

    private String recepter_nickname;

    private String sender_avatar;

    private long recepter_vip_time;//被赠送者vip到期时间

    private long sender_vip_time;//赠送者的vip到期时间

    private String sender_id;

    private String sender_nickname;

    private int recepter_vip;//被赠送者vip等级

    private int sender_vip;//赠送者的vip等级

    public String getAccept_id() {
        return accept_id == null ? "" : accept_id;
    }

    public String getGift_url() {
        return gift_url == null ? "" : gift_url;
    }

    public int getNumber() {
        return number;
    }

    public int getReceiverVip() {
        return recepter_vip;
    }

    public long getReceiverVip_time() {
        return recepter_vip_time;
    }

    public String getRecepter_avatar() {
        return recepter_avatar == null ? "" : recepter_avatar;
    }

    /**
     * Returns recepter_nickname directly, so a missing name gives null, unlike getSender_name.
     */
    public String getRecepter_name() {
        return recepter_nickname;
    }

    public int getSenderVip() {
        return sender_vip;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getSender_name() {
        return sender_nickname == null ? "" : sender_nickname;
    }

    public long getSender_vip_time() {
        return sender_vip_time;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setRecepter_avatar(String recepter_avatar) {
        this.recepter_avatar = recepter_avatar;
    }

    /**
     * Writes sender_nickname, the field getSender_name reads, so a null set here still reads back
     * as "".
     */
    public void setSender_name(String sender_name) {
        this.sender_nickname = sender_name;
    }


}
