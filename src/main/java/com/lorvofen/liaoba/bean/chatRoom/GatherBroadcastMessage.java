/*
 * Holds one spotlight broadcast about a room and the user behind it: room identity and numbers,
 * family, user identity, display title and content, a type code, room password, online count and
 * live-stream state. It implements Serializable, and every field it holds is a String, int or
 * Boolean, so an instance can be written out as a whole. Two getters turn a null name into an
 * empty string, and the rest return fields as stored.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

/**
 * 聚光灯bean
 */
public class GatherBroadcastMessage implements Serializable {

    /**
     * The primitive ints sex and type read 0 until they are set, never null.
     */
    private int sex;
    private String room_id;
    private String room_name;
    private String room_avatar;
    private String family_id;
    private String family_avatar;
    private String room_no;
    private String room_number;
    private String user_id;
    private String user_name;
    private String user_no;
    private String avatar;
    private String title;
    private String content;
    private int type;
    private String password;//房间密码

    /**
     * The online count is kept as a String, not a number, so callers must parse it before any
     * arithmetic.
     */
    private String online_number;

    private String text_room;

    /**
     * These public fields have no accessors. isLive is a boxed Boolean that starts as false, so it
     * is non-null unless a caller assigns null.
     */
    public String live_picture;
    public Boolean isLive = false;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getFamily_avatar() {
        return family_avatar;
    }

    public String getFamily_id() {
        return family_id;
    }

    public String getOnline_number() {
        return online_number;
    }

    public String getPassword() {
        return password;
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public String getRoom_id() {
        return room_id;
    }

    /**
     * Returns "" instead of null so callers can show or join the name without a null check;
     * getUser_name does the same.
     */
    public String getRoom_name() {
        return room_name == null ? "" : room_name;
    }

    public String getRoom_number() {
        return room_number;
    }

    public int getSex() {
        return sex;
    }

    public String getText_room() {
        return text_room;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnline_number(String online_number) {
        this.online_number = online_number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoom_avatar(String room_avatar) {
        this.room_avatar = room_avatar;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }
}
