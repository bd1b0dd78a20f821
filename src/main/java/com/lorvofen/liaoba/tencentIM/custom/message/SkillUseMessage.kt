/*
 * Carries a skill-use event as a custom IM message tagged "useSkill", encoding its fields under
 * "content" and reading them back in onProcessMessage. The content getter builds the visible text
 * from messageType, type, hit and level, using prop names from PropHelper and the time formatted
 * by DateUtils. bigEffect picks an animation path from the same type and hit. The summary stored
 * in extra is a fixed label that no field affects, and holdTime is kept as received but read back
 * multiplied by 60.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import app.props.PropHelper

import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

class SkillUseMessage : CustomMessage() {
    var type: Int = 0
    /**
     * A value of 2 selects the timed text and the per-type effect path; any other value takes the
     * skill_miss or content_3 text and effect key -1.
     */
    var hit: Int = 0
    var level: Int = 0
    var time: Long = 0
    var messageType: Int = 0

    /**
     * Reads give 60 times the stored value: after decoding hold_time 5, it reads 300. Assignments
     * store the value unscaled.
     */
    var holdTime: Int = 0
        get() {
            return field * 60
        }

    var userName = ""
    var otherId = ""
    var otherName = ""
    var otherAvatar = ""
    var groupChatId = ""

    val content: String
        get() {
            return when (messageType) {
                // The base text names the prop and the level. Types 1 to 3 add a second line,
                // which is the formatted time when hit is 2 and the miss text otherwise; types 4
                // and 5 keep the base text alone.
                0 -> {
                    val text = StringUtils.formatResourceCurrentLocale(
                        R.string.tim_use_skill_message_content,
                        PropHelper.getPropName(type),
                        level
                    )
                    when (type) {
                        in 1..3 -> {
                            if (hit == 2) text + "\n" + StringUtils.formatResourceCurrentLocale(R.string.tim_use_skill_message_time, DateUtils.formatDate(time, "yyyy.MM.dd HH:mm")) else text + "\n" + ResourceUtils.getString(
                                R.string.skill_miss
                            )
                        }
                        in 4..5 -> {
                            text
                        }
                        else -> ResourceUtils.getString(R.string.update_version)
                    }
                }
                // userName leads the text. When hit is 2, types 1 to 3 also show the time and
                // types 4 and 5 show only the prop; with any other hit, types 1 to 5 share
                // content_3. Any type or messageType not covered here falls back to the
                // update_version text.
                1 -> {
                    when (hit) {
                        2 -> {
                            when (type) {
                                in 1..3 -> StringUtils.formatResourceCurrentLocale(
                                    R.string.tim_use_skill_message_content_1,
                                    userName,
                                    PropHelper.getPropName(type),
                                    DateUtils.formatDate(time, "yyyy.MM.dd HH:mm")
                                )
                                in 4..5 -> {
                                    StringUtils.formatResourceCurrentLocale(R.string.tim_use_skill_message_content_2, userName, PropHelper.getPropName(type))
                                }
                                else -> ResourceUtils.getString(R.string.update_version)
                            }
                        }
                        else -> {
                            when (type) {
                                in 1..5 -> StringUtils.formatResourceCurrentLocale(R.string.tim_use_skill_message_content_3, userName, PropHelper.getPropName(type))
                                else -> ResourceUtils.getString(R.string.update_version)
                            }
                        }
                    }
                }
                else -> ResourceUtils.getString(R.string.update_version)
            }
        }

    val bigEffect: BigEffect?
        get() {
            // When hit is not 2 and isSelf() is true, no effect is built; every other case goes on
            // to look up a path.
            if (hit != 2 && isSelf()) {
                return null
            }
            // When hit is 2 the path is looked up by type; otherwise key -1 is used. An empty path
            // from PropHelper means no effect.
            val path = PropHelper.getSvgPath(if (hit == 2) type else -1)
            return if (path.isNotEmpty()) BigEffect(1, path, ImageUrls.getFullUrl(otherAvatar)) else null
        }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()
        data.put("type", type)
        data.put("hit", hit)
        data.put("time", time)
        // The getter's factor of 60 is divided out, so the value sent is the stored one. On decode
        // it is stored as received.
        data.put("hold_time", holdTime / 60)
        data.put("level", level)
        data.put("user_name", userName)
        data.put("other_id", otherId)
        data.put("other_name", otherName)
        data.put("other_avatar", otherAvatar)
        data.put("group_chat_id", groupChatId)
        data.put("message_type", messageType)
        jsonObj.put("content", data)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // The label is fixed, so extra is the same for every skill message whatever was decoded.
        return "[${ResourceUtils.getString(R.string.use_skill)}]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val data = contentJson
        if (data != null) {
            try {
                // Each key is copied only when present, and absent keys keep the field's current
                // value. Order does not matter here because content and bigEffect are computed
                // when read.
                if (data.has("type")) {
                    type = data.optInt("type")
                }
                if (data.has("hit")) {
                    hit = data.optInt("hit")
                }
                if (data.has("level")) {
                    level = data.optInt("level")
                }
                if (data.has("time")) {
                    // The value falls back to 0 if it is not a number; content passes it straight
                    // to DateUtils.formatDate.
                    time = data.optLong("time", 0)
                }
                if (data.has("hold_time")) {
                    holdTime = data.optInt("hold_time")
                }
                if (data.has("user_name")) {
                    userName = data.optString("user_name")
                }
                if (data.has("other_id")) {
                    otherId = data.optString("other_id")
                }
                if (data.has("other_name")) {
                    otherName = data.optString("other_name")
                }
                if (data.has("other_avatar")) {
                    otherAvatar = data.optString("other_avatar")
                }
                if (data.has("group_chat_id")) {
                    groupChatId = data.optString("group_chat_id")
                }
                if (data.has("message_type")) {
                    messageType = data.optInt("message_type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Also set when contentJson is null, since the label needs no decoded field.
        this.extra = onGetDisplayString()
    }


    companion object CREATOR {
        const val objectName="useSkill"
    }
}
