/*
 * Carries one reward entry parsed by Gson: a count, an address under show_url, a type code and a
 * user id, with no logic beyond getters and setters.
 */
package com.lorvofen.liaoba.bean.chatRoom.galdeto;

import com.google.gson.annotations.SerializedName;

public final class GaldeToRewardBean {

    private int number;

    @SerializedName("show_url")
    private String showUrl;

    private int type;

    /**
     * Only showUrl is annotated, so userId is read from a key spelled userId under default naming,
     * not user_id.
     */
    private int userId;

    public final int getNumber() {
        return number;
    }

    public final String getShowUrl() {
        return showUrl;
    }

    public final int getType() {
        return type;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

}
