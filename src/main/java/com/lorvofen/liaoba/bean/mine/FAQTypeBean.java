/*
 * Holds three Android resource ids for one FAQ category. Note that the constructor takes typeId,
 * imageRes and nameRes in that order, which differs from the order the fields are declared.
 */
package com.lorvofen.liaoba.bean.mine;

public class FAQTypeBean {
    private int nameRes;
    private int imageRes;
    private int typeId;

    public FAQTypeBean(int typeId, int imageRes, int nameRes) {
        this.typeId = typeId;
        this.nameRes = nameRes;
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
