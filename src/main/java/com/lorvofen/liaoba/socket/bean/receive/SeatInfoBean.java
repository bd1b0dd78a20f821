/*
 * Holds one received text payload and carries it across Android Parcels; writeToParcel and the
 * Parcel constructor move only content, as a single string.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatInfoBean implements Parcelable
{
    /**
     * Static, so it is shared by all instances and is not carried in the parcel.
     */
    public static String MessageName = "RoomMaidenPosition";
    public String content = "";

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

    public SeatInfoBean()
    {
    }

    /**
     * Reads the one string writeToParcel wrote; a null written there comes back as null instead of
     * the field's initial value.
     */
    protected SeatInfoBean(Parcel in)
    {
        content = in.readString();
    }

    public static final Parcelable.Creator<SeatInfoBean> CREATOR = new Parcelable.Creator<SeatInfoBean>()
    {
        @Override
        public SeatInfoBean createFromParcel(Parcel source)
        {
            return new SeatInfoBean(source);
        }

        @Override
        public SeatInfoBean[] newArray(int size)
        {
            return new SeatInfoBean[size];
        }
    };
}
