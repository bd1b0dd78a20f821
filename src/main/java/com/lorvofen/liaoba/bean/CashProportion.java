/*
 * Money-to-diamonds ratio option kept as strings, with a selection flag for the UI.
 */
package com.lorvofen.liaoba.bean;

//对应比例
public class CashProportion {
    private String id;
    private String money;
    private String diamonds;
    /**
     * Starts false on each new instance; within this class only setSelected changes it.
     */
    private boolean isSelected = false;

    public String getDiamonds() {
        return diamonds;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
