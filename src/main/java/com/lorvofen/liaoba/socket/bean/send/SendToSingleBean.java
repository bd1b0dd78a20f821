/*
 * Builds the outgoing one-to-one message under the name "SendToSingle", with receiver id, sender
 * id, text content and a time value. beanToData turns these public fields into JSON through the
 * shared Gson instance, and the Parcel round trip copies the same four fields. time is a boxed
 * Long written with writeLong, so it follows the two ints and the string in the parcel.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.SendBean;

import xa.GsonProvider;

public class SendToSingleBean extends SendBean implements Parcelable
{
    public static String MessageName = "SendToSingle";
    public Integer receive_user_id = 0;
    public Integer send_user_id = 0;
    public String content = "";
    public Long time = 0L;

    /**
     * Sets the same values as the field initializers; time stays 0 until setTime is called.
     */
    public SendToSingleBean()
    {
        this.content = "";
        this.time = 0L;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.receive_user_id);
        dest.writeInt(this.send_user_id);
        dest.writeString(this.content);
        dest.writeLong(this.time);
    }

    /**
     * Reads int, int, string, long to mirror writeToParcel; the ids and time must be non-null when
     * parceling since writeInt and writeLong unbox them.
     */
    public SendToSingleBean(Parcel in)
    {
        this.receive_user_id = in.readInt();
        this.send_user_id = in.readInt();
        this.content = in.readString();
        this.time = in.readLong();
    }

    @Override
    public String beanToData()
    {
        return GsonProvider.gson().toJson(this);
    }

    @Override
    public String getMessageName()
    {
        return MessageName;
    }

    public static final Parcelable.Creator<SendToSingleBean> CREATOR = new Parcelable.Creator<SendToSingleBean>()
    {
        @Override
        public SendToSingleBean createFromParcel(Parcel source)
        {
            return new SendToSingleBean(source);
        }

        @Override
        public SendToSingleBean[] newArray(int size)
        {
            return new SendToSingleBean[size];
        }
    };

    public Integer getReceive_user_id()
    {
        return receive_user_id;
    }

    public Integer getSend_user_id()
    {
        return send_user_id;
    }

    public String getContent()
    {
        return content;
    }

    public Long getTime()
    {
        return time;
    }

    public void setReceive_user_id(Integer receive_user_id)
    {
        this.receive_user_id = receive_user_id;
    }

    public void setSend_user_id(Integer send_user_id)
    {
        this.send_user_id = send_user_id;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setTime(Long time)
    {
        this.time = time;
    }
}
