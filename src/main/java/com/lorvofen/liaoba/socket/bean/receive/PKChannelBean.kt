/*
 * Holds type, room id, user id, score and number as a Parcelable; the companion also carries the
 * message name "PkChannel".
 */
package com.lorvofen.liaoba.socket.bean.receive

import android.os.Parcel
import android.os.Parcelable

class PKChannelBean() : Parcelable {

    var type = 0

    private var room_id: String? = ""

    private var user_id: String? = ""

    var score = 0

    var number = 0

    /**
     * readString can yield null, so the getters turn a null id into an empty string and callers
     * never see null.
     */
    fun getRoomId(): String {
        return if (room_id == null) {
            ""
        } else {
            room_id!!
        }
    }

    fun getUserId(): String {
        return if (user_id == null) {
            ""
        } else {
            user_id!!
        }
    }

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        room_id = parcel.readString()
        user_id = parcel.readString()
        score = parcel.readInt()
        number = parcel.readInt()
    }

    /**
     * Field order here must mirror the Parcel constructor exactly: type, room_id, user_id, score,
     * number. writeString also accepts the nullable ids.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(room_id)
        parcel.writeString(user_id)
        parcel.writeInt(score)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKChannelBean> {
        override fun createFromParcel(parcel: Parcel): PKChannelBean {
            return PKChannelBean(parcel)
        }

        override fun newArray(size: Int): Array<PKChannelBean?> {
            return arrayOfNulls(size)
        }

        const val MessageName = "PkChannel"
    }

}
