/*
 * Describes a user and a gift with its count, parsed by Gson.
 */
package com.lorvofen.liaoba.bean.community

import com.google.gson.annotations.SerializedName

class GiftDetailBean {

    /**
     * Returns remarkName whenever it is non-empty, otherwise the stored nickname.
     */
    var nickname: String = ""
        get() = if (remarkName.isNotEmpty()) remarkName else field

    var sex: Int = 0

    var avatar: String = ""

    @SerializedName("remark_name")
    var remarkName: String = ""

    @SerializedName("user_id")
    var userId: String = ""

    /**
     * Maps the JSON key "photo" onto gift.
     */
    @SerializedName("photo")
    var gift: String = ""

    @SerializedName("number")
    var giftNum: Int = 0
}
