/*
 * Holds one chat-room member's profile and room state. It is annotated for Gson, and it is
 * flattened into an Android Parcel through writeToParcel and the Parcel constructor, which must
 * write and read the same fields in the same order. Only some fields make that trip; the others
 * come back as their defaults. Getters turn raw values into easier forms: null strings become
 * empty strings, integer flags where 1 means yes become booleans, the VIP time text becomes a
 * long, and user_type picks a role icon.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

public class ChatRoomOnlineMember implements Parcelable {

	private String user_id;
	private String user_no;
	private String nickname;
	private String remark_name;
	private String avatar;
	private String sex;
	private int user_type;//   对应 getLevelResource()

	/**
	 * 0离开 1进入
	 */
	private int on_line;
	private int vip;
	/**
	 * Stored as text and starts as "0", so getVip_time has something to parse even if no data ever
	 * set it. setVip_time writes its long back as decimal text, so 42 is stored as "42".
	 */
	private String vip_time="0";

	private int s_vip;

	/**
	 * Gson and Java serialization both skip transient fields, and writeToParcel does not write
	 * them. They only hold what is set on this instance after it is loaded.
	 */
	private transient int charmLevel;
	private transient int activeLevel;
	private transient int wealthLevel;
	private transient String textTime;
	private transient boolean isAbnormal;
	public transient String label;
	/**
	 * The annotations map these fields to the JSON keys active_point, skill_point and gold_value.
	 * They are not parcelled, so an unparcelled copy has zero in all three.
	 */
	@SerializedName("active_point")
	private int activePoint;
	@SerializedName("skill_point")
	private int skillPoint;
	@SerializedName("gold_value")
	private double goldValue;

	public int getActiveLevel() {
		return activeLevel;
	}

	public int getActivePoint() {
		return activePoint;
	}

	public int getSkillPoint() {
		return skillPoint;
	}

	public double getGoldValue() {
		return goldValue;
	}

	public void setTextTime(String textTime) {
		this.textTime = textTime;
	}

	public String getTextTime() {
		return textTime;
	}

	public int getCharmLevel() {
		return charmLevel;
	}


	public int getWealthLevel() {
		return wealthLevel;
	}

	public void setCharmLevel(int charmLevel) {
		this.charmLevel = charmLevel;
	}

	public void setActiveLevel(int activeLevel) {
		this.activeLevel = activeLevel;
	}

	public void setWealthLevel(int wealthLevel) {
		this.wealthLevel = wealthLevel;
	}

	public boolean isAbnormal() {
		return isAbnormal;
	}

	public void setAbnormal(boolean abnormal) {
		isAbnormal = abnormal;
	}

	public ChatRoomOnlineMember() {
	}

	public void setIs_number(int is_number) {
		this.is_number = is_number;
	}

	/**
	 * Read only by isNiceNumber, which is true only for 2. The field is not parcelled, so a copy
	 * rebuilt from a Parcel always reports false.
	 */
	private int is_number;

	private int on_seat;
	private long join_time;
	private String user_rank_room;

	/**
	 * 是否投票
	 */
	private boolean isVote = false;


    private int user_rank;
    private boolean isSupport = false;


    public transient boolean isSelected = false;

	private double contribution_value;


	public double getContribution_value() {
		return contribution_value;
	}

	public double getCharm_value() {
		return charm_value;
	}


	public void setContribution_value(double contribution_value) {
		this.contribution_value = contribution_value;
	}

	public void setCharm_value(double charm_value) {
		this.charm_value = charm_value;
	}

	public void setActive_value(double active_value) {
		this.active_value = active_value;
	}

	private double charm_value;
	private double active_value;
	private long add_time;

	@SerializedName("is_get")
	public int isGet;

	public int is_receive;
	public int is_admin;//是否是管理员
	public int is_creator;//是否是房主

	public double getActive_value() {
		return active_value;
	}

	public long getAdd_time() {
		return add_time;
	}


	public boolean isVote() {
		return isVote;
	}

	public void setVote(boolean vote) {
		isVote = vote;
	}



	public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }


	public String getNickname() {
		return nickname;
	}

	/**
	 * A non-empty remark_name wins. When remark_name is null or "" this falls back to nickname,
	 * which may itself be null.
	 */
	public String getNicknameOrRemark() {
		return !TextUtils.isEmpty(remark_name) ? remark_name :
				getNickname();
	}

	public String getAvatar() {
		return avatar;
	}

	/**
	 * Only 1 counts as seated; 0 or any other value gives false.
	 */
	public boolean getOn_seat() {
		return on_seat == 1;
	}

	public String getSex() {
		// A null or empty sex is reported as "0", so callers never get null here.
		return (sex != null && !sex.isEmpty()) ? sex : "0";
	}

	public int getUser_type() {

		return user_type;
	}

	public long getJoin_time() {
		return join_time;
	}

	/**
	 * Only 1 counts as online; 0 and any other value give false.
	 */
	public boolean isOnline() {
		return on_line == 1;
	}

	public int getVip() {
		return vip;
	}

	public long getVip_time() {
		// The string field is parsed here on every call, so setVip_time(42) followed by this
		// getter returns 42.
		return StringUtils.parseLongSafe(vip_time);
	}

	public int getSVIP() {
		return s_vip;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Maps user_type 1, 2 and 3 to the member, admin and owner icons. Every other value, including
	 * the default 0, returns 0 instead of a drawable id.
	 */
	public int getLevelResource() {
		switch (user_type) {
			case 1:
				return R.drawable.icon_role_member_15dp;
			case 2:
				return R.drawable.icon_role_admin_15dp;
			case 3:
				return R.drawable.icon_role_owner_15dp;
			default:
				return 0;
		}
	}

	public String getUser_id() {
		// Returns "" rather than null when the id was never set, so comparisons and map keys need
		// no null check.
		return user_id == null ? "" : user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_no() {
		return user_no == null ? "" :
				user_no;
	}

	/**
	 * The write order here is the read order in the Parcel constructor. Adding, removing or moving
	 * a line on one side without the other shifts every later field. is_number, is_creator, isGet,
	 * s_vip and the transient fields are not written.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.user_id);
		dest.writeString(this.user_no);
		dest.writeString(this.nickname);
		dest.writeString(this.remark_name);
		dest.writeString(this.avatar);
		dest.writeInt(this.on_seat);
		dest.writeString(this.sex);
		dest.writeInt(this.user_type);
		dest.writeLong(this.join_time);
		dest.writeInt(this.on_line);
		dest.writeInt(this.vip);
		dest.writeString(this.vip_time);
		dest.writeString(this.user_rank_room);
		dest.writeInt(this.user_rank);
		// Booleans go out as one byte, 1 or 0, and are read back as true for any nonzero byte.
		dest.writeByte(this.isVote ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isSupport ? (byte) 1 : (byte) 0);
		dest.writeDouble(this.contribution_value);
		dest.writeDouble(this.charm_value);
		dest.writeDouble(this.active_value);
		dest.writeLong(this.add_time);
		dest.writeInt(this.is_receive);
		dest.writeInt(this.is_admin);
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setOn_seat(int on_seat) {
		this.on_seat = on_seat;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public void setVip_time(long vip_time) {
		this.vip_time = String.valueOf(vip_time);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Fields not read here keep their
	 * initializers: vip_time stays "0" only if the parcel held a null string is not guaranteed,
	 * since readString overwrites it.
	 */
	protected ChatRoomOnlineMember(Parcel in) {
		this.user_id = in.readString();
		this.user_no = in.readString();
		this.nickname = in.readString();
		this.remark_name = in.readString();
		this.avatar = in.readString();
		this.on_seat = in.readInt();
		this.sex = in.readString();
		this.user_type = in.readInt();
		this.join_time = in.readLong();
		this.on_line = in.readInt();
		this.vip = in.readInt();
		this.vip_time = in.readString();
		this.user_rank_room = in.readString();
		this.user_rank = in.readInt();
		this.isVote = in.readByte() != 0;
		this.isSupport = in.readByte() != 0;
		this.contribution_value = in.readDouble();
		this.charm_value = in.readDouble();
		this.active_value = in.readDouble();
		this.add_time = in.readLong();
		this.is_receive = in.readInt();
		this.is_admin = in.readInt();
	}

	public boolean isNiceNumber() {
		return is_number == 2;
	}

	/**
	 * Used by Android to rebuild instances from a Parcel through the protected constructor and to
	 * size typed arrays.
	 */
	public static final Creator<ChatRoomOnlineMember> CREATOR = new Creator<ChatRoomOnlineMember>() {
		@Override
		public ChatRoomOnlineMember createFromParcel(Parcel source) {
			return new ChatRoomOnlineMember(source);
		}

		@Override
		public ChatRoomOnlineMember[] newArray(int size) {
			return new ChatRoomOnlineMember[size];
		}
	};

	public int getUser_rank() {
		return user_rank;
	}

	public void setUser_rank(int user_rank) {
		this.user_rank = user_rank;
	}

	public String getUser_rank_room() {
		return user_rank_room == null ? "" :
				user_rank_room;
	}
}
