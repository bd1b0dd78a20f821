/*
 * Models a gift item for the fist game, with its id, images, unit price held as a string, the
 * count added and a selection flag. getTotalGold derives the total price from the price and the
 * count.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * @description: 猜拳道具
 */
public class TalreTorGift {

    private String id = "";
    private String photo;
    private String thumb;
    /**
     * Has no setter and the constructor leaves it null, so an object built only through the
     * constructor gets "0" from getTotalGold.
     */
    private String gold_price;
    private int number;//添加的数量
    /**
     * Starts unselected; setSelect changes it.
     */
    private boolean isSelect = false;

    public TalreTorGift(String id, String thumb, int number) {
        this.id = id;
        this.thumb = thumb;
        this.number = number;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPhoto() {
        return photo;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getGold_price() {

        return gold_price;
    }

    //礼物总价格
    public String getTotalGold(){
        // Multiplies the parsed unit price by number; for example price "12" and number 3 give
        // "36". A null or non-numeric price makes Integer.parseInt throw NumberFormatException,
        // which is caught and turned into "0".
        try {
            return String.valueOf(Integer.parseInt(getGold_price()) * getNumber());
        }catch (NumberFormatException e){
            return "0";
        }
    }
}
