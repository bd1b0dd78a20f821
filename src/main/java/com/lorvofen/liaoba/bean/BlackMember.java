/*
 * Blacklist entry holding the blocked user's profile, who added the entry and when. Several getter
 * names differ from the fields they read, so check the field before renaming either side.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

//黑名单列表
public class BlackMember {
    private String admin_nickname;
    private String avatar;
    private String black;
    private String nickname;
    private int sex;
    private String user_no;
    /** 拉黑时间 */
    @SerializedName("open_time")
    private String openTime;
    private String user_id;
    private int age;
    private String add_time;
    private String black_id;

    /**
     * Returns admin_nickname, giving "" when it is null.
     */
    public String getAdd_member() {
        return admin_nickname == null ? "" : admin_nickname;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBlack() {
        return black;
    }

    /**
     * Reads add_time; setCreate_time writes the same field, so the two stay in step.
     */
    public String getCreate_time() {
        return add_time;
    }

    /**
     * Prefers black_id, but a null or empty black_id falls back to user_id, which may itself be
     * null.
     */
    public String getId() {
        return TextUtils.isEmpty(black_id) ? user_id : black_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getSex() {
        return sex;
    }

    public String getUser_id(){
        return user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlack(String black) {
        this.black = black;
    }

    public void setCreate_time(String create_time) {
        this.add_time = create_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }
}
