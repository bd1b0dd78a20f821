/*
 * Carries an activity invitation as a custom IM message. encode packs the activity fields into a
 * JSON object under "content", tags it with sys_type objectName and returns UTF-8 bytes.
 * onProcessMessage reads the same keys back from the inherited contentJson, including the short
 * "des" and "room" keys. It then stores the localized invite hint built from theme in extra, so
 * the fields must be filled before that string is made.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.TextUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 活动邀请
 */
class ActivityMessage() : CustomMessage() {

    companion object {
        /**
         * Written as sys_type by encode to tag the payload with this message kind.
         */
        const val objectName = "ActivityPoster"
    }

    /**
     * 活动ID
     */
    var activityId = ""

    /**
     * 活动主题
     */
    var theme = ""

    /**
     * 活动描述
     */
    var description = ""

    /**
     * 所属房间ID
     */
    var roomId = ""

    /**
     * 活动时间
     */
    var time = 0L

    /**
     * 活动时间(ms)
     */
    val startTime get() = time * 1000L

    /**
     * Reads of an empty value return a fixed default poster address, so encode sends that default
     * rather than an empty string.
     */
    var imageUrl = ""
        get() = if (TextUtils.isEmpty(field)) {
            "https://oss.app.example/poster/poster1.png"
        } else field
    var isHide = 0
    var type = 0

    /**
     * 是否隐藏
     */
    fun isHidden(): Boolean {
        // Only the value 1 counts as hidden; 0, 2 or any other value reads as visible.
        return isHide == 1
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val content = JSONObject()
        content.put("activityId", activityId)
        content.put("theme", theme)
        content.put("des", description)
        content.put("room", roomId)
        content.put("time", time)
        content.put("imageUrl", imageUrl)

        content.put("isHide", isHide)
        content.put("type", type)
        jsonObj.put("content", content)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        // Each key is copied only when present, so an absent key leaves the previous or default
        // value; optLong on a non-numeric "time" yields 0.
        val contentJson = contentJson
        if (contentJson != null) {
            try {
                if (contentJson.has("activityId")) {
                    activityId = contentJson.optString("activityId")
                }
                if (contentJson.has("theme")) {
                    theme = contentJson.optString("theme")
                }
                if (contentJson.has("des")) {
                    description = contentJson.optString("des")
                }
                if (contentJson.has("room")) {
                    roomId = contentJson.optString("room")
                }
                if (contentJson.has("time")) {
                    time = contentJson.optLong("time")
                }
                if (contentJson.has("imageUrl")) {
                    imageUrl = contentJson.optString("imageUrl")
                }
                if (contentJson.has("isHide")) {
                    isHide = contentJson.optInt("isHide")
                }
                if (contentJson.has("type")) {
                    type = contentJson.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Computed after parsing so the hint uses the received theme.
        extra = onGetDisplayString()

    }

    override fun onGetDisplayString(): String {
        return StringUtils.formatResourceCurrentLocale(
            R.string.activity_invite_hint, theme
        )
    }
}
