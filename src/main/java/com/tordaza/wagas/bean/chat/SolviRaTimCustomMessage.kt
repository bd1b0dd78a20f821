/*
 * Gson maps snake_case keys such as close_type and close_time; unlock is the only field that can
 * be reassigned.
 */
package com.tordaza.wagas.bean.chat

import com.google.gson.annotations.SerializedName

data class SolviRaTimCustomMessage(
    val type: Int,
    val score: Float,
    @SerializedName("close_type")
    val closeType: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("close_time")
    val closeTime: Int,
    var unlock: Boolean
)
