package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a ranking list: the user (or, in room rankings, the room: text_room, password) with
 * the ranked value (summy) and the badges shown beside it. rank_hint 1: the user hides behind the
 * SVIP rank hint.
 */
public class Rankings {
    private String user_id;
    private String nickname;
    private String avatar;
    private String user_no;
    private String sex;
    private String summy;
    private String text_room;
    private String password;
    @SerializedName("country_url")
    private String countryUrl;
    private int vip;
    private long vip_time;
    @SerializedName("s_vip")
    public int SVIP;
    public int rank_hint;
    public transient boolean isHideRankValue; // set by the support ranking: the value is hidden from visitors
    private double cost_money;
    @SerializedName("crystal_level")
    private int crystalLevel;
    @SerializedName("wealth_level")
    private int wealthLevel;
    @SerializedName("contribution_value")
    private double contributionValue;
    @SerializedName("is_nice_number")
    private int isNiceNumber;
    private List<String> room_honour = new ArrayList<>();
    private List<String> medals = new ArrayList<>();

    public String getUser_id() { return user_id; }
    public String getNickname() { return nickname; }
    public String getAvatar() { return avatar; }
    public String getUser_no() { return user_no; }
    public String getSex() { return sex; }
    public String getSummy() { return summy; }
    public String getText_room() { return text_room; }
    public String getPassword() { return password; }
    public String getCountryUrl() { return countryUrl; }
    public int getVip() { return vip; }
    public long getVip_time() { return vip_time; }
    public int getSVIP() { return SVIP; }
    public double getCost_money() { return cost_money; }
    public int getCrystalLevel() { return crystalLevel; }
    public int getWealthLevel() { return wealthLevel; }
    public void setWealthLevel(int wealthLevel) { this.wealthLevel = wealthLevel; }
    public double getContributionValue() { return contributionValue; }
    public boolean isNiceNum() { return isNiceNumber == 1; }
    public List<String> getRoom_honour() { return room_honour == null ? new ArrayList<>() : room_honour; }
    public List<String> getMedals() { return medals == null ? new ArrayList<>() : medals; }

    public boolean isRankHint() {
        return rank_hint == 1;
    }

    /** The vip level while it is still active, else 0. */
    public int getRealVip() {
        return LevelBadgeUtils.getLevelIfActive(vip, vip_time);
    }
}
