/*
 * Represents one item in a user's backpack, carrying type codes, use and expiry flags, a price and
 * remaining-time data. It can cross Android Parcels and Java serialization. The Parcel write and
 * read methods must list the same fields in the same order. Fields outside that list, such as
 * level, bind_info and expiredTime, come back at their defaults after a Parcel round trip. The
 * getters give null-safe strings, derived flags and formatted text for remaining days, hours and
 * price.
 */
package com.lorvofen.liaoba.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.bean.chatRoom.BindInfo;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

import java.io.Serializable;

public class BackPacket implements Parcelable, Serializable {
    private String prop_id;
    private String prop_name;
    private String prop_url;
    /**
     * isFloatScreen and isBubble also test the codes 9 and 10.
     */
    private int type;//类型 1、坐骑, 2、勋章, 3、头饰, 5、会员
    private long effective_time;
    /**
     * Public and transient, so it is set by callers and is neither parceled nor serialized.
     */
    public transient int vipBubbleRes;
    private long effective_new_time;
    public int is_use;// 是否使用： 0、未使用。1、已使用
    private String prop_show;
    private String svga;
    private String shop_show;
    public int is_expired;
    private double price;
    private long expiredTime;
    private String id;
    private String level;
    private String crystal_url; //水晶球
    private int svip_level;
    private int medal_level;
    private BindInfo bind_info; //捆绑信息
    private String finishtime;
    private String region;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prop_id);
        dest.writeString(this.prop_name);
        dest.writeString(this.prop_url);
        dest.writeInt(this.type);
        dest.writeLong(effective_time);
        dest.writeLong(effective_new_time);
        dest.writeInt(this.is_use);
        dest.writeString(this.prop_show);
        dest.writeString(this.svga);
        dest.writeString(this.shop_show);
        dest.writeInt(this.is_expired);
        dest.writeDouble(this.price);
        dest.writeString(this.id);
        dest.writeString(this.crystal_url);
        dest.writeString(this.finishtime);
        dest.writeString(this.region);
    }

    public BackPacket() {
    }

    public BindInfo getBindInfo() {
        // When no bind_info was parsed, a fresh empty BindInfo is returned on each call and is not
        // stored, so changes to it are lost.
        return bind_info != null ? bind_info : new BindInfo();
    }

    public String getCrystal_url() {
        return crystal_url;
    }

    public void setEffective_new_time(int effective_new_time) {
        // Takes an int that is widened into the long field.
        this.effective_new_time = effective_new_time;
    }

    public long getEffective_new_time() {
        return effective_new_time;
    }

    public String getEffective_time() {
        return String.valueOf(effective_time);
    }

    public long getEffective_time2() {
        return effective_time;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public boolean isExpired() {
        // Counts as expired either when the server flag is 1 or when no effective time remains
        // (0).
        return is_expired == 1 || effective_new_time == 0;
    }

    public boolean isMounts() {
        return type == 1;
    }

    public boolean isMedal() {
        return type == 2;
    }

    public boolean isHeadwear() {
        return type == 3;
    }

    public boolean isVip() {
        return type == 5;
    }

    public boolean isFloatScreen() {
        return type == 9;
    }

    public boolean isBubble() {
        return type == 10;
    }

    protected BackPacket(Parcel in) {
        // Reads in exactly the order writeToParcel writes; vipBubbleRes, expiredTime, level,
        // svip_level, medal_level and bind_info keep their defaults.
        prop_id = in.readString();
        prop_name = in.readString();
        prop_url = in.readString();
        type = in.readInt();
        effective_time = in.readLong();
        effective_new_time = in.readLong();
        is_use = in.readInt();
        prop_show = in.readString();
        svga = in.readString();
        shop_show = in.readString();
        is_expired = in.readInt();
        price = in.readDouble();
        id = in.readString();
        crystal_url = in.readString();
        finishtime = in.readString();
        region = in.readString();
    }

    public static final Creator<BackPacket> CREATOR = new Creator<BackPacket>() {
        @Override
        public BackPacket createFromParcel(Parcel in) {
            return new BackPacket(in);
        }

        @Override
        public BackPacket[] newArray(int size) {
            return new BackPacket[size];
        }
    };

    public String getFinishtime() {
        // Whole days until finishtime, which is parsed as epoch seconds. The reference is
        // BaseModuleApp.serverTime when positive, otherwise the device clock in seconds. For
        // example, 1000000 minus 827200 is 172800, which divides to "2". Division truncates toward
        // zero, and a past time gives a negative number. A null or non-numeric finishtime gives
        // "0".
        try {
            if (BaseModuleApp.serverTime > 0) {
                return String.valueOf((Long.parseLong(finishtime) - BaseModuleApp.serverTime) / 24 / 60 / 60);
            }
            return String.valueOf((Long.parseLong(finishtime) - System.currentTimeMillis() / 1000) / 24 / 60 / 60);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * @return remaining time as days and hours
     */
    public String getFinishtime2() {
        try {
            // effective_new_time is read as seconds. Under a day it shows hours only, so 18000
            // gives "5h". Otherwise it shows days plus any leftover hours, so 97200 gives "1d 3h"
            // and 86400 gives "1d".
            long time = effective_new_time;
            int day = (int) (time / 60 / 60 / 24);
            if (day == 0) {
                return (time / 3600) + "h";
            }
            int h = (int) ((time % 86400) / 3600);
            if (h > 0) {
                return day + "d " + h + "h";
            }
            return day + "d";
        } catch (Exception e) {
            return "0d";
        }
    }

    public String getId() {
        // Returns prop_id, not the id field; the id field is returned by getRecordId.
        return prop_id == null ? "" : prop_id;
    }

    public int getType() {
        return type;
    }

    public int getVIPLevel() {
        // The level string is parsed only for type 5. A null or non-numeric level makes parseInt
        // throw NumberFormatException, which is caught, leaving 0.
        int vipLevel = 0;
        if (type == 5) {
            try {
                vipLevel = Integer.parseInt(level);
            } catch (NumberFormatException e) {
            }
        }
        return vipLevel;
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getProp_url() {
        return prop_url == null ? "" : prop_url;
    }

    public String getPrice() {
        // Formats the double price with the numFormat2 string resource in the current locale.
        return StringUtils.formatResourceCurrentLocale(R.string.numFormat2, price);
    }

    public String getShop_show() {
        // Falls back to prop_url when shop_show is empty and prop_url is not; otherwise returns
        // shop_show, or "" if it is null.
        return TextUtils.isEmpty(shop_show) && !TextUtils.isEmpty(prop_url) ? prop_url : (shop_show == null ?
                "" : shop_show);
    }

    public String getProp_show() {
        return prop_show == null ? "" : prop_show;
    }

    public String getProp_name() {
        return prop_name == null ? "" : prop_name;
    }

    public void setLevel(String level) {
        // Setting a level also forces type to 5, so getVIPLevel will parse it and isVip turns
        // true.
        type = 5;
        this.level = level;
    }

    public void setIs_use(boolean is_use) {
        if (is_use) {
            this.is_use = 1;
        } else {
            this.is_use = 0;
        }
    }

    public boolean isUsed() {
        // A used flag of 1 counts only while the item is not expired by isExpired.
        return is_use == 1 && !isExpired();
    }

    public String getRecordId() {
        return id;
    }

    public int getSVIPLevel() {
        return svip_level;
    }

    public int getMedal_level() {
        return medal_level;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public void setMedal_level(int medal_level) {
        this.medal_level = medal_level;
    }

    public void setProp_show(String prop_show) {
        this.prop_show = prop_show;
    }
}
