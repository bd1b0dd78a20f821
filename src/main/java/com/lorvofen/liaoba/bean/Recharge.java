/*
 * Bean for one purchasable amount. Gson fills it from the reply, with googlePayId read from
 * google_pay_id, and the constructor builds an entry locally from a store product id, a price and
 * a coin amount. type also serves as the item type for a multi-type list adapter. selected and
 * formattedPrice are transient client state that serialization skips.
 */
package com.lorvofen.liaoba.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A recharge or transfer amount: price in dollars, coins it buys and, for type 2, the premium it carries.
 */
public class Recharge implements MultiItemEntity {
    private int id;
    @SerializedName("google_pay_id")
    private String googlePayId;
    private String money;
    private String gold;
    private String premium;
    private int type;
    /**
     * Changes only through setSelected and is never read from the reply.
     */
    private transient boolean selected;
    private transient String formattedPrice;

    public Recharge(String googlePayId, String money, String gold) {
        this.googlePayId = googlePayId;
        this.money = money;
        this.gold = gold;
    }

    public int getId() {
        return id;
    }

    public String getGooglePayId() {
        return googlePayId;
    }

    public String getMoney() {
        return money;
    }

    public String getGold() {
        return gold;
    }

    public String getPremium() {
        return premium;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        // The adapter picks the row layout by type. Entries built with the constructor keep type
        // 0.
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
