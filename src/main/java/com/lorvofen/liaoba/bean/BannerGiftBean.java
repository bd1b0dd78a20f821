/*
 * Banner data pairing display and jump URLs with a gift list. Its getters never return null: they
 * give empty strings or a fresh empty list.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class BannerGiftBean {

    /** 横幅地址 */
    @SerializedName("banner_url")
    private String showUrl;

    /** 跳转地址 */
    @SerializedName("jump_url")
    private String jumpUrl;

    /** 礼物列表 */
    @SerializedName("gift_list")
    private List<Gift> gifts;

    /**
     * A null list yields a new ArrayList on each call, so items added to it are not kept in the
     * bean.
     */
    public final List<Gift> getGifts() {
        return gifts == null ? new ArrayList<>() : gifts;
    }

    public final String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public final String getShowUrl() {
        return showUrl == null ? "" : showUrl;
    }

    public final void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public final void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public final void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public BannerGiftBean() {
        this.showUrl = "";
        this.jumpUrl = "";
    }

    /**
     * Chains to the no-arg constructor for defaults, then overwrites both URLs; null arguments
     * still read as empty strings through the getters.
     */
    public BannerGiftBean(String showUrl, String jumpUrl) {
        this();
        this.showUrl = showUrl;
        this.jumpUrl = jumpUrl;
    }
}
