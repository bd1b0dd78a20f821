/*
 * Carries a country list, family strings, a tag list and hot games read from the hot_games key.
 * getMyCountry returns the field named room_list, which holds a single CountryBean rather than a
 * list; every field is null when its key is missing.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.games.HotGame;

import java.util.List;

/**
 * 功能:国家、国家分类、我的国家信息
 */
public class DisModelBean {

    private List<CountryBean> country;
    private List<String> family_info;
    private CountryBean room_list;
    private List<DisTag> tag_list;

    @SerializedName("hot_games")
    public List<HotGame> hotGames;

    public List<CountryBean> getCountry() {
        return country;
    }

    public List<String> getFamily_info() {
        return family_info;
    }

    public CountryBean getMyCountry() {
        return room_list;
    }

    public List<DisTag> getTag_list() {
        return tag_list;
    }

}
