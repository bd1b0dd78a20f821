/*
 * Parcelable holder of a kind, a byte payload and flags. writeToParcel and the Parcel constructor
 * must keep the same field order, or reads misalign.
 */
package com.obdarel.sdk.pri_mini;

import android.os.Parcel;
import android.os.Parcelable;

public class Hickory implements Parcelable {
    public int kind;
    public byte[] payload;
    public int flags;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind);
        dest.writeByteArray(payload);
        // this.flags is the field; the parameter named flags holds the parcel write flags and is
        // not written.
        dest.writeInt(this.flags);
    }

    public Hickory(Parcel in) {
        kind = in.readInt();
        payload = in.createByteArray();
        flags = in.readInt();
    }
}
