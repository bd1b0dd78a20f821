/*
 * Builds the outgoing personal broadcast message, which carries only one text content under the
 * name "SingleBroadcast". beanToData gives the JSON body through the shared Gson instance and
 * getMessageName gives the fixed name; the Parcel round trip copies content alone.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.SendBean;

import xa.GsonProvider;

/**
 * 个人广播消息
 */
public class SingleBroadcastBean extends SendBean implements Parcelable
{
    public static String MessageName = "SingleBroadcast";
    /**
     * Empty after the no-argument constructor; after the Parcel constructor it holds whatever
     * string was written, null included.
     */
    public String content;

    public SingleBroadcastBean()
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

    public SingleBroadcastBean(Parcel in)
    {
        this.content = in.readString();
    }

    @Override
    public String beanToData()
    {
        // Gson's default rules leave the static MessageName out, so content appears in the JSON
        // under its field name.
        return GsonProvider.gson().toJson(this);
    }

    @Override
    public String getMessageName()
    {
        return MessageName;
    }

    public static final Parcelable.Creator<SingleBroadcastBean> CREATOR = new Parcelable.Creator<SingleBroadcastBean>()
    {
        @Override
        public SingleBroadcastBean createFromParcel(Parcel source)
        {
            return new SingleBroadcastBean(source);
        }

        @Override
        public SingleBroadcastBean[] newArray(int size)
        {
            return new SingleBroadcastBean[size];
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
