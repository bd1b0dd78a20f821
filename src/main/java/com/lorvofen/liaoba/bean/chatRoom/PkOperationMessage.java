/*
 * Carries the details of one PK operation between two rooms. It pairs room, text-room, password
 * and user fields for the current_ side with the same fields for the other_ side, and adds the PK
 * id, a gift id and url, and start and end times. Every setter stores its argument and returns the
 * same instance, so a message can be built in one chained expression such as new
 * PkOperationMessage().setPk_id(id).setStart_time(t). Getters return the stored values unchanged,
 * except getPk_id. Nothing checks that both sides are filled in together or that the times are
 * ordered.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class PkOperationMessage {
    /**
     * Fields prefixed current_ describe one side of the PK, and each has a matching other_ field
     * below. Adding a side attribute means adding both fields and both accessor pairs to keep the
     * two sides symmetric.
     */
    private String current_password;
    private String current_room_id;
    private String current_room_number;
    private String current_text_room;
    private String current_user_avatar;
    private String current_user_id;
    private String current_user_name;
    private String current_user_no;
    /**
     * Times are plain longs and no unit is checked here; an unset time stays 0, as does start_time
     * below.
     */
    private long end_time;
    /**
     * Gift id and url are stored independently; neither setter clears or validates the other.
     */
    private String gift_id;
    private String gift_url;
    /**
     * Mirrors the current_ block for the opposing side, field for field and in the same order.
     */
    private String other_password;
    private String other_room_id;
    private String other_room_number;
    private String other_text_room;
    private String other_user_avatar;
    private String other_user_id;
    private String other_user_name;
    private String other_user_no;
    /**
     * Stored as the raw string and may be null until set, which getPk_id hides.
     */
    private String pk_id;
    private long start_time;

    public String getCurrent_password() {
        return current_password;
    }

    public String getCurrent_room_id() {
        return current_room_id;
    }

    public String getCurrent_room_number() {
        return current_room_number;
    }

    public String getCurrent_text_room() {
        return current_text_room;
    }

    public String getCurrent_user_avatar() {
        return current_user_avatar;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public String getCurrent_user_name() {
        return current_user_name;
    }

    public String getCurrent_user_no() {
        return current_user_no;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_url() {
        return gift_url;
    }

    public String getOther_password() {
        return other_password;
    }

    public String getOther_room_id() {
        return other_room_id;
    }

    public String getOther_room_number() {
        return other_room_number;
    }

    public String getOther_text_room() {
        return other_text_room;
    }

    public String getOther_user_avatar() {
        return other_user_avatar;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public String getOther_user_name() {
        return other_user_name;
    }

    public String getOther_user_no() {
        return other_user_no;
    }

    /**
     * Maps a null id to the empty string so callers can compare or concatenate without a null
     * check. An id explicitly set to "" reads back the same, so the two cases can't be told apart.
     */
    public String getPk_id() {
        return pk_id == null ? "" : pk_id;
    }

    public long getStart_time() {
        return start_time;
    }

    /**
     * Returning this lets setters chain. Each setter overwrites its field, so calling one twice
     * keeps only the last value, and passing null stores null.
     */
    public PkOperationMessage setCurrent_password(String current_password) {
        this.current_password = current_password;
        return this;
    }

    public PkOperationMessage setCurrent_room_id(String current_room_id) {
        this.current_room_id = current_room_id;
        return this;
    }

    public PkOperationMessage setCurrent_room_number(String current_room_number) {
        this.current_room_number = current_room_number;
        return this;
    }

    public PkOperationMessage setCurrent_text_room(String current_text_room) {
        this.current_text_room = current_text_room;
        return this;
    }

    public PkOperationMessage setCurrent_user_avatar(String current_user_avatar) {
        this.current_user_avatar = current_user_avatar;
        return this;
    }

    public PkOperationMessage setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
        return this;
    }

    public PkOperationMessage setCurrent_user_name(String current_user_name) {
        this.current_user_name = current_user_name;
        return this;
    }

    public PkOperationMessage setCurrent_user_no(String current_user_no) {
        this.current_user_no = current_user_no;
        return this;
    }

    public PkOperationMessage setEnd_time(long end_time) {
        this.end_time = end_time;
        return this;
    }

    public PkOperationMessage setGift_id(String gift_id) {
        this.gift_id = gift_id;
        return this;
    }

    public PkOperationMessage setGift_url(String gift_url) {
        this.gift_url = gift_url;
        return this;
    }

    public PkOperationMessage setOther_password(String other_password) {
        this.other_password = other_password;
        return this;
    }

    public PkOperationMessage setOther_room_id(String other_room_id) {
        this.other_room_id = other_room_id;
        return this;
    }

    public PkOperationMessage setOther_room_number(String other_room_number) {
        this.other_room_number = other_room_number;
        return this;
    }

    public PkOperationMessage setOther_text_room(String other_text_room) {
        this.other_text_room = other_text_room;
        return this;
    }

    public PkOperationMessage setOther_user_avatar(String other_user_avatar) {
        this.other_user_avatar = other_user_avatar;
        return this;
    }

    public PkOperationMessage setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
        return this;
    }

    public PkOperationMessage setOther_user_name(String other_user_name) {
        this.other_user_name = other_user_name;
        return this;
    }

    public PkOperationMessage setOther_user_no(String other_user_no) {
        this.other_user_no = other_user_no;
        return this;
    }

    public PkOperationMessage setPk_id(String pk_id) {
        this.pk_id = pk_id;
        return this;
    }

    public PkOperationMessage setStart_time(long start_time) {
        this.start_time = start_time;
        return this;
    }
}
