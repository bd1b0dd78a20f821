/*
 * Models a guild gathering chat message sent as a custom IM message. encode turns the four fields
 * into JSON bytes, and onProcessMessage fills them back in from contentJson when the message
 * arrives. The JSON is an object holding a content object (type, guild_id, guild_name,
 * guild_avatar) and a sys_type tag set to objectName. getContent builds the display text, and only
 * type 1 gets guild-specific text. onProcessMessage sets the fields before it calls setExtra, so
 * the extra holds text built from the received values.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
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

/**
 * 公会消息
 */
class GuildGatherMessage : CustomMessage {
    var type = 0
    var guildName = ""
    var guildId = ""
    var guildAvatar = ""

    constructor() {}

    constructor(type: Int, guildId: String, guildName: String, guildAvatar: String) : this() {
        this.type = type
        this.guildId = guildId
        this.guildName = guildName
        this.guildAvatar = guildAvatar
    }

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonContent = JSONObject()
        jsonContent.put("type", type)
        jsonContent.put("guild_id", guildId)
        jsonContent.put("guild_name", guildName)
        jsonContent.put("guild_avatar", guildAvatar)
        jsonObject.put("content", jsonContent)
        jsonObject.put("sys_type", objectName)
        // The payload is the JSON text encoded as UTF-8, so the receiving side must decode it with
        // the same charset.
        return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * For type 1, the result is the formatted gathering line with guildName, then a line break,
     * then the go label at 13 dip (the true flag makes the size dip) tinted text_theme. For
     * example, guildName "A" gives the formatted line, "\n", then the styled label. Any other
     * type, including the default 0, returns the default tips string.
     */
    fun getContent(): CharSequence {
        if (type == 1) {
            val text = StringUtils.formatResourceCurrentLocale(R.string.rong_cloud_guild_gather_content, guildName)
            val builder = SpannableStringBuilder(text)
            val go = ResourceUtils.getString(R.string.action_go)
            val goSpan = SpannableStringBuilder(go)
            goSpan.setSpan(AbsoluteSizeSpan(13, true), 0, goSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = ResourceCompat.getColorFromApp(R.color.text_theme)
            goSpan.setSpan(ForegroundColorSpan(color), 0, goSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append("\n")
            builder.append(goSpan)
            return builder
        }

        return ResourceUtils.getString(com.tordaza.wagas.R.string.gift_send_message_tips_default)
    }

    override fun onGetDisplayString(): String {
        // toString keeps the characters but drops the size and colour spans, so the display string
        // is plain text.
        return getContent().toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonObject = contentJson
        jsonObject?.let {
            try {
                // Each key is read only when it is present, so a missing key leaves the field at
                // its current value instead of resetting it.
                if (it.has("guild_id")) {
                    guildId = it.optString("guild_id")
                }
                if (it.has("guild_name")) {
                    guildName = it.optString("guild_name")
                }
                if (it.has("guild_avatar")) {
                    guildAvatar = it.optString("guild_avatar")
                }
                if (it.has("type")) {
                    type = it.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Must run after the parsing above, because getContent reads type and guildName to build
        // the stored text.
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {
        const val objectName = "GuildGather"
    }
}
