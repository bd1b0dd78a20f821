/*
 * Carries a photo-or-call message holding a type, a photo string, a status code and a duration.
 * encode and onProcessMessage share one JSON layout: a "content" object plus a "sys_type" tag. The
 * status code travels under the key "flashStatus" rather than its field name. onProcessMessage
 * runs the base class step first, then copies the keys that are present into the fields, and only
 * then computes extra, because the display text depends on the parsed type.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class PhotoAndTextMessage : CustomMessage() {

    /**
     * 通话时长
     */
    var time: Long = 0

    /**
     * 1:快拍 2:视频通话
     */
    var type: Int = 0

    //状态码
    var statusCode: Int = 0

    //图片array
    var photo: String = ""

    /**
     * time is written as a JSON number from the Long, and photo goes out as whatever single string
     * it holds, so any list of images must already be serialised into that string.
     */
    override fun encode(): ByteArray {
        val data = JSONObject()
        val contentJson = JSONObject()
        contentJson.put("type", this.type)
        contentJson.put("photo", this.photo)
        contentJson.put("flashStatus", this.statusCode)
        contentJson.put("time", this.time)
        data.put("content", contentJson)
        data.put("sys_type", objectName)
        return data.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Type 1 gives the flash-photo label wrapped in brackets and type 2 gives the video-call label
     * in brackets. Any other value, including the default 0, gives the default tips string without
     * brackets.
     */
    override fun onGetDisplayString(): String {
        return when (type) {
            1 ->
                "[" + ResourceUtils.getString(R.string.chat_room_operation_flash_photo_take) + "]"
            2 ->
                "[" + ResourceUtils.getString(R.string.video_call) + "]"
            else ->
                ResourceUtils.getString(R.string.gift_send_message_tips_default)
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val messageContentJson = contentJson
        if (messageContentJson != null) {
            try {
                if (messageContentJson.has("photo")) {
                    photo = messageContentJson.optString("photo")
                }
                if (messageContentJson.has("time")) {
                    time = messageContentJson.optLong("time")
                }
                if (messageContentJson.has("flashStatus")) {
                    statusCode = messageContentJson.optInt("flashStatus")
                }
                if (messageContentJson.has("type")) {
                    type = messageContentJson.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    companion object {
        const val objectName = "PhotoAndText"
    }
}
