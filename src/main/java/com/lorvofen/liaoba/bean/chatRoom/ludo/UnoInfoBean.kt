/*
 * Uno game info whose getGameId uses zero_id, or game_id when zero_id is empty.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName

class UnoInfoBean : GameInfoBase() {

    @SerializedName("zero_id")
    var zeroId = ""//gameId

    override fun getGameId(): String {
        return zeroId.ifEmpty { id }
    }

}
