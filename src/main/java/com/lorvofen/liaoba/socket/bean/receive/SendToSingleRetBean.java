/*
 * Represents a received reply with no instance fields, with the static MessageName as its only
 * data member; parceling it stores nothing of its own.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class SendToSingleRetBean implements Parcelable
{
    public static String MessageName = "SendToSingleRet";

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

    public SendToSingleRetBean()
    {
    }

    /**
     * Empty to mirror writeToParcel; reading anything here would consume data that was never
     * written for this bean.
     */
    protected SendToSingleRetBean(Parcel in)
    {
    }

    public static final Parcelable.Creator<SendToSingleRetBean> CREATOR = new Parcelable.Creator<SendToSingleRetBean>()
    {
        @Override
        public SendToSingleRetBean createFromParcel(Parcel source)
        {
            return new SendToSingleRetBean(source);
        }

        @Override
        public SendToSingleRetBean[] newArray(int size)
        {
            return new SendToSingleRetBean[size];
        }
    };
}
