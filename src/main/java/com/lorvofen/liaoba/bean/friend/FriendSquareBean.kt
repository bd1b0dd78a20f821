/*
 * Describes one user card that Gson fills from the server, and that can be passed between Android
 * components as a Parcelable. Only nine fields travel through the parcel, written and read back in
 * the same fixed order: userId, nick, avatar, remarkName, url, userSign, sex, countryName and
 * images. Every other field returns to its default after a round trip. The @Transient fields are
 * skipped by Gson, so the JSON never sets them.
 */
package com.lorvofen.liaoba.bean.friend

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class FriendSquareBean() : MultiItemEntity, Parcelable {
    @SerializedName("user_id")
    var userId: String = ""

    /**
     * Gson writes the backing field directly, but reads through this getter prefer a non-empty
     * remark: remark "Bob" with nickname "Robert" gives "Bob", while an empty remark gives
     * "Robert".
     */
    @SerializedName("nickname")
    var nick: String = ""
        get() = if (TextUtils.isEmpty(remarkName)) field else remarkName
    var avatar: String = ""

    @SerializedName("remark_name")
    var remarkName: String = ""

    @SerializedName("country_flag")
    var url: String? = ""

    //个性签名
    @SerializedName("sign")
    var userSign: String = ""

    //相册
    @SerializedName("album_list")
    var images: MutableList<String> = mutableListOf()

    //国家
    @SerializedName("country_name")
    var countryName: String = ""

    //省
    @SerializedName("province_name")
    var province: String? = ""

    //出生年份
    @SerializedName("birth_year")
    var birthYear: String? = ""

    //房间ID
    @SerializedName("room_id")
    var roomId: String? = ""


    //在线状态
    @SerializedName("is_online")
    var isOnline: Int = 0
    var distance: String? = ""

    /**
     * Gson skips this field and it is not parcelled, so a parcelled copy always starts from "0".
     */
    @Transient
    var mAgeShow: String? = "0"

    @Transient
    var mDistanceShow: String? = ""
    var sex: Int = 0

    //附近群组信息
    @Transient
    var mNearbyGroupList: MutableList<NearbyGroupBean>? = null

    override var itemType: Int = 0

    /**
     * This must read in exactly the order writeToParcel writes, or values shift into the wrong
     * fields. Null strings come back as "", so a null url does not survive as null.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString() ?: ""
        nick = parcel.readString() ?: ""
        avatar = parcel.readString() ?: ""
        remarkName = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
        userSign = parcel.readString() ?: ""
        sex = parcel.readInt()
        countryName = parcel.readString() ?: ""
        images = parcel.createStringArrayList() ?: mutableListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        // This goes through the getter, so the parcel carries the display name. Because remarkName
        // is restored too, the getter gives the same result after unparcelling.
        parcel.writeString(nick)
        parcel.writeString(avatar)
        parcel.writeString(remarkName)
        parcel.writeString(url)
        parcel.writeString(userSign)
        parcel.writeInt(sex)
        parcel.writeString(countryName)
        // Pairs with createStringArrayList in the parcel constructor, and a null list is read back
        // as an empty one.
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR to rebuild instances, and naming the companion CREATOR
     * exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<FriendSquareBean> {
        override fun createFromParcel(parcel: Parcel): FriendSquareBean {
            return FriendSquareBean(parcel)
        }

        override fun newArray(size: Int): Array<FriendSquareBean?> {
            return arrayOfNulls(size)
        }
    }


}
