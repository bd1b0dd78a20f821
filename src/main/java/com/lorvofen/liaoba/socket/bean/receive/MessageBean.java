/*
 * Parcelable broadcast result from the socket: message id, error code, string payload, textual
 * time, signature and room id. All of these are public fields, and every field except room_id also
 * has a getter and setter. getTimeToLong turns the textual time into a number without ever
 * throwing.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageBean implements Parcelable {
    public static String MessageName = "BroadcastRet";

    /**
     * Every field starts non-null, with empty strings and error code 0, so a new object can be
     * parceled before any value is set.
     */
    public MessageBean() {
        this.message_id = "";
        this.error_code = 0;
        this.data = "";
        this.time = "";
        this.sign = "";
        this.room_id = "";
    }

    /**
     * message_id : 1
     * error_code : 1
     * data :
     * time : 1589334822564
     * sign :
     * room_id : 1
     */

    public String message_id;
    public Integer error_code;
    public String data;
    public String time;
    public String sign;
    public String room_id;

    public String getData() {
        return data;
    }

    public Integer getError_code() {
        return error_code;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    public long getTimeToLong(){
        // Parses time as a base-10 long, so "1589334822564" gives 1589334822564; empty, null or
        // non-numeric text throws NumberFormatException inside, and the method returns 0.
        try{
            return Long.parseLong(time);
        }catch (NumberFormatException nf){
            return 0;
        }
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError_code(Integer error_code) {
        this.error_code = error_code;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message_id);
        // error_code must be non-null here because writeInt unboxes it; the string fields may be
        // null.
        dest.writeInt(this.error_code);
        dest.writeString(this.data);
        dest.writeString(this.time);
        dest.writeString(this.sign);
        dest.writeString(this.room_id);
    }

    /**
     * Public, unlike the parcel constructors of the other beans, so other code can read a
     * MessageBean directly from a Parcel; it reads the six values in the order writeToParcel
     * writes them.
     */
    public MessageBean(Parcel in) {
        this.message_id = in.readString();
        this.error_code = in.readInt();
        this.data = in.readString();
        this.time = in.readString();
        this.sign = in.readString();
        this.room_id = in.readString();
    }

    public static final Parcelable.Creator<MessageBean> CREATOR = new Parcelable.Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
