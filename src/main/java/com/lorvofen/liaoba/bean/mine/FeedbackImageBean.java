/*
 * Describes one feedback media item: a URL, a type code and a duration text. The duration is
 * either stored as given or built from a count of seconds as zero-padded minutes and seconds.
 */
package com.lorvofen.liaoba.bean.mine;

import java.util.Locale;

public class FeedbackImageBean {

    private String url;

    private int type;

    /**
     * 视频时间
     */
    private String duration;

    /**
     * Leaves all fields null or 0.
     */
    public FeedbackImageBean() {
    }

    /**
     * Minutes are not capped at 99: 6000 seconds gives "100:00", because %02d sets only a minimum
     * width.
     */
    public FeedbackImageBean(String url, int type, int duration) {
        this.url = url;
        this.type = type;
        // Formats seconds as "MM:SS", e.g. 7 gives "00:07" and 75 gives "01:15".
        this.duration = String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60);
    }

    /**
     * Stores the duration text unchanged, with no reformatting.
     */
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
     * Same "MM:SS" formatting as the int constructor.
     */
    public void setDuration(int duration) {
        this.duration = String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
