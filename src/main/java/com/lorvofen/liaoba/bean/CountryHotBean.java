/*
 * Holds the full and the hot country lists, mapped from country_list and hot_list, and returns
 * them as stored, so either may be null when its key is absent.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CountryHotBean {

    /** 国家列表 */
    @SerializedName("country_list")
    private List<CountryBean> countryList;

    /** 热门国家列表 */
    @SerializedName("hot_list")
    private List<CountryBean> hotList;

    /**
     * Unlike CountryBean's string getters, this has no null default.
     */
    public final List<CountryBean> getCountryList() {
        return countryList;
    }

    public final List<CountryBean> getHotList() {
        return hotList;
    }

    public final void setCountryList(List<CountryBean> countryList) {
        this.countryList = countryList;
    }

    public final void setHotList(List<CountryBean> hotList) {
        this.hotList = hotList;
    }
}
