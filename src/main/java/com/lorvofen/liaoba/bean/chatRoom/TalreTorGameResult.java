/*
 * Carries the result of a fist-game round: the winning fist id, a big effect, a gift image URL and
 * the number of gifts sent. These are plain fields with getters and setters and no checks or
 * defaults.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * @description: 猜拳涌场礼物
 */
public class TalreTorGameResult {

    /**
     * fist_id : 0  	// 赢家拳头ID
     * big_effect : 	// 大动
     * gift_url : 		// 礼物url
     * gift_number : 	// 赋送礼物数量
     */

    private String fist_id;

    private String big_effect;

    private String gift_url;

    /**
     * Stays 0 when it is never set, while the string getters return null in that case.
     */
    private int gift_number;

    public String getFist_id() {
        return fist_id;
    }

    public void setFist_id(String fist_id) {
        this.fist_id = fist_id;
    }

    public String getBig_effect() {
        return big_effect;
    }

    public void setBig_effect(String big_effect) {
        this.big_effect = big_effect;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public int getGift_number() {
        return gift_number;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }
}
