/*
 * Holds the data of one crystal-ball barrage message as plain fields with getters and setters. It
 * moves between Android components as a Parcelable: writeToParcel writes each field, and the
 * protected Parcel constructor, which CREATOR calls, reads them back in the same sequence. A few
 * getters work something out instead of returning the stored field: the level enum, the fill
 * percent, a whole-number price and a default prop name.
 */
package com.lorvofen.liaoba.socket.bean.struct;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import db.CrystalLevel;

/**
 * 水晶球弹幕
 */
public class CrystalMessageStructBean implements Parcelable{

    /**
     * Declared first but written to the Parcel near the end, after the three per-level counts, so
     * its place in the Parcel does not follow the order of declaration.
     */
    private int region;         //弹幕位置

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    // crystal_id 水晶球ID
    private String id;
    // current_count 当前积累数
    private long crystal_current_count;
    // total_count 水晶球需要的数量
    private long crystal_total_count;
    // 房间id
    private String room_id;
    // 类型 对应的水晶球(1为绿色 2为蓝色 3为紫色 )
    private int crystal_level;
    // user_id 赠送水晶球用户ID
    private String user_id;
    // user_no 赠送水晶球用户编号
    private String user_no;
    // avatar 赠送水晶球用户头像
    private String user_avatar;
    // effective_time 有效期时间戳
    private String effective_time;
    // 水晶球动画资源URL
    private String crystal_url;

    private String type;
    private int count_down_time;
    public int getCount_down_time(){return count_down_time;}
    public void setCount_down_time(int count_down_time) { this.count_down_time = count_down_time;}
    private String text_room;
    public String getText_room() { return text_room;}
    public void setText_room(String text_room) {this.text_room = text_room; }

    private String nickname;                //用户昵称
    private String price;
    private String gift_name;

    private String prop_name;

    /**
     * Public with no accessors, yet still parceled: these are the last two strings written and
     * read, after region.
     */
    public String sender_name;
    public String sender_no;

    /**
     * Stored as long but the setters below take int, so values set through them are limited to the
     * int range, while the Parcel writes and reads them as longs.
     */
    private long crystal_level_1;
    private long crystal_level_2;
    private long crystal_level_3;

    public long getCrystal_level_1() {
        return crystal_level_1;
    }
    public void setCrystal_level_1(int crystal_level_1) {
        this.crystal_level_1 = crystal_level_1;
    }

    public long getCrystal_level_2() {
        return crystal_level_2;
    }
    public void setCrystal_level_2(int crystal_level_2) {
        this.crystal_level_2 = crystal_level_2;
    }

    public long getCrystal_level_3() {
        return crystal_level_3;
    }
    public void setCrystal_level_3(int crystal_level_3) {
        this.crystal_level_3 = crystal_level_3;
    }

    /**
     * Returns "gold" when prop_name is null or empty. The Parcel carries the raw field, so an
     * unset name stays null after parceling and gets the same default again on read.
     */
    public String getProp_name() {
        if (TextUtils.isEmpty(prop_name)){
            return "gold";
        }
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }



    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * 水晶球id
     */
    public String getCrystalId(){
        return id;
    }

