/*
 * OKey room game info whose getGameId prefers okey_id and falls back to the inherited game_id when
 * it is empty.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class OKeyInfoBean :GameInfoBase(){

    @SerializedName("okey_id")
    var okeyId = ""

    override fun getGameId(): String {
        return if (!TextUtils.isEmpty(okeyId)) {
            okeyId
        } else id
    }

}
