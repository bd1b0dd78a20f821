/*
 * Aggregates a family detail response: family and team info, charm and member user lists, and
 * group, trend, activity and banner sections. The list getters hand back a fresh empty list when
 * the field is null, and the banner getters return "" when banner_info itself is absent.
 * getFamily_number prefers the member count carried by family_info over the separate family_number
 * field.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean;
import com.lorvofen.liaoba.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyDetailBean {
    private FamilyBean family_info;

    private com.lorvofen.liaoba.bean.User team_info;

    private List<com.lorvofen.liaoba.bean.User> charm_list;

    private List<com.lorvofen.liaoba.bean.User> member_list;

    private int family_number;

    private int identity;

    @SerializedName("group_info")
    public GroupBean groupInfo;

    @SerializedName("trend_info")
    public List<FamilyTrendBean> trendInfo;

    @SerializedName("activity_info")
    public ActivityInfo activityInfo;

    public BannerInfo banner_info;

    /**
     * Shared with FamilyRankingBean, which parses its own "activity_info" key into this same type.
     */
    public static class ActivityInfo {
        @SerializedName("jump_url")
        public String jumpUrl;
        @SerializedName("avatar_list")
        public List<String> avatarList;
    }


    public static class BannerInfo {
        public String show_url;
        public String jump_url;
    }

    public String getBannerJumpUrl() {
        // Guards only against a missing banner_info; if banner_info exists but its jump_url is
        // null, null is returned.
        return banner_info == null ? "" : banner_info.jump_url;
    }


    public String getBannerShowUrl() {
        return banner_info == null ? "" : banner_info.show_url;
    }


    public List<com.lorvofen.liaoba.bean.User> getCharm_list() {
        return null == charm_list ? new ArrayList<>() : charm_list;
    }

    public FamilyBean getFamily_info() {
        return family_info;
    }

    public int getFamily_number() {
        if (family_info != null) {
            // family_info wins whenever it is present: its member_number string is parsed through
            // StringUtils.parseIntSafe. family_number is used only when family_info is null.
            return StringUtils.parseIntSafe(family_info.getMember_number());
        }
        return family_number;
    }

    public int getIdentity() {
        return identity;
    }

    public List<com.lorvofen.liaoba.bean.User> getMember_list() {
        return null == member_list ? new ArrayList<>() : member_list;
    }

    public com.lorvofen.liaoba.bean.User getTeam_info() {
        return team_info;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
