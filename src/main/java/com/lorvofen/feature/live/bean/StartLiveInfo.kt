/*
 * Carries a live-start result; every field defaults to empty or zero, and the three var error
 * fields can be set afterwards to record a failure.
 */
package com.lorvofen.feature.live.bean

import java.io.Serializable

data class StartLiveInfo(
    val avatar: String? = "",
    val live_token: String? = "",
    val report_id: Int = 0,
    val room_id: String? = "",
    val status: Int = 0,
    val stream_url: String? = "",
    val text_room: String? = "",
    val user_id: Int = 0,
    val user_no: String? = "",
    var errorCode: String? = "",
    var errorMessage: String? = "",
    var errorData: String? = "",
) : Serializable
