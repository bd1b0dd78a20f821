/*
 * One system message parsed from JSON, where the keys push_time, img, jump_type and jump_value map
 * to differently named fields. getCreateTime converts the stored time string to a long and falls
 * back to 0. getTitle, getImage_url and getJumpValue turn null into "".
 */
package com.lorvofen.liaoba.bean.news;

import com.google.gson.annotations.SerializedName;

/**
 * @Des 系统消息
 */
public class SystemMessage {
    private String title;
    private String content;
    @SerializedName("push_time")
    private String createtime;
    private int level;
    @SerializedName("jump_type")
    private int jumpType;
    @SerializedName("img")
    private String image_url;   //图片地址
    @SerializedName("jump_value")
    private String jumpValue;


    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        // Unlike getTitle, this may return null.
        return content;
    }

    public long getCreateTime() {
        long current = 0;
        try {
            // Long.parseLong throws NumberFormatException for null, "" or non-digits, so each of
            // those gives 0. For example "1234" parses to 1234, and "12.5" gives 0.
            current = Long.parseLong(createtime);
        } catch (NumberFormatException e) {
            // 时间不是数字时按 0 处理
        }
        return current;
    }


    public String getImage_url() {
        return image_url == null ? "" : image_url;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getLevel() {
        return level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the raw string, possibly null; use getCreateTime for the numeric value.
     */
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getJumpValue() {
        return jumpValue == null ? "" : jumpValue;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }
}
