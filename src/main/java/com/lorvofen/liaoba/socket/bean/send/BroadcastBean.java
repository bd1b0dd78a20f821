/*
 * Builds an outgoing broadcast message that holds one text content; it overrides beanToData and
 * getMessageName from SendBean and can also be passed as a Parcelable. beanToData turns the bean
 * into JSON with the Gson instance from GsonProvider, while getMessageName returns the fixed name
 * "Broadcast".
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.SendBean;

import xa.GsonProvider;

/**
 * 广播消息
 */
public class BroadcastBean extends SendBean implements Parcelable
{
    public static String MessageName = "Broadcast";
    /**
     * Empty after the no-argument constructor; the Parcel constructor can leave it null if null
     * was written.
     */
    public String content;

    public BroadcastBean()
    {
        this.content = "";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.content);
    }

    public BroadcastBean(Parcel in)
    {
        this.content = in.readString();
    }

    @Override
    public String beanToData()
    {
        // Gson by default leaves out static fields, so MessageName is not part of the JSON;
        // content is written under its own field name, e.g. {"content":"hi"}.
        return GsonProvider.gson().toJson(this);
    }

    @Override
    public String getMessageName()
    {
        return MessageName;
    }

    public static final Parcelable.Creator<BroadcastBean> CREATOR = new Parcelable.Creator<BroadcastBean>()
    {
        @Override
        public BroadcastBean createFromParcel(Parcel source)
        {
            return new BroadcastBean(source);
        }

        @Override
        public BroadcastBean[] newArray(int size)
        {
            return new BroadcastBean[size];
        }
    };

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
