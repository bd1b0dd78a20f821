package com.lorvofen.liaoba.tencentIM.custom.message

import toast.ToastUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * 直播分享
 */
class LiveShareMessage : CustomMessage {

    var type = 0
    var liveName: String = ""
    var liveDesc: String = ""
    var liveId: String = ""

    constructor() {}

    constructor(liveId: String, type: Int, name: String, desc: String) : this() {
        this.type = type
        this.liveName = name
        this.liveDesc = desc
        this.liveId = liveId
    }

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonContent = JSONObject()
        try {
            jsonContent.put("live_name", liveName)
            jsonContent.put("live_desc", liveDesc)
            jsonContent.put("live_id", liveId)
            jsonContent.put("type", type)
            jsonObject.put("content", jsonContent)
            jsonObject.put("sys_type", objectName)
            return jsonObject.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.printError(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.printError(e)
        }
        return ByteArray(0)
    }

    override fun onGetDisplayString(): String {
        return "[" + ResourceUtils.getString(R.string.chat_room_live_share_message_title) + "]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonObject = getContentJson()
        jsonObject?.let {
            try {
                if (it.has("live_name")) {
                    liveName = it.optString("live_name")
                }
                if (it.has("live_desc")) {
                    liveDesc = it.optString("live_desc")
                }
                if (it.has("type")) {
                    type = it.optInt("type")
                }
                if (it.has("live_id")) {
                    liveId = it.optString("live_id")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        setExtra(onGetDisplayString())
    }

    companion object {
        const val objectName = "liveShare"
    }
}
