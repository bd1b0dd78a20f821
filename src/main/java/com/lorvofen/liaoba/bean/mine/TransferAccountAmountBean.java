/*
 * One selectable amount option with gold, money and id; isSelected has the only setter, so
 * selection is the only state changed after parsing.
 */
package com.lorvofen.liaoba.bean.mine;

public class TransferAccountAmountBean {
    private double gold;
    private double money;
    private String id;
    private boolean isSelected = false;

    public double getGold() {
        return gold;
    }

    public double getMoney() {
        return money;
    }

    public String getId() {
        // Null becomes "".
        return id == null ? "" : id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
