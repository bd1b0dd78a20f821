/*
 * Holds one gift wall entry, with a gift's id, image, name and received count, as plain getters
 * and setters.
 */
package com.lorvofen.liaoba.bean;

/**
 * 礼物墙
 */
public class GiftWall {
    /**
     * gift_id :  礼物id
     * thumb :  礼物图片
     * gift_name :  礼物名称
     * number :  收到礼物个数
     */

    private String gift_id;
    private String thumb;
    private String gift_name;
    /**
     * number is a primitive int, so an unset count reads as 0 rather than null.
     */
    private int number;

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getNumber() {
        return number;
    }

    public String getThumb() {
        return thumb;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
