/*
 * Carries a gift event as a custom IM message: encode writes the fields as JSON under the same
 * keys that onProcessMessage reads back, so a round trip keeps every field. The type field picks
 * both the sys_type tag written by encode and the summary text, while giftSvga alone decides
 * whether bigEffect yields an effect. On a received message the fields hold their empty or zero
 * defaults until onProcessMessage has run.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R

import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * 送礼
 */
class SendGiftMessage : CustomMessage() {

    /**
     * Fields go into a nested "content" object and the tag goes under "sys_type"; the result is
     * the UTF-8 bytes of the JSON text.
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()
        data.put("type", type)
        data.put("gift_url", giftUrl)
        data.put("giftSvga", giftSvga)
        data.put("giftSender", giftSender)
        data.put("senderName", senderName)
        data.put("giftReceiver", giftReceiver)
        data.put("receiverName", receiverName)
        data.put("giftText", giftText)
        data.put("gift_number", giftNumber)
        data.put("group_chat_id", groupChatId)

        jsonObj.put("content", data)
        // Only type 0 is tagged "SendGift"; every other value, including 1 to 3, is tagged
        // "SendGroupGift".
        jsonObj.put("sys_type", if (type == 0) objectName_c2c else objectName_group)

        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    var type: Int = 0
    var giftUrl: String = ""
    var giftSvga: String = ""
    var giftSender: String = ""
    var senderName: String = ""
    var giftReceiver: String = ""
    var receiverName: String = ""
    var giftText: String = ""
    var giftNumber: Int = 0
    var groupChatId: String = ""


    /**
     * Null whenever giftSvga is empty; otherwise giftSender and giftReceiver are passed through
     * ImageUrls.getFullUrl and go into the effect together with giftText.
     */
    val bigEffect: BigEffect?
        get() = if (giftSvga.isEmpty()) {
            null
        } else BigEffect(giftSvga, ImageUrls.getFullUrl(giftSender), ImageUrls.getFullUrl(giftReceiver), giftText)

    //解释message
    override fun onGetDisplayString(): String {
        return when (type) {
            // Types 0 to 3 all show the same bracketed gift label; any other type gets the default
            // tip text, without brackets.
            0, 1, 2, 3 -> "[${ResourceUtils.getString(R.string.chat_room_gift)}]"
            else -> ResourceUtils.getString(R.string.gift_send_message_tips_default)
        }
    }

    //初始化data
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val data = contentJson
        if (data != null) {
            try {
                // Each key overwrites its field only when present, so a missing key leaves the
                // default or an earlier value in place rather than resetting it.
                if (data.has("type")) {
                    type = data.optInt("type")
                }
                if (data.has("gift_url")) {
                    giftUrl = data.optString("gift_url")
                }
                if (data.has("giftSvga")) {
                    giftSvga = data.optString("giftSvga")
                }
                if (data.has("giftSender")) {
                    giftSender = data.optString("giftSender")
                }
                if (data.has("senderName")) {
                    senderName = data.optString("senderName")
                }
                if (data.has("giftReceiver")) {
                    giftReceiver = data.optString("giftReceiver")
                }
                if (data.has("receiverName")) {
                    receiverName = data.optString("receiverName")
                }
                if (data.has("giftText")) {
                    giftText = data.optString("giftText")
                }
                if (data.has("gift_number")) {
                    giftNumber = data.optInt("gift_number")
                }
                if (data.has("group_chat_id")) {
                    groupChatId = data.optString("group_chat_id")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Computed after parsing, so it follows the decoded type; it is also set when contentJson
        // is null, and then the default type 0 applies.
        extra = onGetDisplayString()
    }

    companion object CREATOR {
        const val objectName_c2c = "SendGift"
        const val objectName_group = "SendGroupGift"
    }
}
