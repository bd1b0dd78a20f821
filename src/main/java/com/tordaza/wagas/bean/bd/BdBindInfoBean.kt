/*
 * Holds a user's profile, former-platform details and agency figures (the JSON's family_* keys) as
 * Gson maps them. The transient *Str fields are excluded from Gson, so they are never filled from
 * JSON. Parcelable support copies only ten fields, in a fixed order shared by writeToParcel and
 * the Parcel constructor. Every other field comes back from a Parcel with its default.
 */
package com.tordaza.wagas.bean.bd

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BdBindInfoBean(
    var id: Int = 0,
    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("user_no")
    var userNo: String? = null,
    var avatar: String? = null,
    var sex: Int = 0,
    var nickname: String? = null,
    @SerializedName("register_time")
    var registerTime: Long = 0L,
    @Transient
    var registerTimeStr: String? = null,
    @SerializedName("last_login_time")
    var lastLoginTime: Long = 0L,
    @Transient
    var lastLoginTimeStr: String? = null,
    @SerializedName("last_recharge_time")
    var lastRechargeTime: Long = 0L,
    @Transient
    var lastRechargeTimeStr: String? = null,
    @SerializedName("recharge")
    var rechargeList: List<String>? = null,
    var status: Int = 0,
    @SerializedName("former_platform")
    var formerPlatform: String? = null,
    @SerializedName("former_id")
    var formerId: String? = null,
    @SerializedName("former_level")
    var formerLevel: String? = null,
    @SerializedName("submit_time")
    var submitTime: Long = 0L,
    @Transient
    var submitTimeStr: String? = null,
    @SerializedName("family_id")
    var agencyId: Int = 0,
    @SerializedName("family_name")
    var agencyName: String? = null,
    @SerializedName("family_avatar")
    var agencyAvatar: String? = null,
    @SerializedName("core_id")
    var agencyNo: String? = null,
    @SerializedName("active_member")
    var activeMemNum: Int = 0,
    @SerializedName("member")
    var totalMemNum: Int = 0,
    @SerializedName("salary")
    var salaryList: List<String>? = null,
    @SerializedName("leader_user_no")
    var founderNo: String? = null
) : Parcelable {
    // Starts from all 27 defaults, then reads fields back in exactly the order writeToParcel wrote
    // them. Changing one order without the other shifts every value after it into the wrong field.
    constructor(parceler: Parcel) : this(
        0, 0, null, null, 0,
        null, 0, null, 0, null, 0, null, null, 0, null, null, null,
        0, null, 0, null, null, null, 0, 0, null, null
    ) {
        id = parceler.readInt()
        userId = parceler.readInt()
        userNo = parceler.readString()
        nickname = parceler.readString()
        avatar = parceler.readString()
        sex = parceler.readInt()
        registerTime = parceler.readLong()
        formerPlatform = parceler.readString()
        formerId = parceler.readString()
        formerLevel = parceler.readString()
    }

    // Fields not written here, such as agencyName or the recharge and salary lists, are reset to
    // defaults after a Parcel round trip.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(userNo)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(sex)
        parcel.writeLong(registerTime)
        parcel.writeString(formerPlatform)
        parcel.writeString(formerId)
        parcel.writeString(formerLevel)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so the Android Parcelable machinery finds it as the class's
    // static CREATOR field.
    companion object CREATOR : Parcelable.Creator<BdBindInfoBean> {
        override fun createFromParcel(parcel: Parcel): BdBindInfoBean {
            return BdBindInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<BdBindInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
