/*
 * Holds one chat-room broadcast entry that can carry both a spoken message and gift data, filled
 * from JSON whose keys match the field names or the @SerializedName values. Most string getters
 * turn null into a fallback so views can bind them without null checks, while getContent,
 * getGift_url and getUser_no return the raw value. Integer flags (pk_id, is_premium, top) are
 * exposed as booleans by the is* methods, and setTop writes the same 1/0 encoding back.
 */
package com.lorvofen.liaoba.bean.discovery;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 功能:聊天室发言和礼物消息一体化
 */
public class BroadcastBean {


    private String create_time;
    private String user_id;
    private String region;
    private String nickname;
    private String content;
    private String password;
    private String remark_name;
    private String avatar;
    private String room_id;
    private String gift_url;
    private String gift_name;
    private String id;
    private int sex;
    private int s_vip;
    private int vip;
    private String room_number;
    private int pk_id;// pk_id > 0 的时候，为pk消息
    private long vip_time;
    private String text_room;
    private String user_no;

    public String group_id;

    public String active_value;
    public String contribution_value;
    public String charm_value;

    @SerializedName("ban_number")
    public int bannedTimes = 0;

    @SerializedName("start_time")
    public long bannedStartTime;// 禁言开始时间
    @SerializedName("opentime")
    public long bannedEndTime;// 禁言结束时间

    @SerializedName("country_url")
    public String countryUrl;// 国家国旗图片

    /**
     * Raw flag from is_premium; isPremium() treats only 1 as true, so 0, 2 or a missing key all
     * read false.
     */
    @SerializedName("is_premium")
    private int isPremium;

    /**
     * Raw flag from top; setTop stores 1 or 0, so a value set locally reads back the same through
     * isTop().
     */
    @SerializedName("top")
    private int isTop;

    @SerializedName("reply_msg")
    public BroadcastReplyMsgBean replyMsgBean;// 回复消息

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        // A null time becomes "0" rather than "", so a missing create_time still reads as a zero
        // value.
        return create_time == null ? "0" : create_time;
    }


    public String getGift_name() {
        return gift_name == null ? "" : gift_name;
    }

    public String getGift_url() {
        return gift_url;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNickname() {
        // TextUtils.isEmpty treats null and "" alike, so remark_name wins only when it has text;
        // otherwise nickname is used, with null turned into "". Example: remark_name "" and
        // nickname "abc" gives "abc".
        if (!TextUtils.isEmpty(remark_name)) {
            return remark_name;
        }
        return nickname == null ? "" : nickname;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getPk_id() {
        return pk_id;
    }

    public String getRegion() {
        // Both null and "" yield "0", e.g. region "" returns "0"; any other value is returned as
        // is.
        if (TextUtils.isEmpty(region)) return "0";
        return region;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    public String getRoom_number() {
        return room_number == null ? "" : room_number;
    }

    public int getS_vip() {
        return s_vip;
    }

    public int getSex() {
        return sex;
    }

    public String getText_room() {
        return text_room == null ? "" : text_room;
    }

    /**
     * Reads the avatar field, which setAvatar writes; the getter and setter names differ.
     */
    public String getUser_avatar() {
        return avatar == null ? "" : avatar;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public boolean isPkMessage() {
        // True only for positive ids: pk_id 5 gives true, while 0 or -1 gives false.
        return pk_id > 0;
    }

    public boolean isPremium() {
        return isPremium == 1;
    }

    public boolean isTop() {
        return isTop == 1;
    }



    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPk_id(int pk_id) {
        this.pk_id = pk_id;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setS_vip(int s_vip) {
        this.s_vip = s_vip;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTop(boolean top) {
        isTop = top ? 1 : 0;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }

}
