/*
 * Gson model for a video call: the inviter, a token for each side, the room id stored as
 * channelId, a status and the remaining time.
 */
package com.lorvofen.liaoba.bean.videochat

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.home.User

class VideoChatInfoBean {

    @SerializedName("inviter_info")
    var inviterInfo: User? = null
    @SerializedName("user_token")
    var userToken = ""
    @SerializedName("other_token")
    var targetToken: String? = ""
    @SerializedName("room_id")
    var channelId: String = ""
    var status = 0
    @SerializedName("remaintime")
    var remainTime: Int = 0

}
