/*
 * Holds a live id, a user number and a stream source from JSON, and getLiveId gives the string id
 * as an int.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

/**
 * 直播连麦信息
 */
public final class LiveMemberInfo {
    @SerializedName("live_id")
    private String id = "";

    @SerializedName("user_no")
    private String userNo = "";

    @SerializedName("live_secret")
    private String streamSource = "";

    public final String getId() {
        return id;
    }

    /**
     * A null id returns 0 without parsing, and "42" returns 42. Values such as "abc", "" or " 42"
     * throw, are caught and fall through to 0, so 0 cannot be told apart from a real id of 0.
     */
    public final int getLiveId() {
        int liveId = 0;
        try {
            return id != null ? Integer.parseInt(id) : 0;
        } catch (NumberFormatException exception) {
            // non-numeric id falls back to 0
        }
        return liveId;
    }

    public final String getStreamSource() {
        return streamSource;
    }

    public final String getUserNo() {
        return userNo;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setStreamSource(String streamSource) {
        this.streamSource = streamSource;
    }

    public final void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
