/*
 * Carries a special-relationship notice (type, user id, user number, avatar, url) as an IM custom
 * message. encode nests the fields under "content" with sys_type "SpecialRelationship" and returns
 * the JSON as UTF-8 bytes. onProcessMessage reverses this from contentJson after the base
 * processing has run. The display text puts getSpecialName's label for the parsed type into a
 * formatted resource string, so both depend on type being set first.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SpecialRelationshipMessage : CustomMessage() {
    var type: Int = 0
    var uid: String = ""
    var userNo: String = ""
    var avatar: String = ""
    var url: String = ""

    /**
     * encode never writes this field and onProcessMessage never reads it, so it does not travel
     * with the message; the JVM transient flag also keeps it out of Java serialization.
     */
    @Transient
    var operationType: Int = 0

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

    // Display name of the relationship type, empty for unknown types
    fun getSpecialName(): String {
        // For example, type 2 yields the forever-friend string, while type 0 or 5 yields an empty
        // string, and the hint is then formatted with an empty label.
        return when (type) {
            1 -> ResourceUtils.getString(R.string.ranking_cp)
            2 -> ResourceUtils.getString(R.string.special_friend_forever)
            3 -> ResourceUtils.getString(R.string.special_friend_close)
            4 -> ResourceUtils.getString(R.string.mall_special_expandable_card)
            else -> ""
        }
    }

    override fun onGetDisplayString(): String {
        return StringUtils.formatResourceCurrentLocale(R.string.mall_special_invite_hint2, getSpecialName())
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val dataJson = contentJson
        if (dataJson != null) {
            try {
                // Keys are copied only when present; a type that is not a number reads as 0 and
                // maps to the empty label.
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
        // This runs after parsing so that the stored text names the received relationship type.
        setExtra(onGetDisplayString())
    }


    companion object CREATOR {
        const val objectName = "SpecialRelationship"
    }
}
