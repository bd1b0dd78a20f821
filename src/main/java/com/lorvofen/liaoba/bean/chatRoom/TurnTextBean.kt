/*
 * Represents one turntable option, built either by Gson from the option and gift fields or by the
 * two-argument constructor. It serves as a TurntableItem whose id comes from mId.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2
import java.io.Serializable

class TurnTextBean() : TurntableMainCommonView2.TurntableItem, Serializable {

    var text: String? = ""
    @SerializedName("option_id")
    var mId: String? = ""

    /**
     * A null mId reads as an empty id.
     */
    override val id: String
        get() = mId ?: ""

    /**
     * Always returns an empty string.
     */
    val image: String
        get() = ""

    @SerializedName("seat_position")
    var seatPosition: Int = 0

    //礼物列表中的礼物
    @SerializedName("gift_url")
    var giftUrl: String? = ""

    @SerializedName("gift_num")
    var giftNum: String? = "1"
        get() = field

    @SerializedName("gift_name")
    var giftName: String? = ""


    /**
     * Sets only text and mId, so the gift fields keep their defaults and giftNum stays "1".
     */
    constructor(id: String, text: String) : this() {
        this.text = text
        this.mId = id

    }


}
