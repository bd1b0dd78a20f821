package com.lorvofen.liaoba.tencentIM.custom.message

import toast.ToastUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * 平台H5 分享消息
 */
class H5ShareMessage : CustomMessage {

    var url: String = ""
    var banner: String = ""
    //可以没有
    var title: String? = ""
    var type = 0

    constructor() {}

    constructor(url: String, banner: String, title: String, type: Int) : this() {
        this.url = url
        this.banner = banner
        this.title = title
        this.type = type
    }

    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val jsonContent = JSONObject()
        try {
            jsonContent.put("url", url)
            jsonContent.put("banner", banner)
            jsonContent.put("title", title)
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
        when (type) {
            1, 2 -> {
                var title = if (!this.title.isNullOrEmpty()) this.title else ResourceUtils.getString(R.string.details)
                return StringUtils.formatStringCurrentLocale("[%s]", title)
            }
        }
        return ResourceUtils.getString(R.string.gift_send_message_tips_default)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonObject = getContentJson()
        jsonObject?.let {
            try {
                if (it.has("url")) {
                    url = it.optString("url")
                }
                if (it.has("banner")) {
                    banner = it.optString("banner")
                }
                if (it.has("title")) {
                    title = it.optString("title")
                }
                if (it.has("type")) {
                    type = it.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        setExtra(onGetDisplayString())
    }

    companion object CREATOR {
        const val objectName = "H5Share"
    }
}
