/*
 * Gson-mapped jump target: jump_type, jump_value and show_url, all required constructor
 * parameters.
 */
package com.tordaza.wagas.bean.home

import com.google.gson.annotations.SerializedName

data class JumpBean(
    @SerializedName("jump_type") var type: Int,
    @SerializedName("jump_value") var value: String,
    @SerializedName("show_url") var showUrl: String
)
