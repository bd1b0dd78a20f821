/*
 * Read-only holder for one couple entry, filled by Gson. There is no constructor or setter, and
 * only monthValue and cpLevel have JSON keys that differ from their field names. The sender and
 * the accepter each carry an id, nickname, avatar, sex, vip level and vip time.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One couple (CP) pairing: the sender (user_*) and the accepter (accepter_*), the ranked value and,
 * on a user's own cp_info, the relation type, level and start time.
 */
public class RankingCPBean {
    private String user_id;
    private String nickname;
    private String avatar;
    private String sex;
    private int vip;
    private long vip_time;
    private String accepter_id;
    private String accepter_nickname;
    private String accepter_avatar;
    private String accepter_sex;
    private int accepter_vip;
    private long accepter_vip_time;
    /**
     * Kept as strings as the reply sends them; callers must parse them to compare or sort.
     */
    private String value;
    /**
     * Filled from the month_value key; like value, it is a string.
     */
    @SerializedName("month_value")
    private String monthValue;
    private int type;
    /**
     * Filled from the cp_level key as a plain int, so it is 0 when the key is absent.
     */
    @SerializedName("cp_level")
    private int cpLevel;
    private String createtime;

    public String getUser_id() { return user_id; }
    public String getNickname() { return nickname; }
    public String getAvatar() { return avatar; }
    public String getSex() { return sex; }
    public int getVip() { return vip; }
    public long getVip_time() { return vip_time; }
    public String getAccepter_id() { return accepter_id; }
    public String getAccepter_nickname() { return accepter_nickname; }
    public String getAccepter_avatar() { return accepter_avatar; }
    public String getAccepter_sex() { return accepter_sex; }
    public int getAccepter_vip() { return accepter_vip; }
    public long getAccepter_vip_time() { return accepter_vip_time; }
    public String getValue() { return value; }
    public String getMonthValue() { return monthValue; }
    public int getType() { return type; }
    public int getCpLevel() { return cpLevel; }
    public String getCreatetime() { return createtime; }
}
