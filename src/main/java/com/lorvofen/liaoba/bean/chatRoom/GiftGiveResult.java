/*
 * Describes one gift-giving event in a chat room: who sent it to whom, which gift and how many,
 * the animation URLs, combo count, currency, score and vote counts, and throw coordinates. Gson
 * fills it from JSON, and @SerializedName maps several keys to differently named fields. Many
 * getters turn null strings into "", and getEffect_url also trims. The two dynamic-avatar getters
 * prefer the bound-pair avatars and fall back to the sender and accepter avatars. The six-argument
 * constructor builds a local event with an empty name and a combo of 1.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftGiveResult {
    private String sender;
    private String sender_avatar;
    private String accepter;
    /**
     * The JSON key "beneficiary", not "accepter_id", fills this field; getAccepter_id returns ""
     * when it is absent.
     */
    @SerializedName(value = "beneficiary")
    private String accepter_id;
    @SerializedName(value = "accepter_avatar")
    private String accepterAvatar;
    private String gift_name;
    private int gift_number;
    private String gift_url;
    private String effect_url;
    private int combo;
    @SerializedName(value = "send_type")
    private int sendType;//赠送类型 1-送给麦上所有人 2-送给指定玩家
    @SerializedName(value = "other_ids")
    public List<Integer> otherIds;
    private int currency;//0-金币 1-稚子卷
    private String room_id;
    private String sender_id;
    private int score;
    private BindInfo bind_info;
    private int remaintime = 0;
    private String gift_id;
    /**
     * Only the key "my_number" fills this field, so a payload that sends "voteCount" leaves it at
     * 0.
     */
    @SerializedName(value = "my_number")
    private int voteCount;//投票数
    @SerializedName(value = "show_party")
    public int showParty = 0;//是否显示参与pk
    private String dynamic_text;
    private double cost_money;
    public int senderRealVip;
    // 投掷参数
    private int targetX;
    private int targetY;
    private int targetSeat;
    private double money;
    @SerializedName("seat_charm_info")
    private SeatCharmInfo seatCharmInfo; // 定向礼物魅力值信息

    public GiftGiveResult() {
    }

    public String getAccepter() {
        return accepter == null ? "" : accepter;
    }

    public String getAccepterAvatar() {
        return accepterAvatar;
    }

    public String getAccepter_id() {
        return accepter_id == null ? "" : accepter_id;
    }


    public int getCombo() {
        return combo;
    }

    public double getCost_money() {
        return cost_money;
    }

    public int getCurrency() {
        return currency;
    }

    /**
     * Returns the bound left avatar when bind_info exists and its left avatar is non-empty;
     * otherwise it falls back to sender_avatar. For example, a null bind_info gives sender_avatar,
     * and a left avatar of "" also gives sender_avatar. The fallback itself may be null.
     */
    public String getDynamicAvatar1() {
        if (bind_info == null || TextUtils.isEmpty(bind_info.getLeft_avatar())) {
            return sender_avatar;
        }
        return bind_info.getLeft_avatar();
    }

    /**
     * Mirrors getDynamicAvatar1 for the right side and falls back to accepterAvatar, which the
     * JSON key "accepter_avatar" fills.
     */
    public String getDynamicAvatar2() {
        if (bind_info == null || TextUtils.isEmpty(bind_info.getRight_avatar())) {
            return accepterAvatar;
        }
        return bind_info.getRight_avatar();
    }

    public String getDynamic_text() {
        return dynamic_text;
    }

    public String getEffect_url() {
        // Null becomes "" and surrounding whitespace is trimmed, so " abc " yields "abc" and
        // callers can test for emptiness directly.
        return effect_url == null ? "" : effect_url.trim();
    }

    public String getGift_id() {
        return gift_id == null ? "" : gift_id;
    }

    public String getGift_name() {
        return gift_name == null ? "" : gift_name;
    }

    public int getGift_number() {
        return gift_number;
    }

    public String getGift_url() {
        return gift_url;
    }

    /**
     * Exposes the field sendType under the name GiveType; setGiveType writes the same field.
     */
    public int getGiveType() {
        return sendType;
    }

    /**
     * Boxes the primitive double, so the result is never null and is 0.0 when unset.
     */
    public Double getMoney() {
        return money;
    }

    public List<Integer> getOtherIds() {
        return otherIds;
    }

    public int getRemaintime() {
        return remaintime;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    public int getScore() {
        return score;
    }

    public SeatCharmInfo getSeatCharmInfo() {
        return seatCharmInfo;
    }

    public String getSender() {
        return sender == null ? "" : sender;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public String getSender_id() {
        return sender_id == null ? "" : sender_id;
    }

    public int getTargetSeat() {
        return targetSeat;
    }

    public int getTargetX() {
        return targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

    public void setAccepter_id(String accepter_id) {
        this.accepter_id = accepter_id;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }


    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setEffect_url(String effect_url) {
        this.effect_url = effect_url;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setGiveType(int sendType) {
        this.sendType = sendType;
    }

    public void setOtherIds(List<Integer> otherIds) {
        this.otherIds = otherIds;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public void setTargetSeat(int targetSeat) {
        this.targetSeat = targetSeat;
    }

    public void setTargetX(int targetX) {
        this.targetX = targetX;
    }

    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }

    /**
     * Builds an event without JSON. gift_name is set to "" and combo to 1, while ids, currency,
     * scores and coordinates keep their defaults of null or 0.
     */
    public GiftGiveResult(String sender, String sender_avatar, String accepter, int gift_number, String gift_url, String effect_url) {
        this.sender = sender;
        this.sender_avatar = sender_avatar;
        this.accepter = accepter;
        this.gift_name = "";
        this.gift_number = gift_number;
        this.gift_url = gift_url;
        this.effect_url = effect_url;
        this.combo = 1;
    }
}
