/*
 * Gift item for a live room, built on the shared prop base and filled mostly by Gson, which
 * renames several JSON keys through SerializedName. The price arrives as text and is parsed into a
 * double each time it is asked for. The display name prefers a regional variant, and the type
 * falls back to "0" when it is missing. The gift id is the inherited id.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.text.StringsKt;

public final class LiveGift extends LivePropsBean implements Serializable  {
    private long num;
    private String photo;
    private long giftGold;
    /**
     * Held as the raw gold_price text, so both numeric getters parse it on every call instead of
     * caching a value.
     */
    @SerializedName("gold_price")
    private String price;
    @SerializedName("regional_gift_name")
    private String regionalName;

    private String type;
    @SerializedName("gift_name")
    private String name;

    private long number;

    private boolean isSelected;

    /**
     * Null or unparsable text gives 0.0: "12.5" yields 12.5, while "abc" and null both yield 0.0.
     */
    public final double getDoublePrice() {
        Double value = price != null ? StringsKt.toDoubleOrNull(price) : null;
        return value != null ? value : 0.0;
    }

    public final long getGiftGold() {
        return giftGold;
    }


    /**
     * A non-empty regional_gift_name wins; otherwise gift_name is returned, and that may itself be
     * null.
     */
    public final String getName() {
        return regionalName != null && regionalName.length() != 0
               ? regionalName
               : name;
    }


    public final long getNum() {
        return num;
    }

    public final long getNumber() {
        return number;
    }


    public final String getPhoto() {
        return photo;
    }

    public final String getPrice() {
        return price;
    }

    @Override
    public double getPropPrice() {
        try {
            Double value = price != null ? StringsKt.toDoubleOrNull(price) : null;
            return value != null ? value : 0.0;
        } catch (NumberFormatException ignored) {
            return 0.0;
        }
    }

    /**
     * A null or empty type reads as "0", so callers never see an empty value.
     */
    public final String getType() {
        return type != null && type.length() != 0
               ? type
               : "0";
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setGiftGold(long giftGold) {
        this.giftGold = giftGold;
    }

    public final void setName(String name) {
        this.name = name;
    }


    public final void setNum(long num) {
        this.num = num;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final void setType(String type) {
        this.type = type;
    }


    /**
     * Uses the inherited id, which reads as "" when it is unset.
     */
    @Override
    public String getGiftId() {
        return getId();
    }
}
