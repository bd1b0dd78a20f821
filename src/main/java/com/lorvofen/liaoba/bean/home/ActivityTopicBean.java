/*
 * Topic entry parsed by Gson, where "jump_type" fills type and "jump_value" the jump target. The
 * getters for id, avatar, title and roomAvatar never return null.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActivityTopicBean {
    private String id;
    private String avatar;
    private String title;
    @SerializedName("jump_value")
    private String jumpValue;
    @SerializedName("jump_type")
    private int type;
    @SerializedName("room_avatar_list")
    private List<String> roomAvatar;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public List<String> getRoomAvatar() {
        // When the field is null, each call returns a new empty list that is not stored, so adding
        // to it changes nothing in the bean.
        return roomAvatar == null ? new ArrayList<>() : roomAvatar;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
