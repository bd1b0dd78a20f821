/*
 * Drum room game info. getGameId prefers drum_id over game_id, and joinedMemNum counts seated
 * members split into two sides by drumTag.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class DrumInfoBean : GameInfoBase() {
    @SerializedName("drum_id")
    var drumId = ""

    override fun getGameId(): String {
        return if (!TextUtils.isEmpty(drumId)) {
            drumId
        } else id
    }

    override fun joinedMemNum(): Int {
        var joinedNum = 0
        if (members != null) {
            var tagA = 0
            var tagB = 0
            members?.forEach {
                if (!TextUtils.isEmpty(it.userId)) {
                    // Any tag other than 1, including the default 0, counts toward the second
                    // side.
                    if (it.drumTag == 1) {
                        tagA++
                    } else {
                        tagB++
                    }
                }
            }

            // Both sides need at least one player, so three seated members all with drumTag 1 give
            // 0, not 3.
            if (tagA > 0 && tagB > 0) {
                joinedNum = tagA + tagB
            }
        }

        return joinedNum
    }

}
