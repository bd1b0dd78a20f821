/*
 * Holds a medal image either as a Drawable or as a url string, depending on which constructor is
 * used.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.graphics.drawable.Drawable;

public final class RoomMedalDataBean {
    private Drawable drawable;
    /**
     * Defaults to "" so an instance built from a Drawable returns "" here, unless setUrl later
     * stores null.
     */
    private String url = "";

    public RoomMedalDataBean(Drawable drawable) {
        this.drawable = drawable;
    }

    public final Drawable getDrawable() {
        return drawable;
    }

    public final String getUrl() {
        return url;
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public RoomMedalDataBean(String url) {
        this.url = url;
    }
}
