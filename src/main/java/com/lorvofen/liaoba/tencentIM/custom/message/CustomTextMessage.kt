/*
 * Carries a text msg and an integer type as a custom IM message tagged "CustomTextMessage". encode
 * writes both under "content" as UTF-8 JSON. onProcessMessage reads back whichever keys are
 * present and stores msg in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage

import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/// 自定义文本信息
class CustomTextMessage : CustomMessage() {
    companion object CREATOR {
        const val objectName = "CustomTextMessage"
    }
    var type = 0
    var msg: String=""
    /**
     * Read-only alias of msg, used as the display string.
     */
    private val content: String
        get() = msg

    override fun encode(): ByteArray {
        val jsonCustom = JSONObject()
        val jsonData = JSONObject()
        jsonData.put("type", type)
        jsonData.put("msg", msg)

        jsonCustom.put("sys_type", objectName)

        jsonCustom.put("content", jsonData)
        return jsonCustom.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Returns msg as is, so it is an empty string when no msg was parsed.
     */
    override fun onGetDisplayString(): String? {
        return content
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonObject: JSONObject? = contentJson
        try {
            if (jsonObject != null) {
                if (jsonObject.has("type"))
                    type = jsonObject.optInt("type")
                if (jsonObject.has("msg"))
                    msg = jsonObject.optString("msg")
            }
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        extra = onGetDisplayString()
    }

}
