/*
 * Holds one topic administrator's profile as parsed by Gson from snake_case JSON keys and lets it
 * travel between Android components as a Parcelable. Fields without @SerializedName are matched by
 * their own names. The parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, which is the only contract between the two. Reading nickname always goes through
 * the remark-name override, and serialisation does the same.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class TopicAdminBean() : Parcelable {
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_no")
    var userNo: String = ""
    var avatar: String = ""
    var sex: String = ""
    var vip = 0

    // The remark name, when set, takes the place of the nickname.
    var nickname: String = ""
        get() = if (!TextUtils.isEmpty(remarkName)) remarkName else field

    @SerializedName("remark_name")
    var remarkName: String = ""

    @SerializedName("vip_time")
    var vipTime: Long = 0

    @SerializedName("active_value")
    var activeValue = 0.0

    @SerializedName("charm_value")
    var charmValue = 0.0

    @SerializedName("contribution_value")
    var contributionValue = 0.0


    /**
     * Restores an instance from a parcel. Each read must line up by position and type with the
     * matching write in writeToParcel, so adding or reordering a field means changing both in
     * step. A null string read back becomes "".
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            userId = readString() ?: ""
            userNo = readString() ?: ""
            avatar = readString() ?: ""
            nickname = readString() ?: ""
            sex = readString() ?: ""
            vip = readInt()
            vipTime = readLong()
            activeValue = readDouble()
            charmValue = readDouble()
            contributionValue = readDouble()
            remarkName = readString() ?: ""
        }
    }

    /**
     * nickname is written through its getter. If remarkName is "Bob", "Bob" goes into the nickname
     * slot, so the restored copy holds "Bob" in its nickname field as well as in remarkName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(userId)
            writeString(userNo)
            writeString(avatar)
            writeString(nickname)
            writeString(sex)
            writeInt(vip)
            writeLong(vipTime)
            writeDouble(activeValue)
            writeDouble(charmValue)
            writeDouble(contributionValue)
            writeString(remarkName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by the Android framework to rebuild instances and typed arrays. TopicBean's
     * createTypedArrayList also uses it.
     */
    companion object CREATOR : Parcelable.Creator<TopicAdminBean> {
        override fun createFromParcel(parcel: Parcel): TopicAdminBean {
            return TopicAdminBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicAdminBean?> {
            return arrayOfNulls(size)
        }
    }

}
