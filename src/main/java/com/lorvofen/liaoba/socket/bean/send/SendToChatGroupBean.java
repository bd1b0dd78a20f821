/*
 * Builds the outgoing chat-group message of sender id, receiver id and text content, posted under
 * the name "SendToChatGroup". beanToData serializes the public fields to JSON with the shared Gson
 * instance, and the Parcel constructor rebuilds a bean from the same three values writeToParcel
 * stores. The no-argument constructor is for composing a new message, with both ids at 0 and
 * content empty until the setters fill them.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.SendBean;

import xa.GsonProvider;

public class SendToChatGroupBean extends SendBean implements Parcelable
{
    public static String MessageName = "SendToChatGroup";
    public Integer send_user_id = 0;
    public Integer receive_user_id = 0;
    public String content;

    public SendToChatGroupBean()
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
        // Order is send_user_id, receive_user_id, content; the Parcel constructor reads in the
        // same order, and both ids must be non-null since writeInt unboxes them.
        dest.writeInt(this.send_user_id);
        dest.writeInt(this.receive_user_id);
        dest.writeString(this.content);
    }

    public SendToChatGroupBean(Parcel in)
    {
        this.send_user_id = in.readInt();
        this.receive_user_id = in.readInt();
        this.content = in.readString();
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

    public static final Parcelable.Creator<SendToChatGroupBean> CREATOR = new Parcelable.Creator<SendToChatGroupBean>()
    {
        @Override
        public SendToChatGroupBean createFromParcel(Parcel source)
        {
            return new SendToChatGroupBean(source);
        }

        @Override
        public SendToChatGroupBean[] newArray(int size)
        {
            return new SendToChatGroupBean[size];
        }
    };

    public Integer getSend_user_id()
    {
        return send_user_id;
    }

    public Integer getReceive_user_id()
    {
        return receive_user_id;
    }

    public String getContent()
    {
        return content;
    }

    public void setSend_user_id(Integer send_user_id)
    {
        this.send_user_id = send_user_id;
    }

    public void setReceive_user_id(Integer receive_user_id)
    {
        this.receive_user_id = receive_user_id;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
