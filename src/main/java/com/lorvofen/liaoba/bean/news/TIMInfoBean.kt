/*
 * Gson model holding a user id, a user signature and the signature's expiry time.
 */
package com.lorvofen.liaoba.bean.news

import com.google.gson.annotations.SerializedName

class TIMInfoBean {
    @SerializedName("expire_time")
    var expireTime: Long = 0

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_sign")
    var userSign: String = ""
}
