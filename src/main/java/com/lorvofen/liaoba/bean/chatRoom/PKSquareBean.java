/*
 * Holds PK square data: active-event info plus a list of square items. The class and every
 * accessor are final.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PKSquareBean {
    /**
     * Gson fills this field from the key "pk_active_info", while list uses its own field name as
     * the key.
     */
    @SerializedName("pk_active_info")
    private PKActiveInfo activeInfo;
    private List<PkSquareItemBean> list;

    public final PKActiveInfo getActiveInfo() {
        return activeInfo;
    }

    public final List<PkSquareItemBean> getList() {
        return list;
    }

    public final void setActiveInfo(PKActiveInfo pKActiveInfo) {
        this.activeInfo = pKActiveInfo;
    }

    public final void setList(List<PkSquareItemBean> list) {
        this.list = list;
    }

}
