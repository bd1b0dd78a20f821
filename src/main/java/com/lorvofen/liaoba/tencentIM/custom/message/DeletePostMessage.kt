/*
 * Announces that a post or a comment was deleted. encode writes id, type, details, voice and image
 * under "content", with the sys_type tag, as UTF-8 JSON. onProcessMessage copies back only the
 * keys that are present and then caches the display text in extra. That text picks a post or
 * comment template from type and wraps a shortened details in quotes, with a voice or photo label
 * in front when those fields are set.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import org.json.JSONException
import org.json.JSONObject

class DeletePostMessage: CustomMessage() {

    /**
     * The companion only holds the sys_type tag.
     */
    companion object CREATOR {
        const val objectName = "deletePostOrComment"
    }

    var pid = 0
    var type = 0
    /**
     * The getter shortens the text: "abcdefghijkl" (12 characters) reads as "abcdefghij...", while
     * 10 characters or fewer pass through unchanged. encode reads through this getter, so the
     * shortened form is what gets sent.
     */
    var details = ""
        get() =
        if (field.length > 10) {
            field.substring(0, 10) + "..."
        } else field

    var voice = ""
    var image = ""

    /**
     * A voice label takes precedence over a photo label. For example, a non-empty voice and
     * details "hi" give a quote, then the comment_voice text, then "hi", then a closing quote.
     */
    private val stringFormat: String
        get() = if (voice.isNotEmpty()) "\"" + ResourceUtils.getString(R.string.comment_voice) + details + "\"" else if (image.isNotEmpty()) "\"" + ResourceUtils.getString(R.string.comment_photo) + details + "\"" else "\"$details\""

    /**
     * Type 1 means a post, and every other value, including the default 0, means a comment.
     */
    private val stringFormatRes: Int
        get() = if (type == 1) R.string.message_post_delete  else R.string.message_comment_delete

    /**
     * There is no try/catch here, so any JSONException from put reaches the caller.
     */
    override fun encode(): ByteArray {

        // 自定义类型的消息通常使用json
        val jsonObj = JSONObject()
        val contentObject = JSONObject()
        contentObject.put("id", pid)
        contentObject.put("type", type)
        contentObject.put("details", details)
        contentObject.put("voice", voice)
        contentObject.put("image", image)

        jsonObj.put("content", contentObject)

        jsonObj.put("sys_type", objectName)

        val jsonString = jsonObj.toString()
        return jsonString.toByteArray(charset("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        return StringUtils.formatResourceCurrentLocale(stringFormatRes, stringFormat)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        try {
            val jsonContent = contentJson
            if (jsonContent != null) {
                if (jsonContent.has("id")) {
                    pid = jsonContent.optInt("id")
                }
                if (jsonContent.has("type")) {
                    type = jsonContent.optInt("type")
                }
                if (jsonContent.has("details")) {
                    details = jsonContent.optString("details")
                }

                if (jsonContent.has("voice")) {
                    voice = jsonContent.optString("voice")
                }
                if (jsonContent.has("image")) {
                    image = jsonContent.optString("image")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This is computed after parsing, so extra uses the received type and fields.
        extra = onGetDisplayString()
    }

}
