/*
 * Carries a banner's icon and link plus a list of users. icon and url start as "", so a missing
 * key yields an empty string, while list stays null until parsed or set.
 */
package com.lorvofen.liaoba.bean.home;

import java.util.List;

public final class ActiveBannerInfo {
    private String icon = "";

    private List<com.lorvofen.liaoba.bean.User> list;

    private String url = "";

    public final String getIcon() {
        return icon;
    }

    public final List<com.lorvofen.liaoba.bean.User> getList() {
        return list;
    }

    public final String getUrl() {
        return url;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setList(List<com.lorvofen.liaoba.bean.User> list) {
        this.list = list;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
