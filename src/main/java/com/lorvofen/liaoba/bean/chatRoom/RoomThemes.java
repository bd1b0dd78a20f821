/*
 * Holds one chat room theme as parsed from JSON, with the vip_use key mapped by Gson, plus a
 * selected flag for view state. Getters turn null strings into empty ones, format the price for
 * display and read integer flags as booleans.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

public class RoomThemes {
    private String avatar;
    private int effective_time;
    private String id;
    private int is_use;
    private double price;
    private int remaintime;
    private int res_id;
    private String thumb;
    private String title;
    private String url;

    /**
     * View selection state; it starts false and setSelected changes it.
     */
    private boolean selected = false;

    @SerializedName("vip_use")
    private int vipUse = 0;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public int getEffective_time() {
        return effective_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns the price as display text through the numFormat2 resource in the current locale;
     * getPriceNum gives the raw double for arithmetic.
     */
    public String getPrice() {
        return StringUtils.formatResourceCurrentLocale(R.string.numFormat2, price);
    }

    public double getPriceNum() {
        return price;
    }

    public int getRemaintime() {
        return remaintime;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getVipUse() {
        return vipUse;
    }

    /**
     * Checks the suffix case-sensitively, so "a.gif" counts but "a.GIF" does not; an empty or null
     * thumb returns false before endsWith is reached.
     */
    public boolean isGif() {
        return !TextUtils.isEmpty(thumb) && thumb.endsWith(".gif");
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Only 1 means in use; setIs_use writes 1 or 2, and the default 0 also reads as false.
     */
    public boolean isUse() {
        return is_use == 1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_use(boolean is_use) {
        this.is_use = is_use ? 1 : 2;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
