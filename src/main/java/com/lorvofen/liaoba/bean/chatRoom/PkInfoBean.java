/*
 * Holds the state of one PK match between two sides. The user side and the attack side each have
 * an id, user number, nickname, avatar, room, room number, room password, text room, score and a
 * number count. It also carries the PK id, a gift id and thumbnail, and start, end and total times
 * as longs. It is Serializable, and its fields are only Strings, ints and longs. Most string
 * getters return "" for null, and a few getter names differ from the fields they read.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import java.io.Serializable;

public class PkInfoBean implements Serializable {

    /**
     * The user_ and attack_ fields mirror each other, with one set for each side of the match.
     */
    private String user_room_password;
    private String user_avatar;
    private String attack_room_password;
    private String user_user_no;
    private String attack_avatar;
    private String attack_user_no;
    private String attack_nickname;
    private String gift_id;
    private String pk_id;
    private String attack_text_room;
    private String attack_room_number;
    private String user_nickname;
    private String attack_id;
    private String attack_room;
    private String user_room_number;
    private int user_score;
    /**
     * end_time, total_time and start_time are stored independently; total_time is not computed
     * here from the other two.
     */
    private long end_time;
    private String user_id;
    private String thumb;
    private String user_text_room;
    private int attack_score;
    private long total_time;
    private long start_time;
    private String user_room;
    private int attack_number;
    private int user_number;

    /**
     * Reads attack_room despite the Attach spelling in its name; setAttack_room is its writer, and
     * null becomes "".
     */
    public String getAttach_room() {
        return attack_room == null ? "" : attack_room;
    }

    /**
     * The avatar getters on both sides return the raw value, null included, unlike the name and id
     * getters.
     */
    public String getAttack_avatar() {
        return attack_avatar;
    }

    public String getAttack_id() {
        return attack_id == null ? "" : attack_id;
    }

    public String getAttack_nickname() {
        return attack_nickname == null ? "" : attack_nickname;
    }

    public String getAttack_room_number() {
        return attack_room_number == null ? "" : attack_room_number;
    }

    public String getAttack_room_password() {
        return attack_room_password == null ? "" : attack_room_password;
    }

    public int getAttack_score() {
        return attack_score;
    }

    /**
     * Reads attack_number, not attack_score, so getAttack_score and getAttack_score_number return
     * two separate ints.
     */
    public int getAttack_score_number() {
        return attack_number;
    }

    /**
     * The text-room getters also pass null through unchanged.
     */
    public String getAttack_text_room() {
        return attack_text_room;
    }

    public String getAttack_user_no() {
        return attack_user_no == null ? "" : attack_user_no;
    }

    public long getEnd_time() {
        return end_time;
    }

    /**
     * gift_id and thumb pass null through, unlike pk_id.
     */
    public String getGift_id() {
        return gift_id;
    }

    /**
     * pk_id becomes "" when null, so callers can compare ids without a null check.
     */
    public String getPk_id() {
        return pk_id == null ? "" : pk_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getThumb() {
        return thumb;
    }

    public long getTotal_time() {
        return total_time;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public String getUser_nickname() {
        return user_nickname == null ? "" : user_nickname;
    }

    /**
     * Reads the field user_user_no; setUser_no writes the same field.
     */
    public String getUser_no() {
        return user_user_no == null ? "" : user_user_no;
    }

    public String getUser_room() {
        return user_room == null ? "" : user_room;
    }

    public String getUser_room_number() {
        return user_room_number == null ? "" : user_room_number;
    }

    /**
     * The room passwords on both sides also return "" for null.
     */
    public String getUser_room_password() {
        return user_room_password == null ? "" : user_room_password;
    }

    public int getUser_score() {
        return user_score;
    }

    /**
     * Reads user_number, the user-side counterpart of attack_number.
     */
    public int getUser_score_number() {
        return user_number;
    }

    public String getUser_text_room() {
        return user_text_room;
    }


    /**
     * Returns true when thumb is null or "", and false for any other value, even " "; gift_id is
     * not consulted.
     */
    public boolean isAllGift() {
        return TextUtils.isEmpty(thumb);
    }

    public void setAttack_avatar(String attack_avatar) {
        this.attack_avatar = attack_avatar;
    }

    public void setAttack_id(String attack_id) {
        this.attack_id = attack_id;
    }

    public void setAttack_nickname(String attack_nickname) {
        this.attack_nickname = attack_nickname;
    }

    public void setAttack_room(String attack_room) {
        this.attack_room = attack_room;
    }

    public void setAttack_room_number(String attack_room_number) {
        this.attack_room_number = attack_room_number;
    }

    public void setAttack_room_password(String attack_room_password) {
        this.attack_room_password = attack_room_password;
    }

    public void setAttack_score(int attack_score) {
        this.attack_score = attack_score;
    }

    /**
     * Writes attack_number, the field that getAttack_score_number reads.
     */
    public void setAttack_score_number(int attack_number) {
        this.attack_number = attack_number;
    }

    public void setAttack_text_room(String attack_text_room) {
        this.attack_text_room = attack_text_room;
    }

    public void setAttack_user_no(String attack_user_no) {
        this.attack_user_no = attack_user_no;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Writes user_user_no, the field that getUser_no reads.
     */
    public void setUser_no(String user_user_no) {
        this.user_user_no = user_user_no;
    }

    public void setUser_room(String user_room) {
        this.user_room = user_room;
    }

    public void setUser_room_number(String user_room_number) {
        this.user_room_number = user_room_number;
    }

    public void setUser_room_password(String user_room_password) {
        this.user_room_password = user_room_password;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }

    public void setUser_score_number(int user_number) {
        this.user_number = user_number;
    }

    public void setUser_text_room(String user_text_room) {
        this.user_text_room = user_text_room;
    }


}
