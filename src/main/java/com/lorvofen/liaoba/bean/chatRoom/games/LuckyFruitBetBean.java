/*
 * Holds a bet as a type string, a gold amount and a rate, with no Gson annotations.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

public final class LuckyFruitBetBean {

    private String type = "";

    private int gold;

    /**
     * Starts at 5, not 0, so a bet built without setRate carries rate 5.
     */
    private int rate = 5;

    public final int getGold() {
        return gold;
    }

    public final int getRate() {
        return rate;
    }

    public final String getType() {
        return type;
    }

    public final void setGold(int gold) {
        this.gold = gold;
    }

    public final void setRate(int rate) {
        this.rate = rate;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
