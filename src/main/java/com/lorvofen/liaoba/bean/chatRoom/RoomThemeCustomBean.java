/*
 * Holds a room theme's price, status and url.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class RoomThemeCustomBean {
    private String price;
    private int status;
    private String url;

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        // A null url reads as "".
        return url == null ? "" : url;
    }
}
