/*
 * Province record with an id and a name read from province_name.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 国家省信息
 */
public final class CountryState {

    /** 省Id */
    private String id;

    /** 省名称 */
    @SerializedName("province_name")
    private String stateName;

    public final String getId() {
        return id;
    }

    public final String getStateName() {
        return stateName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Starts both fields as empty strings, but the setters can still store null, which the getters
     * return unchanged.
     */
    public CountryState() {
        this.id = "";
        this.stateName = "";
    }
}
