/*
 * Builds the outgoing login message holding user_id, token and device, sent as JSON through
 * beanToData under the fixed name "Login". The same three fields travel through the Parcel round
 * trip, written and read in the order user_id, token, device.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.SendBean;

import xa.GsonProvider;

/**
 * 登录
 */
public class LoginBean extends SendBean implements Parcelable
{

    public static String MessageName = "Login";
    /**
     * Boxed with a 0 default; writeToParcel unboxes it, so setting it to null makes parceling
     * throw NullPointerException.
     */
    public Integer user_id = 0;
    public String token = "";
    public String device = "Android";

    public static final Parcelable.Creator<LoginBean> CREATOR = new Parcelable.Creator<LoginBean>()
    {
        @Override
        public LoginBean createFromParcel(Parcel source)
        {
            return new LoginBean(source);
        }

        @Override
        public LoginBean[] newArray(int size)
        {
            return new LoginBean[size];
        }
    };

    public Integer getUser_id()
    {
        return user_id;
    }

    public String getToken()
    {
        return token;
    }

    public void setUser_id(Integer user_id)
    {
        this.user_id = user_id;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public LoginBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.user_id);
        dest.writeString(this.token);
        dest.writeString(this.device);
    }

    /**
     * Reads back in the exact order writeToParcel wrote; a null token or device written there
     * comes back as null.
     */
    public LoginBean(Parcel in)
    {
        this.user_id = in.readInt();
        this.token = in.readString();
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
        return MessageName;
    }
}
