/*
 * Push payload wrapper carrying a type code and a GiftBroadcastMessage extension; only the
 * extension has a getter.
 */
package com.lorvofen.liaoba.bean;

import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage;

public class AliyunPushBean {
    /** 推送类型 */
    private int type;
    private GiftBroadcastMessage extension;

    public GiftBroadcastMessage getExtension() {
        return extension;
    }

}