    /**
     * 水晶球id
     */
    public void setCrystalId(String id){
        this.id = id;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public void setCrystal_current_count(long crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    public void setCrystal_total_count(long crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getCrystal_level() {
        return crystal_level;
    }

    /**
     * Maps 1, 2 and 3 to GREEN, BLUE and PURPLE. Any other value, including the 0 of an unset
     * field, also returns GREEN, so callers can't tell an unknown level from green.
     */
    public CrystalLevel getCrystalLevelEnum(){
        switch (crystal_level) {
            case 1:
                return CrystalLevel.GREEN;
            case 2:
                return CrystalLevel.BLUE;
            case 3:
                return CrystalLevel.PURPLE;
            default:
                return CrystalLevel.GREEN;
        }

    }

    /**
     * 水晶球等级 1为绿色 2为蓝色 3为紫色
     */
    public void setCrystal_level(int crystal_level) {
        this.crystal_level = crystal_level;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    /**
     * The prop_url accessor pair reads and writes the crystal_url field, the last string before
     * type in the Parcel.
     */
    public String getProp_url() {
        return crystal_url;
    }

    public void setProp_url(String crystal_url) {
        this.crystal_url = crystal_url;
    }

    /**
     * Multiplies by 100.0F before dividing, so the division is done in float and then cut down
     * toward zero: 37 of 120 gives 3700/120 = 30.83, returned as 30. With a total of 0 the float
     * result is NaN (0/0) or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
     */
    public int getCurrentPercent(){
        return (int) (crystal_current_count*100.0F/crystal_total_count);
    }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    /**
     * 价格取整，解析失败返回"0"
     */
    public String getPrice(){
        // Double.valueOf parses the text, then the int cast drops the fraction: "12.9" gives "12"
        // and "-3.7" gives "-3". A null price makes Double.valueOf throw NullPointerException,
        // which the catch also turns into "0". Values beyond the int range clamp to
        // Integer.MAX_VALUE or MIN_VALUE.
        String wholePrice;
        try {
            wholePrice = String.valueOf((int)Double.valueOf(price).doubleValue());
        }catch (Exception e){
            wholePrice="0";
        }
        return wholePrice;
    }

    public void setPrice(String price){
        this.price = price;
    }

    /**
     * Leaves every field at its Java default, so numbers start at 0 and strings at null until the
     * setters fill them.
     */
    public CrystalMessageStructBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without names. Adding, removing or reordering a write here
        // without the same change in the constructor below shifts every later field; for example,
        // an extra string written before region would make readInt for region consume string data.
        dest.writeString(this.id);
        dest.writeLong(this.crystal_current_count);
        dest.writeLong(this.crystal_total_count);
        dest.writeString(this.room_id);
        dest.writeInt(this.crystal_level);
        dest.writeString(this.user_id);
        dest.writeString(this.user_no);
        dest.writeString(this.user_avatar);
        dest.writeString(this.effective_time);
        dest.writeString(this.crystal_url);
        dest.writeString(this.type);
        dest.writeInt(this.count_down_time);
        dest.writeString(this.text_room);
        dest.writeString(this.nickname);
        dest.writeString(this.price);
        dest.writeString(this.gift_name);
        dest.writeString(this.prop_name);
        dest.writeLong(this.crystal_level_1);
        dest.writeLong(this.crystal_level_2);
        dest.writeLong(this.crystal_level_3);
        dest.writeInt(this.region);
        dest.writeString(this.sender_name);
        dest.writeString(this.sender_no);
    }

    /**
     * Reads each value with the same type it was written with: long for the four counts, int for
     * level, countdown and region, and string for the rest.
     */
    protected CrystalMessageStructBean(Parcel in) {
        this.id = in.readString();
        this.crystal_current_count = in.readLong();
        this.crystal_total_count = in.readLong();
        this.room_id = in.readString();
        this.crystal_level = in.readInt();
        this.user_id = in.readString();
        this.user_no = in.readString();
        this.user_avatar = in.readString();
        this.effective_time = in.readString();
        this.crystal_url = in.readString();
        this.type = in.readString();
        this.count_down_time = in.readInt();
        this.text_room = in.readString();
        this.nickname = in.readString();
        this.price = in.readString();
        this.gift_name = in.readString();
        this.prop_name = in.readString();
        this.crystal_level_1 = in.readLong();
        this.crystal_level_2 = in.readLong();
        this.crystal_level_3 = in.readLong();
        this.region = in.readInt();
        this.sender_name = in.readString();
        this.sender_no = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<CrystalMessageStructBean> CREATOR = new Creator<CrystalMessageStructBean>() {
        @Override
        public CrystalMessageStructBean createFromParcel(Parcel source) {
            return new CrystalMessageStructBean(source);
        }

        @Override
        public CrystalMessageStructBean[] newArray(int size) {
            return new CrystalMessageStructBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
