/*
 * Carries a shared community item, a post when type is 1 and a comment otherwise, as a custom IM
 * message. encode nests the seven fields under a "content" object, tags it with sys_type
 * "shareCommunity" and returns UTF-8 JSON bytes. onProcessMessage reads the same snake_case keys
 * back from contentJson after the base call, then stores the bracketed label in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R

import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * Every field has a zero or empty default, so an instance can be built empty and then filled by
 * onProcessMessage.
 */
class CommunityShareMessage(var actionId : Int =0
                            ,var objectId : Int =0
                            ,var type : Int =0  // 类型 1帖子 其他为评论
                            ,var content : String="" // 文本
                            ,var voice : String="" // 语音
                            ,var image : String="" // 图片
                            ,var avatar : String="" // 头像
                            )  : CustomMessage() {

    companion object {
        const val objectName = "shareCommunity"
    }

    override fun encode(): ByteArray {
        val jsonCustom = JSONObject()
        val jsonData = JSONObject()
        jsonData.put("action_id", actionId)
        jsonData.put("object_id", objectId)
        jsonData.put("type", type)
        jsonData.put("content", content)
        jsonData.put("voice", voice)
        jsonData.put("image", image)
        jsonData.put("avatar", avatar)
        jsonCustom.put("content", jsonData)
        jsonCustom.put("sys_type", objectName)
        return jsonCustom.toString().toByteArray(Charset.forName("UTF-8"))
    }


    override fun onGetDisplayString(): String {
        // Only type 1 selects the post label; any other value, including the default 0, selects
        // the comment label, giving for example "[label]".
        var result: String =  if (type == 1) ResourceUtils.getString(R.string.post_noun) else ResourceUtils.getString(R.string.comments_title)
        return "[${result}]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        var jsonObject = contentJson
        try {
            if (jsonObject != null) {
                // Keys missing from the payload leave the current field value untouched, so
                // defaults or values set earlier survive.
                if ( jsonObject.has("object_id"))  objectId = jsonObject.optInt("object_id")
                if ( jsonObject.has("action_id"))  actionId = jsonObject.optInt("action_id")
                if ( jsonObject.has("type"))  type = jsonObject.optInt("type")
                if ( jsonObject.has("content"))  content = jsonObject.optString("content")
                if ( jsonObject.has("voice"))  voice = jsonObject.optString("voice")
                if ( jsonObject.has("image"))  image = jsonObject.optString("image")
                if ( jsonObject.has("avatar"))  avatar = jsonObject.optString("avatar")
            }
        } catch ( e: JSONException) {
            e.printStackTrace();
        }
        // Set after parsing so the label reflects the type just read rather than the default.
        extra = onGetDisplayString()
    }
}
