/*
 * Parcelable carrier for a chat room message holding a command code, a room id and a user id, so
 * it can travel between Android components in Intents or Bundles.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRoomBean implements Parcelable {
    /**
     * Static and not final, so a single value is shared by all instances, can be reassigned from
     * anywhere, and is never written to the parcel.
     */
    public static String MessageName = "ChatRoom";
    private int command;
    private int room_id;
    private int user_id;

    public int getCommand() {
        return command;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public ChatRoomBean() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order user, room, command must match the reading constructor exactly; Parcel values
        // carry no names, so swapping two writes would silently swap the fields.
        dest.writeInt(this.user_id);
        dest.writeInt(this.room_id);
        dest.writeInt(this.command);
    }

    protected ChatRoomBean(Parcel in) {
        this.user_id = in.readInt();
        this.room_id = in.readInt();
        this.command = in.readInt();
    }

    public static final Parcelable.Creator<ChatRoomBean> CREATOR = new Parcelable.Creator<ChatRoomBean>() {
        @Override
        public ChatRoomBean createFromParcel(Parcel source) {
            return new ChatRoomBean(source);
        }

        @Override
        public ChatRoomBean[] newArray(int size) {
            return new ChatRoomBean[size];
        }
    };

}
