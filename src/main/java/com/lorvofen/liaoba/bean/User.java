/*
 * Holds one user's profile for the app's social, chat and live-room screens. Its fields carry Gson
 * `@SerializedName` keys or field-named keys, and most hold raw strings, numeric codes and nested
 * lists. The accessors turn that raw state into values callers can use. They replace null strings
 * with "" or "0", parse numeric strings to numbers with 0 as the fallback, map integer flag codes
 * to booleans, and pass counts and timestamps to the number, date and level-badge utilities. The
 * nested types `LikeStarInfo`, `MallList` and `CertInfo` model sub-objects, and `CertInfo` picks a
 * certificate name for the current UI language. Each method reads or writes only its own fields,
 * so no call order is required.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.Nameplate;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.navigation.NumberFormatUtils;

/**
 * Implements chatkit's `IUser` through `getId`, `getName` and `getAvatar`, and `Serializable` so
 * an instance can be written whole with Java serialization.
 */
public class User implements IUser, Serializable {
    /**
     * Starts at 0, so a newly built instance reads as an incomplete profile until a value is
     * assigned.
     */
    @SerializedName("is_complete")
    public int isCompleteUserInfo = 0; //是否完善过个人资料 1：已完善资料 0：未完善
    /**
     * Read by `inGroup`, which treats only 1 as membership; any other value counts as not in a
     * group.
     */
    @SerializedName("is_join_group")
    public int isJoinGroup = 0; //是否在群组中

    public int is_bd;   //是否绑定邀请码（编码0：未绑定1：已绑定）
    @SerializedName("bd_id")
    public int bdId;    //绑定的邀请码

    public String voice;
    public int role; //用户对应体态 1:男方 2:女方 3:双方 4:其他
    public String support_count;  //助力数
    @SerializedName("official_room")
    public int officialRoom; //详情跳转到官方直播间（1：跳转，0：不跳转）
    public int rank_hint;
    public int visitor_hint;
    public int gift_wall_hint;//礼物墙开关 0关闭 1打开
    public int visitor_number;//谁来看我数
    public String value;//用户价值
    private String country_region;//国家地区
    public String careers;//用户职业
    public String height;//身高
    public String weight;//体重
    public List<GroupBean> group_list;//家族群组列表
    public int go_after_forbid;//拉黑禁止关注 1无禁止 2禁止
    public int sup_count;
    public int svip_level;
    public FamilyBean family_info;


    /**
     * Returned as-is by `getHeaderUrl`, with no null-to-empty substitution, so callers may receive
     * null.
     */
    @SerializedName("header_url")
    private String headerUrl;
    @SerializedName("country_name")
    private String country;
    private String country_id;
    private String country_url;
    private String region;
    private String city;
    private String talk_token;
    private String user_id;
    private String nickname;
    @SerializedName("core_id")
    public String familyNo;
    //装扮
    @SerializedName("mask_avatar")
    public String maskAvatar;
    @SerializedName("mask_nickname")
    public String maskNickname;

    private String tip;
    private String add_time;
    private String password;
    private String mobile;
    private String sign;
    @SerializedName("remark_name")
    private String remarkName; //备注
    private String sex;
    private String room_id;
    private int game_tab;
    private long score_time;

    /**
     * Sits ahead of its `game_score` field; the getter and setter only read and write the long.
     */
    public long getGame_score() {
        return game_score;
    }

    public void setGame_score(long game_score) {
        this.game_score = game_score;
    }

