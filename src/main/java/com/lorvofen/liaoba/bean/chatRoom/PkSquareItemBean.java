/*
 * Describes one PK entry in a list: the creator's fields under attack_ names, the accepter in a
 * nested AccepterInfo object, plus the gift, room and timing values and an item type that a
 * multi-type adapter reads through getItemType. Gson fills the fields, several of them under
 * different JSON names via @SerializedName. Most string getters replace null with "" or "0" so
 * views can bind them directly, while a few return the raw field and can yield null. All accepter
 * getters guard against a missing accepter_info object.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class PkSquareItemBean implements MultiItemEntity {

    /**********创建者信息*************************/
    private String attack_avatar;//创建者头像avatar
    private String attack_id;
    private String attack_nickname;//创建者昵称
    private String attack_room;
    private String attack_room_number;//创建者房间号
    private String attack_text_room;
    private String attack_user_no;//创建者userNo
    private String attack_vip;
    private String attack_vip_time;
    /**
     * A nested JSON object that stays null when the response has no accepter_info; every
     * getAccepter method checks this before reading.
     */
    @SerializedName("accepter_info")
    private AccepterInfo accepterInfo;//接受者信息
    @SerializedName("user_avatar")
    private String avatar;//接收者头像avatar
    private String create_time;
    private String end_time;
    private String gift_id;
    private String gift_name;
    private String gift_url;
    @SerializedName("user_nickname")
    private String nickname;//接收者昵称
    private String password;
    /**
     * Numeric here, unlike the string pk_id in PkOperationMessage.
     */
    private int pk_id;
    private String room_number;
    private String start_time;
    private String status;
    private String text_room;
    private int total_time;
    @SerializedName("user_user_no")
    private String user_no;//接收者userNo
    @SerializedName("user_room_number")
    private String user_room;//接收者房间号


    /**
     * setItemType only ever stores 0 or 1; the field starts at 0.
     */
    private int itemType = 0;

    public String getAccepterUserAvatar() {
        // Returns "" instead of throwing when accepter_info was absent; getAccepterUserId returns
        // 0 in the same case.
        return accepterInfo != null ? AccepterInfo.getAvatar(accepterInfo) : "";
    }

    public int getAccepterUserId() {
        return accepterInfo != null ? AccepterInfo.getUserId(accepterInfo) : 0;
    }

    public String getAccepterUserName() {
        return accepterInfo != null ? AccepterInfo.getUserName(accepterInfo) : "";
    }

    public String getAccepterUserNo() {
        return accepterInfo != null ? AccepterInfo.getUserNo(accepterInfo) : "";
    }

    static class AccepterInfo {
        @SerializedName("accepter_avatar")
        private String avatar;
        @SerializedName("accepter_id")
        private int userId;
        @SerializedName("accepter_nickname")
        private String userName;
        @SerializedName("accepter_number")
        private String userNo;

        /**
         * These static accessors take the instance as an argument, so callers must pass a non-null
         * info; the outer getters ensure this.
         */
        static String getAvatar(AccepterInfo info) {
            return info.avatar;
        }

        static int getUserId(AccepterInfo info) {
            return info.userId;
        }

        static String getUserName(AccepterInfo info) {
            return info.userName;
        }

        static String getUserNo(AccepterInfo info) {
            return info.userNo;
        }
    }

    public String getAttack_avatar() {
        return attack_avatar == null ? "" : attack_avatar;
    }

    public String getAttack_id() {
        return attack_id == null ? "" : attack_id;
    }

    public String getAttack_nickname() {
        return attack_nickname == null ? "" : attack_nickname;
    }

    public String getAttack_room() {
        return attack_room == null ? "" : attack_room;
    }

    public String getAttack_room_number() {
        return attack_room_number == null ? "" : attack_room_number;
    }

    public String getAttack_text_room() {
        return attack_text_room == null ? "" : attack_text_room;
    }

    public String getAttack_user_no() {
        // Unlike the other attack_ getters, this returns the field unchanged, so it can be null.
        return attack_user_no;
    }

    public String getAttack_vip() {
        return attack_vip == null ? "" : attack_vip;
    }

    public String getAttack_vip_time() {
        return attack_vip_time == null ? "" : attack_vip_time;
    }

    public String getAvatar() {
        return avatar;
    }
    
    public String getCreate_time() {
        return create_time ;
    }

    public String getEnd_time() {
        // A missing end_time reads as "0", as do start_time and status, so numeric parsing of the
        // result never receives null.
        return end_time == null ? "0" : end_time;
    }

    /**
     * Gives the same result as getGift_name; both read gift_name.
     */
    public String getGiftName() {
        return gift_name == null ? "" : gift_name;
    }

    public String getGift_id() {
        return gift_id == null ? "" : gift_id;
    }

    public String getGift_name() {
        return gift_name == null ? "" : gift_name;
    }

    public String getGift_url() {
        return gift_url;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getPk_id() {
        return pk_id;
    }

    public String getRoom_number() {
        return room_number == null ? "" : room_number;
    }

    public String getStart_time() {
        return start_time == null ? "0" : start_time;
    }

    public String getStatus() {
        return status == null ? "0" : status;
    }

    public String getText_room() {
        return text_room == null ? "" : text_room;
    }

    public int getTotal_time() {
        return total_time;
    }

    public String getUser_no() {
        return user_no;
    }

    public String getUser_room() {
        return user_room == null ? "" : user_room;
    }

    public void setItemType(int type) {
        // Collapses any nonzero type to 1: setItemType(0) stores 0, while setItemType(2) or
        // setItemType(-1) stores 1, so the adapter sees only two view types from this setter.
        itemType = type == 0 ? 0 : 1;
    }

    public void setPk_id(int pk_id) {
        this.pk_id = pk_id;
    }

    public boolean isAllGift() {
        // True when gift_url is null or empty, or when gift_id is null, empty or "0". For example,
        // gift_id "0" with a non-empty url gives true, and gift_id "15" with url "" also gives
        // true. Only a nonzero id together with a url gives false.
        return TextUtils.isEmpty(gift_url) || TextUtils.isEmpty(gift_id) || "0".equals(gift_id);
    }
}
