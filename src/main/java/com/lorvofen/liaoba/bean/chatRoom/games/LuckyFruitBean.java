package com.lorvofen.liaoba.bean.chatRoom.games;

import android.graphics.drawable.Drawable;

import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyBaseGridView;
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitDialog;

/**
 * One lucky fruit cell: its id ("1" to "8"), payout rate, label colour, the gold the user staked
 * on it this round, and its centre in the grid (set by LuckyBaseGridView).
 */
public final class LuckyFruitBean implements LuckyBaseGridView.GridItem {
    private String mId = "";
    private int rate;
    private int textColor;
    private int gold;
    private float centerPointX;
    private float centerPointY;

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getId() {
        return mId;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    /** The payout label, for example "x5". */
    public String getDes() {
        return "x" + rate;
    }

    public Drawable getItemDrawable() {
        return LuckyFruitDialog.Companion.getResultDrawable(mId);
    }

    @Override
    public float getCenterPointX() {
        return centerPointX;
    }

    @Override
    public void setCenterPointX(float centerPointX) {
        this.centerPointX = centerPointX;
    }

    @Override
    public float getCenterPointY() {
        return centerPointY;
    }

    @Override
    public void setCenterPointY(float centerPointY) {
        this.centerPointY = centerPointY;
    }
}
