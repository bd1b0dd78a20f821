/*
 * Carries a short notice whose only payload field is type, sent as
 * {"content":{"type":…},"sys_type":objectName} in UTF-8. onProcessMessage reads type from the
 * inherited contentJson and then stores the plain text of getMsgContent in extra. getMsgContent
 * picks a hint resource for each type and may append a theme-coloured go label from getGoSp.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.lorvofen.liaoba.common.utils.StringUtils
import app.router.UserSession
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class BdMessage : CustomMessage() {
    companion object{
        const val objectName = "BdMsg"
    }

    var type: Int = 0


    /**
     * Returns a new spannable on each call, so no span object is shared between messages.
     */
    private fun getGoSp(): SpannableString {
        return SpannableString(ResourceUtils.getString(R.string.action_go)).apply {
            setSpan(
                ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_theme)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun getMsgContent(): SpannableStringBuilder {
        var msg = SpannableStringBuilder()
        // Types 1 to 4 have their own hints; 0 or any other value shows the default gift tip.
        when (type) {
            1 -> {
                msg.append(ResourceUtils.getString(R.string.bd_im_content_hint1))
                msg.append(getGoSp())
            }
            2 -> {
                // The hint2 template is always filled with the fixed argument "3", independent of
                // any parsed field.
                msg.append(StringUtils.formatResourceCurrentLocale(R.string.bd_im_content_hint2,"3"))
            }
            3 -> {
                msg.append(ResourceUtils.getString(R.string.bd_im_content_hint3))
            }
            4 -> {
                 msg.append(ResourceUtils.getString(R.string.bd_im_content_hint4))
                // The go label is added only when the sender differs from the current user's id as
                // a string, so a message the user sent shows the hint alone.
                if (getSender() != UserSession.getUserId().toString()) {
                    msg.append(getGoSp())
                }
            }
            else -> {
                msg.append( ResourceUtils.getString(R.string.gift_send_message_tips_default))
            }
        }


        return msg
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val content = JSONObject()
        content.put("type", type)
        jsonObj.put("content", content)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        val contentJson = contentJson
        if (contentJson != null) {
            try {
                if (contentJson.has("type")) {
                    type = contentJson.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Must follow parsing so the text reflects the received type; type stays 0 if the key is
        // missing.
        extra = onGetDisplayString()
    }
    override fun onGetDisplayString(): String {
        // toString drops the go span, leaving plain text.
        return getMsgContent().toString()
    }
}
