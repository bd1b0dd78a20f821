/*
 * Describes one ring prop parsed from JSON: id, name, owned count, use flag, two image fields,
 * story, price, price text and an svga resource. getRingStory, getPriceText and getSvga turn null
 * into "", so the UI can bind them directly. getPropId, getRingName, getPropShow and getShopShow
 * return the stored value as is, which may be null.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public final class RingPropBean {
    @SerializedName("prop_id")
    private String propId;
    @SerializedName("prop_name")
    private String ringName;
    private int number;
    /**
     * Kept as a raw int from is_use; the class has no boolean helper for it, so callers must
     * compare the value themselves.
     */
    @SerializedName("is_use")
    private int isUse;
    @SerializedName("prop_show")
    private String propShow;
    @SerializedName("shop_show")
    private String shopShow;
    @SerializedName("ring_story")
    private String ringStory;
    /**
     * The numeric price and priceText are set separately, and nothing here keeps them consistent.
     */
    private double price;
    private String priceText;
    private String svga;

    public final String getPropId() {
        return propId;
    }

    public final void setPropId(String propId) {
        this.propId = propId;
    }

    public final String getRingName() {
        return ringName;
    }

    public final void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public final int getNumber() {
        return number;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final int isUse() {
        return isUse;
    }

    public final void setUse(int use) {
        isUse = use;
    }

    public final String getPropShow() {
        return propShow;
    }

    public final void setPropShow(String propShow) {
        this.propShow = propShow;
    }

    public final String getShopShow() {
        return shopShow;
    }

    public final void setShopShow(String shopShow) {
        this.shopShow = shopShow;
    }

    public final String getRingStory() {
        // Null becomes "", so a missing ring_story key shows as blank text instead of causing a
        // null check in the caller.
        return ringStory == null ? "" : ringStory;
    }

    public final void setRingStory(String ringStory) {
        this.ringStory = ringStory;
    }

    public final double getPrice() {
        return price;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final String getPriceText() {
        return priceText == null ? "" : priceText;
    }

    public final void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public final String getSvga() {
        // Returns "" when no svga value was sent, so callers can test isEmpty() rather than null.
        return svga == null ? "" : svga;
    }

    public final void setSvga(String svga) {
        this.svga = svga;
    }
}
