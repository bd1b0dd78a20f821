/*
 * A received reply with no payload: describeContents reports no special objects, writeToParcel
 * writes nothing and the Parcel constructor reads nothing, so an instance carries only its type.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class SendToChatRoomRetBean implements Parcelable
{
    public static String MessageName = "SendToChatRoomRet";

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    public SendToChatRoomRetBean()
    {
    }

    /**
     * Must stay in step with writeToParcel; any field added has to be written there and read here
     * in the same order.
     */
    protected SendToChatRoomRetBean(Parcel in)
    {
    }

    public static final Parcelable.Creator<SendToChatRoomRetBean> CREATOR = new Parcelable.Creator<SendToChatRoomRetBean>()
    {
        @Override
        public SendToChatRoomRetBean createFromParcel(Parcel source)
        {
            return new SendToChatRoomRetBean(source);
        }

        @Override
        public SendToChatRoomRetBean[] newArray(int size)
        {
            return new SendToChatRoomRetBean[size];
        }
    };
}
