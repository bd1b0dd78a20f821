/*
 * Models a masked-chat tip message with a single type field, which encode puts in a content object
 * tagged with objectName and onProcessMessage reads back from contentJson.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * 蒙面聊天 提示消息
 */
class SolviRaTipsMessage : CustomMessage {

    var type = 0

    constructor() {}

    private fun getContent(): String {
        // Only type 1 maps to the rule title. Every other value, including the default 0, shows
        // the unsupported-message string.
        return if (type == 1) ResourceUtils.getString(R.string.mask_chat_rule_title) else ResourceUtils.getString(R.string.no_support_custom_msg)
    }

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonContent = JSONObject()
        jsonContent.put("type", type)
        jsonObject.put("sys_type", objectName)
        jsonObject.put("content", jsonContent)
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        return getContent()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonContent = contentJson
        if (jsonContent != null) {
            try {
                // A missing type key keeps the current value instead of resetting it to 0.
                if (jsonContent.has("type")) {
                    type = jsonContent.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs after parsing, so the stored display string matches the received type.
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {
        const val objectName = "SolviRaMsg"
    }
}
