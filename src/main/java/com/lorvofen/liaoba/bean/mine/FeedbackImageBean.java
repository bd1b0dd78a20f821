package com.lorvofen.liaoba.bean.mine;

import java.util.Locale;

/**
 * Holds one attached image or video; duration is kept as display text.
 */
public class FeedbackImageBean {

    private String url;

    private int type;

    /**
     * 视频时间
     */
    private String duration;

    public FeedbackImageBean() {
    }

    public FeedbackImageBean(String url, int type, int duration) {
        this.url = url;
        this.type = type;
        // Formats seconds as "00:SS", e.g. 7 gives "00:07"; values of 100 and more print three
        // digits, e.g. "00:125", since minutes are fixed at 00.
        this.duration = String.format(Locale.getDefault(), "00:%02d", duration);
    }

    public FeedbackImageBean(String url, int type, String duration) {
        this.url = url;
        this.type = type;
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Same "00:%02d" formatting as the int constructor, with the same limit.
     */
    public void setDuration(int duration) {
        this.duration = String.format(Locale.getDefault(), "00:%02d", duration);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
