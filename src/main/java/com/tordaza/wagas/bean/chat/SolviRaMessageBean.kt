/*
 * Gson-mapped chat record with a type code, user id, mask nickname, avatar and country URL; the
 * key mask_group_id is read into chatId.
 */
package com.tordaza.wagas.bean.chat

import com.google.gson.annotations.SerializedName

data class SolviRaMessageBean(
    var type: Int,
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("mask_nickname")
    var maskNickname: String?,
    @SerializedName("mask_avatar")
    var maskAvatar: String?,
    @SerializedName("country_url")
    var countryUrl: String?,
    @SerializedName("mask_group_id")
    var chatId: String?
) {
}
