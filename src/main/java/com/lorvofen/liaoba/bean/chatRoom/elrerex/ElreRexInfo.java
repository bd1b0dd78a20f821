/*
 * Carries one response for the ElreRex screen. It holds the turntable prize slots, the gift list,
 * the cost of one draw, the round records and a nested ranking block. Lists have no default, so
 * each getter can return null when its JSON key is absent. RankInfo wraps the avatar list so
 * callers can fetch single slots without checking the list size.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ImageViewExtKt;

import java.util.List;

/**
 * Fields are filled from the snake_case keys in the SerializedName annotations. prize has none and
 * is read from the prize key.
 */
public final class ElreRexInfo {

    /**
     * 礼物列表
     */
    @SerializedName("gift_list")
    private List<ElreRexGift> giftList;
    /**
     * 抽取一次花费的金币
     */
    @SerializedName("prize_cost")
    private int prizeCost;
    /**
     * 转盘的数组数据
     */
    private List<ElreRexGift> prize;
    /**
     * 排行榜
     */
    @SerializedName("rank_list")
    private RankInfo rankInfo;

    /**
     * 榜单
     */
    @SerializedName("round_list")
    private List<ElreRexRecord> roundList;

    /**
     * Null when gift_list is missing from the JSON. Callers must check before iterating.
     */
    public final List<ElreRexGift> getGiftList() {
        return giftList;
    }

    /**
     * Both this list and getGiftList hold ElreRexGift, which the turntable view accepts as
     * ElreRexItem. This one is the prize key, not gift_list.
     */
    public final List<ElreRexGift> getPrize() {
        return prize;
    }

    /**
     * Stays 0 when prize_cost is absent, because int fields have no null.
     */
    public final int getPrizeCost() {
        return prizeCost;
    }

    public final RankInfo getRankInfo() {
        return rankInfo;
    }

    /**
     * Null when round_list is absent. Each entry is one ElreRexRecord.
     */
    public final List<ElreRexRecord> getRoundList() {
        return roundList;
    }

    public final void setGiftList(List<ElreRexGift> giftList) {
        this.giftList = giftList;
    }

    public final void setPrize(List<ElreRexGift> prize) {
        this.prize = prize;
    }

    public final void setPrizeCost(int prizeCost) {
        this.prizeCost = prizeCost;
    }

    public final void setRankInfo(RankInfo rankInfo) {
        this.rankInfo = rankInfo;
    }

    public final void setRoundList(List<ElreRexRecord> roundList) {
        this.roundList = roundList;
    }

    /**
     * Parsed from the rank_list object. jumpUrl defaults to "" but avatarList has no default.
     */
    public static final class RankInfo {
        /**
         * 用户头像
         */
        @SerializedName("avatar_list")
        private List<String> avatarList;
        /**
         * 榜单点击跳转的链接
         */
        @SerializedName("jump_url")
        private String jumpUrl = "";

        public final List<String> getAvatarList() {
            return avatarList;
        }

        /**
         * Returns "" when jump_url is absent, or null if the JSON sent an explicit null.
         */
        public final String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * Returns null both when avatarList is null and when index is out of range, so callers
         * can ask for slots 0, 1, 2 without checking the size.
         */
        public final String getRankAvatar(int index) {
            if (avatarList != null) {
                // The bounds check is left to ImageViewExtKt.getOrNull. This method only guards
                // the null list.
                return ImageViewExtKt.getOrNull(avatarList, index);
            }
            return null;
        }

        public final void setAvatarList(List<String> avatarList) {
            this.avatarList = avatarList;
        }

        public final void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
