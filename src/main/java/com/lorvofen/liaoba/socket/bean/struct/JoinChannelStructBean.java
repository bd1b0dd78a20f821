/*
 * Holds the room id and command of a join-channel message as boxed Integers and carries them
 * through a Parcel as two ints, room id first.
 */
package com.lorvofen.liaoba.socket.bean.struct;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinChannelStructBean implements Parcelable {

    // 房间id
    private Integer room_id;
    // 指令
    private Integer command;

    /**
     * Both start at 0 and not null because writeToParcel unboxes them for writeInt. Setting either
     * one to null through a setter makes that write throw NullPointerException.
     */
    public JoinChannelStructBean() {
        room_id = command = 0;
    }

    public Integer getCommand() {
        return command;
    }

    public Integer getRoom_id() {
        return room_id;
    }

    public void setCommand(Integer command) {
        this.command = command;
    }

    public void setRoom_id(Integer room_id) {
        this.room_id = room_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.room_id);
        dest.writeInt(this.command);
    }

    /**
     * Reads the two ints in the order they were written, and autoboxing turns them back into the
     * Integer fields.
     */
    protected JoinChannelStructBean(Parcel in) {
        this.room_id = in.readInt();
        this.command = in.readInt();
    }

    public static final Creator<JoinChannelStructBean> CREATOR = new Creator<JoinChannelStructBean>() {
        @Override
        public JoinChannelStructBean createFromParcel(Parcel source) {
            return new JoinChannelStructBean(source);
        }

        @Override
        public JoinChannelStructBean[] newArray(int size) {
            return new JoinChannelStructBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
