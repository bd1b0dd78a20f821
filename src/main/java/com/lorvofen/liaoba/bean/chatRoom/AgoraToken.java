/*
 * Read-only holder of two token strings; the class only exposes getters and never assigns either
 * field itself.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class AgoraToken {
    private String agoratoken;// agora的token
    private String signalingtoken;

    public String getAgoratoken() {
        return agoratoken;
    }

    public String getSignalingtoken() {
        return signalingtoken;
    }
}
