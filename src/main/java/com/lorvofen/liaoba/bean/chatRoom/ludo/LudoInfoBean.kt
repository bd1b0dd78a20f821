package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class LudoInfoBean :GameInfoBase(){
    @SerializedName("ludo_id")
    var ludoId = ""


    /**
     * Uses ludo_id when present, otherwise the shared game_id.
     */
    override fun getGameId(): String {
        return if (!TextUtils.isEmpty(ludoId)) {
            ludoId
        } else id
    }
}
