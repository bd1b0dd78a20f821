/*
 * Carries a speaking-ban notice for the square as a custom IM message. encode writes the ban
 * fields under "content" with sys_type objectName, and onProcessMessage copies present keys back
 * from the inherited contentJson. The display string fills the banned_square resource with
 * bannedDate and a quoted, shortened excerpt built from details. That string is stored in extra
 * once parsing is done.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 广场禁言
 */
class BannedSquareMessage :CustomMessage() {
    companion object {
        const val objectName = "bannedUserSpeak"
    }
    var pid: Int=0
    var type = 0
    var details: String = ""
        get() = if (field.length > 10) {
            field.substring(0, 10) +"..."
        } else field
    var voice: String = ""
    var image: String = ""
    var bannedDate: String = ""

    private fun getStringFormat(): String {
        // A non-empty voice wins over image and prefixes the voice label; otherwise a non-empty
        // image prefixes the photo label; otherwise details is only quoted.
        return if (voice.isNotEmpty()) {
            "\"${ResourceUtils.getString(R.string.comment_voice)}$details\""
        } else if (image.isNotEmpty()) {
            "\"${ResourceUtils.getString(R.string.comment_photo)}$details\""
        } else "\"$details\""
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val content = JSONObject()
        content.put("id", pid)
        content.put("type", type)
        content.put("details", details)
        content.put("voice", voice)
        content.put("image", image)
        content.put("banned_date",bannedDate)
        jsonObj.put("content", content)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        val contentJson = contentJson
        if (contentJson != null) {
            try {
                // Absent keys keep their earlier values; the "id" key fills pid.
                if (contentJson.has("id")) {
                    pid = contentJson.optInt("id")
                }
                if (contentJson.has("type")) {
                    type = contentJson.optInt("type")
                }
                if (contentJson.has("details")) {
                    details = contentJson.optString("details")
                }
                if (contentJson.has("voice")) {
                    voice = contentJson.optString("voice")
                }
                if (contentJson.has("image")) {
                    image = contentJson.optString("image")
                }
                if (contentJson.has("banned_date")) {
                    bannedDate = contentJson.optString("banned_date")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs after parsing so the display uses the received text and date.
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        return StringUtils.formatResourceCurrentLocale(R.string.banned_square, getStringFormat(),bannedDate)
    }
}
