/*
 * Represents a received reply that carries no fields: the Parcel round trip writes and reads
 * nothing, so its class and static MessageName are all it holds.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class SendToChatGroupRetBean implements Parcelable
{
    public static String MessageName = "SendToChatGroupRet";

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    public SendToChatGroupRetBean()
    {
    }

    /**
     * Reads nothing, matching the empty writeToParcel; a field added here must be written and read
     * in the same order in both places.
     */
    protected SendToChatGroupRetBean(Parcel in)
    {
    }

    public static final Parcelable.Creator<SendToChatGroupRetBean> CREATOR = new Parcelable.Creator<SendToChatGroupRetBean>()
    {
        @Override
        public SendToChatGroupRetBean createFromParcel(Parcel source)
        {
            return new SendToChatGroupRetBean(source);
        }

        @Override
        public SendToChatGroupRetBean[] newArray(int size)
        {
            return new SendToChatGroupRetBean[size];
        }
    };
}
