/*
 * Gson-mapped sign-in info: days, an integer sign flag, and silver and gold amounts.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName

data class SignInfoBean(
    var days: Int,
    @SerializedName("is_sign")
    var isSign: Int,
    @SerializedName("basic_silver")
    var basicSilver: Int,
    var silver: Int,
    var gold: Int
)
