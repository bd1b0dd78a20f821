/*
 * Parcelable result of a socket login carrying a user id and a token, which default to 0 and the
 * empty string when built directly.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginRetBean implements Parcelable {
    public static String MessageName = "LoginRet";

    /**
     * user_id must stay non-null to be parceled, since writeInt unboxes it; token may be null
     * because writeString and readString carry null through.
     */
    public LoginRetBean() {
        this.user_id = 0;
        this.token = "";
    }

    /**
     * user_id : 0
     * token : ""
     */

    private Integer user_id;
    private String token;

    public String getToken() {
        return token;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, user id then token, must match the reading constructor.
        dest.writeInt(this.user_id);
        dest.writeString(this.token);
    }

    protected LoginRetBean(Parcel in) {
        this.user_id = in.readInt();
        this.token = in.readString();
    }

    public static final Parcelable.Creator<LoginRetBean> CREATOR = new Parcelable.Creator<LoginRetBean>() {
        @Override
        public LoginRetBean createFromParcel(Parcel source) {
            return new LoginRetBean(source);
        }

        @Override
        public LoginRetBean[] newArray(int size) {
            return new LoginRetBean[size];
        }
    };
}
