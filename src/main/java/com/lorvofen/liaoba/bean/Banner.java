/*
 * Serializable banner record whose string getters mostly turn null into an empty string, so
 * callers can test isEmpty instead of null. getShareInfo combines title, thumb and share into a
 * nested ShareInfo only when both thumb and share are non-empty; otherwise it returns null. Some
 * fields, such as content, image, name and live_room_id, have no null default.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {
    private String id;
    private String name;
    private String image;
    private int redirect_type;
    private String content;
    private String url;
    private String live_room_id;
    private String text_room;
    private String share;
    private String title;
    private String thumb;
    private String room_id;
    private String password;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImage() {
        return image;
    }

    public String getLive_room_id() {
        return live_room_id;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    public String getShare() {
        return share == null ? "" : share;
    }

    /**
     * Returns null when either thumb or share is missing or empty. The share text becomes
     * ShareInfo's content, and title is passed unconverted and may be null.
     */
    public ShareInfo getShareInfo() {
        return getThumb().isEmpty() || getShare().isEmpty() ? null : new ShareInfo(title, getThumb(), getShare());
    }

    public String getText_room() {
        return text_room == null ? "" : text_room;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLive_room_id(String live_room_id) {
        this.live_room_id = live_room_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedirect_type(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * As an inner, non-static class, each instance holds a reference to its Banner and must be
     * created through one. Its getters again turn null into an empty string.
     */
    public class ShareInfo implements Serializable {

        public ShareInfo(String title, String share_img, String content) {
            this.title = title;
            this.share_img = share_img;
            this.content = content;
        }

        String title;
        /**
         * With Gson, share_img is read from and written to the key thumb.
         */
        @SerializedName("thumb")
        String share_img;
        String content;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getShare_img() {
            return share_img == null ? "" : share_img;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }
    }
}
