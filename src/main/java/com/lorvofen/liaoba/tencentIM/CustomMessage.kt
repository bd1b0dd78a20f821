/*
 * Base for custom chat messages: subclasses supply encode(), and onProcessMessage reads the custom
 * element's UTF-8 JSON, keeping its "content" object in contentJson.
 */
package com.lorvofen.liaoba.tencentIM

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义消息实体类
 */
abstract class CustomMessage : TUIMessageBean() {
    protected var contentJson: JSONObject? = null

    abstract fun encode() : ByteArray

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        try {
            val data = String(v2TIMMessage.customElem.data, Charsets.UTF_8)
            contentJson = JSONObject(data).optJSONObject("content") ?: JSONObject("{}")
        }catch (e: JSONException) {
        } finally {
            // Malformed JSON is swallowed here, so after this method contentJson is an empty
            // object rather than null.
            if (contentJson == null) {
                contentJson = JSONObject("{}")
            }
        }
    }
}
