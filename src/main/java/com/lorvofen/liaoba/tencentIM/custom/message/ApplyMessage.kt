/*
 * Carries an apply or feedback notice as a custom IM message whose meaning depends on type. encode
 * writes the fields as snake_case keys under "content" with sys_type objectName. onProcessMessage
 * reads them back from the inherited contentJson. getMsgContent turns type and the parsed fields
 * into styled text, and onProcessMessage ends by storing the plain-text form of that text in
 * extra, so parsing must happen first.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class ApplyMessage():CustomMessage() {
    companion object{
        const val objectName = "ApplyMsg"
    }
    var type = 0
    var uid = ""
    var expand = ""
    var roomId = ""
    var money = ""
    var roomNumber = ""
    var level = ""
    var id = 0
    /**
     * Nullable, unlike the other fields; encode passes null straight to JSONObject.put, which
     * drops the key, so a null content or mNickname is absent from the payload.
     */
    var content: String? = null
    var mNickname: String? = null
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val content = JSONObject()
        content.put("type", type)
        content.put("user_id", uid)
        content.put("expand", expand)
        content.put("room_id", roomId)
        content.put("money", money)
        content.put("room_number", roomNumber)
        content.put("level", level)
        content.put("id", id)
        content.put("content", this.content)
        content.put("nickname", mNickname)
        jsonObj.put("content", content)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    fun getMsgContent(): SpannableStringBuilder {
        // Builds the text for types 1 to 4 and falls back to a default tip for any other type,
        // including the initial 0.
        var msg = SpannableStringBuilder()
        when (type) {
            1 -> {
                msg.append(StringUtils.formatResourceCurrentLocale(R.string.room_support_apply_feedback, expand))
            }
            2 -> {
                // The !! throws if the resource lookup gives null. Each placeholder is replaced
                // wherever it appears: roomNumber "8", level "2" and money "100" turn "%A/%B/%C"
                // into "8/2/100".
                var content = ResourceUtils.getString(R.string.room_support_apply_feedback2)!!
                content = content.replace("%A", roomNumber)
                content = content.replace("%B", level)
                content = content.replace("%C", money)
                msg.append( content)
            }
            3 -> {
                msg.append( ResourceUtils.getString(R.string.room_support_apply_feedback3))
                val goSp = SpannableString(ResourceUtils.getString(R.string.action_go))
                // Colours the whole go label, from 0 to its length, with the theme colour.
                goSp.setSpan(
                    ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_theme)),
                    0,
                    goSp.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                msg.append(goSp)
            }
            4 -> {
                // Nickname and content fill the mention template, and two tabs separate it from
                // the coloured go label.
                msg.append(StringUtils.formatResourceCurrentLocale(R.string.broadcast_im_mention_tips, mNickname, content))
                    .append("\t\t")
                    .append(
                        SpannableString(ResourceUtils.getString(R.string.action_go)).applyColorSpan(
                            ResourceCompat.getColorFromApp(R.color.text_theme)
                        )
                    )
            }
            else -> {
                msg.append( ResourceUtils.getString(R.string.gift_send_message_tips_default))
            }
        }


        return msg
    }
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        // The first seven keys are copied only when present; id, content and nickname are always
        // assigned, so a missing key resets them to 0 or an empty string.
        val contentJson = contentJson
        if (contentJson != null) {
            try {
                if (contentJson.has("type")) {
                    type = contentJson.optInt("type")
                }
                if (contentJson.has("user_id")) {
                    uid = contentJson.optString("user_id")
                }

                if (contentJson.has("expand")) {
                    expand = contentJson.optString("expand")
                }

                if (contentJson.has("room_id")) {
                    roomId = contentJson.optString("room_id")
                }
                if (contentJson.has("money")) {
                    money = contentJson.optString("money")
                }
                if (contentJson.has("room_number")) {
                    roomNumber = contentJson.optString("room_number")
                }
                if (contentJson.has("level")) {
                    level = contentJson.optString("level")
                }
                id = contentJson.optInt("id",0)
                content = contentJson.optString("content","")
                mNickname= contentJson.optString("nickname","")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
        // toString drops the colour spans, so extra and any other caller get plain text only.
        return getMsgContent().toString()
    }
}
