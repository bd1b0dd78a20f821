/*
 * Parcelable state of a room's crystal: its level type, a countdown, current and total counts, a
 * user avatar, and a room id attached locally. Helper getters derive the level enum for the
 * current type and for the one before it, the next type in a 1-2-3 cycle, and a fill percentage
 * from the two counts.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

import db.CrystalLevel;

public class CrystalBean implements Parcelable {

    /**
     * type : 1
     * count_down_time : 20
     * crystal_current_count : 10
     * crystal_total_count : 20
     */

    private String id;
    /**
     * Expected to be 1 to 3; the type-based getters below each map any other value to a fallback.
     */
    private int type;
    private int count_down_time;
    private long crystal_current_count;
    private long crystal_total_count;
    private String user_avatar;
    /**
     * Being transient keeps it out of Gson and Java serialization, yet writeToParcel still
     * includes it, so it survives parceling but not JSON.
     */
    private transient String roomId;

    public int getCount_down_time() {
        return count_down_time;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the level of the previous type in the cycle: 1 gives PURPLE (the level of type 3), 2
     * gives GREEN (type 1), 3 gives BLUE (type 2), and any other value gives GREEN.
     */
    public CrystalLevel getLastTypeEnum() {
        switch (type) {
            case 1:
                return CrystalLevel.PURPLE;
            case 2:
                return CrystalLevel.GREEN;
            case 3:
                return CrystalLevel.BLUE;
            default:
                return CrystalLevel.GREEN;
        }
    }

    public int getNextType() {
        // Cycles 1 to 2, 2 to 3 and 3 to 1; any value of 3 or more also gives 1, 0 gives 1, and -1
        // gives 0.
        return type + 1 > 3 ? 1 : type + 1;
    }

    public int getPercent() {
        // A zero total returns 0 instead of dividing by zero. Otherwise the integer percentage
        // truncates: 10 of 20 gives 50, 1 of 3 gives 33, and a current count above the total gives
        // more than 100.
        if (crystal_total_count == 0) {
            return 0;
        } else {
            return (int) ((100 * crystal_current_count) / crystal_total_count);
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    /**
     * Maps 1, 2 and 3 to GREEN, BLUE and PURPLE; unknown types default to GREEN, the same as type
     * 1.
     */
    public CrystalLevel getTypeEnum() {
        switch (type) {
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

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setCount_down_time(int count_down_time) {
        this.count_down_time = count_down_time;
    }

    public void setCrystal_current_count(long crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public void setCrystal_total_count(long crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The protected constructor must read these seven values in exactly this order.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.count_down_time);
        dest.writeLong(this.crystal_current_count);
        dest.writeLong(this.crystal_total_count);
        dest.writeString(this.user_avatar);
        dest.writeString(this.roomId);
    }

    protected CrystalBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.count_down_time = in.readInt();
        this.crystal_current_count = in.readLong();
        this.crystal_total_count = in.readLong();
        this.user_avatar = in.readString();
        this.roomId = in.readString();
    }

    public static final Parcelable.Creator<CrystalBean> CREATOR = new Parcelable.Creator<CrystalBean>() {
        @Override
        public CrystalBean createFromParcel(Parcel source) {
            return new CrystalBean(source);
        }

        @Override
        public CrystalBean[] newArray(int size) {
            return new CrystalBean[size];
        }
    };
}
