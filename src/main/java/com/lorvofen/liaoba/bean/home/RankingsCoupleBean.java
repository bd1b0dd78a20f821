/*
 * Describes one entry of a couple ranking: a rank, a couple level and the two partners' profiles,
 * held in the nested UserInfo type, plus the key svga (held as ringSourceUrl). Unlike
 * HomeRecommendLiveBean, these getters return fields unchanged. A missing left_info or right_info
 * therefore reads as null, and a JSON null can replace the "" defaults. Two transient fields,
 * drawable and position, are skipped by Gson and Java serialization. They hold state the caller
 * fills in after parsing.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import com.opensource.svgaplayer.SVGADrawable;

public final class RankingsCoupleBean {
    @SerializedName("cp_level")
    private int cpLevel;
    /**
     * Transient, so it never comes from the JSON; it stays null until setDrawable stores a
     * drawable, for example one built from ringSourceUrl.
     */
    private transient SVGADrawable drawable;
    @SerializedName("left_info")
    private UserInfo leftInfo;
    @SerializedName("other_id")
    private String otherUserId = "";
    /**
     * Transient and starting at -1, so it reads -1 until a caller assigns a position with
     * setPosition.
     */
    private transient int position = -1;
    private int rank;
    @SerializedName("right_info")
    private UserInfo rightInfo;
    @SerializedName("svga")
    private String ringSourceUrl = "";
    @SerializedName("user_id")
    private String userId = "";
    private String value = "";

    /**
     * Profile of one partner. The getters return fields as parsed, so avatar, nickname or user_id
     * can be null if the JSON sends null.
     */
    public static final class UserInfo {
        private String avatar = "";
        private String nickname = "";
        @SerializedName("user_id")
        private String userId = "";
        private int vip;
        @SerializedName("vip_time")
        private long vipTime;

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getNickname() {
            return this.nickname;
        }

        public final String getUserId() {
            return this.userId;
        }

        public final int getVip() {
            return this.vip;
        }

        public final long getVipTime() {
            return this.vipTime;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public final void setUserId(String userId) {
            this.userId = userId;
        }

        public final void setVip(int vip) {
            this.vip = vip;
        }

        public final void setVipTime(long vipTime) {
            this.vipTime = vipTime;
        }
    }

    public final int getCpLevel() {
        return this.cpLevel;
    }

    public final SVGADrawable getDrawable() {
        return this.drawable;
    }

    /**
     * Null when the response has no left_info object; the same holds for getRightInfo.
     */
    public final UserInfo getLeftInfo() {
        return this.leftInfo;
    }

    public final String getOtherUserId() {
        return this.otherUserId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getRank() {
        return this.rank;
    }

    public final UserInfo getRightInfo() {
        return this.rightInfo;
    }

    public final String getRingSourceUrl() {
        return this.ringSourceUrl;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public final void setDrawable(SVGADrawable dynamicTextDrawable) {
        this.drawable = dynamicTextDrawable;
    }

    public final void setLeftInfo(UserInfo userInfo) {
        this.leftInfo = userInfo;
    }

    public final void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setRightInfo(UserInfo userInfo) {
        this.rightInfo = userInfo;
    }

    public final void setRingSourceUrl(String ringSourceUrl) {
        this.ringSourceUrl = ringSourceUrl;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
