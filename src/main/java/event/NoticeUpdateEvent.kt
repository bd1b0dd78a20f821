package event

import com.google.gson.annotations.SerializedName

/** Unread counts of the square (post) notices, from /api/Message/messageNoReadInfo. */
data class NoticeUpdateEvent(
    @SerializedName("like_num") val likeNum: Int = 0,
    @SerializedName("comment_num") val commentNum: Int = 0,
    @SerializedName("gift_num") val giftNum: Int = 0,
    @SerializedName("avatar") val avatar: String? = "",
)
