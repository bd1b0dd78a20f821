/*
 * Gson-mapped user entry pairing a value string with nickname, avatar, id and user number.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName

class User {
    var value: String = ""
    var nickname: String = ""
    var avatar: String = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_no")
    var userNo: String = ""
}
