/*
 * Gson model of one gift entry in a game. Snake_case JSON keys map to camelCase fields, and the
 * URL and diamond values stay nullable strings.
 */
package com.tordaza.wagas.bean.game

import com.google.gson.annotations.SerializedName

data class GameGiftBean(
        var id:Int,
        @SerializedName(value = "gift_id")
        var giftId:Int,
        @SerializedName(value = "gift_number")
        var giftNumber:Int,
        @SerializedName(value = "gift_price")
        var giftPrize:Int,
        @SerializedName(value = "gift_url")
        var giftUrl:String?,
        @SerializedName(value = "gift_diamond")
        var giftDiamond:String?
)
