/*
 * Carries a pinned post's id and label, built by Gson or from a Parcel, with the Parcel
 * constructor and writeToParcel handling postId then topContent in the same order.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

class TopInfo : Parcelable {
    @SerializedName("post_id")
    var postId = 0

    @SerializedName("top_content")
    var topContent: String? = ""
        get() {
            // A null or empty label reads as the R.string.important resource text; because
            // writeToParcel writes through this getter, that fallback text is what lands in the
            // Parcel.
            return if (field.isNullOrEmpty()) {
                ResourceUtils.getString(R.string.important)
            } else field
        }


    constructor() {}
    constructor(`in`: Parcel) {
        postId = `in`.readInt()
        topContent = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(postId)
        dest.writeString(topContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopInfo> {
        override fun createFromParcel(parcel: Parcel): TopInfo {
            return TopInfo(parcel)
        }

        override fun newArray(size: Int): Array<TopInfo?> {
            return arrayOfNulls(size)
        }
    }

}
