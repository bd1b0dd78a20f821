/*
 * Holds an entrance prop's name, image URL and SVGA animation; its getters return "" in place of
 * null, so callers need no null checks.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

/**
 * @description: 进场道具
 */
public class EnterProp implements Serializable{

    private String prop_name;
    private String prop_url;
    private String svga;

    /**
     * prop_url is not set here, so an object made this way reads it as "".
     */
    public EnterProp(String prop_name, String svga) {
        this.prop_name = prop_name;
        this.svga = svga;
    }

    public String getSvga() {
        return (svga == null) ? "" : svga;
    }

    public String getProp_name() {
        return (prop_name == null) ? "" : prop_name;
    }

    /**
     * The URL is also trimmed, so " a.png " comes back as "a.png".
     */
    public String getProp_url() {
        return (prop_url == null) ? "" : prop_url.trim();
    }
}
