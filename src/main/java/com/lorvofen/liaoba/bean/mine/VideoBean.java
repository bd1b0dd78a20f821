/*
 * Pairs a URL with an integer percent, both set in the constructor and changeable later through
 * setters.
 */
package com.lorvofen.liaoba.bean.mine;

public class VideoBean {
    private int percent;
    private String url;

    /**
     * No range check is made, so percent is stored exactly as passed.
     */
    public VideoBean(int percent, String url) {
        this.percent = percent;
        this.url = url;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
