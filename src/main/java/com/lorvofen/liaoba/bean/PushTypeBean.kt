/*
 * Gson-mapped push payload; a key missing from the JSON leaves its field at 0 or an empty string.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName

class PushTypeBean {
    @SerializedName("post_id")
    var postId: Int = 0
    var type: Int = 0
    @SerializedName("room_id")
    var roomId: String = ""
    @SerializedName("text_room")
    var textRoom: String = ""
    var url: String = ""
    /**
     * Has no SerializedName, so Gson reads the JSON key targetId as written.
     */
    var targetId: String = ""

    @SerializedName("TIM_uid")
    var TimUid: String = ""

}
