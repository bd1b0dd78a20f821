/*
 * Carries the result of a special-relationship invitation as an IM custom message with five
 * fields. encode nests the fields under "content", adds sys_type "InviteSpecial" and returns the
 * JSON as UTF-8 bytes. onProcessMessage reads the same keys back from contentJson once the base
 * processing has run, then passes the display text to setExtra. The display text depends only on
 * type, so type has to be parsed before that text is built.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SpecialInviteResultMessage : CustomMessage() {
    var type: Int = 0
    var uid: String = ""
    var userNo: String = ""
    var avatar: String = ""
    var url: String = ""

    override fun encode(): ByteArray {
        val json = JSONObject()
        val msgContent = JSONObject()
        msgContent.put("type", type)
        msgContent.put("uid", uid)
        msgContent.put("user_no", userNo)
        msgContent.put("avatar", avatar)
        msgContent.put("url", url)
        json.put("content", msgContent)
        json.put("sys_type", objectName)
        val jsonString = json.toString()
        return jsonString.toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // A type of 1 picks one string; every other value, including the default 0 when the key is
        // absent, picks the other.
        return ResourceUtils.getString(if (type == 1) R.string.mall_special_from_relationship else R.string.special_relation_tag)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val dataJson = contentJson
        if (dataJson != null) {
            try {
                // Each key is copied only when present, so a missing key keeps the value the
                // instance already has; a non-numeric type reads as 0 through optInt.
                if (dataJson.has("type")) {
                    this.type = dataJson.optInt("type")
                }
                if (dataJson.has("uid")) {
                    this.uid = dataJson.optString("uid")
                }
                if (dataJson.has("user_no")) {
                    this.userNo = dataJson.optString("user_no")
                }
                if (dataJson.has("avatar")) {
                    this.avatar = dataJson.optString("avatar")
                }
                if (dataJson.has("url")) {
                    this.url = dataJson.optString("url")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This runs after parsing so that the stored text reflects the received type rather than
        // the default.
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {
        const val objectName = "InviteSpecial"
    }
}
