/*
 * Gson maps the JSON key "number" onto the Int onlineNum.
 */
package com.tordaza.wagas.bean.chat

import com.google.gson.annotations.SerializedName

data class SolviRaOnlineInfoBean(
    @SerializedName("number")
    val onlineNum: Int
)
