/*
 * Parcelable carrier for a room crystal message, shaped like ImmediatelyBean: a type label and a
 * nested CrystalMessageStructBean as content, under its own MessageName. New instances come only
 * from CREATOR and are filled through the setters.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

public class RoomCrystalBean implements Parcelable {
    public static String MessageName = "RoomCrystal";

    /**
     * type : Crystal
     * message_content : {"type":1,"count_down_time":20,"crystal_current_count":10,"crystal_total_count":20}
     */

    private String type;
    private CrystalMessageStructBean message_content;

    public CrystalMessageStructBean getMessage_content() {
        return message_content;
    }

    public String getType() {
        return type;
    }

    public void setMessage_content(CrystalMessageStructBean message_content) {
        this.message_content = message_content;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // The nested content is written with its class name and may be null. The reading
        // constructor rebuilds it with CrystalMessageStructBean's class loader, so the two calls
        // must stay paired and in this order.
        dest.writeParcelable(this.message_content, flags);
    }

    protected RoomCrystalBean(Parcel in) {
        this.type = in.readString();
        this.message_content = in.readParcelable(CrystalMessageStructBean.class.getClassLoader());
    }

    public static final Creator<RoomCrystalBean> CREATOR = new Creator<RoomCrystalBean>() {
        @Override
        public RoomCrystalBean createFromParcel(Parcel source) {
            return new RoomCrystalBean(source);
        }

        @Override
        public RoomCrystalBean[] newArray(int size) {
            return new RoomCrystalBean[size];
        }
    };
}
