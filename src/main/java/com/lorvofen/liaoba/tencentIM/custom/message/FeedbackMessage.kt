/*
 * Models a feedback-style notification as a custom IM message. encode writes the fields as JSON
 * with sys_type FeedbackMsg and a content object. onProcessMessage first runs the base-class
 * processing, then fills the fields from contentJson, and finally caches onGetDisplayString in
 * extra. The shown text therefore depends on the type and fields decoded just before. getContent
 * picks a localized template by type and falls back to the raw msg, while Extension carries
 * live-session statistics used only by type 21.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.navigation.NumberFormatUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveCountDetailDialog
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * 系统通知消息
 */
class FeedbackMessage : CustomMessage() {

    /**
     * Numeric kind code: getContent maps 7, 11, 12, 21, 23 and 24 to templates and shows msg for
     * any other value.
     */
    var type = 0
    var url = ""
    var roomId = ""
    var familyId = ""
    var textRoom = ""
    var msg = ""
    var uid = ""
    var postId = ""
    var activityId = ""
    var nickname = ""
    var title = ""
    var qid = ""
    var groupChatId = ""
    var gameType = 0
    /**
     * Stays null unless the incoming content holds an extension object; type 21 then displays an
     * empty string.
     */
    var extension: Extension? = null

    companion object CREATOR {
        /**
         * Written as sys_type by encode so receivers can tell this message kind apart.
         */
        const val objectName = "FeedbackMsg"
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val dataObj = JSONObject()
        dataObj.put("type", type)
        dataObj.put("url", url)
        dataObj.put("room_id", roomId)
        dataObj.put("family_id", familyId)
        dataObj.put("text_room", textRoom)
        dataObj.put("msg", msg)
        dataObj.put("user_id", uid)
        dataObj.put("post_id", postId)
        // The wire key is active_id, and onProcessMessage reads the same key.
        dataObj.put("active_id", activityId)
        dataObj.put("nickname", nickname)
        dataObj.put("title", title)
        dataObj.put("qid", qid)
        dataObj.put("group_chat_id", groupChatId)
        // When extension is null the let yields null, and org.json's put then removes the key, so
        // no extension field is sent.
        dataObj.put("extension", extension?.let {
            JSONObject().put("live_time", it.liveTime).put("online_num", it.onlineNum)
                .put("gift_num", it.giftNum).put("gift_value", it.giftValue).put("room_id", it.roomId)
        })
        dataObj.put("game_type", gameType)
        jsonObj.put("sys_type", objectName)
        jsonObj.put("content", dataObj)
        return jsonObj.toString().toByteArray(charset("UTF-8"))
    }

    private fun getContent(): String {
        when (type) {
            //代码检举结果
            7 -> {
                return  StringUtils.formatResourceCurrentLocale(R.string.report_success,msg)
            }
            //活动上下线提醒
            11 -> {
                return StringUtils.formatMessage(R.string.chat_room_push_activity_tips, nickname, title)
            }
            //推送房间背景更换提示
            12 -> {
                return StringUtils.formatMessage(R.string.chat_room_push_background_tips, nickname)
            }
            //mention提示
            24 -> {
                return StringUtils.formatResourceCurrentLocale(R.string.tim_mention_tips_message,nickname,msg)
            }
            21 -> {
                return if (extension != null) {
                    // Builds the live summary from the formatted duration, the viewer and gift
                    // counts as strings, and the gift value formatted with Locale.ENGLISH.
                    StringUtils.formatMessage(R.string.chat_room_live_count_sys_msg, LiveCountDetailDialog.formatTime(extension!!.liveTime), "${extension!!.onlineNum}", "${extension!!.giftNum}", NumberFormatUtils.format(extension!!.giftValue, Locale.ENGLISH))
                } else {
                    ""
                }
            }
            23 -> {
                return StringUtils.formatResourceCurrentLocale(R.string.couple_house_bless_notice_msg, nickname)
            }

            else -> {
                // Unknown types, including the default 0, show msg exactly as received.
                return msg
            }

        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonRoot = contentJson
        if (jsonRoot != null) {
            try {
                // Guarded reads overwrite a field only when its key exists, so absent keys keep
                // the defaults or any earlier values.
                if (jsonRoot.has("type")) {
                    type = jsonRoot.optInt("type")
                }
                if (jsonRoot.has("url")) {
                    url = jsonRoot.optString("url")
                }
                if (jsonRoot.has("room_id")) {
                    roomId = jsonRoot.optString("room_id")
                }
                if (jsonRoot.has("family_id")) {
                    familyId = jsonRoot.optString("family_id")
                }
                if (jsonRoot.has("text_room")) {
                    textRoom = jsonRoot.optString("text_room")
                }
                if (jsonRoot.has("msg")) {
                    msg = jsonRoot.optString("msg")
                }
                if (jsonRoot.has("user_id")) {
                    uid = jsonRoot.optString("user_id")
                }
                if (jsonRoot.has("post_id")) {
                    postId = jsonRoot.optString("post_id")
                }
                if (jsonRoot.has("qid")) {
                    qid = jsonRoot.optString("qid")
                }
                if (jsonRoot.has("group_chat_id")) {
                    groupChatId = jsonRoot.optString("group_chat_id")
                }
                // Unlike the guarded reads above, these four always assign: a missing key resets
                // the text fields to empty and gameType to 0.
                activityId = jsonRoot.optString("active_id", "")
                nickname = jsonRoot.optString("nickname", "")
                title = jsonRoot.optString("title", "")
                gameType = jsonRoot.optInt("game_type", 0)
                if (jsonRoot.has("extension")) {
                    // optJSONObject returns null when extension is not an object, such as a string
                    // or JSON null, and extension then stays unchanged.
                    val exObj = jsonRoot.optJSONObject("extension")
                    if (exObj != null) {
                        val ex = Extension()
                        ex.liveTime = exObj.optLong("live_time", 0)
                        ex.onlineNum = exObj.optInt("online_num", 0)
                        ex.giftNum = exObj.optInt("gift_num", 0)
                        ex.giftValue = exObj.optInt("gift_value", 0)
                        ex.roomId = exObj.optString("room_id", "")
                        extension = ex
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Runs even when contentJson is null or parsing failed, so extra reflects whatever fields
        // are set at that point.
        extra = onGetDisplayString()
    }

    /**
     * Mirrors the nested extension JSON: encode and onProcessMessage share the keys live_time,
     * online_num, gift_num, gift_value and room_id.
     */
    class Extension {
            var liveTime: Long = 0
            var onlineNum: Int = 0
            var giftNum: Int = 0
            var giftValue: Int = 0
            var roomId: String? = ""
    }

    override fun onGetDisplayString(): String {
        return getContent()
    }
}
