/*
 * Builds the outgoing request to enter a room or a live channel, choosing between two message
 * names by the isLive flag given to the constructor. The public fields command, send_user_id,
 * room_id and device form the JSON body from beanToData and are what the Parcel round trip
 * carries. isLive is never parceled, so it only affects getMessageName on the instance built with
 * it.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.SendBean;

import xa.GsonProvider;

/**
 * 切换房间
 */
public class JoinChannelBean extends SendBean implements Parcelable
{
    public static String MessageName_ROOM = "JoinChannel";
    public static String MessageName_LIVE = "JoinLive";
    /**
     * Read only by getMessageName; Gson by default skips transient fields, so it stays out of the
     * JSON body.
     */
    private transient boolean isLive;

    public JoinChannelBean(boolean isLive)
    {
        this.isLive = isLive;
    }

    public Integer command = 0;
    public Integer send_user_id = 0;
    public Integer room_id = 0;
    public String device = "Android";

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeInt unboxes each Integer, so none of these may be null when parceling; the Parcel
        // constructor must read in this same order.
        dest.writeInt(this.command);
        dest.writeInt(this.send_user_id);
        dest.writeInt(this.room_id);
        dest.writeString(this.device);
    }

    /**
     * Leaves isLive false because it is not in the parcel, so a rebuilt copy names itself
     * "JoinChannel" even if built from a live join.
     */
    public JoinChannelBean(Parcel in)
    {
        this.command = in.readInt();
        this.send_user_id = in.readInt();
        this.room_id = in.readInt();
        this.device = in.readString();
    }

    @Override
    public String beanToData()
    {
        return GsonProvider.gson().toJson(this);
    }

    @Override
    public String getMessageName()
    {
        // For example new JoinChannelBean(true) yields "JoinLive" and new JoinChannelBean(false)
        // yields "JoinChannel".
        return isLive ? MessageName_LIVE : MessageName_ROOM;
    }

    public static final Parcelable.Creator<JoinChannelBean> CREATOR = new Parcelable.Creator<JoinChannelBean>()
    {
        @Override
        public JoinChannelBean createFromParcel(Parcel source)
        {
            return new JoinChannelBean(source);
        }

        @Override
        public JoinChannelBean[] newArray(int size)
        {
            return new JoinChannelBean[size];
        }
    };

    public Integer getCommand()
    {
        return command;
    }

    public Integer getSend_user_id()
    {
        return send_user_id;
    }

    public Integer getRoom_id()
    {
        return room_id;
    }

    public void setCommand(Integer command)
    {
        this.command = command;
    }

    public void setSend_user_id(Integer send_user_id)
    {
        this.send_user_id = send_user_id;
    }

    public void setRoom_id(Integer room_id)
    {
        this.room_id = room_id;
    }
}
