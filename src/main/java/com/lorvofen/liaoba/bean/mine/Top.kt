/*
 * Gson-mapped pair of users with avatars, ids and a level string; any field absent from the JSON
 * is null.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class Top(
    val avatar: String?,
    val level: String?,
    @SerializedName("other_avatar")
    val otherAvatar: String?,
    @SerializedName("other_id")
    val otherId: String?,
    @SerializedName("user_id")
    val userId: String?
)
