/*
 * Holds a user mentioned with @, read from JSON by Gson and passed between Android components as a
 * Parcelable. Only the id and name travel; key and the two indexes reset to defaults after each
 * parcel or JSON round trip.
 */
package com.lorvofen.feature.live.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AtUser() : Parcelable {

    @SerializedName("user_id")
    var userId: String? = ""

    @SerializedName("name")
    var userName: String? = ""

    @Transient
    var key: String = ""
    @Transient
    var startIndex = 0
    @Transient
    var endIndex = 0

    constructor(id: String, name: String) : this() {
        this.userId = id
        this.userName = name
    }

    /**
     * A null name from JSON or a parcel comes back as "".
     */
    fun getName(): String {
        return userName ?: ""
    }

    fun getUid(): String {
        return userId ?: ""
    }

    constructor(parcel: Parcel) : this() {
        // Reads must match writeToParcel's order: id, then name.
        userId = parcel.readString()
        userName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtUser> {
        override fun createFromParcel(parcel: Parcel): AtUser {
            return AtUser(parcel)
        }

        override fun newArray(size: Int): Array<AtUser?> {
            return arrayOfNulls(size)
        }
    }
}
