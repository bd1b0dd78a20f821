/*
 * Describes one prop item: its name, prices, discount and payment flags, effective time and SVGA
 * URL. Prices are kept as doubles and formatted when read, through the numFormat2 resource for the
 * current locale; getPriceToDouble returns the raw value. specialType picks a localized name for
 * types 1 to 4 and otherwise falls back to prop_name. The SVGA drawable, VIP level, VIP bubble and
 * new flag are transient and set only by callers; isSelected is not transient, so a JSON key of
 * that name would set it.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

import com.opensource.svgaplayer.SVGADrawable;

public class PropItemBean {
    private long add_time;
    private String svga;
    private transient SVGADrawable svgaDrawable;

    /**
     * These are transient with explicit defaults; Gson excludes them, so their values come only
     * from the setters.
     */
    private transient int vipLevel = 0;
    private transient int vipBubble = 0;
    private transient boolean isNew = false;

    /**
     * Defaults to 0, which both special-name getters send to prop_name.
     */
    @SerializedName("special_type")
    private int specialType = 0;

    private int number = 0;

    @SerializedName("ring_story")
    private String ringStory = "";

    private double is_discount;
    private String effective_time;
    private int is_pay;
    private String id;
    private String shop_show;
    private String prop_name;
    private double price;
    private double discount_price;
    @SerializedName("jump_url")
    private String jumpUrl;
    private boolean isSelected;

    public long getAddTime() {
        return add_time;
    }

    /**
     * Formats discount_price through numFormat2 for the current locale; a missing value formats as
     * 0.0.
     */
    public String getDiscount_price() {
        return StringUtils.formatResourceCurrentLocale(R.string.numFormat2, this.discount_price);
    }

    /**
     * A null or empty effective_time reads as "0".
     */
    public String getEffective_time() {
        return this.effective_time != null && !this.effective_time.isEmpty() ? this.effective_time : "0";
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return StringUtils.formatResourceCurrentLocale(R.string.numFormat2, this.price);
    }

    public double getPriceToDouble() {
        return this.price;
    }

    public String getProp_name() {
        return this.prop_name == null ? "" : this.prop_name;
    }

    public String getRingStory() {
        return this.ringStory;
    }

    public String getShop_show() {
        return this.shop_show;
    }

    /**
     * Case 1 differs from getSpecialPropName: this returns the ranking_cp text, while that method
     * returns the ring text; cases 2 to 4 match. Any other type, including 0, returns the raw
     * prop_name, which can be null here, unlike getProp_name.
     */
    public String getSpecialName() {
        switch (this.specialType) {
            case 1:
                return ResourceUtils.getString(R.string.ranking_cp);
            case 2:
                return ResourceUtils.getString(R.string.special_friend_forever);
            case 3:
                return ResourceUtils.getString(R.string.special_friend_close);
            case 4:
                return ResourceUtils.getString(R.string.mall_special_expandable_card);
            default:
                return this.prop_name;
        }
    }

    public String getSpecialPropName() {
        switch (this.specialType) {
            case 1:
                return ResourceUtils.getString(R.string.ring);
            case 2:
                return ResourceUtils.getString(R.string.special_friend_forever);
            case 3:
                return ResourceUtils.getString(R.string.special_friend_close);
            case 4:
                return ResourceUtils.getString(R.string.mall_special_expandable_card);
            default:
                return this.prop_name;
        }
    }

    public int getSpecialType() {
        return this.specialType;
    }

    /**
     * A null svga reads as "".
     */
    public String getSvga() {
        return this.svga == null ? "" : this.svga;
    }

    public SVGADrawable getSvgaDrawable() {
        return this.svgaDrawable;
    }

    public int getVipBubble() {
        return this.vipBubble;
    }

    public int getVipLevel() {
        return this.vipLevel;
    }

    /**
     * Any positive is_discount counts: 0.5 is true, while 0 or a negative value is false.
     */
    public boolean isDisCount() {
        return this.is_discount > 0.0d;
    }

    public boolean isNew() {
        return this.isNew;
    }

    /**
     * Only exactly 1 means paid; any other value reads as false.
     */
    public boolean isPay() {
        return this.is_pay == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setSvgaDrawable(SVGADrawable dynamicTextDrawable) {
        this.svgaDrawable = dynamicTextDrawable;
    }

    public void setVipBubble(int vipBubble) {
        this.vipBubble = vipBubble;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
