/*
 * Models a custom IM notice tagged "GeneralMessage" that carries a numeric type plus topic, family
 * and group fields. On the way out, encode puts those fields under "content" beside a "sys_type"
 * tag and returns UTF-8 JSON bytes. On the way in, onProcessMessage first runs the superclass,
 * then copies each key found in contentJson onto the matching field, then stores the rendered text
 * with setExtra. The content getter picks the wording by type and adds colour spans for some
 * types. onGetDisplayString turns that into plain text.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class GeneralMessage : CustomMessage() {
    /**
     * Selects the wording in content. Only 1 to 9 have their own branches; any other value,
     * including the default 0, falls back to the default tip string.
     */
    var type: Int = 0
    var objectId: Int = 0
    var voice: String = ""
    var image: String = ""
    var familyId: String = ""
    var familyName: String = ""
    var uid: String = ""
    var nickname: String = ""
    var groupID: String = ""
    var groupName: String = ""
    var createNickname: String = ""
    var createNo: String = ""
    // Reading returns at most the first 10 characters, followed by "..." when longer
    var details: String = ""
        get() {
            // For example, "abcdefghijkl" (12 characters) reads as "abcdefghij...". Because encode
            // and getTopicRemoveString also read through this getter, the full stored text is
            // never written to the payload or shown.
            return if (field.length > 10) field.substring(0, 10) + "..."
            else field
        }

    companion object CREATOR {
        /**
         * Written as the "sys_type" value in every payload that encode builds.
         */
        const val objectName = "GeneralMessage"
    }

    /**
     * Builds the quoted snippet for the type-1 notice. It uses a voice prefix when voice is set,
     * otherwise a photo prefix when image is set, otherwise the bare details. Voice wins when both
     * are set. The surrounding double quotes are what the type-1 span searches for.
     */
    private fun getTopicRemoveString(): String {
        return if (voice.isNotEmpty()) {
            "\"${ResourceUtils.getString(R.string.comment_voice)}$details\""
        } else if (image.isNotEmpty()) {
            "\"${ResourceUtils.getString(R.string.comment_photo)}$details\""
        } else {
            "\"$details\""
        }
    }

    /**
     * onProcessMessage looks these keys up by name, so key order here is free, but the names must
     * stay identical on both sides. For example, uid travels as "user_id" and createNo as
     * "creater_no".
     */
    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val content = JSONObject()
        content.put("type", type)
        content.put("id", objectId)
        content.put("details", details)
        content.put("voice", voice)
        content.put("image", image)
        content.put("family_id", familyId)
        content.put("family_name", familyName)

        content.put("user_id", uid)
        content.put("nickname", nickname)
        content.put("group_id", groupID)
        content.put("group_name", groupName)
        content.put("creater_nickname", createNickname)
        content.put("creater_no", createNo)

        jsonObject.put("content", content)
        jsonObject.put("sys_type", objectName)
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Rebuilt from the current fields on every read. A field changed after onProcessMessage shows
     * up here but not in the extra that was already stored.
     */
    val content: CharSequence
        get() {
            return when (type) {
                1 -> { //话题删除
                    val colorSpan = ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.full_text))
                    val sbString =
                        StringUtils.formatResourceCurrentLocale(R.string.topic_remove_message_notice, getTopicRemoveString())
                    SpannableStringBuilder(sbString).apply {
                        // The span runs from the first double quote up to, but not including, the
                        // last one. For a hypothetical text Removed "abc" it colours "abc and
                        // leaves the closing quote uncoloured.
                        setSpan(colorSpan, indexOf("\""), lastIndexOf("\""), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                2 -> { //家族申请成功
                    // A groupID that is empty or "0" counts as no group and uses the one-argument
                    // family text. Any other value fills the longer text with familyName,
                    // createNickname, createNo and groupName, in that order.
                    val sb: SpannableStringBuilder = if (groupID.isEmpty() || groupID == "0") {
                        SpannableStringBuilder(StringUtils.formatResourceCurrentLocale(R.string.family_join_request_success, familyName))
                    } else {
                        SpannableStringBuilder(
                            StringUtils.formatResourceCurrentLocale(
                                R.string.family_join_request_success_1, familyName, createNickname,
                                createNo, groupName
                            )
                        )
                    }
                    // With an empty familyId, which is the default when the payload has no
                    // "family_id" key, the sentence is returned without the themed "go" label.
                    if (familyId.isEmpty()) {
                        sb
                    } else {
                        val goString = SpannableString(ResourceUtils.getString(R.string.action_go))
                        goString.setSpan(
                            ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_theme)),
                            0,
                            goString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // append returns the same builder, so this branch yields sb with the
                        // coloured label at its end.
                        sb.append(goString)
                    }
                }

                3 -> { //家族申请失败
                    StringUtils.formatResourceCurrentLocale(R.string.family_join_request_fail, familyName)
                }

                4 -> { //用户退出家族
                    StringUtils.formatResourceCurrentLocale(R.string.family_exit_notice, nickname)
                }

                5 -> {
                    val string = StringUtils.formatResourceCurrentLocale(R.string.group_member_manager_tips_1, groupName)
                    val sb = SpannableStringBuilder(string)
                    val goString = SpannableString(ResourceUtils.getString(R.string.action_go))
                    goString.setSpan(
                        ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_theme)),
                        0,
                        goString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Types 5, 6 and 9 differ only in the format resource and its argument. Each
                    // one always ends with the same themed label, whatever the other fields hold.
                    sb.append(goString)
                }

                6 -> {
                    val string = StringUtils.formatResourceCurrentLocale(R.string.group_member_manager_tips_2, groupName)
                    val sb = SpannableStringBuilder(string)
                    val goString = SpannableString(ResourceUtils.getString(R.string.action_go))
                    goString.setSpan(
                        ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_theme)),
                        0,
                        goString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.append(goString)
                }

                7 -> {
                    StringUtils.formatResourceCurrentLocale(R.string.group_member_manager_tips_3, groupName)
                }

                8 -> { // 禁言
                    StringUtils.formatResourceCurrentLocale(R.string.group_banned_notice_hint, groupName)

                }

                9 -> {
                    val string = StringUtils.formatResourceCurrentLocale(R.string.family_join_request_success_2, familyName)
                    val sb = SpannableStringBuilder(string)
                    val goString = SpannableString(ResourceUtils.getString(R.string.action_go))
                    goString.setSpan(
                        ForegroundColorSpan(ResourceCompat.getColorFromApp(R.color.text_theme)),
                        0,
                        goString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sb.append(goString)
                }

                else -> {
                    ResourceUtils.getString(R.string.gift_send_message_tips_default)
                }
            }
        }


    override fun onGetDisplayString(): String {
        // toString drops every span, so the colouring reaches only callers that read content
        // directly.
        return content.toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // A local copy is needed because Kotlin cannot smart-cast a property after the null check.
        val contentJson = contentJson
        if (contentJson != null) {
            try {
                // Each read is guarded by has(), so a key missing from the payload leaves that
                // field at its current value instead of resetting it to the fallback.
                if (contentJson.has("type")) type = contentJson.optInt("type", 0)
                if (contentJson.has("id")) objectId = contentJson.optInt("id", 0)
                if (contentJson.has("details")) details = contentJson.optString("details", "")
                if (contentJson.has("voice")) voice = contentJson.optString("voice", "")
                if (contentJson.has("image")) image = contentJson.optString("image", "")
                if (contentJson.has("family_id")) familyId = contentJson.optString("family_id", "0")
                if (contentJson.has("family_name")) familyName = contentJson.optString("family_name", "")

                if (contentJson.has("user_id")) uid = contentJson.optString("user_id", "")
                if (contentJson.has("nickname")) nickname = contentJson.optString("nickname", "")
                if (contentJson.has("group_id")) groupID = contentJson.optString("group_id", "")
                if (contentJson.has("group_name")) groupName = contentJson.optString("group_name", "")
                if (contentJson.has("creater_nickname")) createNickname = contentJson.optString("creater_nickname", "")
                if (contentJson.has("creater_no")) createNo = contentJson.optString("creater_no", "")

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs even when contentJson is null. In that case the fields keep their defaults, type is
        // 0, and the extra becomes the default tip.
        setExtra(onGetDisplayString())
    }
}
