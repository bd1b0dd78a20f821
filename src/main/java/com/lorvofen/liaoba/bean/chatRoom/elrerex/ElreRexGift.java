/*
 * Holds one gift or prize slot read from JSON, with its price, type, stock and picture. It serves
 * its id and picture to TurnTableMainCommonView through the ElreRexItem interface.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.view.chatRoom.games.elrerex.TurnTableMainCommonView;

public final class ElreRexGift implements TurnTableMainCommonView.ElreRexItem {

    /**
     * 价格
     */
    private int price;
    /**
     * 类型
     */
    private int type;
    /**
     * 礼物id
     */
    @SerializedName("id")
    private String propId = "";
    /**
     * 库存
     */
    private String number = "";
    /**
     * 图片
     */
    @SerializedName("show_url")
    private String showUrl = "";

    /**
     * The id JSON key fills propId. An explicit JSON null would replace the "" default, so this
     * returns "" rather than null.
     */
    @Override
    public String getId() {
        return propId == null ? "" : propId;
    }

    /**
     * Same null-to-"" rule as getId, applied to the show_url picture.
     */
    @Override
    public String getImage() {
        return showUrl == null ? "" : showUrl;
    }

    /**
     * Stock is kept as the String it was received as, not as a number.
     */
    public final String getNumber() {
        return number;
    }

    public final int getPrice() {
        return price;
    }

    /**
     * Unlike getId, returns the raw field, which can be null.
     */
    public final String getPropId() {
        return propId;
    }

    public final String getShowUrl() {
        return showUrl;
    }

    public final int getType() {
        return type;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setPropId(String propId) {
        this.propId = propId;
    }

    public final void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
