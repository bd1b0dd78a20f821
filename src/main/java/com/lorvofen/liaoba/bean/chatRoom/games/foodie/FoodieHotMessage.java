/*
 * Wraps a list of FoodieHotBean entries, which stays null until Gson or setList sets it and is
 * returned as the same reference.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie;

import java.util.List;

public final class FoodieHotMessage {

    private List<FoodieHotBean> list;

    public final List<FoodieHotBean> getList() {
        return list;
    }

    public final void setList(List<FoodieHotBean> list) {
        this.list = list;
    }
}
