/*
 * Describes a user label that serves as a list item, a Gson entity and a Parcelable. A numeric id
 * of zero marks an unset value, and sortType selects a localized category name.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

import java.io.Serializable

class UserLabelBean() : MultiItemEntity, Parcelable, Serializable {

    var id: Int = 0
    @SerializedName("label_id")
    var labelId: Int = 0
    @SerializedName("label_name")
    var labelName: String? = ""
    @SerializedName("type")
    var sortType: Int = 0

    @Transient
    var isSelected = false

    /**
     * Transient and not parceled, so the adapter view type falls back to 0 after deserialization
     * unless it is set again.
     */
    @Transient
    override var itemType: Int = 0

    val sortName: String
        get() {
            // For example, a sortType of 2 yields the label_type2 string, while any value outside
            // 1 to 3, including the default 0, yields the literal "Other".
            return when (sortType) {
                1 -> ResourceUtils.getString(R.string.label_type1)
                2 -> ResourceUtils.getString(R.string.label_type2)
                3 -> ResourceUtils.getString(R.string.label_type3)
                else -> "Other"
            }
        }

    /**
     * Zero is the default value, so true means no id was assigned or parsed.
     */
    fun idEmpty(): Boolean {
        return id == 0
    }

    fun labelIdEmpty(): Boolean {
        return labelId == 0
    }

    /**
     * This field is not written to the parcel, so it is null after unparceling.
     */
    var list :List<UserLabelBean>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(labelId)
        parcel.writeString(labelName)
        parcel.writeInt(sortType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        labelId = parcel.readInt()
        labelName = parcel.readString()
        sortType = parcel.readInt()
    }

    companion object CREATOR : Parcelable.Creator<UserLabelBean> {

        override fun createFromParcel(parcel: Parcel): UserLabelBean {
            return UserLabelBean(parcel)
        }

        override fun newArray(size: Int): Array<UserLabelBean?> {
            return arrayOfNulls(size)
        }
    }
}
