/*
 * Serializable country record for lists, area codes and flags, whose Gson key names differ from
 * several field names. Most string getters turn null into an empty string. getId falls back to
 * country_id when id is empty, so a record carrying either identifier still yields an id. The
 * avatar lists are returned as stored and may be null.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 国家信息
 */
public class CountryBean implements Serializable {
    private String id;
    @SerializedName("country_name")
    private String name;
    /** 国家地区 */
    @SerializedName("region")
    private String country_region;
    private int sort;
    /** 国家标识 */
    @SerializedName("country_url")
    private String country_flag;
    /** 国家编号 */
    private String country_id;
    /** 国家头像 */
    private List<String> country_avatar;
    /** 国家区号 */
    @SerializedName("country_area")
    private String area_code;
    /** 是否需要显示省列表的标志 1是  */
    private int have_province;
    private boolean isMore = false;
    /** 直播间头像 */
    private List<String> room_info;

    public CountryBean() {
    }

    public CountryBean(String name, String area_code) {
        this.name = name;
        this.area_code = area_code;
    }

    public CountryBean(String id, String name, String area_code) {
        this.id = id;
        this.name = name;
        this.area_code = area_code;
    }

    /**
     * This four-argument form also sets the flag URL. No constructor sets the lists, sort or
     * have_province, so they stay null or 0.
     */
    public CountryBean(String id, String name, String area_code, String country_flag) {
        this.id = id;
        this.name = name;
        this.area_code = area_code;
        this.country_flag = country_flag;
    }

    public String getArea_code() {
        return area_code == null ? "" : area_code;
    }

    public String getCountryFlag() {
        return country_flag == null ? "" : country_flag;
    }

    public List<String> getCountry_avatar() {
        return country_avatar;
    }

    public String getCountry_id() {
        return country_id == null ? "" : country_id;
    }

    public String getCountry_region() {
        return country_region == null ? "" : country_region;
    }

    /**
     * A null or empty id returns getCountry_id, which gives "" when country_id is null too.
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? getCountry_id() : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<String> getRoomAvatarList() {
        return room_info;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Only the exact value 1 counts. Any other value, including the default 0 when the key is
     * absent, means no province list.
     */
    public boolean haveStates() {
        return have_province == 1;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
