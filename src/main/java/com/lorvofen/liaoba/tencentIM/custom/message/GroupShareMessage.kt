/*
 * Describes a shared group (id, IM group id, number, avatar and name) plus a type that chooses the
 * notice wording. The six-argument constructor fills every field at once. encode writes them under
 * "content" with the "GroupShare" sys_type as UTF-8 JSON, and onProcessMessage reads the same key
 * names back into the same fields. content and onGetDisplayString both render type 1 or 2 with
 * shareGroupName and any other type as the default tip.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import toast.ToastUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class GroupShareMessage : CustomMessage {
    var type = 0
    var shareGroupId = ""
    /**
     * Travels as "tc_group_id" and is kept apart from shareGroupId, which travels as "group_id".
     */
    var shareTIMGroupId = ""
    var shareGroupNo = ""
    var shareGroupAvatar = ""
    var shareGroupName = ""

    constructor() : super()

    companion object CREATOR {
        const val objectName = "GroupShare"
    }

    /**
     * Takes shareGroupName before shareGroupAvatar, the reverse of the field declarations above,
     * so positional callers must follow this parameter order.
     */
    constructor(
        type: Int,
        shareGroupId: String,
        shareTIMGroupId: String,
        shareGroupNo: String,
        shareGroupName: String,
        shareGroupAvatar: String
    ) {
        this.type = type
        this.shareGroupId = shareGroupId
        this.shareTIMGroupId = shareTIMGroupId
        this.shareGroupNo = shareGroupNo
        this.shareGroupName = shareGroupName
        this.shareGroupAvatar = shareGroupAvatar
    }

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val content = JSONObject()
        try {
            content.put("type", type)
            content.put("group_id", shareGroupId)
            content.put("tc_group_id", shareTIMGroupId)
            content.put("group_no", shareGroupNo)
            content.put("group_avatar", shareGroupAvatar)
            content.put("group_name", shareGroupName)
            jsonObject.put("content", content)
            jsonObject.put("sys_type", objectName)
            return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.printError(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.printError(e)
        }
        // Reached only when building or encoding threw. The caller then gets an empty payload
        // rather than an exception.
        return ByteArray(0)
    }

    val content: String
        get() {
            // Only 1 and 2 have their own text, and both fill it with shareGroupName alone. The
            // id, number and avatar never appear in the displayed string.
            return when (type) {
                1 -> { //分享到公共房间
                    StringUtils.formatResourceCurrentLocale(R.string.group_share_to_room_hint, shareGroupName)
                }

                2 -> {
                    StringUtils.formatResourceCurrentLocale(R.string.av_chat_room_help_message_format, shareGroupName)
                }

                else -> {
                    ResourceUtils.getString(R.string.gift_send_message_tips_default)
                }
            }
        }

    override fun onGetDisplayString(): String {
        return this.content
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson = contentJson
        if (contentJson != null) {
            // Each key is read only when present, so a payload missing "group_name" keeps whatever
            // name the object already held.
            if (contentJson.has("type")) type = contentJson.optInt("type", 0)
            if (contentJson.has("group_id")) shareGroupId = contentJson.optString("group_id", "")
            if (contentJson.has("tc_group_id")) shareTIMGroupId = contentJson.optString("tc_group_id", "")
            if (contentJson.has("group_no")) shareGroupNo = contentJson.optString("group_no", "")
            if (contentJson.has("group_avatar")) shareGroupAvatar = contentJson.optString("group_avatar", "")
            if (contentJson.has("group_name")) shareGroupName = contentJson.optString("group_name", "")
        }
        // Stores the same text that content returns. It also runs when contentJson is null, giving
        // the default tip for type 0.
        setExtra(onGetDisplayString())
    }
}
