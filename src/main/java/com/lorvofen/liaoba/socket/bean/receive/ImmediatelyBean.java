/*
 * Parcelable wrapper for an immediate socket message: a type label plus a nested
 * CrystalMessageStructBean as content. Its only constructor reads from a Parcel, so instances are
 * rebuilt through CREATOR and then filled through the setters.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

public class ImmediatelyBean implements Parcelable {

    /**
     * A static label naming this message kind; being static, it is never parceled, and Gson skips
     * it by default.
     */
    public static String MessageName = "Immediately";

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
        // writeParcelable records the nested object's class name ahead of its fields, and null
        // content round-trips as null; reading needs that class's loader to rebuild the object.
        dest.writeParcelable(this.message_content, flags);
    }

    protected ImmediatelyBean(Parcel in) {
        this.type = in.readString();
        this.message_content = in.readParcelable(CrystalMessageStructBean.class.getClassLoader());
    }

    public static final Creator<ImmediatelyBean> CREATOR = new Creator<ImmediatelyBean>() {
        @Override
        public ImmediatelyBean createFromParcel(Parcel source) {
            return new ImmediatelyBean(source);
        }

        @Override
        public ImmediatelyBean[] newArray(int size) {
            return new ImmediatelyBean[size];
        }
    };
}
