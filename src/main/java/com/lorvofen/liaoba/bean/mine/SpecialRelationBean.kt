/*
 * Holds one special relation between a user and an "other" user, filled by Gson from snake_case
 * JSON keys and carried between Android components as a Parcelable. Raw values stay as strings,
 * and derived getters parse them on demand. Each getter falls back to 0, "0", "" or "0/0" when
 * parsing or the LevelBadgeUtils call throws. The type field drives both the list item type and
 * the label resource. writeToParcel and the Parcel constructor must use the same field order, and
 * isPit is left out of both.
 */
package com.lorvofen.liaoba.bean.mine

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.navigation.NumberFormatUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.tordaza.wagas.R

class SpecialRelationBean() : MultiItemEntity, Parcelable {
    @SerializedName("user_id") var userId: String = ""
    var avatar: String = ""
    var sex: String = ""
    var nickname: String = ""
    var vip: String = ""
    @SerializedName("vip_time") var vipTime: String = ""
    @SerializedName("other_id") var otherId: String = ""
    @SerializedName("other_avatar") var otherAvatar: String = ""
    @SerializedName("other_sex") var otherSex: String = ""
    @SerializedName("other_nickname") var otherNickname: String = ""
    @SerializedName("remark_name") var remarkName: String = ""
    @SerializedName("other_vip") var otherVip: String = ""
    @SerializedName("other_vip_time") var otherVipTime: String = ""
    var value: String = ""
    var createtime: String = ""
    @SerializedName("user_no") var userNo: String? = ""
    var country: String = ""
    @SerializedName("other_no") var otherUserNo: String? = ""
    @SerializedName("other_country") var otherCountry: String = ""
    @SerializedName("shop_show") var shopShow: String = ""

    /**
     * Selects both itemType and typeName; the two-argument constructor sets it for placeholder
     * items.
     */
    var type: Int = 0
    /**
     * Gson skips transient fields, and the parcel methods never write it, so it is false after
     * JSON parsing or unparceling.
     */
    @Transient
    var isPit: Boolean = false

    /**
     * Returns 0 whenever otherSex is empty or not an integer.
     */
    fun getOtherSexToInt(): Int {
        return try {
            otherSex.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Parses value as a Long and asks LevelBadgeUtils for the level; any exception, including a
     * parse failure, gives 0.
     */
    val cpLevel: Int
        get() {
            return try {
                LevelBadgeUtils.getNobleLevelByTime(value.toLong())
            } catch (e: Exception) {
                0
            }
        }

    val createTimeFormat: String
        get() {
            return try {
                val currentTime = LevelBadgeUtils.getServerTime()
                val createTime = createtime.toLong()
                // Both times are read as the same unit; the difference drives the day count below.
                val diff = currentTime - createTime
                // Counts started days: a diff of 1 gives "1", 86400 gives "2", 90000 gives "2"; a
                // zero or negative diff gives "0".
                if (diff > 0) (diff / 86400 + 1).toString() else "0"
            } catch (e: Exception) {
                "0"
            }
        }

    /**
     * The write order, with type between otherVipTime and value, must match the reads in the
     * Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(avatar)
        parcel.writeString(sex)
        parcel.writeString(nickname)
        parcel.writeString(vip)
        parcel.writeString(vipTime)
        parcel.writeString(otherId)
        parcel.writeString(otherAvatar)
        parcel.writeString(otherSex)
        parcel.writeString(otherNickname)
        parcel.writeString(remarkName)
        parcel.writeString(otherVip)
        parcel.writeString(otherVipTime)
        parcel.writeInt(type)
        parcel.writeString(value)
        parcel.writeString(createtime)
        parcel.writeString(userNo)
        parcel.writeString(country)
        parcel.writeString(otherUserNo)
        parcel.writeString(otherCountry)
        parcel.writeString(shopShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null read becomes an empty string, so fields keep their non-null defaults.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString() ?: ""
        avatar = parcel.readString() ?: ""
        sex = parcel.readString() ?: ""
        nickname = parcel.readString() ?: ""
        vip = parcel.readString() ?: ""
        vipTime = parcel.readString() ?: ""
        otherId = parcel.readString() ?: ""
        otherAvatar = parcel.readString() ?: ""
        otherSex = parcel.readString() ?: ""
        otherNickname = parcel.readString() ?: ""
        remarkName = parcel.readString() ?: ""
        otherVip = parcel.readString() ?: ""
        otherVipTime = parcel.readString() ?: ""
        type = parcel.readInt()
        value = parcel.readString() ?: ""
        createtime = parcel.readString() ?: ""
        userNo = parcel.readString() ?: ""
        country = parcel.readString() ?: ""
        otherUserNo = parcel.readString() ?: ""
        otherCountry = parcel.readString() ?: ""
        shopShow = parcel.readString() ?: ""
    }

    /**
     * Builds an item with only isPit and type set; every string stays empty.
     */
    constructor(isPit: Boolean, type: Int):this() {
        this.isPit = isPit
        this.type = type
    }

    override val itemType: Int get() {
        // Only types 2 and 3 have their own item layout
        return when(this.type){
            2 -> 2
            3 -> 3
            else -> 0
        }

    }

    /**
     * Gives, for example, "LV3"; the result is empty when value cannot be parsed or the lookup
     * throws.
     */
    fun getLevel(): String {
        return try {
            "LV${LevelBadgeUtils.getNobleLevelByTime(value.toLong())}"
        } catch (e: Exception) {
            ""
        }
    }

    fun getLevelDetail(): String {
        return try {
            val nextLevel = LevelBadgeUtils.getNextNobleThreshold(value.toLong())
            // value must parse both as a Long above and as an Int here; otherwise the result is
            // "0/0".
            val currentLevel = value.toInt()

            // 格式化经验值显示
            val currentExpFormat = app.navigation.NumberFormatUtils.format(currentLevel)
            val nextExpFormat = app.navigation.NumberFormatUtils.format(nextLevel)

            "$currentExpFormat/$nextExpFormat"
        } catch (e: Exception) {
            "0/0"
        }
    }

    /**
     * Returns a string resource id: -1, 1 and 2 each have their own label, and any other type uses
     * the close-friend label.
     */
    val typeName: Int
        get() = when(this.type){
            -1 -> R.string.special_couple_proposal
            1 -> R.string.ranking_cp
            2 -> R.string.special_friend_forever
            else -> R.string.special_friend_close
        }

    /**
     * 判断双方用户是否来自同一个国家
     * @return true 如果双方国家相同且不为空，否则 false
     */
    fun isSameCountry(): Boolean {
        return !TextUtils.isEmpty(country) &&
                !TextUtils.isEmpty(otherCountry) &&
                country == otherCountry
    }

    /**
     * Android uses this CREATOR to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SpecialRelationBean> {
        override fun createFromParcel(parcel: Parcel): SpecialRelationBean {
            return SpecialRelationBean(parcel)
        }

        override fun newArray(size: Int): Array<SpecialRelationBean?> {
            return arrayOfNulls(size)
        }
    }
}
