/*
 * Holds one task record whose fields Gson fills from JSON and which Android passes between
 * components as a Parcelable. The parcel constructor reads desc, type, number and finishNumber in
 * the same order that writeToParcel writes them, so changing one order without the other would
 * assign values to the wrong fields.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RoomCertTaskBean() : Parcelable {
    @SerializedName("content")
    var desc: String = ""
    var type: Int = 0
    var number: Int = 0
    @SerializedName("now_number")
    var finishNumber: Int = 0

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes empty, so desc is never null.
        desc = parcel.readString() ?: ""
        type = parcel.readInt()
        number = parcel.readInt()
        finishNumber = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeInt(type)
        parcel.writeInt(number)
        parcel.writeInt(finishNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds this object through the name CREATOR, and createFromParcel hands
     * the parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<RoomCertTaskBean> {
        override fun createFromParcel(parcel: Parcel): RoomCertTaskBean {
            return RoomCertTaskBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomCertTaskBean?> {
            return arrayOfNulls(size)
        }
    }


}
