/*
 * Holds a mention's id and name and moves them through an Android Parcel, with CREATOR rebuilding
 * instances from it.
 */
package com.tordaza.wagas.bean.mention

import android.os.Parcel
import android.os.Parcelable

class MentionBean() : Parcelable {
    var id:String?=""
    var name:String?=""

    /**
     * Reads id then name, matching writeToParcel; changing the order in only one place swaps the
     * two values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MentionBean> {
        override fun createFromParcel(parcel: Parcel): MentionBean {
            return MentionBean(parcel)
        }

        override fun newArray(size: Int): Array<MentionBean?> {
            return arrayOfNulls(size)
        }
    }


}
