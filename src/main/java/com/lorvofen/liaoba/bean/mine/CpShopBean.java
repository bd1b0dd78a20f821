/*
 * Bundles a list of PropItemBean items with a list of top avatar strings. The constructor stores
 * both references as given, so a caller changing either list later changes what the getters
 * return.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;

public final class CpShopBean implements Serializable {

    private final ArrayList<PropItemBean> list;
    private final ArrayList<String> top_avatar;

    public CpShopBean(ArrayList<PropItemBean> list, ArrayList<String> top_avatar) {
        this.list = list;
        this.top_avatar = top_avatar;
    }

    public final ArrayList<PropItemBean> getList() {
        return list;
    }

    public final ArrayList<String> getTop_avatar() {
        return top_avatar;
    }
}
