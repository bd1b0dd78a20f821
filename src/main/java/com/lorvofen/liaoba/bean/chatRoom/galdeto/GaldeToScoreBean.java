/*
 * Holds one score update between rooms as parsed by Gson. It records the room, the sending user,
 * the other side's id, the sender's avatar and three score values, and performs no calculation of
 * its own.
 */
package com.lorvofen.liaoba.bean.chatRoom.galdeto;

import com.google.gson.annotations.SerializedName;

public final class GaldeToScoreBean {

    @SerializedName("room_id")
    private int roomId;

    /**
     * The JSON key other_id lands in receivedId, user_id in sendId and avatar in sendAvatar. The
     * Java names do not match the keys, so keep the annotations when renaming.
     */
    @SerializedName("other_id")
    private int receivedId;

    @SerializedName("user_id")
    private int sendId;

    /**
     * Three separate long scores arrive here: score, send_score and support_score. The bean never
     * sums them or checks them against one another.
     */
    private long score;

    @SerializedName("avatar")
    private String sendAvatar;

    private int type;

    @SerializedName("send_score")
    private long sendScore;

    @SerializedName("support_score")
    private long supportScore;

    public final int getRoomId() {
        return roomId;
    }

    public final int getReceivedId() {
        return receivedId;
    }

    public final long getScore() {
        return score;
    }

    public final int getType() {
        return type;
    }

    public final String getSendAvatar() {
        return sendAvatar;
    }

    public final int getSendId() {
        return sendId;
    }

    public final long getSendScore() {
        return sendScore;
    }

    public final long getSupportScore() {
        return supportScore;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setReceivedId(int receivedId) {
        this.receivedId = receivedId;
    }

    public final void setScore(long score) {
        this.score = score;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }

    public final void setSendId(int sendId) {
        this.sendId = sendId;
    }

    public final void setSendScore(long sendScore) {
        this.sendScore = sendScore;
    }

    public final void setSupportScore(long supportScore) {
        this.supportScore = supportScore;
    }

}
