/*
 * Models guild system notices sent as custom IM messages. encode writes every field into a content
 * object under snake_case keys, putting the guild fields under family_id, family_name and core_id,
 * and onProcessMessage reads the same keys back from contentJson. getContent picks the text from
 * three inputs: type, whether the current session user matches opId, and applyStatus for join
 * notices. Actionable notices get a themed go label appended. The parsed fields must be set before
 * setExtra so the stored display string reflects them.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import app.router.UserSession
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * 公会系统消息
 */
class GuildNoticeMessage : CustomMessage {

    var type = 0
    var nickname: String? = null
    var avatar: String? = null
    var userNo: String? = null
    var userId = 0
    var opId = 0
    var guildId = 0
    var guildName: String? = null
    var guildNo: String? = null

    /**
     * 申请人状态，只有在type==1的时候使用
     */
    var applyStatus = 0
    var jumpType = 0
    var jumpValue: String? = null
    var msg: String? = null

    constructor() {}

    /**
     * This label only gets the text_theme colour, with no size span, and callers append it
     * straight after the text with no line break.
     */
    private fun getGoSpan(): SpannableString {
        val text = SpannableString(ResourceUtils.getString(R.string.action_go))
        val color = ResourceCompat.getColorFromApp(R.color.text_theme)
        text.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonContent = JSONObject()
        jsonContent.put("type", type)
        // A null nullable field is left out of the JSON, because org.json's put with a null value
        // removes the key.
        jsonContent.put("nickname", nickname)
        jsonContent.put("avatar", avatar)
        jsonContent.put("user_no", userNo)
        jsonContent.put("user_id", userId)
        jsonContent.put("op_id", opId)
        jsonContent.put("family_id", guildId)
        jsonContent.put("family_name", guildName)
        jsonContent.put("core_id", guildNo)
        jsonContent.put("status", applyStatus)
        jsonContent.put("jump_type", jumpType)
        jsonContent.put("jump_value", jumpValue)
        jsonContent.put("msg", msg)
        jsonObject.put("content", jsonContent)
        jsonObject.put("sys_type", objectName)
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * For types 1 and 2, isGuildOwner decides the text. The matching user sees join requests
     * naming nickname (with go) or exit notices, and everyone else sees their own application
     * result. For a non-owner with type 1, applyStatus 1 and 2 format guildName and 3 and 4 use
     * fixed strings, all with go. Any other status, such as 0, falls out of the when to the
     * default tips string. Type 3 shows msg, with go only when jumpType is positive, and every
     * other type gets the default.
     */
    fun getContent(): CharSequence {
        when (type) {
            1, 2 -> {
                //公会管理员才有
                if (isGuildOwner()) {
                    if (type == 1) {//申请入会通知 待审核
                        val text = StringUtils.formatResourceCurrentLocale(R.string.family_join_request, nickname)
                        val builder = SpannableStringBuilder(text)
                        builder.append(getGoSpan())
                        return builder
                    } else if (type == 2) {//退会通知
                        return StringUtils.formatResourceCurrentLocale(R.string.family_exit_notice, nickname)
                    }
                } else {
                    if (type == 1) {//申请入会通知
                        if (applyStatus == 1) {
                            val text = StringUtils.formatResourceCurrentLocale(R.string.guild_apply_join_sys_notice, guildName)
                            val builder = SpannableStringBuilder(text)
                            builder.append(getGoSpan())
                            return builder
                        } else if (applyStatus == 2) {
                            val text = StringUtils.formatResourceCurrentLocale(R.string.guild_apply_join_sys_notice2, guildName)
                            val builder = SpannableStringBuilder(text)
                            builder.append(getGoSpan())
                            return builder
                        } else if (applyStatus == 3) {
                            val text = ResourceUtils.getString(R.string.guild_apply_join_sys_notice3)
                            val builder = SpannableStringBuilder(text)
                            builder.append(getGoSpan())
                            return builder
                        } else if (applyStatus == 4) {
                            val text = ResourceUtils.getString(R.string.guild_apply_join_sys_notice4)
                            val builder = SpannableStringBuilder(text)
                            builder.append(getGoSpan())
                            return builder
                        }
                    } else if (type == 2) {
                        return StringUtils.formatResourceCurrentLocale(R.string.family_join_request_success_2, guildName)
                    }
                }
            }
            3 -> {//系统消息通知
                if (jumpType > 0) {
                    val builder = SpannableStringBuilder(msg ?: "")
                    builder.append(getGoSpan())
                    return builder
                }
                // A null msg becomes an empty string here, not the default tips text.
                return msg ?: ""
            }
        }
        return ResourceUtils.getString(com.tordaza.wagas.R.string.gift_send_message_tips_default)
    }

    fun isGuildOwner(): Boolean {
        // Compares the session user id with opId, not userId. So for type 1 and 2 notices, the
        // owner wording appears only when opId is the current user's id.
        return UserSession.getUserId() == opId
    }

    override fun onGetDisplayString(): String {
        return getContent().toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonObject = contentJson
        jsonObject?.let {
            try {
                // Every field is assigned unconditionally, so a key missing from the JSON resets
                // its field: optInt gives 0 and optString gives "" or the given fallback. This
                // differs from the has() checks in the other message classes.
                type = it.optInt("type")
                nickname = it.optString("nickname")
                userNo = it.optString("user_no")
                avatar = it.optString("avatar")
                userId = it.optInt("user_id")
                opId = it.optInt("op_id")
                guildId = it.optInt("family_id")
                guildName = it.optString("family_name")
                guildNo = it.optString("core_id")
                applyStatus = it.optInt("status", 0)
                jumpType = it.optInt("jump_type", 0)
                jumpValue = it.optString("jump_value", "")
                msg = it.optString("msg", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after parsing, so isGuildOwner and the type and applyStatus branches see the
        // received values.
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {
        const val objectName = "GuildMessage"
    }
}
