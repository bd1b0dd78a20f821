/*
 * Carries a url, banner and content for sharing an H5 page, and each field starts as an empty
 * string.
 */
package com.lorvofen.liaoba.bean;

public final class H5ShareBean {

    private String banner = "";
    private String content = "";
    private String url = "";

    public H5ShareBean() {
    }

    /**
     * Arguments are stored as given, so a null passed here or to a setter replaces the
     * empty-string default.
     */
    public H5ShareBean(String url, String banner, String content) {
        this.url = url;
        this.banner = banner;
        this.content = content;
    }

    public final String getBanner() {
        return this.banner;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
