/*
 * Carries a system text message with a country id, content and region. encode nests them under
 * "content" with sys_type "SysMessage" and returns the JSON as UTF-8 bytes. onProcessMessage reads
 * them back from contentJson after the base processing, then stores the bracketed content through
 * setExtra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SystemMessage : CustomMessage() {
    var countryId: String = ""
    var content: String = ""
    var region: String = ""

    override fun encode(): ByteArray {
        val json = JSONObject()
        val msgContent = JSONObject()
        // The value is written under countryId, which onProcessMessage accepts only as its
        // fallback key.
        msgContent.put("countryId", countryId)
        msgContent.put("content", content)
        msgContent.put("region", region)
        json.put("content", msgContent)
        json.put("sys_type", objectName)
        val jsonString = json.toString()
        return jsonString.toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // For example, content "Hi" shows as "[Hi]", and an empty content shows as "[]".
        return "[${content}]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val dataJson = contentJson
        if (dataJson != null) {
            try {
                // country_id wins when both spellings are present; if neither is present,
                // countryId keeps its current value.
                if (dataJson.has("country_id")) {
                    this.countryId = dataJson.optString("country_id")
                } else if (dataJson.has("countryId")) {
                    this.countryId = dataJson.optString("countryId")
                }
                if (dataJson.has("content")) {
                    this.content = dataJson.optString("content")
                }
                if (dataJson.has("region")) {
                    this.region = dataJson.optString("region")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {
        const val objectName = "SysMessage"
    }
}
