/*
 * Gson-mapped couple entry with bless count, avatars and bless list, plus display helpers.
 * position and drawable are transient, so Gson neither reads nor writes them, and they keep -1 and
 * null until code sets them. getBlessAvatar never returns null, while getBlessList passes null
 * through.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import util.NumberUtils

class HomeBlessCoupleBean {
    var avatar: String? = null
    var nickname: String? = null

    @SerializedName("other_avatar")
    var otherAvatar: String? = null

    @SerializedName("other_nickname")
    var otherNickname: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("other_id")
    var otherId: String? = null

    @SerializedName("bless_avatar")
    private var blessAvatar: MutableList<String?>? = null

    @SerializedName("bless_number")
    var blessNum: String? = null

        get() {
            // Counts above 99 read as "99+"; 150 shows "99+" and 42 shows "42". Non-numeric input
            // goes through NumberUtils.parseInt.
            val num = NumberUtils.parseInt(field)
            return if (num > 99) "99+" else num.toString()
        }

    @SerializedName("bless_list")
    private var blessList: MutableList<HomeBlessListBean?>? = null

    var svga: String? = null

    @Transient
    var position = -1

    @Transient
    var drawable: DynamicTextDrawable? = null

    /**
     * A null field yields a fresh empty list, so items added to it are not stored on the bean.
     */
    fun getBlessAvatar(): MutableList<String?> {
        return blessAvatar ?: java.util.ArrayList()
    }

    fun setBlessAvatar(blessAvatar: MutableList<String?>?) {
        this.blessAvatar = blessAvatar
    }

    fun getBlessList(): MutableList<HomeBlessListBean?>? {
        return blessList
    }

    fun setBlessList(blessList: MutableList<HomeBlessListBean?>?) {
        this.blessList = blessList
    }

    @Transient
    private var otherNickFormat: String = ""

    /**
     * A 20-character name becomes its first 12 characters plus "...", a name of exactly 12
     * characters stays whole, and null gives "".
     */
    fun getOtherNickFormat(): String {
        var name = otherNickname
        if (name != null) {
            if (name.length > 12) {
                name = name.substring(0, 12) + "..."
            }
            return name
        }
        return ""
    }
}
