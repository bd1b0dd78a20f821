/*
 * Combines a couple section, country data, the online user list and couple avatar strings from one
 * response. Only getOnlineList guards against null, returning a fresh empty list that is not
 * stored. The other getters return whatever Gson parsed, null included.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean;

import java.util.ArrayList;
import java.util.List;

public final class HomeOnlineModelBean {
    @SerializedName("cp_info")
    private HomeCoupleTopBean coupleInfo;

    /**
     * The "country_list" key fills a single CountryBean object, not a list.
     */
    @SerializedName("country_list")
    private CountryBean countryData;

    @SerializedName("list")
    private List<HomeOnlineBean> onlineList;

    @SerializedName("cp_avatar")
    private List<String> cpAvatar;

    public final CountryBean getCountryData() {
        return countryData;
    }

    public final HomeCoupleTopBean getCoupleInfo() {
        return coupleInfo;
    }

    public final List<String> getCpAvatar() {
        return cpAvatar;
    }

    public final List<HomeOnlineBean> getOnlineList() {
        return null == onlineList ? new ArrayList<>() : onlineList;
    }

    public final void setCountryData(CountryBean countryBean) {
        this.countryData = countryBean;
    }

    public final void setCoupleInfo(HomeCoupleTopBean couple_info) {
        this.coupleInfo = couple_info;
    }

    public final void setCpAvatar(List<String> cp_avatar) {
        this.cpAvatar = cp_avatar;
    }

    public final void setOnlineList(List<HomeOnlineBean> onlineList) {
        this.onlineList = onlineList;
    }

}
