/*
 * Holds a display URL and a jump URL, both read back as "" when unset, and builds the jump target
 * with the room id added as a query parameter.
 */
package com.lorvofen.feature.live.bean;

import java.io.Serializable;


public final class LiveRoomActivity implements Serializable {
    private String show_url;
    private String jump_url;

    public final String getJump_url() {
        if (jump_url == null) {
            return "";
        }
        return jump_url;
    }

    /**
     * Picks the separator from the existing query. "/p" becomes "/p?room_id=7", "/p?" becomes
     * "/p?room_id=7", and "/p?a=1" becomes "/p?a=1&room_id=7". An empty jump URL comes back empty.
     */
    public final String getRealJumpUrl(String roomId) {
        String roomIdParam = "room_id=" + roomId;
        String jumpUrl = getJump_url();
        if (jumpUrl == null || jumpUrl.length() == 0) {
            return jumpUrl;
        }
        if (!jumpUrl.contains("?")) {
            return jumpUrl + "?" + roomIdParam;
        } else if (jumpUrl.endsWith("?")) {
            return jumpUrl + roomIdParam;
        } else {
            return jumpUrl + "&" + roomIdParam;
        }
    }

    public final String getShow_url() {
        if (show_url == null) {
            return "";
        }
        return show_url;
    }

    public final void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }


    public final void setShow_url(String show_url) {
        this.show_url = show_url;
    }
}