    private long game_score;
    private long first_time;
    private int s_vip;
    private long s_vip_time;
    private int is_sayhi;
    /**
     * `isSpread` reports true only for 2, so 0, 1 and an absent value all read as off.
     */
    private int spread; //直播间1对1 0/空不开启 2开启
    private int room_number;
    private String family_id;
    private String family_name;
    private String superior;
    private String createtime;
    private String token;
    /**
     * A plain boolean read through `isIs_favorite`, unlike most other flags here, which are
     * integer codes.
     */
    private boolean is_favorite;
    private int isregister;
    private long medal_value;
    private long medal_rank;
    private String frozen_id;
    private String user_no;
    private long charm_value;
    private long contribution_value;
    private int level;
    private int vip;   //点亮等级
    private int wealth_level;  //贵族等级
    private int active_level;
    private int familiarity;
    /**
     * Exposed by `isBlack`, which is true only for 1; `me_is_black` is the separate
     * reverse-direction flag.
     */
    private int is_black; //当前用户是不是被对方拉黑了
    private int me_is_black; //该用户是不是被我拉黑了
    private String id;
    private long go_time;   //引导过的时间
    private int charm_level;
    private int charm_rank;
    private int game_level;
    private int con_rank;
    private long vip_time;
    private int follow_number;
    private int fans_number;
    private int is_number;
    private int is_vip;
    private String transfer_dollar;
    private String transfer_money;
    private int transfer_number;
    private String text_room;
    private int see_number;
    /**
     * Read by `isFriend` as any positive value and by `getFriendId` as its decimal string.
     */
    private int is_friend;//是否是好友
    private String avatar;
    private int is_super;
    private int is_anchor; //是否是主播：0不是，1正式主播，2试用主播
    private int is_admin; //是否可能是管理员
    /**
     * Returned unchanged by `getType` with no interpretation, so each caller decides which meaning
     * applies.
     */
    private int type;   //判断是否是机器人，为0都是机器人，为1是自己人，为空是迷你直播间外部用户 有时为1：是对方，0：是自己
    private String seetime;// 访问时间
    /**
     * Key/value settings map with getter and setter only; it may be null when never assigned.
     */
    private Map<String, String> user_set;
    private int other_admin; //是否为当前登录的房间的管理员
    private int other_super; //是否为超管（后台的超管）
    /**
     * The Java name differs from its key, so lookups by key must use "other_favorite";
     * `getOther_follow` exposes it.
     */
    @SerializedName("other_favorite")
    private boolean other_follow; //自己是否关注其人
    private String svga;
    private String user_name;
    private int is_patriarch;//0不是族长，1是
    private String is_auditor;
    /**
     * Kept as a string; `getIs_service` is true only for exactly "1", so "01", " 1" or null all
     * read as false.
     */
    private String is_service; //是否是客服，0不是，1是客服
    private String push_id;

    @SerializedName("charm_star_url")
    private String charmStarUrl;
    @SerializedName("charm_star_type")
    public int charmStarType = 0; //魅力星星的数量 0 - 3
    private CertInfo cert_info;
    /**
     * Not annotated with a key and changed only through `setSelected`, so it serves as a local
     * selection mark; it is not transient, so Java serialization keeps it.
     */
    private boolean isSelected;

    private List<MallList> mall_list;
    private List<User> super_user;//推荐人
    private RankingCPBean cp_info;//用户CP
    /**
     * Mapped from the "birth_year" key despite the field name, and returned unparsed by
     * `getBirthday`.
     */
    @SerializedName("birth_year")
    private String birthday;    //出生年
    @SerializedName("medal_info")
    private List<BackPacket> medalInfo;//勋章
    /**
     * 婚恋id
     */
    private String love;
    @SerializedName("last_month_recharge")
    private float lastMonthRecharge; //上个月的充值金额
    @SerializedName("country_agent")
    private int showCountryAgentEntrance; //（0否 1是）是否显示国家地区代理入口
    @SerializedName("apply_level")
    public String levelLimit; //用户申请计时任务最低要求等级
    /**
     * `credit`, `credit2` and `credit3` are returned as stored, while `getCredit1` floors
     * `credit1` and `credit4` is a string read through `getAgentCredit`.
     */
    private double credit;
    private double credit1;
    private double credit2;
    private double credit3;
    private String credit4;
    /**
     * Read by `isAgent` for code 1 and `isGuildAgent` for code 2; `getAgent` returns the raw code.
     */
    private int agent;
    @SerializedName("chat_time")
    private int chatTime;
    @SerializedName("like_star_info")
    private LikeStarInfo likeInfo;    //用户主页的点赞信息
    private long active_value;    //活跃值

    @SerializedName("nameplate_list")
    public List<Nameplate> nameplateList = null; //名牌配置 用户主页图标

    @SerializedName("is_premium") //是否是中东用户的高级权限
    private int isPremium;

    private int customize_level; //领取用户的个性化定制的等级

    @SerializedName("province_name")
    public String userState;

    //注销
    @SerializedName("is_destroy")
    private int isDestroy;      //0不是 1是
    /**
     * Kept as a string and parsed on demand by `getClosureTime`, and formatted by
     * `getClosureTimeFormat`.
     */
    private String clousure_time; //注销时间

