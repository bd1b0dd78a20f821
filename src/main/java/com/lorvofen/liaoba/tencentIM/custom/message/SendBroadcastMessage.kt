/*
 * Carries a broadcast message made of a type and content text, serialised as UTF-8 JSON with a
 * "content" object and a "sys_type" tag. content is private: originalContent exposes it unchanged,
 * while getContent shows it only when type is 1 and otherwise substitutes the update-version
 * string. The conversation display text is a fixed bracketed broadcast label that ignores both
 * fields.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SendBroadcastMessage : CustomMessage() {


    /**
     * 	广播类型
     */
    var type: Int = 0

    /**
     * 	广播内容
     */
    private var content: String = ""

    override fun encode(): ByteArray {
        val data = JSONObject()
        val contentJson = JSONObject()
        contentJson.put("type", type)
        contentJson.put("content", content)
        data.put("content", contentJson)
        data.put("sys_type", "useSkill")
        return data.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * type为1时返回广播内容，否则返回默认提示
     */
    fun getContent(): CharSequence {

        val content = if (type == 1) {
            this.content
        } else {
            ResourceUtils.getString(R.string.update_version)
        }

        return content
    }

    /**
     * 会话页面 面板通知栏显示内容
     */
    override fun onGetDisplayString(): String {
        return "[" + ResourceUtils.getString(R.string.broadcast) + "]"
    }

    /**
     * Keys that are present overwrite type and content after the base class step. extra is always
     * the fixed label, so parsing does not change it.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val messageContentJson = contentJson
        if (messageContentJson != null) {
            try {
                if (messageContentJson.has("type")) {
                    type = messageContentJson.optInt("type")
                }
                if (messageContentJson.has("content")) {
                    content = messageContentJson.optString("content")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    companion object {
        const val objectName = "sendBroadcast"
    }

    /**
     * Returns the stored content whatever the type is, unlike getContent.
     */
    val originalContent: String
        get() = content
}
