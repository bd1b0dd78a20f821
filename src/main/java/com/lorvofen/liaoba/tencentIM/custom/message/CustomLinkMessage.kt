/*
 * Carries a link with a caption and an image URL as a custom IM message. encode nests link,
 * content and imgUrl under "content" with sys_type "SCLinkMessage" as UTF-8 JSON. onProcessMessage
 * copies back whichever keys are present and stores the caption in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage

import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class CustomLinkMessage() : CustomMessage() {

    companion object CREATOR {
        const val objectName = "SCLinkMessage"
    }

    /**
     * These are nullable; org.json put with a null value removes the key, so a null field is left
     * out of the encoded payload.
     */
    var link: String? = ""
    var content: String? =""
    var imgUrl: String?=""

    override fun encode(): ByteArray {
        val jsonCustom = JSONObject()
        val jsonData = JSONObject()
        jsonData.put("link", link)
        jsonData.put("content", content)
        jsonData.put("imgUrl",imgUrl)
        jsonCustom.put("content", jsonData)
        jsonCustom.put("sys_type", objectName)
        return jsonCustom.toString().toByteArray(Charset.forName("UTF-8"))
    }


    override fun onGetDisplayString(): String {
        // A null caption shows as an empty string.
        return content ?: ""
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        var jsonObject = contentJson
        try {
            if (jsonObject != null) {
                if ( jsonObject.has("link"))
                    link = jsonObject.optString("link")
                if ( jsonObject.has("content"))
                    content = jsonObject.optString("content")
                if ( jsonObject.has("imgUrl"))
                    imgUrl = jsonObject.optString("imgUrl")
            }
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        extra = onGetDisplayString()
    }
}
