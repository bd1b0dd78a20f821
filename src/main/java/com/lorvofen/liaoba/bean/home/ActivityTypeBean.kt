/*
 * Carries an activity type's id and title, which Gson maps from "type" and "title", and implements
 * Parcelable so the type can be passed between Android components.
 */
package com.lorvofen.liaoba.bean.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ActivityTypeBean() : Parcelable {
    @SerializedName("type")
    var id: String = ""

    @SerializedName("title")
    var name: String = ""

    /**
     * Reads the two strings in the order writeToParcel wrote them, id first and then name; a null
     * read becomes an empty string, so both fields stay non-null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()?: ""
        name = parcel.readString()?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityTypeBean> {
        override fun createFromParcel(parcel: Parcel): ActivityTypeBean {
            return ActivityTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<ActivityTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
