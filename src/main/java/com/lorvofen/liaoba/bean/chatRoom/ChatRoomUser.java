/*
 * Holds one chat-room participant, filled from JSON by Gson and handed to chatkit through IUser,
 * which reads the id, name and avatar getters. Objects come from JSON, from the field-by-field
 * constructors, or from the nested Builder, whose build() passes itself to the
 * ChatRoomUser(Builder) constructor. Several getters normalise stored values: null strings become
 * "", an id of "0" becomes "", the rank string is parsed to an int and the name falls back from
 * nickname to name. Fields marked transient are skipped by Java serialization and, by default, by
 * Gson, so they must be set after an object is parsed or restored.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ChatRoomUser implements IUser, Serializable{

    /**
     * Starts as ""; getId turns both null and "0" into "", so callers see "" whenever there is no
     * usable user id.
     */
    private String user_id = "";
    private String name = "";

    private String avatar = "";

    private int sex;

    // 应用组件：用户昵称
    private String nickname;

    // 应用组件 用户家族
    private String family_name;

    // 应用组件 勋章
    private List<String> medals;

    // 应用组件 靓号
    private int is_nice_number;

    // 应用组件: 头像框
    private String headwear;

    // 房间头像框
    @SerializedName("head_wear_svga")
    private String headwear_svga;

    /**
     * Mirrored headwear animation; getHeadwear_svga prefers it only when ResourceUtils.isRtl() is
     * set and this value is non-empty.
     */
    @SerializedName("head_wear_svga_rev")
    private String headwearSvgaMirror;

    // vip
    private int vip;
    private long vip_time = 0;

    /**
     * Kept as a string to match the data; getUser_rank parses it and setUser_rank stores
     * String.valueOf, so 5 is stored as "5".
     */
    private String user_rank = "0";

    //用户聊天气泡 bubble_url
    private String bubble_url = "";

    private int is_live = 0;//0 不是主播  1 是主播

    /**
     * Like cpInfo, wealth_level, charm_level and isOnline, this is transient, so it is not carried
     * through serialization and has to be set again on a parsed or restored object.
     */
    private transient int active_level;//活跃等级
    public transient ChatRoomOperationMessage.CPInfo cpInfo;

    @SerializedName("contribution_value")
    private double contributionValue;

    @SerializedName("charm_value")
    private double charmValue;

    /**
     * Read through getSVIP and setSVIP; this field and the public cp_* fields below are not copied
     * by the ChatRoomUser(Builder) constructor, so built objects leave them at their defaults.
     */
    private int s_vip;
    public String cp_id;
    public int cp_level;
    public String cp_headwear;
    public String cp_avatar;

    private transient int charm_level;

    public int getActive_level() {
        return active_level;
    }

    public void setActive_level(int active_level) {
        this.active_level = active_level;
    }

    public String getBubble_url() {
        return bubble_url;
    }

    public void setBubble_url(String bubble_url) {
        this.bubble_url = bubble_url;
    }

    // 注册时间
    private long createtime;

    private int user_type;


    public void setWealth_level(int wealth_level) {
        this.wealth_level = wealth_level;
    }

    private transient int wealth_level;

    public int getWealth_level() {
        return wealth_level;
    }

    /**
     * Defaults to true, so a user counts as online until setOnline(false) or
     * Builder.serIsOnline(false) says otherwise.
     */
    private transient boolean isOnline = true;

    public ChatRoomUser() {
    }

    /**
     * These constructors fill only the fields they take; the rest keep their initializers, such as
     * user_rank "0" and bubble_url "".
     */
    public ChatRoomUser(String userId, String nickname, String profile_photo) {
        this.user_id = userId;
        this.nickname = nickname;
        this.avatar = profile_photo;
    }

    public ChatRoomUser(String userId, String nickname, String profile_photo, int sex) {
        this.user_id = userId;
        this.nickname = nickname;
        this.avatar = profile_photo;
        this.sex = sex;

    }

    public ChatRoomUser(String userId, String nickname, String profile_photo, int sex, String headwear) {
        this.user_id = userId;
        this.nickname = nickname;
        this.avatar = profile_photo;
        this.sex = sex;
        this.headwear = headwear;
    }

    /**
     * The only constructor that sets contributionValue and charmValue; the Builder has no fields
     * for them.
     */
    public ChatRoomUser(String userId, String nickname, String profile_photo, int sex, String family, double contributionValue, double charmValue) {
        this.user_id = userId;
        this.nickname = nickname;
        this.avatar = profile_photo;
        this.sex = sex;
        this.family_name = family;
        this.contributionValue = contributionValue;
        this.charmValue = charmValue;
    }

    /**
     * Leaves user_id as "", so getId returns "" for an object made this way.
     */
    public ChatRoomUser(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public double getContributionValue() {
        return contributionValue;
    }

    public void setContributionValue(double contributionValue) {
        this.contributionValue = contributionValue;
    }


    public double getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(double charmValue) {
        this.charmValue = charmValue;
    }

    public String getFamily_name() {
        // A null family name reads as ""; getHeadwear treats a null headwear the same way.
        return (family_name == null) ? "" : family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    @Override
    public String getName() {
        // chatkit's IUser name is the nickname-first value from getNickname, which is never null.
        return getNickname();
    }

    public String getHeadwear() {
        return (headwear == null) ? "" : headwear;
    }

    public String getHeadwear_svga() {
        // When the layout is right-to-left and the mirrored animation is non-empty, that one is
        // returned; otherwise the normal headwear_svga is returned, with null read as "". A null
        // or empty mirror always falls through to the normal value.
        if (ResourceUtils.isRtl() && !TextUtils.isEmpty(headwearSvgaMirror)) {
            return headwearSvgaMirror;
        }
        return (headwear_svga == null) ? "" : headwear_svga;
    }

    public long getRegisterTime() {
        return createtime;
    }

    public List<String> getMedals() {
        return medals;
    }

    public void setMedals(List<String> medals) {
        this.medals = medals;
    }

    public boolean getIs_nice_number() {
        // Only the stored value 1 gives true; 0, 2 or any other value gives false.
        return is_nice_number == 1;
    }

    @Override
    public String getId() {
        if (user_id == null || "0".equals(user_id)) return "";
        return user_id;
    }

    public void setId(String id) {
        this.user_id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        // Nickname if non-empty, else name if non-empty, else ""; for example nickname null and
        // name "abc" give "abc".
        return TextUtils.isEmpty(nickname) ? (TextUtils.isEmpty(name)) ? "" : name : nickname;
    }

    public void setNickname(String nickName) {
        this.nickname = nickName;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setIs_nice_number(int is_nice_number) {
        this.is_nice_number = is_nice_number;
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
    }

    public void setHeadwear_svga(String headwear_svga) {
        this.headwear_svga = headwear_svga;
    }

    public void setSVIP(int svip){
        this.s_vip = svip;
    }

    public int getSVIP(){
        return s_vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip() {
        return vip;

    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }

    public int getUser_rank() {
        // Null or empty rank gives 0 without calling StringUtils.parseIntSafe; for example "12" gives
        // 12.
        return (user_rank != null && !user_rank.isEmpty()) ? StringUtils.parseIntSafe(user_rank) : 0;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = String.valueOf(user_rank);
    }

    public long getVip_time() {
        return vip_time;
    }


    public int getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    @Override
    public int hashCode() {
        // The hash depends on name alone, not on user_id or nickname, so two objects with the same
        // name share a hash.
        return Arrays.hashCode(new Object[]{name});
    }

    /**
     * Copies the builder's fields, including active_level, wealth_level and charm_level, and
     * user_rank is stored as its string form.
     */
    public ChatRoomUser(Builder builder) {
        user_id = builder.user_id;
        name = builder.name;
        avatar = builder.avatar;
        sex = builder.sex;
        nickname = builder.nickname;
        family_name = builder.family_name;
        medals = builder.medals;
        is_nice_number = builder.is_nice_number;
        headwear = builder.headwear;
        headwear_svga = builder.headwear_svga;
        vip = builder.vip;
        vip_time = builder.vip_time;
        user_rank = String.valueOf(builder.user_rank);
        user_type = builder.user_type;
        isOnline = builder.isOnline;
        active_level = builder.active_level;
        wealth_level = builder.wealth_level;
        charm_level = builder.charm_level;
    }


    public boolean isLive() {
        return is_live == 1;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    /**
     * Fluent builder: each setter stores one value and returns this so calls can be chained before
     * build().
     */
    public static class Builder {

        private String user_id = "";
        private String name = "";
        private String avatar = "";
        private String nickname;
        private String family_name;
        private List<String> medals;
        private int is_nice_number;// 1 是靓号 0不是
        private String headwear;
        private String headwear_svga;
        private int vip;
        private long vip_time;
        /**
         * Held as an int here and turned into a string by the ChatRoomUser(Builder) constructor,
         * so an unset rank becomes "0".
         */
        private int user_rank;
        private int user_type;
        private boolean isOnline = true;

        private int active_level;//活跃等级

        private int sex;

        private int wealth_level;

        private int charm_level;

        public Builder setWealth_level(int wealth_level) {
            this.wealth_level = wealth_level;
            return this;
        }

        public Builder setCharm_level(int charm_level) {
            this.charm_level = charm_level;
            return this;
        }

        public Builder() {
        }

        public Builder setActive_level(int active_level) {
            this.active_level = active_level;
            return this;
        }

        public Builder setUser_type(int user_type) {
            this.user_type = user_type;
            return this;
        }

        public Builder setUser_rank(int user_rank) {
            this.user_rank = user_rank;
            return this;
        }

        public Builder setUser_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setName(String name) {
            // Writes into nickname, not name, so the built object's name stays "" and getNickname
            // returns this value.
            this.nickname = name;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }


        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setSex(int sex) {
            this.sex = sex;
            return this;
        }


        public Builder setFamily_name(String family_name) {
            this.family_name = family_name;
            return this;
        }

        public Builder setMedals(List<String> medals) {
            this.medals = medals;
            return this;
        }

        public Builder setIs_nice_number(int is_nice_number) {
            this.is_nice_number = is_nice_number;
            return this;
        }

        public Builder setHeadwear(String headwear) {
            this.headwear = headwear;
            return this;
        }

        public Builder setHeadwear_svga(String headwear_svga) {
            this.headwear_svga = headwear_svga;
            return this;
        }

        public Builder setVip(int vip) {
            this.vip = vip;
            return this;
        }

        public Builder setVip_time(long vip_time) {
            this.vip_time = vip_time;
            return this;
        }

        /**
         * The builder also defaults online to true; pass false here to build an offline user.
         */
        public Builder serIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
            return this;
        }

        public ChatRoomUser build() {
            return new ChatRoomUser(this);
        }
    }
}
