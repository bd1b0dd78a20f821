/*
 * Holds one vote in a chat room, with its gift, timing fields, voter list and the user's own
 * count, and can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same sixteen fields in the same order, since a Parcel carries
 * no field names and a mismatch shifts every later read. getListToSort orders the voters by their
 * number, highest first.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoteHistoryBean implements Parcelable {
    /**
     * A public, non-final static string shared by all instances, so any code may reassign it.
     */
    public static String MessageName = "VoteChannel";
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; each one is delegated to the Parcel
     * constructor.
     */
    public static final Creator<VoteHistoryBean> CREATOR = new Creator<VoteHistoryBean>() {
        @Override
        public VoteHistoryBean createFromParcel(Parcel in) {
            return new VoteHistoryBean(in);
        }

        @Override
        public VoteHistoryBean[] newArray(int size) {
            return new VoteHistoryBean[size];
        }
    };
    /**
     * Stored as a long and written last in the Parcel; unlike vote_type and remain_time it has a
     * setter.
     */
    private long m_end_time;

    private int id;
    private int status;
    private String room_id;
    private String user_id;
    private String gift_id;
    private String limit_t;
    private String start_time;
    private String end_time;
    private String gift_avatar;
    private String my_number;
    private List<VoteUserBean> list;
    private int type;
    private VoteUserBean user_info;
    /**
     * No setter exists for vote_type or remain_time; within this class they are assigned only in
     * the Parcel constructor.
     */
    private int vote_type;
    private int remain_time;

    public VoteHistoryBean() {
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGift_avatar() {
        return gift_avatar;
    }

    public String getGift_id() {
        return gift_id;
    }

    public int getId() {
        return id;
    }

    public String getLimit_t() {
        return limit_t == null ? "" : limit_t;
    }

    public List<VoteUserBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Sorts the stored list in place, descending by number, and returns it: numbers 3, 7, 5 become
     * 7, 5, 3, and later getList calls see that order. A null list gives a fresh empty list.
     */
    public List<VoteUserBean> getListToSort() {
        if (list == null) {
            return new ArrayList<>();
        }
        Collections.sort(list, (o1, o2) -> o2.getNumber() - o1.getNumber());
        return list;
    }

    public long getM_end_time() {
        return m_end_time;
    }

    public String getMy_number() {
        return my_number == null ? "" : my_number;
    }

    public int getRemain_time() {
        return remain_time;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public VoteUserBean getUser_info() {
        return user_info;
    }

    /**
     * Any vote_type except 1 counts as manual, including the default 0.
     */
    public boolean isManualEnd() {
        return vote_type != 1;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGift_avatar(String gift_avatar) {
        this.gift_avatar = gift_avatar;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimit_t(String limit_t) {
        this.limit_t = limit_t;
    }

    public void setList(List<VoteUserBean> list) {
        this.list = list;
    }

    public void setM_end_time(long m_end_time) {
        this.m_end_time = m_end_time;
    }

    public void setMy_number(String my_number) {
        this.my_number = my_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_info(VoteUserBean user_info) {
        this.user_info = user_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.room_id);
        dest.writeString(this.user_id);
        dest.writeString(this.gift_id);
        dest.writeString(this.limit_t);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.gift_avatar);
        dest.writeString(this.my_number);
        // writeTypedList accepts a null list and the reader then gets null back, which getList
        // turns into an empty list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.type);
        // A null user_info is written as a null marker and read back as null.
        dest.writeParcelable(this.user_info, flags);
        dest.writeInt(this.vote_type);
        dest.writeInt(this.remain_time);
        dest.writeLong(this.m_end_time);
    }

    protected VoteHistoryBean(Parcel in) {
        this.id = in.readInt();
        this.status = in.readInt();
        this.room_id = in.readString();
        this.user_id = in.readString();
        this.gift_id = in.readString();
        this.limit_t = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.gift_avatar = in.readString();
        this.my_number = in.readString();
        // Reads each element with VoteUserBean.CREATOR, so it relies on VoteUserBean keeping its
        // own field order.
        this.list = in.createTypedArrayList(VoteUserBean.CREATOR);
        this.type = in.readInt();
        // Passes VoteUserBean's class loader so the nested Parcelable class can be resolved when
        // it is read.
        this.user_info = in.readParcelable(VoteUserBean.class.getClassLoader());
        this.vote_type = in.readInt();
        this.remain_time = in.readInt();
        this.m_end_time = in.readLong();
    }
}
