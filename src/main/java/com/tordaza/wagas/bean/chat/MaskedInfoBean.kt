/*
 * Gson-mapped profile of the other participant, holding both the masked and the real nickname and
 * avatar.
 */
package com.tordaza.wagas.bean.chat

import com.google.gson.annotations.SerializedName

data class MaskedInfoBean(

        @SerializedName("user_id")
        var userId: Int,
        @SerializedName("mask_nickname")
        var maskNickname: String?,
        @SerializedName("mask_avatar")
        var maskAvatar: String?,
        var nickname: String?,
        var avatar: String?,
        var sex: Int,
        @SerializedName("country_url")
        var countryUrl: String?,
        @SerializedName("country_name")
        var countryName: String?,
)
