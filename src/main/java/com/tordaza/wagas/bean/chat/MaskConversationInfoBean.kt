/*
 * Gson-mapped state of an anonymous conversation: group id, the other user, the current and unlock
 * scores, the unlock flag, and the close countdown and closed flag.
 */
package com.tordaza.wagas.bean.chat

import com.google.gson.annotations.SerializedName

/**
 * Gson fills absent keys without regard to Kotlin nullability, so missing numbers read as zero and
 * missing flags as false.
 */
data class MaskConversationInfoBean(
        @SerializedName("mask_group_id")
        var maskGroupId: String?,
        @SerializedName("other_user")
        var otherUser: MaskedInfoBean?,
        @SerializedName("score")
        var score: Float,
        @SerializedName("score_unlock")
        var scoreUnlock: Float,
        @SerializedName("unlock")
        var unlock: Boolean,

        /**
         * 关闭倒计时
         */
        @SerializedName("close_time")
        var closeTime: Int,

        /**
         * 匿名会话是否关闭
         */
        @SerializedName("close")
        var closed: Boolean,
)
