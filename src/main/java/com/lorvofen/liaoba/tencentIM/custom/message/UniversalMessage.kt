/*
 * Carries a generic message with a numeric type, text, a jump value and a display url. encode
 * writes the fields under "content" with sys_type "UniversalMsg" and returns the JSON as UTF-8
 * bytes. onProcessMessage reads the same keys from contentJson after the base processing and
 * stores the display text through setExtra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class UniversalMessage : CustomMessage() {
    var type: Int = 0
    var msg: String = ""
    var jumpValue: String = ""
    var showUrl: String = ""
    override fun encode(): ByteArray {
        val json = JSONObject()
        val msgContent = JSONObject()
        msgContent.put("type", type)
        msgContent.put("msg", msg)
        msgContent.put("jump_value", jumpValue)
        // The keys use snake case (jump_value, show_url), which matches what onProcessMessage
        // looks up.
        msgContent.put("show_url", showUrl)
        json.put("content", msgContent)
        json.put("sys_type", objectName)
        val jsonString = json.toString()
        return jsonString.toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // An empty msg, including the default left when the key is absent, falls back to a
        // resource string instead of giving an empty preview.
        if(msg.isEmpty()){
            return ResourceUtils.getString(R.string.comment_photo)
        }
        return msg
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val dataJson = contentJson
        if (dataJson != null) {
            try {
                // Each key is applied only when present, so a missing key keeps its current value,
                // and a non-numeric type reads as 0.
                if (dataJson.has("type")) {
                    this.type = dataJson.optInt("type")
                }
                if (dataJson.has("msg")) {
                    this.msg = dataJson.optString("msg")
                }
                if (dataJson.has("show_url")) {
                    this.showUrl = dataJson.optString("show_url")
                }
                if (dataJson.has("jump_value")) {
                    this.jumpValue = dataJson.optString("jump_value")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This runs after parsing so that an empty or missing msg already triggers the fallback
        // text.
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {
        const val objectName = "UniversalMsg"
    }
}
