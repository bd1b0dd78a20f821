/*
 * Holds the data for one family, read under Gson key names, and carries it between Android
 * components either as a Parcel or through Java serialization. Most getters return fields as
 * stored, with a few derived values. The star tier, rebate percentage, both star icons and the
 * member cap all come from total_golds through the same three thresholds, and the level comes from
 * family_score. writeToParcel and the Parcel constructor must keep one field order, because a
 * Parcel is read back by position.
 */
package com.lorvofen.liaoba.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import app.navigation.NumberFormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 家族相关实体类
 */
public class FamilyBean implements Parcelable, Serializable {
    /**
     * Users from the "sup_list" key; this list is not written to the Parcel, so an unparceled copy
     * has it null and getSupListAvatar then returns an empty list.
     */
    @SerializedName("sup_list")
    private List<com.lorvofen.liaoba.bean.home.User> supList;
    @SerializedName("country_flag")
    private String countryFlag;
    @SerializedName("room_id")
    private String creatorRoomId;
    /**
     * Starts as an empty string rather than null.
     */
    @SerializedName("rank")
    public String monthlyRank = "";
    /**
     * identity and role are both compared with 3 in isCreator, and either one matching is enough.
     */
    public int identity = 0;
    public int role = 0;
    public int is_apply = 0;
    @SerializedName("group_id")
    private String groupId;

    /**
     * id is what getFamily_id returns when family_id is null or empty.
     */
    private String id;
    private String family_id;
    private String core_id;
    /**
     * value is the ranking figure that getRankingValue formats.
     */
    private double value;
    private String family_name;
    private String family_avatar;
    /**
     * family_score is the input that getLevel converts to a level.
     */
    private double family_score;
    private int is_start;
    private int is_recommend;
    private String member_number;
    private String family_report;
    private String credit;
    private String creater;
    private String wealth_strength;
    private String charm_strength;
    private String income_bate;
    private String today_income;
    private String month_income;
    private String last_income;
    public String total_income;
    /**
     * total_golds drives getStartNum, getRebate and both star drawables through the thresholds
     * 20,000,000, 50,000,000 and 150,000,000.
     */
    private double total_golds;
    @SerializedName("is_auto")
    private int isAuto;
    @SerializedName("join_level")
    private String levelLimit;
    private String get_reward_limit;
    public String have_get_reward;

    /**
     * income_list is public and is not written to the Parcel, so it is null after unparceling.
     */
    public List<RewardIncome> income_list;

    public FamilyBean() {
    }

    public String getCharm_strength() {
        return charm_strength;
    }