    //后台配置 s级会员类型
    @SerializedName("s_vip_type")
    private int sVipType;
    //后台配置 s级会员积分
    @SerializedName("s_vip_point")
    private long sVipPoint;

    private double cost_value;

    //--------------- 用户配置项 ----------------------------
    private int set_follow; //有人进房间，马上关注 1是关注 0相反

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getId() {
        // Serves as the chatkit `IUser` id and returns `user_id`, not the separate `id` field;
        // null becomes "" so chat lookups never receive null.
        return user_id == null ? "" : user_id;
    }

    /**
     * Returns the separate `id` field, distinct from `user_id`, with null mapped to "".
     */
    public String getId2() {
        return id == null ? "" : id;
    }

    public String getFriendId() {
        // Returns the numeric friend code as text, for example is_friend 1 gives "1" and an unset
        // field gives "0".
        return String.valueOf(is_friend);
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        // Null becomes "", so display code can use the result without a null check.
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNicknameOrRemark() {
        // A non-empty remark always wins; otherwise the nickname is used, for example remark ""
        // with nickname null gives "".
        if (!TextUtils.isEmpty(this.remarkName)) {
            return this.remarkName;
        }
        return this.getNickname();
    }

    public String getUser_no() {
        return user_no == null ? "" : user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getPassword() {
        return password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * Returned as stored, possibly null.
     */
    public String getFrozenId() {
        return frozen_id;
    }

    public boolean isAnchor() {
        return is_anchor == 1;
    }

    public boolean isAgent() {
        return agent == 1;
    }

    public boolean isGuildAgent() {
        return agent == 2;
    }

    public boolean inGroup() {
        return isJoinGroup == 1;
    }

    public boolean isSuper() {
        return is_super == 1;
    }

    public boolean isAdmin() {
        return is_admin == 1;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSuperior() {
        return superior == null ? "" : superior;
    }

    public void setSuperior(String superior) {
        this.superior = superior;
    }

    public String getFamily_id() {
        // Both null and the sentinel "0" come back as "", so callers can test for no family with a
        // single empty check.
        return family_id == null || family_id.equals("0") ? "" : family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    /**
     * `Long.parseLong` throws `NumberFormatException` for null as well as for malformed text, so
     * both cases return 0; "1700000000" parses directly.
     */
    public Long getCreateTime() {
        try {
            return Long.parseLong(createtime);
        } catch (NumberFormatException e) {
            return Long.valueOf(0);
        }
    }

    public int getFamiliarity() {
        return familiarity;
    }

    public void setFamiliarity(int familiarity) {
        this.familiarity = familiarity;
    }

    public int getCustomize_level() {
        return customize_level;
    }

    public LikeStarInfo getLikeInfo() {
        return likeInfo;
    }

    /**
     * An inner (non-static) class, so each instance holds a hidden reference to its enclosing
     * `User`, and Java serialization writes that `User` along with it.
     */
    public class LikeStarInfo implements Serializable {
        //活动地址
        @SerializedName("active_url")
        private String activeUrl;

        //点赞的id列表
        private List<String> avatar;

        //我的点赞数
        @SerializedName("my_like")
        private String myLike;

        public String getActiveUrl() {
            return activeUrl;
        }

        public List<String> getAvatar() {
            return avatar;
        }

        /**
         * `Integer.parseInt` throws on null or non-numeric text such as "1.5"; the exception is
         * printed and 0 is returned, so callers always get a count.
         */
        public int getMyLike() {
            try {
                return Integer.parseInt(myLike);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Same parse-or-zero rule as `getCreateTime`, so a null or malformed `seetime` gives 0.
     */
    public Long getSeeTime() {
        try {
            return Long.parseLong(seetime);
        } catch (NumberFormatException e) {
            return (long) 0;
        }
    }

    /**
     * Null or empty `credit4` gives "0", otherwise the string is passed through untouched, for
     * example "12.50" stays "12.50".
     */
    public String getAgentCredit() {
        String result = "0";
        if (credit4 != null && !credit4.isEmpty()) {
            result = credit4;
        }
        return result;
    }

    /**
     * Same null-or-empty-to-"0" rule, applied to `transfer_dollar`.
     */
    public String getTransfer_doller() {
        String result = "0";
        if (transfer_dollar != null && !transfer_dollar.isEmpty()) {
            result = transfer_dollar;
        }
        return result;
    }

    /**
     * Returned exactly as stored, unlike `getCredit1`, which rounds down.
     */
    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setCredit1(double credit1) {
        this.credit1 = credit1;
    }

    public void setCredit2(double credit2) {
        this.credit2 = credit2;
    }

    public void setCredit3(double credit3) {
        this.credit3 = credit3;
    }

    /**
     * Null or empty gives "0", otherwise the stored text is returned.
     */
    public String getTransfer_money() {
        String result = "0";
        if (transfer_money != null && !transfer_money.isEmpty()) {
            result = transfer_money;
        }
        return result;
    }

    public int getTransfer_number() {
        return transfer_number;
    }

    public double getCredit1() {
        // Rounds toward negative infinity to a whole number through `BigDecimal` with scale 0, for
        // example 12.7 gives 12.0 and -1.2 gives -2.0.
        return new BigDecimal(credit1).setScale(0, BigDecimal.ROUND_FLOOR).doubleValue();
    }

    public double getCredit2() {
        return credit2;
    }

    public double getCredit3() {
        return credit3;
    }

    public int getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(int follow_number) {
        this.follow_number = follow_number;
    }

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    /**
     * Takes an int and widens it into the long field, so larger values can arrive only through
     * deserialization.
     */
    public void setFirst_time(int firstTime) {
        this.first_time = firstTime;
    }

    /**
     * True for any positive `first_time`; 0 or a negative value reads as false.
     */
    public boolean isReportLevel() {
        return first_time > 0;
    }

    public int getSee_number() {
        return see_number;
    }

    public void setSee_number(int see_number) {
        this.see_number = see_number;
    }

    public int getSVIP() {
        return s_vip;
    }

    public long getSVIP_time() {
        return s_vip_time;
    }

    public boolean isSpread() {
        return spread == 2;
    }

    public boolean otherAdmin() {
        return other_admin == 1;
    }

    public boolean otherSuper() {
        return other_super == 1;
    }

    public String getFans_number2() {
        // Passes the raw count to `NumberFormatUtils` with an English locale, so the output does
        // not depend on the device locale.
        return NumberFormatUtils.format(fans_number, Locale.ENGLISH);
    }

    public String getFollow_number2() {
        return NumberFormatUtils.format(follow_number, Locale.ENGLISH);
    }

    public String getSee_number2() {
        return NumberFormatUtils.format(see_number, Locale.ENGLISH);
    }

    public String getText_room() {
        return text_room == null ? "" : text_room;
    }

    public String getSvga() {
        return svga;
    }

    public String getRoom_id() {
        // Null and the sentinel "0" both mean no room and come back as "".
        return room_id == null || "0".equals(room_id) ? "" : room_id;
    }

    /**
     * Null or empty becomes "0", so `getSex2` always has text to parse.
     */
    public String getSex() {
        String result = "0";
        if (sex != null && !sex.isEmpty()) {
            result = sex;
        }
        return result;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Parses the normalized text from `getSex`; text that is not an integer, such as "m", gives 0.
     */
    public int getSex2() {
        try {
            return Integer.parseInt(getSex());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Widens the stored long to a double for callers that expect a double.
     */
    public double getActive_value() {
        return active_value;
    }

    /**
     * True only when `score_time` is above 0.
     */
    public boolean isScored() {
        return score_time > 0;
    }

    /**
     * `Long.valueOf` fails on null or malformed text, and both cases give 0.
     */
    public Long getClosureTime() {
        try {
            return Long.valueOf(clousure_time);
        } catch (NumberFormatException e) {
            return Long.valueOf(0);
        }
    }

    /**
     * Only the literal "0" is turned into ""; every other value, including null, goes to
     * `DateUtils.formatTimestampString` with a year-month-day pattern.
     */
    public String getClosureTimeFormat() {
        if ("0".equals(clousure_time))
            return "";
        return DateUtils.formatTimestampString(clousure_time, "yyyy-MM-dd");
    }

    public boolean isNiceNumber() {
        return is_number == 2;    //0或1是普通，2是靓号
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String getName() {
        return nickname;
    }

    public boolean isRegister() {
        return isregister == 1;
    }

    @Override
    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public boolean getIs_auditor() {
        // True only when the string equals "1"; null gives false without throwing.
        return is_auditor != null && is_auditor.equals("1");
    }

    public boolean getIs_service() {
        return is_service != null && is_service.equals("1");
    }

    public boolean isBlack() {
        return is_black == 1;
    }

    public boolean getMe_is_black() {
        return me_is_black == 1;
    }

    public int getAgent() {
        return agent;
    }

    public double getContribution_value() {
        return contribution_value;
    }

    public String getFamily_name() {
        return family_name == null ? "" : family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public int getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    /**
     * Widens the stored long to a double.
     */
    public double getCharm_value() {
        return charm_value;
    }

    public void setCharm_value(long charm_value) {
        this.charm_value = charm_value;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Returns the list as stored; it may be null if no album data was set.
     */
    public ArrayList<UserAlbumBean> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(ArrayList<UserAlbumBean> album_list) {
        this.album_list = album_list;
    }

    private ArrayList<UserAlbumBean> album_list;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isFriend() {
        // Any positive code counts as a friend, so 1 and 2 both return true.
        return is_friend > 0;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    /**
     * The mapping is inverted: 0 means the say-hi setting is open, and any other value means it is
     * closed.
     */
    public boolean isOpenSayHiStatus() {
        return is_sayhi == 0;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setActive_level(int active_level) {
        this.active_level = active_level;
    }

    @Deprecated
    public String getUser_name() {
        return user_name;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Only a null `region` falls back to `country_region` (itself "" when null); an empty `region`
     * is returned as it is.
     */
    public String getRegion() {
        return region == null ? getCountry_region() : region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_url() {
        return country_url;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getTalk_token() {
        return talk_token == null ? "" : talk_token;
    }

    public void setTalk_token(String talk_token) {
        this.talk_token = talk_token;
    }

    public RankingCPBean getCp_info() {
        return cp_info;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLove() {
        return love == null ? "" : love;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setLabel_list(ArrayList<UserLabelBean> label_list) {
        this.label_list = label_list;
    }

    public ArrayList<UserLabelBean> getLabel_list() {
        return label_list;
    }

    private ArrayList<UserLabelBean> label_list;

    /**
     * Private and used only by `getRegion` as its fallback.
     */
    private String getCountry_region() {
        return country_region == null ? "" : country_region;
    }

    /**
     * Passes the raw `add_time` string straight to `DateUtils.timeAgo` for a relative-time label.
     */
    public String getAddTimeFormat() {
        return DateUtils.timeAgo(add_time);
    }

    /**
     * True when `go_time` is set and less than 60*60*24*90 = 7,776,000 seconds (90 days) old by
     * `DateUtils.currentSeconds`; for example a `go_time` 100 days back gives false.
     */
    public boolean isGuideScore() {
        return go_time > 0
                && DateUtils.currentSeconds() - go_time < 60 * 60 * 24 * 90;
    }

    public boolean getOther_follow() {
        return other_follow;
    }

    public String getCharmStarUrl() {
        return charmStarUrl;
    }

    public CertInfo getCertInfo() {
        return cert_info;
    }

    public List<MallList> getMall_list() {
        return mall_list;
    }

    public List<User> getSuper_user() {
        return super_user;
    }

    public List<BackPacket> getMedalInfo() {
        return medalInfo;
    }

    public int getLevel() {
        return level;
    }

    public float getLastMonthRecharge() {
        return lastMonthRecharge;
    }

    public void setLastMonthRecharge(float lastMonthRecharge) {
        this.lastMonthRecharge = lastMonthRecharge;
    }

    public boolean showOfficialAgency() {
        // Only code 1 shows the entrance; 0 or any other value hides it.
        return showCountryAgentEntrance == 1;
    }

    public String getLevelLimit() {
        return levelLimit;
    }

    public long getMedal_value() {
        return medal_value;
    }

    public long getMedal_rank() {
        return medal_rank;
    }

    public int getChatTime() {
        return chatTime;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public void setMe_is_black(int me_is_black) {
        this.me_is_black = me_is_black;
    }

    public void setSVipPoint(long sVipPoint) {
        this.sVipPoint = sVipPoint;
    }

    public long getSVipPoint() {
        return sVipPoint;
    }

    public void setSVipType(int sVipType) {
        this.sVipType = sVipType;
    }

    public int getSVipType() {
        return sVipType;
    }

    public boolean isPatriarch() {
        return is_patriarch == 1;
    }

    public int getWealth_level() {
        return wealth_level;
    }

    public void setWealth_level(int wealth_level) {
        this.wealth_level = wealth_level;
    }

    public boolean isPremium() {
        return isPremium == 1;
    }

    public void setPremium(boolean premium) {
        // Writes 1 or 0, so it round-trips with `isPremium`, which tests for 1.
        isPremium = premium ? 1 : 0;
    }

    public int getGame_level() {
        return this.game_level;
    }

    public void setGame_level(int game_level) {
        this.game_level = game_level;
    }

    public int getCon_rank() {
        return this.con_rank;
    }

    public boolean isOpenGoAfterStatus() {
        return set_follow == 1;
    }

    public boolean isDestroy() {
        return isDestroy == 1;
    }

    public int getActive_level() {
        return active_level;
    }

    public void setActive_value(long active_value) {
        this.active_value = active_value;
    }

    public void setGame_tab(int gameTab) {
        this.game_tab = gameTab;
    }

    public int getGame_tab() {
        return this.game_tab;
    }

    /**
     * Passes both the VIP level and its time to `LevelBadgeUtils.getLevelIfActive`, which decides
     * the level to report; `getVip` returns the stored level unchanged.
     */
    public int getRealVip() {
        return LevelBadgeUtils.getLevelIfActive(vip, vip_time);
    }

    public void setGo_time(long go_time) {
        this.go_time = go_time;
    }

    public void setScore_time(long score_time) {
        this.score_time = score_time;
    }

    public void setMedal_value(long medal_value) {
        this.medal_value = medal_value;
    }

    public void setMedal_rank(long medal_rank) {
        this.medal_rank = medal_rank;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public void setIs_auditor(String auditor) {
        this.is_auditor = auditor;
    }

    public void setContribution_value(long contribution_value) {
        this.contribution_value = contribution_value;
    }

    public void setUser_set(Map<String, String> user_set) {
        this.user_set = user_set;
    }

    public Map<String, String> getUser_set() {
        return this.user_set;
    }

    public void setMall_list(List<MallList> mall_list) {
        this.mall_list = mall_list;
    }

    public double getCostValue() {
        return cost_value;
    }

    public String getPush_id() {
        return push_id == null ? "" : push_id;
    }

    public int getRoom_number() {
        return room_number;
    }

    /**
     * Formats the room count in the English locale, the same way as the other `*_number2` helpers.
     */
    public String getRoom_number2() {
        return NumberFormatUtils.format(room_number, Locale.ENGLISH);
    }

    /**
     * A static nested class, so unlike `LikeStarInfo` and `CertInfo` it carries no reference to an
     * enclosing `User`.
     */
    public static class MallList implements Serializable {
        private String prop_name;
        private String shop_show;
        private int type;

        public String getProp_name() {
            return prop_name;
        }

        public void setProp_name(String prop_name) {
            this.prop_name = prop_name;
        }

        public String getShop_show() {
            return shop_show;
        }

        public void setShop_show(String shop_show) {
            this.shop_show = shop_show;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * An inner class that keeps an implicit reference to its owning `User`; it holds one
     * certificate label per supported language plus a type and a level.
     */
    public class CertInfo implements Serializable {
        private String cert_in;
        private String cert_ar;
        private String cert_tr;
        private String cert_zh;
        private String cert_en;
        private int authentication_type;
        private int level;

        public int getAuthentication_type() {
            return authentication_type;
        }

        /**
         * Chooses the label for the current language code from `ResourceUtils.getLanguage`, then
         * falls back to English.
         */
        public String getCertName() {
            String result = "";
            String language = ResourceUtils.getLanguage();
            // Only "in", "ar", "tr", "zh" and "en" have cases; any other code, such as "fr",
            // leaves `result` as "".
            switch (language) {
                case "in":
                    result = cert_in;
                    break;
                case "ar":
                    result = cert_ar;
                    break;
                case "tr":
                    result = cert_tr;
                    break;
                case "zh":
                    result = cert_zh;
                    break;
                case "en":
                    result = cert_en;
                    break;
            }
            // An empty result, from an unmatched language or a missing translation, is replaced by
            // `cert_en`; for example language "ar" with `cert_ar` null returns `cert_en`, which
            // may itself be null.
            if (TextUtils.isEmpty(result)) {
                result = cert_en;
            }
            return result;
        }

        public int getLevel() {
            return level;
        }
    }
}
