/*
 * Holds the state of one match between two rooms as parsed by Gson from JSON. The current room's
 * id, number, name, avatar, score, voice flag and supporter list sit in the plain fields, and the
 * opposing room's sit in the matching other-prefixed fields. Match-wide values (id, total time,
 * punish time, type, status, winner) sit alongside them. The nested SupportUserBean describes one
 * entry in either supporter list. Every field is filled only by parsing or by its plain setter,
 * with no checks or derived values, and the one transient flag changes only through its setter.
 */
package com.lorvofen.liaoba.bean.chatRoom.galdeto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GaldeToInfoBean {

    /**
     * The JSON key pk_id is stored as gameId. Since the Java name and the key differ, the field
     * can be renamed, but the annotation value must stay or parsing will leave it at 0.
     */
    @SerializedName("pk_id")
    private int gameId;

    @SerializedName("total_time")
    private int totalTime;

    @SerializedName("current_room_id")
    private int roomId;

    @SerializedName("current_room_number")
    private String roomNumber;

    @SerializedName("current_room_name")
    private String roomName;

    @SerializedName("current_room_avatar")
    private String roomAvatar;

    /**
     * Scores are long on both sides, so JSON values beyond the int range still parse. Compare this
     * with otherScore when weighing the two sides.
     */
    @SerializedName("current_score")
    private long score;

    @SerializedName("other_room_id")
    private int otherRoomId;

    @SerializedName("other_room_number")
    private String otherRoomNumber;

    @SerializedName("other_room_name")
    private String otherRoomName;

    @SerializedName("other_room_avatar")
    private String otherRoomAvatar;

    @SerializedName("other_score")
    private long otherScore;

    /**
     * type, status and winner carry no annotation, so under Gson's default naming they are read
     * from keys spelled exactly like the field names, and renaming them changes the expected key.
     */
    private int type;

    private int status;

    private int winner;

    /**
     * Voice flags are ints, not booleans. The getter isVoice returns the raw int, and the setter
     * is named setVoice rather than setIsVoice.
     */
    @SerializedName("is_voice")
    private int isVoice;

    @SerializedName("other_is_voice")
    private int otherIsVoice;

    /**
     * Supporter lists stay null when their key is missing, unlike the task beans' list getters,
     * which substitute an empty list. Callers must null-check before iterating.
     */
    @SerializedName("current_support_info")
    private List<SupportUserBean> currentSupportList;

    @SerializedName("other_support_info")
    private List<SupportUserBean> otherSupportList;

    /**
     * transient keeps Gson from reading or writing this flag by default, so it starts false after
     * parsing and only setShowTreasureReward changes it.
     */
    private transient boolean isShowTreasureReward;

    @SerializedName("punish_time")
    private int punishTime;

    public final int getGameId() {
        return gameId;
    }

    public final int isVoice() {
        return isVoice;
    }

    public final int getRoomId() {
        return roomId;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final String getRoomAvatar() {
        return roomAvatar;
    }

    public final int getOtherRoomId() {
        return otherRoomId;
    }

    public final String getOtherRoomNumber() {
        return otherRoomNumber;
    }

    public final String getOtherRoomName() {
        return otherRoomName;
    }

    public final String getOtherRoomAvatar() {
        return otherRoomAvatar;
    }

    public final long getScore() {
        return score;
    }

    public final long getOtherScore() {
        return otherScore;
    }

    public final int getWinner() {
        return winner;
    }

    public final int getOtherIsVoice() {
        return otherIsVoice;
    }

    public final List<SupportUserBean> getCurrentSupportList() {
        return currentSupportList;
    }

    public final List<SupportUserBean> getOtherSupportList() {
        return otherSupportList;
    }

    public final boolean isShowTreasureReward() {
        return isShowTreasureReward;
    }

    public final int getType() {
        return type;
    }

    public final int getTotalTime() {
        return totalTime;
    }

    public final int getPunishTime() {
        return punishTime;
    }

    public final String getRoomNumber() {
        return roomNumber;
    }

    public final int getStatus() {
        return status;
    }

    public final void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public final void setVoice(int voice) {
        isVoice = voice;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public final void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public final void setOtherRoomId(int otherRoomId) {
        this.otherRoomId = otherRoomId;
    }

    public final void setOtherRoomNumber(String otherRoomNumber) {
        this.otherRoomNumber = otherRoomNumber;
    }

    public final void setOtherRoomName(String otherRoomName) {
        this.otherRoomName = otherRoomName;
    }

    public final void setOtherRoomAvatar(String otherRoomAvatar) {
        this.otherRoomAvatar = otherRoomAvatar;
    }

    public final void setScore(long score) {
        this.score = score;
    }

    public final void setOtherScore(long otherScore) {
        this.otherScore = otherScore;
    }

    public final void setWinner(int winner) {
        this.winner = winner;
    }

    public final void setOtherIsVoice(int otherIsVoice) {
        this.otherIsVoice = otherIsVoice;
    }

    public final void setCurrentSupportList(List<SupportUserBean> currentSupportList) {
        this.currentSupportList = currentSupportList;
    }

    public final void setOtherSupportList(List<SupportUserBean> otherSupportList) {
        this.otherSupportList = otherSupportList;
    }

    public final void setShowTreasureReward(boolean showTreasureReward) {
        isShowTreasureReward = showTreasureReward;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public final void setPunishTime(int punishTime) {
        this.punishTime = punishTime;
    }

    public final void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * One supporter in a side's list. Its string fields start as empty strings, so a key absent
     * from the JSON yields an empty string rather than null.
     */
    public static final class SupportUserBean {

        @SerializedName("user_id")
        private int userId;

        private String avatar = "";

        private String nickname = "";

        private long score;

        /**
         * user_no is parsed as text, separate from the numeric user_id, and is not converted or
         * checked here.
         */
        @SerializedName("user_no")
        private String userNo = "";

        public final int getUserId() {
            return userId;
        }

        public final String getAvatar() {
            return avatar;
        }

        public final String getNickname() {
            return nickname;
        }

        public final long getScore() {
            return score;
        }

        public final String getUserNo() {
            return userNo;
        }

        public final void setUserId(int userId) {
            this.userId = userId;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public final void setScore(long score) {
            this.score = score;
        }

        public final void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }

}
