/*
 * Parcelable snapshot of a room's online presence: a member count, a list of ChatRoomOnlineMember
 * entries and a list of user strings. The count is kept as its own field and is not derived from
 * either list, so the three values are only as consistent as whatever fills them.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import java.util.List;

public class RoomOnlineListBean implements Parcelable {

    public static String MessageName = "RoomOnlineList";

    /**
     * online_list : [{"user_id":1,"nickname":"昵称"}]
     * online_number : 1
     */

    private int online_number;
    private List<ChatRoomOnlineMember> online_list;
    private List<String> online_users;

    public RoomOnlineListBean() {

    }

    public List<ChatRoomOnlineMember> getOnline_list() {
        return online_list;
    }

    public int getOnline_number() {
        return online_number;
    }

    public List<String> getOnline_users() {
        return online_users;
    }

    public void setOnline_list(List<ChatRoomOnlineMember> online_list) {
        this.online_list = online_list;
    }

    public void setOnline_number(int online_number) {
        this.online_number = online_number;
    }

    public void setOnline_users(List<String> online_users) {
        this.online_users = online_users;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each member through ChatRoomOnlineMember's own writeToParcel
        // without class names, so reading must use that class's CREATOR; a null list is written
        // with a -1 length and comes back as null.
        dest.writeTypedList(this.online_list);
        dest.writeInt(this.online_number);
        // writeStringList likewise keeps a null list null once it is read back through
        // createStringArrayList.
        dest.writeStringList(this.online_users);
    }

    protected RoomOnlineListBean(Parcel in) {
        // Reads the member list, the count and the user list in the same order writeToParcel wrote
        // them; changing either side alone would misread every later value.
        this.online_list = in.createTypedArrayList(ChatRoomOnlineMember.CREATOR);
        this.online_number = in.readInt();
        this.online_users = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RoomOnlineListBean> CREATOR = new Parcelable.Creator<RoomOnlineListBean>() {
        @Override
        public RoomOnlineListBean createFromParcel(Parcel source) {
            return new RoomOnlineListBean(source);
        }

        @Override
        public RoomOnlineListBean[] newArray(int size) {
            return new RoomOnlineListBean[size];
        }
    };
}
