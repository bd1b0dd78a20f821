/*
 * Backpack item extending PropsBean that keeps most server values as strings and converts them on
 * demand. Each numeric getter parses its string field and falls back to zero when the text is null
 * or malformed, so callers never see a parse exception. Expiry is held in seconds and turned into
 * either milliseconds or remaining whole days.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;

public class BackpackBean extends PropsBean {

    /** 礼物id */
    @SerializedName("gift_id")
    private String giftId;

    /**
     * Filled from prop_type and read back through getPropTypeForInt.
     */
    @SerializedName("prop_type")
    private int propType;

    /** 背包内道具类型（1:坐骑 2:座驾） */
    private int type;

    /** 背包道具数量 */
    private String number;

    /** 背包到期时间 */
    @SerializedName("expired_time")
    private String expiredTime;

    /** 背包生效时间 */
    @SerializedName("effective_time")
    private String effectiveTime;

    /** 背包礼物价格 */
    private String price;

    private String name;

    /**
     * A null or empty effective time reads as the string "0" rather than null.
     */
    public String getEffectiveTime() {
        return TextUtils.isEmpty(effectiveTime) ? "0" : effectiveTime;
    }

    /**
     * Null or non-numeric text throws inside Double.valueOf and is mapped to 0.0.
     */
    public double getEffectiveTimeForDouble(){
        try {
            return Double.valueOf(effectiveTime);
        }catch (Exception e){
            return 0.0;
        }
    }

    /**
     * Remaining whole days: expiredTime in seconds minus now in seconds, divided by 86400 and
     * truncated toward zero. For example, 129600 seconds ahead gives "1d", and more than a day
     * past expiry gives a negative count such as "-1d". Unparseable input returns "0" without the
     * d suffix.
     */
    public String getExpired() {
        try {
            long l = Long.parseLong(expiredTime);
            long time = System.currentTimeMillis();
            int d = (int) ((l - time / 1000) / (60 * 60 * 24));
            return d + "d";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Converts seconds to milliseconds, so "1700" becomes 1700000; null or malformed input gives
     * 0.
     */
    public long getExpiredTime(){
        try {
            return Long.valueOf(expiredTime) * 1000;
        }catch (Exception e){
            return 0L;
        }
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Parses the count string; null or malformed text gives 0.
     */
    public int getNumberForInt() {
        try {
            return Integer.valueOf(number);
        }catch (Exception e){
            return 0;
        }
    }

    public String getPrice() {
        return price;
    }

    /**
     * Overrides PropsBean's price with the parsed price string and falls back to 0 on null or bad
     * input.
     */
    @Override
    public double getPropPrice() {
        try {
            return Double.parseDouble(price);
        }catch (Exception e){
            return 0;
        }

    }

    public int getPropTypeForInt() {
        return propType;
    }

    public int getType() {
        return type;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPropType(int propType) {
        this.propType = propType;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BackpackBean{" +
                "giftId='" + giftId + '\'' +
                ", propType='" + propType + '\'' +
                ", type='" + type + '\'' +
                ", number='" + number + '\'' +
                ", expiredTime='" + expiredTime + '\'' +
                ", effectiveTime='" + effectiveTime + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
