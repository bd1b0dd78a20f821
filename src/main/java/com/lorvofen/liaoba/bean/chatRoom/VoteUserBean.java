/*
 * Holds one voter's id, avatar, nickname and vote count, and is Parcelable so VoteHistoryBean can
 * write its voter list and user_info into a Parcel.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteUserBean implements Parcelable {
    private String user_id;
    private String user_avatar;
    private String nickname;
    private int number;

    /**
     * It is the only constructor; it reads the four fields in the same order writeToParcel writes
     * them, and a change to one must be mirrored in the other.
     */
    protected VoteUserBean(Parcel in) {
        this.user_id = in.readString();
        this.user_avatar = in.readString();
        this.nickname = in.readString();
        this.number = in.readInt();
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The vote count; VoteHistoryBean.getListToSort orders voters by this value.
     */
    public int getNumber() {
        return number;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    /**
     * Only user_id is null-safe here; the nickname and avatar getters can return null.
     */
    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeString(this.user_avatar);
        dest.writeString(this.nickname);
        dest.writeInt(this.number);
    }

    public static final Creator<VoteUserBean> CREATOR = new Creator<VoteUserBean>() {
        @Override
        public VoteUserBean createFromParcel(Parcel in) {
            return new VoteUserBean(in);
        }

        @Override
        public VoteUserBean[] newArray(int size) {
            return new VoteUserBean[size];
        }
    };
}
