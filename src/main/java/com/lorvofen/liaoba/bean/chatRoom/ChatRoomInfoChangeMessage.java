/*
 * Describes a change to a chat room's settings. It carries a change type and switch state along
 * with background, seat, gold, meeting end time and room headcount values, read from JSON keys
 * matching the field names or given in @SerializedName. The two-argument constructor covers the
 * switch case by setting only type and auth_state. Only background has a null-safe getter that
 * returns "". seat_background_url and seat_style_type can be read but have no setters.
 * admin_open_game is a public field with no accessor and is read and written directly.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

public class ChatRoomInfoChangeMessage {
    private int type;// type:1改变魅力开关，2 座位开关，3 后台修改背景
    /**
     * Says whether the switch named by type is now off (0) or on (1).
     */
    private int auth_state;// 受影响的开关  0 关闭，1 开启
    private String background;
    /**
     * Kept apart from background and mapped from "background_url"; its getter can return null,
     * unlike getBackground.
     */
    @SerializedName("background_url")
    private String backgroundUrl;
    private int craps;
    /**
     * A long read from "meeting_end_time"; it stays 0 when the key is absent.
     */
    @SerializedName("meeting_end_time")
    private long meetingEndTime;
    /**
     * Kept as a String rather than a number, so callers must parse it before doing arithmetic.
     */
    private String member_gold;
    private String seat_background_url;
    private int seat_number;
    private int seat_style_type;
    public int admin_open_game;
    @SerializedName("use_number")
    private int useNumber;//房间总人数

    public ChatRoomInfoChangeMessage() {}

    /**
     * For locally built messages that flip a switch; every other field keeps its default of 0 or
     * null.
     */
    public ChatRoomInfoChangeMessage(int type, int auth_state) {
        this.type = type;
        this.auth_state = auth_state;
    }

    public int getAuth_state() {
        return auth_state;
    }

    public String getBackground() {
        // Returns "" for a missing background, so callers can test with isEmpty() instead of
        // checking for null.
        return background == null ? "" : background;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public int getCraps() {
        return craps;
    }

    public long getMeetingEndTime() {
        return meetingEndTime;
    }

    public String getMember_gold() {
        return member_gold;
    }

    public String getSeat_background_url() {
        return seat_background_url;
    }

    public int getSeat_number() {
        return seat_number;
    }

    public int getSeat_style_type() {
        return seat_style_type;
    }

    public int getType() {
        return type;
    }

    public int getUseNumber() {
        return useNumber;
    }

    public void setAuth_state(int auth_state) {
        this.auth_state = auth_state;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setCraps(int craps) {
        this.craps = craps;
    }

    public void setMeetingEndTime(long meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMember_gold(String member_gold) {
        this.member_gold = member_gold;
    }

    public void setSeat_number(int seat_number) {
        this.seat_number = seat_number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseNumber(int useNumber) {
        this.useNumber = useNumber;
    }

}
