/*
 * Holds a user id and token for a login message and carries them through a Parcel as an int
 * followed by a string.
 */
package com.lorvofen.liaoba.socket.bean.struct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the protected Parcel constructor is declared, so code outside this package and its
 * subclasses gets instances through CREATOR.
 */
public class LoginStructBean implements Parcelable {

    // 用户id
    private Integer user_id;

    private String token;

    public String getToken() {
        return this.token;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // user_id is unboxed for writeInt, so a null id set through the setter throws
        // NullPointerException here before the token is written.
        dest.writeInt(this.user_id);
        dest.writeString(this.token);
    }

    protected LoginStructBean(Parcel in) {
        this.user_id = in.readInt();
        this.token = in.readString();
    }

    public static final Creator<LoginStructBean> CREATOR = new Creator<LoginStructBean>() {
        @Override
        public LoginStructBean createFromParcel(Parcel source) {
            return new LoginStructBean(source);
        }

        @Override
        public LoginStructBean[] newArray(int size) {
            return new LoginStructBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
