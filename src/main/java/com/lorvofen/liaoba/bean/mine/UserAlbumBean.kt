/*
 * Holds one album image (id, remote URL and status) for Java serialization and for Parcel. Only
 * those three fields survive a parcel round trip.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import java.io.Serializable

class UserAlbumBean() : Serializable, Parcelable {

    var id: String? = ""
    var imageUrl: String? = ""
    var status = 0

    /**
     * This field is skipped by Java serialization and is never written to the parcel, so it is
     * null after either round trip.
     */
    @Transient
    var localPath: String? = null

    // Recomputed on every read: uploaded means a remote image URL is present
    @Transient
    var isUploaded: Boolean = true
        get() {
            field = !TextUtils.isEmpty(imageUrl)
            return field
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeInt(status)
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; changing the order on either
     * side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        imageUrl = parcel.readString()
        status = parcel.readInt()
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserAlbumBean> {
        override fun createFromParcel(parcel: Parcel): UserAlbumBean {
            return UserAlbumBean(parcel)
        }

        override fun newArray(size: Int): Array<UserAlbumBean?> {
            return arrayOfNulls(size)
        }
    }

}
