/*
 * Carries a type and status pair as a Parcelable; the companion also holds the message name
 * "SendToChatRoomNotice".
 */
package com.lorvofen.liaoba.socket.bean.receive

import android.os.Parcel
import android.os.Parcelable

class SendToChatRoomNoticeBean() : Parcelable {

    var type = 0

    var status = 0

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        status = parcel.readInt()
    }

    /**
     * Writes type then status, the same order the Parcel constructor reads them; changing one side
     * without the other swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendToChatRoomNoticeBean> {
        const val MessageName = "SendToChatRoomNotice"
        override fun createFromParcel(parcel: Parcel): SendToChatRoomNoticeBean {
            return SendToChatRoomNoticeBean(parcel)
        }

        override fun newArray(size: Int): Array<SendToChatRoomNoticeBean?> {
            return arrayOfNulls(size)
        }
    }

}
