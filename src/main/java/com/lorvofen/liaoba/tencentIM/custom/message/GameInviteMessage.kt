/*
 * Carries a game invitation as a custom IM message. encode writes the game and creator fields
 * under content, tagged with sys_type game_invite_message. onProcessMessage reads them back from
 * contentJson after the base-class processing and then caches the display text in extra. That text
 * depends only on gameType.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R

import org.json.JSONException
import org.json.JSONObject

class GameInviteMessage: CustomMessage() {

    var gameType = 0
    var gameId: String? = ""
    var gameUrl: String? = ""
    var gameImageUrl: String? = ""
    var creatorId: String? = ""
    var creatorAvatar: String? = ""
    var creatorName: String? = ""


    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("game_type", gameType)
        // These keys match those read in onProcessMessage: the image travels as game_image and the
        // creator id as creator.
        dataObj.put("game_url", gameUrl)
        dataObj.put("game_image", gameImageUrl)
        dataObj.put("game_id", gameId)
        dataObj.put("creator", creatorId)
        dataObj.put("creator_avatar", creatorAvatar)
        dataObj.put("creator_name", creatorName)
        jsonObj.put("content", dataObj)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(charset("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // 0 fills the invite template with an empty argument, and 1 and 2 give game-specific tips.
        // Any other value falls back to the update_version string.
        return when(gameType) {
            0 -> {
                StringUtils.formatResourceCurrentLocale(R.string.pk_invite_hint, "")
            }

            1 -> {
                ResourceUtils.getString(R.string.game_sheep_fight_tips)
            }

            2 -> {
                ResourceUtils.getString(R.string.game_fight_tips_snake)
            }

            else -> {
                ResourceUtils.getString(R.string.update_version)
            }
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonRoot = contentJson
        if (jsonRoot != null) {
            try {
                // Each field is overwritten only if its key is present, so absent keys keep the
                // defaults or earlier values.
                if (jsonRoot.has("game_type")) {
                    gameType = jsonRoot.optInt("game_type")
                }
                if (jsonRoot.has("game_url")) {
                    gameUrl = jsonRoot.optString("game_url")
                }
                if (jsonRoot.has("game_id")) {
                    gameId = jsonRoot.optString("game_id")
                }
                if (jsonRoot.has("creator")) {
                    creatorId = jsonRoot.optString("creator")
                }
                if (jsonRoot.has("creator_avatar")) {
                    creatorAvatar = jsonRoot.optString("creator_avatar")
                }
                if (jsonRoot.has("creator_name")) {
                    creatorName = jsonRoot.optString("creator_name")
                }
                if (jsonRoot.has("game_image")) {
                    gameImageUrl = jsonRoot.optString("game_image")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Computed after parsing so that extra matches the decoded gameType; it also runs when
        // contentJson is null.
        extra = onGetDisplayString()
    }

    companion object CREATOR {
        const val objectName = "game_invite_message"
    }

}
