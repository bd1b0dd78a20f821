/*
 * Domino room game info whose getGameId prefers domino_id and falls back to the inherited game_id
 * when it is empty.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class DominoInfoBean : GameInfoBase() {
    @SerializedName("domino_id")
    var dominoId = ""

    override fun getGameId(): String {
        return if (!TextUtils.isEmpty(dominoId)) {
            dominoId
        } else id
    }
}
