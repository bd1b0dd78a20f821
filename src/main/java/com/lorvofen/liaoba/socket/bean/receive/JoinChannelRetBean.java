/*
 * Parcelable reply to joining a channel, holding a room id, a command code and an optional nested
 * CrystalBean.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinChannelRetBean implements Parcelable {
    public static String MessageName = "JoinChannelRet";

    /**
     * room_id and command must be non-null when parceled, because writeInt unboxes them; this
     * constructor starts both at 0.
     */
    public JoinChannelRetBean() {
        this.room_id = 0;
        this.command = 0;
    }

    /**
     * room_id : 0
     * command : 0
     */

    private Integer room_id;
    private Integer command;
    private CrystalBean crystal;

    public Integer getCommand() {
        return command;
    }

    public CrystalBean getCrystal() {
        return crystal;
    }

    public Integer getRoom_id() {
        return room_id;
    }

    public void setCommand(Integer command) {
        this.command = command;
    }

    public void setCrystal(CrystalBean crystal) {
        this.crystal = crystal;
    }

    public void setRoom_id(Integer room_id) {
        this.room_id = room_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.room_id);
        dest.writeInt(this.command);
        // The crystal is written with its class name and may be null, in which case readParcelable
        // returns null.
        dest.writeParcelable(this.crystal, flags);
    }

    protected JoinChannelRetBean(Parcel in) {
        // readInt boxes the values back into Integer, so a parceled copy always has a non-null
        // room_id and command.
        this.room_id = in.readInt();
        this.command = in.readInt();
        this.crystal = in.readParcelable(CrystalBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<JoinChannelRetBean> CREATOR = new Parcelable.Creator<JoinChannelRetBean>() {
        @Override
        public JoinChannelRetBean createFromParcel(Parcel source) {
            return new JoinChannelRetBean(source);
        }

        @Override
        public JoinChannelRetBean[] newArray(int size) {
            return new JoinChannelRetBean[size];
        }
    };
}
