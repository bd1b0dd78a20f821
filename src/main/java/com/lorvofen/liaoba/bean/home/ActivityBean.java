/*
 * Models one activity record from JSON and derives display state from it. start_time and end_time
 * are compared with DateUtils.currentSeconds() to pick one of four status codes and to decide
 * whether a status badge shows. getRemainingTime measures against LevelBadgeUtils.getServerTime()
 * instead. Several getters fill defaults for absent strings, and getCreatorInfo and getJumpUrl
 * combine fields rather than return them as parsed.
 */
package com.lorvofen.liaoba.bean.home;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;

import java.util.List;

public class ActivityBean {
    /**
     * Status codes returned by getStatus; no other method in this class reads them.
     */
    public static final int HAS_HOT_STARTED = 1;   //预热、活动未开始。
    public static final int PROCESSING = 2;   //正在进行
    public static final int OVER = 3;   //结束
    public static final int OVER_TWO_WEEK = 4;   //两周之后

    @SerializedName("active_number")
    private String activeNumber;
    private String title;
    @SerializedName("active_cost")
    private String activeCost;
    @SerializedName("total_gold")
    private String totalGold;
    private String room_name;
    private String room_number;
    private String url;
    private long end_time;
    private long start_time;
    @SerializedName("column_title")
    private String column;
    @SerializedName("con_list")
    private List<Rankings> conList;
    private String content;
    @SerializedName("add_time")
    private String addTime;
    private int id;
    @SerializedName("jump_url")
    private String jumpUrl;
    private String description;
    private String room_avatar;
    @SerializedName("create_info")
    private com.lorvofen.liaoba.bean.User creatorInfo;
    private String creater;
    @SerializedName("country_flag")
    private String countryFlag;
    /**
     * is_hide, is_follow and isSupport are integer flags. isHide and Is_follow treat only 1 as
     * true, while isSupport treats any non-zero value as true.
     */
    private int is_hide;
    private int is_follow;
    private String room_id;
    private int share_number;
    @SerializedName("is_support")
    private int isSupport = 0;
    public String owner_nickname;

    @SerializedName("support_info")
    public List<SupportInfo> supportInfoList;

    public boolean Is_follow() {
        return is_follow == 1;
    }

    public static class SupportInfo {
        public int gift_num = 0;
        /**
         * Package-private, unlike its sibling fields; Gson still fills it, and getPrice is the
         * accessor for it.
         */
        String gold_price = "";
        public int gift_type = 0;
        public String show_url;
        public String effect_time;
        public String create_time;

        public int getPrice() {
            // The (int) cast drops the fraction, so a parsed 12.9 becomes 12.
            return (int) StringUtils.parseDoubleSafe(gold_price);
        }
    }

    private String text_room;
    private int count;
    private String password;
    private String online_number;
    private int number;

    public String getActiveCost() {
        return activeCost;
    }

    public String getActiveNumber() {
        // Both null and "" give "0". getTotalGold, by contrast, maps only null to "0" and keeps an
        // empty string.
        return TextUtils.isEmpty(activeNumber) ? "0" : activeNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getColumn() {
        return column;
    }

    public List<Rankings> getConList() {
        return conList;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCreater() {
        return creater == null ? "" : creater;
    }

    public com.lorvofen.liaoba.bean.User getCreatorInfo() {
        // Each call writes into the nested User. It copies this activity's addTime onto it and
        // recomputes the active, charm and wealth levels from its raw values through
        // LevelBadgeUtils. The returned object is that same instance, changed in place; a null
        // creatorInfo is returned as null.
        if (creatorInfo != null) {
            creatorInfo.setAdd_time(getAddTime());
            creatorInfo.setActive_level(LevelBadgeUtils.getSignificantlyLevel(creatorInfo.getActive_value()));
            creatorInfo.setCharm_level(LevelBadgeUtils.getCharmLevel(creatorInfo.getCharm_value()));
            creatorInfo.setWealth_level(LevelBadgeUtils.getWealthLevel(creatorInfo.getContribution_value()));
        }
        return creatorInfo;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public int getIsHide() {
        return is_hide;
    }

    public String getJumpUrl() {
        // Appends the activity id as a query parameter: a jumpUrl of "x" with id 7 gives
        // "x?activity_id=7".
        return jumpUrl + "?activity_id=" + getId();
    }

    public int getNumber() {
        return number;
    }

    public String getOnline_number() {
        return online_number;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getRemainingTime() {
        long now = LevelBadgeUtils.getServerTime();
        // The difference between start_time and server time, narrowed to int before formatting; it
        // is positive while the activity has not started.
        int beginNum = (int) (start_time - now);


        return DateUtils.formatCountdown(beginNum);
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_number() {
        return room_number == null ? "" : room_number;
    }

    public int getShare_number() {
        return share_number;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus() {
        //结束超过两周为 OVER_TWO_WEEK
        long now = DateUtils.currentSeconds();
        // Inclusive at both ends, so a now equal to start_time or end_time counts as running.
        if (start_time <= now && now <= end_time) {
            return PROCESSING;
        }

        // 14*24*60*60 = 1,209,600. This check must run before the now > end_time check, because
        // every case it catches would also pass that one. For example, end_time 1,000,000 and now
        // 2,300,000 differ by 1,300,000 and give OVER_TWO_WEEK, while now 1,100,000 gives OVER.
        // Before the start, now - end_time is negative and never passes.
        if (now - end_time > 14 * 24 * 60 * 60) {
            return OVER_TWO_WEEK;
        }
        if (now > end_time) {
            return OVER;
        } else {
            // Reached when now is before start_time and not past end_time.
            return HAS_HOT_STARTED;
        }
    }

    public String getText_room() {
        return text_room == null ? "" : text_room;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalGold() {
        return totalGold == null ? "0" : totalGold;
    }

    public String getUrl() {
        // A null or empty url falls back to a fixed default poster image address.
        return TextUtils.isEmpty(url) ? "https://oss.iludo.live/poster/poster1.png" : url;
    }

    public boolean isHide() {
        return is_hide == 1;
    }

    /**
     * 是否显示活动的状态，
     * <p>
     * true:正在进行，或在开始前24小时内
     * false:已结束，或距开始超过24小时
     */
    public boolean isShowActivityStatus() {
        long now = DateUtils.currentSeconds();
        if (start_time <= now && now <= end_time) { //正在进行中
            return true;
        } else {
            if (now > end_time) { //结束
                return false;
            } else { //未开始
                // The comparison is strictly less than 86,400: 86,399 seconds before the start
                // shows the status, while exactly 86,400 does not.
                return start_time - now < 24 * 60 * 60;  //一天内才显示
            }
        }
    }

    public boolean isSupport() {
        return isSupport != 0;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOnline_number(String online_number) {
        this.online_number = online_number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean showColumn() {
        // True only when column_title arrived non-empty.
        return !TextUtils.isEmpty(column);
    }

    public int showSupport() {
        // Tests the raw jumpUrl field rather than getJumpUrl, whose result is never empty because
        // of the appended suffix. It returns an Android View visibility constant that can be bound
        // directly.
        return TextUtils.isEmpty(jumpUrl) ? View.GONE : View.VISIBLE;
    }
}
