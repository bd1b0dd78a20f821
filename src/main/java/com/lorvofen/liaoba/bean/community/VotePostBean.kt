/*
 * One option of a vote post with its vote count and selection state, parsed by Gson and passed
 * between Android components as a Parcelable. The parcel constructor reads the five fields in the
 * same order writeToParcel writes them. selected is an Int, not a Boolean.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VotePostBean() : Parcelable {
    var option: String = ""
    var id = 0

    @SerializedName("vote_number")
    var voteNumber = 0
    var selected = 0

    @SerializedName("vote_record_id")
    var recordId = 0

    constructor(parcel: Parcel) : this() {
        // A null option string read back becomes "". These reads must stay in the same order as
        // the writes below.
        option = parcel.readString() ?: ""
        id = parcel.readInt()
        voteNumber = parcel.readInt()
        selected = parcel.readInt()
        recordId = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(option)
            writeInt(id)
            writeInt(voteNumber)
            writeInt(selected)
            writeInt(recordId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VotePostBean> {
        override fun createFromParcel(parcel: Parcel): VotePostBean {
            return VotePostBean(parcel)
        }

        override fun newArray(size: Int): Array<VotePostBean?> {
            return arrayOfNulls(size)
        }
    }

}
