/*
 * Holds five string fields that beanToData turns into JSON through GsonProvider, sent under the
 * message name from getMessageName. As a Parcelable, writeToParcel and the Parcel constructor
 * handle the fields in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.lorvofen.liaoba.socket.bean.send

import android.os.Parcel
import android.os.Parcelable
import xa.GsonProvider
import app.socket.handler.SendBean

class ChatLiveBean() : SendBean(), Parcelable {
    var send_user_id: String = ""
    var room_id: String = ""
    var content: String = ""
    var other_room: String = ""
    var device: String = "Android"

    override fun getMessageName(): String = "SendLiveHouse"

    override fun beanToData(): String = GsonProvider.gson().toJson(this)

    /**
     * Reads fields in the exact order writeToParcel writes them; a null string read back becomes
     * empty, so no field is ever null after unparceling.
     */
    constructor(parcel: Parcel) : this() {
        send_user_id = parcel.readString().orEmpty()
        room_id = parcel.readString().orEmpty()
        content = parcel.readString().orEmpty()
        other_room = parcel.readString().orEmpty()
        device = parcel.readString().orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(send_user_id)
        parcel.writeString(room_id)
        parcel.writeString(content)
        parcel.writeString(other_room)
        parcel.writeString(device)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatLiveBean> {
        override fun createFromParcel(parcel: Parcel): ChatLiveBean = ChatLiveBean(parcel)

        override fun newArray(size: Int): Array<ChatLiveBean?> = arrayOfNulls(size)
    }
}
