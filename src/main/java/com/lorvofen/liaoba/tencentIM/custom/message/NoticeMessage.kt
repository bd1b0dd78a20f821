/*
 * Carries a notice custom message with a type, a link, a reason and content text. encode nests
 * these four fields under a "content" object next to a "sys_type" tag equal to objectName.
 * onProcessMessage reads the same keys back after the base class step has run for the incoming
 * V2TIMMessage. Whatever arrives, the display text it stores is the fixed warning string.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class NoticeMessage : CustomMessage() {

    /**
     * 	消息类型。
     */
    var type: Int = 0

    /**
     *  跳转链接。
     */
    var url: String = ""

    /**
     *  处罚原因。
     */
    var reason: String = ""

    /**
     *  处罚内容。
     */
    var content: String = ""

    /**
     * Produces UTF-8 JSON shaped like
     * {"content":{type,url,reason,content},"sys_type":"MessageNotice"}, and these key names must
     * match the ones onProcessMessage reads.
     */
    override fun encode(): ByteArray {
        val data = JSONObject()
        val contentJson = JSONObject()
        contentJson.put("type", type)
        contentJson.put("url", url)
        contentJson.put("reason", reason)
        contentJson.put("content", content)
        data.put("content", contentJson)
        data.put("sys_type", objectName)
        return data.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        return ResourceUtils.getString(R.string.warning)
    }

    /**
     * Each field is replaced only when its key is present, so a missing key keeps the current
     * value. extra is set last and never depends on the payload, because the display string is
     * constant.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val messageContentJson = contentJson
        if (messageContentJson != null) {
            try {
                if (messageContentJson.has("type")) {
                    type = messageContentJson.optInt("type")
                }
                if (messageContentJson.has("url")) {
                    url = messageContentJson.optString("url")
                }
                if (messageContentJson.has("reason")) {
                    reason = messageContentJson.optString("reason")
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

    companion object CREATOR {
        const val objectName = "MessageNotice"
    }
}
