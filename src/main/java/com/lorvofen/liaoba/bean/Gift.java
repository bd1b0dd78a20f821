/*
 * Describes a gift built on PropsBean, reading price, name and regional name from Gson keys and
 * adding selection and custom-entrance flags. The price is kept as a string and parsed on demand
 * by two methods that handle bad text differently. getName prefers the regional name, and getType
 * never returns null or empty.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;

import java.io.Serializable;

public class Gift extends PropsBean implements Serializable {
    private boolean isBrilaTiaEntrance; // 是否自定义礼物入口
    private boolean is_selected; // 是否选中

    public int giftGold = 0;

    @SerializedName("gold_price")
    private String price;
    @SerializedName("gift_name")
    private String name;
    private int num;
    private int number;
    private String type;
    /**
     * When non-empty, regionalName takes the place of name in getName.
     */
    @SerializedName("regional_gift_name")
    private String regionalName;

    /**
     * A null or empty price becomes "0.00" and parses to 0.0. Any other non-numeric text makes
     * Double.parseDouble throw NumberFormatException.
     */
    public double getDoublePrice() {
        String str_price;
        if (getPrice() != null && !getPrice().isEmpty()) {
            str_price = getPrice();
        } else {
            str_price = "0.00";
        }
        return Double.parseDouble(str_price);
    }

    public String getName() {
        if (regionalName != null && !regionalName.isEmpty()) {
            return regionalName;

        }
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public double getPropPrice() {
        if (getPrice() == null) {
            return 0;
        }
        try {
            return Double.parseDouble(getPrice());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getType() {
        // A null or empty type reads as "0".
        if (type != null && !type.isEmpty()) {
            return type;

        }
        return "0";
    }

    public boolean isBrilaTiaEntrance() {
        return isBrilaTiaEntrance;
    }

    public boolean isSelected() {
        return is_selected;
    }

    public void setBrilaTiaEntrance(boolean brilaTiaEntrance) {
        isBrilaTiaEntrance = brilaTiaEntrance;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Gift{" +
                "name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", is_selected=" + is_selected +
                ", num='" + num + '\'' +
                '}';
    }
}
