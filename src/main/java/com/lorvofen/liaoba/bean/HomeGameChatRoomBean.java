/*
 * Pairs a user side and an attack side, each with a User, a ChatRoom and a score, plus a shared
 * room, a gift and a gift count. The string helpers give null-safe shortcuts to both avatars and
 * the gift image, returning an empty string when the source object is absent.
 */
package com.lorvofen.liaoba.bean;

import com.lorvofen.liaoba.bean.chatRoom.TalreTorGift;

public class HomeGameChatRoomBean {
    private User attack_info;
    private int attack_list;
    private ChatRoom attack_room_info;
    private int attack_score;
    private int gift_number;
    private User user_info;
    private ChatRoom user_room_info;
    private int user_score;
    private ChatRoom room_info;
    /**
     * gift_info and gift_number have no setters in this class, unlike the other fields.
     */
    private TalreTorGift gift_info;

    public String getAttackAvatar() {
        // Returns an empty string when attack_info is null; otherwise it returns whatever that
        // User's getAvatar gives.
        return attack_info == null ? "" : attack_info.getAvatar();
    }

    public User getAttack_info() {
        return attack_info;
    }

    public int getAttack_list() {
        return attack_list;
    }

    public ChatRoom getAttack_room_info() {
        return attack_room_info;
    }

    /**
     * Reads attack_score, and setAttack_score is the setter for that same field.
     */
    public int getAttatck_score() {
        return attack_score;
    }

    public String getGiftUrl() {
        // Returns an empty string when gift_info is null; otherwise it returns whatever getPhoto
        // gives.
        return gift_info == null ? "" : gift_info.getPhoto();
    }

    public TalreTorGift getGift_info() {
        return gift_info;
    }

    public int getGift_number() {
        return gift_number;
    }

    public ChatRoom getRoom_info() {
        return room_info;
    }

    public String getUserAvatar() {
        // Mirrors getAttackAvatar for user_info.
        return user_info == null ? "" : user_info.getAvatar();
    }

    public User getUser_info() {
        return user_info;
    }

    public ChatRoom getUser_room_info() {
        return user_room_info;
    }

    public int getUser_score() {
        return user_score;
    }

    public void setAttack_info(User attack_info) {
        this.attack_info = attack_info;
    }

    public void setAttack_list(int attack_list) {
        this.attack_list = attack_list;
    }

    public void setAttack_room_info(ChatRoom attack_room_info) {
        this.attack_room_info = attack_room_info;
    }

    public void setAttack_score(int attack_score) {
        this.attack_score = attack_score;
    }

    public void setRoom_info(ChatRoom room_info) {
        this.room_info = room_info;
    }

    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }

    public void setUser_room_info(ChatRoom user_room_info) {
        this.user_room_info = user_room_info;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
    }
}
