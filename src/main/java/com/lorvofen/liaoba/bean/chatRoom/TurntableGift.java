/*
 * Describes one gift in a turntable game, with a selection flag for the UI, and is Serializable so
 * it can travel through Java serialization. getTotalGold combines the text price with the count to
 * give the cost of the whole stack.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class TurntableGift implements Serializable {
    private String big_thumb;

    public void setBig_thumb(String big_thumb) {
        this.big_thumb = big_thumb;
    }

    public String getBig_thumb() {
        return big_thumb;
    }

    private int id;
    private String thumb;
    private String gold_price;
    private int number;
    private String svga;
    private int is_free;

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getGold_price() {
        return gold_price;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    /**
     * Parses gold_price as an int and multiplies it by number, so "15" with 3 gives "45". A null,
     * empty or decimal price such as "1.5" throws NumberFormatException and yields "0"; a product
     * beyond int range wraps rather than failing.
     */
    public String getTotalGold() {
        try {
            return String.valueOf(Integer.parseInt(getGold_price()) * getNumber());
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * Only is_free equal to 1 counts as free; the default 0 does not.
     */
    public boolean isFree(){
        return is_free == 1;
    }

    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public TurntableGift() {
    }

    public TurntableGift(int id, String thumb, int number) {
        this.id = id;
        this.thumb = thumb;
        this.number = number;
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }
}
