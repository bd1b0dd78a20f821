package com.lorvofen.feature.live.bean;

import java.io.Serializable;


/**
 * Room activity banner holding a display URL and a jump URL; the getters map null to "".
 */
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
     * Appends room_id to the jump URL. With room id 9: "a" gives "a?room_id=9", "a?" gives
     * "a?room_id=9", and "a?x=1" gives "a?x=1&room_id=9". An empty URL is returned unchanged.
     */
    public final String getRealJumpUrl(String str) {
        String str2 = "room_id=" + str;
        String jump_url2 = getJump_url();
        // getJump_url never returns null, so in practice only the empty check applies.
        if (jump_url2 == null || jump_url2.length() == 0) {
            return jump_url2;
        }
        if (!jump_url2.contains("?")) {
            return jump_url2 + "?" + str2;
        } else if (jump_url2.endsWith("?")) {
            return jump_url2 + str2;
        } else {
            return jump_url2 + "&" + str2;
        }
    }

    public final String getShow_url() {
        if (show_url == null) {
            return "";
        }
        return show_url;
    }

    public final void setJump_url(String str) {
        this.jump_url = str;
    }


    public final void setShow_url(String str) {
        this.show_url = str;
    }
}