    public String getCord_id() {
        return core_id;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCreater() {
        return creater;
    }

    public String getCreatorRoomId() {
        return creatorRoomId;
    }

    /**
     * A null or empty credit reads as "0", so callers always get a displayable string.
     */
    public String getCredit() {
        return TextUtils.isEmpty(credit) ? "0" : credit;
    }

    public String getFamily_avatar() {
        return family_avatar;
    }

    /**
     * Prefers family_id. When it is null or empty, the id field is returned instead, and that may
     * itself be null.
     */
    public String getFamily_id() {
        if (TextUtils.isEmpty(family_id)) {
            return id;
        }
        return family_id;
    }

    public String getFamily_name() {
        return family_name == null ? "" : family_name;
    }

    public String getFamily_report() {
        return family_report == null ? "" : family_report;
    }

    public double getFamily_score() {
        return family_score;
    }

    public String getGet_reward_limit() {
        return get_reward_limit;
    }

    public String getIncome_bate() {
        return income_bate;
    }

    public String getLast_income() {
        return last_income;
    }

    /**
     * 根据家族壕气值，获取家族等级
     */
    public String getLevel() {
        // Converts family_score to a level through LevelBadgeUtils and returns it as text.
        return String.valueOf(LevelBadgeUtils.getRichLevel(family_score));
    }

    public String getLevelLimit() {
        return levelLimit;
    }

    /**
     * Maps the star tier to a member cap: 1 gives 200, 2 gives 400 and 3 gives 600. Because
     * getStartNum only yields 1 to 4, the default branch is reached only for tier 4, giving 1000.
     * For example, total_golds of 160,000,000 gives tier 4 and a cap of 1000.
     */
    public int getMaxMemNum() {
        switch (getStartNum()) {
            case 3:
                return 600;
            case 2:
                return 400;
            case 1:
                return 200;
            default:
                return 1000;
        }
    }

    public String getMember_number() {
        // Null reads as "0", but an empty string is passed through unchanged.
        return member_number == null ? "0" : member_number;
    }

    public String getMonth_income() {
        return month_income;
    }

    public String getRankingValue() {
        // Formats value through NumberFormatUtils with Locale.ENGLISH fixed, rather than the
        // device default.
        return NumberFormatUtils.format(value, Locale.ENGLISH);
    }

    /**
     * Uses the same thresholds as getStartNum, checked from the highest down, so each tier's lower
     * bound is inclusive. For example, 20,000,000 gives "2%", 49,999,999 still gives "2%", and
     * 50,000,000 gives "3%".
     */
    public String getRebate() {
        if (this.total_golds >= 150000000) {
            return "4%";
        } else if (this.total_golds >= 50000000) {
            return "3%";
        } else if (this.total_golds >= 20000000) {
            return "2%";
        } else {
            return "1%";
        }
    }

    /**
     * Picks the family star icon for the same tiers as getStartNum, loading it with the
     * application instance from BaseApplication.
     */
    public Drawable getStarNumDrawable() {
        Drawable drawable;
        if (this.total_golds >= 150000000) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(),R.drawable.icon_family_star4);
        } else if (this.total_golds >= 50000000) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(),R.drawable.icon_family_star3);
        } else if (this.total_golds >= 20000000) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(),R.drawable.icon_family_star2);
        } else {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(),R.drawable.icon_family_star1);
        }
        return drawable;
    }

    /**
     * Makes the same tier choice as getStarNumDrawable, but uses the chat room detail set of star
     * icons.
     */
    public Drawable getStarNumDrawable2() {
        Drawable drawable;
        if (this.total_golds >= 150000000) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(),R.drawable.icon_chat_room_detail_family_star4);
        } else if (this.total_golds >= 50000000) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(),R.drawable.icon_chat_room_detail_family_star3);
        } else if (this.total_golds >= 20000000) {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(),R.drawable.icon_chat_room_detail_family_star2);
        } else {
            drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(),R.drawable.icon_chat_room_detail_family_star1);
        }
        return drawable;
    }

    /**
     * Derives the tier from total_golds: below 20,000,000 is 1, below 50,000,000 is 2, below
     * 150,000,000 is 3, and 150,000,000 or more is 4. For example, 60,000,000 gives 3, so
     * getRebate returns "3%" and getMaxMemNum returns 600.
     */
    public int getStartNum() {
        if (this.total_golds >= 150000000) {
            return 4;
        } else if (this.total_golds >= 50000000) {
            return 3;
        } else if (this.total_golds >= 20000000) {
            return 2;
        } else {
            return 1;
        }
    }

    public List<com.lorvofen.liaoba.bean.home.User> getSupList() {
        return supList;
    }

    /**
     * Builds a fresh list of avatar values in supList order, and a null supList yields an empty
     * list. getAvatar is called on each element, so elements must be non-null.
     */
    public List<String> getSupListAvatar() {
        List<String> result = new ArrayList<>();
        if (supList == null) return result;

        for (com.lorvofen.liaoba.bean.home.User user : supList) {
            result.add(user.getAvatar());
        }
        return result;
    }

    public String getToday_income() {
        return today_income;
    }

    public double getTotalGolds() {
        return total_golds;
    }

    public double getValue() {
        return value;
    }

    public String getWealth_strength() {
        return wealth_strength;
    }

    /**
     * Only a stored value of exactly 1 counts as true, while setAuto stores the raw int.
     */
    public boolean isAuto() {
        return isAuto == 1;
    }

    public boolean isBindGroup() {
        // A group counts as bound only when groupId is non-empty and is not the string "0".
        return !TextUtils.isEmpty(groupId) && !TextUtils.equals("0", groupId);
    }

    public boolean isCreator() {
        // True when either identity or role is 3.
        return identity == 3 || role == 3;
    }

    /**
     * As with is_start, only a stored 1 is true and any other number is false.
     */
    public boolean is_recommend() {
        return is_recommend == 1;
    }

    public boolean is_start() {
        return is_start == 1;
    }

    public void setAuto(int auto) {
        isAuto = auto;
    }

    public void setFamily_avatar(String family_avatar) {
        this.family_avatar = family_avatar;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setFamily_report(String family_report) {
        this.family_report = family_report;
    }

    public void setLevelLimit(String levelLimit) {
        this.levelLimit = levelLimit;
    }

    /**
     * One row of income_list; it is Serializable but not Parcelable.
     */
    public static class RewardIncome implements Serializable{
        private String income;
        public int level;

        public String getIncome() {
            // From level 8 upward, the localized "unlimited" string replaces income. Below that,
            // income is returned as stored and may be null.
            if (level >= 8) {
                return ResourceUtils.getString(R.string.unlimited);
            } else {
                return income;
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.family_id);
        dest.writeString(this.core_id);
        dest.writeDouble(this.value);
        dest.writeString(this.family_name);
        dest.writeString(this.family_avatar);
        dest.writeDouble(this.family_score);
        dest.writeInt(this.is_start);
        dest.writeInt(this.is_recommend);
        dest.writeString(this.member_number);
        dest.writeString(this.family_report);
        dest.writeString(this.credit);
        dest.writeString(this.creater);
        dest.writeString(this.wealth_strength);
        dest.writeString(this.charm_strength);
        dest.writeString(this.income_bate);
        dest.writeString(this.today_income);
        dest.writeString(this.month_income);
        dest.writeString(this.last_income);
        dest.writeString(this.total_income);
        dest.writeDouble(this.total_golds);
        dest.writeString(this.countryFlag);
        dest.writeString(this.creatorRoomId);
        dest.writeString(this.get_reward_limit);
        dest.writeString(this.have_get_reward);
        dest.writeString(this.monthlyRank);
        dest.writeInt(this.identity);
        dest.writeInt(this.role);
        dest.writeInt(this.is_apply);
        dest.writeString(this.groupId);
        dest.writeInt(this.isAuto);
        dest.writeString(this.levelLimit);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later value into the wrong field, or read a double where a string was written.
     */
    protected FamilyBean(Parcel in) {
        this.id = in.readString();
        this.family_id = in.readString();
        this.core_id = in.readString();
        this.value = in.readDouble();
        this.family_name = in.readString();
        this.family_avatar = in.readString();
        this.family_score = in.readDouble();
        this.is_start = in.readInt();
        this.is_recommend = in.readInt();
        this.member_number = in.readString();
        this.family_report = in.readString();
        this.credit = in.readString();
        this.creater = in.readString();
        this.wealth_strength = in.readString();
        this.charm_strength = in.readString();
        this.income_bate = in.readString();
        this.today_income = in.readString();
        this.month_income = in.readString();
        this.last_income = in.readString();
        this.total_income = in.readString();
        this.total_golds = in.readDouble();
        this.countryFlag = in.readString();
        this.creatorRoomId = in.readString();
        this.get_reward_limit = in.readString();
        this.have_get_reward = in.readString();
        this.monthlyRank = in.readString();
        this.identity = in.readInt();
        this.role = in.readInt();
        this.is_apply = in.readInt();
        this.groupId = in.readString();
        this.isAuto = in.readInt();
        this.levelLimit = in.readString();
    }

    /**
     * Lets the Android framework rebuild FamilyBean instances and arrays from a Parcel through the
     * protected constructor.
     */
    public static final Creator<FamilyBean> CREATOR = new Creator<FamilyBean>() {
        @Override
        public FamilyBean createFromParcel(Parcel source) {
            return new FamilyBean(source);
        }

        @Override
        public FamilyBean[] newArray(int size) {
            return new FamilyBean[size];
        }
    };
}
