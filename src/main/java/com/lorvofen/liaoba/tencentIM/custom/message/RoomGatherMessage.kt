package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import toast.ToastUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 房间征集
 */
class RoomGatherMessage : CustomMessage {

    /**
     * Used for incoming messages. The fields stay "" and 0 until onProcessMessage fills them.
     */
    constructor()

    /**
     * password is not set by any constructor. It stays "" unless assigned or parsed.
     */
    constructor(roomId: String, textRoom: String, roomName: String, roomAvatar: String) : this() {
        this.roomId = roomId
        this.textRoom = textRoom
        this.roomName = roomName
        this.roomAvatar = roomAvatar
    }
    /**
     * Same as the four-argument form, but also sets type. Otherwise type stays 0.
     */
    constructor(roomId: String, textRoom: String, roomName: String, roomAvatar: String, type: Int) : this(roomId, textRoom, roomName, roomAvatar) {
        this.type = type
    }

    /**
     *  房间id。
     */
    var roomId: String = ""

    /**
     *  房间号。
     */
    var textRoom: String = ""

    /**
     *  房间密码。
     */
    var password: String = ""

    /**
     * 	房间名称。
     */
    var roomName: String = ""

    /**
     *  房间封面。
     */
    var roomAvatar: String = ""

    /**
     *  征集类型。
     */
    var type: Int = 0

    /**
     * Keys here are snake_case (room_id, text_room, and so on), and onProcessMessage reads exactly
     * these names.
     */
    override fun encode(): ByteArray {
        val data = JSONObject()
        val contentJson = JSONObject()
        try {
            contentJson.put("room_id", this.roomId)
            contentJson.put("text_room", this.textRoom)
            contentJson.put("password", this.password)
            contentJson.put("room_name", this.roomName)
            contentJson.put("room_avatar", this.roomAvatar)
            contentJson.put("type", this.type)
            data.put("content", contentJson)
            data.put("sys_type", objectName)
            return data.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.printError(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.printError(e)
        }

        // If JSON building or encoding throws, the error is logged and an empty byte array is
        // returned instead of propagating.
        return byteArrayOf()
    }

    /**
     * Builds two lines: the formatted text with roomName, a newline, then the "go" label shown at
     * 13dp in the theme colour.
     */
    fun getContent(): CharSequence {
        val contentStr =
            StringUtils.formatResourceCurrentLocale(
                R.string.rong_cloud_custom_gather_content,
                roomName
            )

        val contentSp = SpannableStringBuilder(contentStr)
        // The spans below cover only actionSp from 0 to its length. When it is appended, only the
        // action label is styled, not the main text.
        val actionSp = SpannableStringBuilder(ResourceUtils.getString(R.string.action_go))
        //设置文字大小
        actionSp.setSpan(AbsoluteSizeSpan(13, true), 0, actionSp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置文字的前景色
        val foregroundColor = ResourceCompat.getColorFromApp(R.color.text_theme)
        actionSp.setSpan(ForegroundColorSpan(foregroundColor), 0, actionSp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        contentSp.append("\n").append(actionSp)

        return contentSp
    }

    override fun onGetDisplayString(): String {
        // toString() drops the spans. The preview is plain text, with the newline and action label
        // included.
        return getContent().toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val messageContentJson = getContentJson()
        if (messageContentJson != null) {
            try {
                if (messageContentJson.has("room_id")) {
                    roomId = messageContentJson.optString("room_id")
                }
                if (messageContentJson.has("text_room")) {
                    textRoom = messageContentJson.optString("text_room")
                }
                if (messageContentJson.has("password")) {
                    password = messageContentJson.optString("password")
                }
                if (messageContentJson.has("room_name")) {
                    roomName = messageContentJson.optString("room_name")
                }
                if (messageContentJson.has("room_avatar")) {
                    roomAvatar = messageContentJson.optString("room_avatar")
                }
                if (messageContentJson.has("type")) {
                    type = messageContentJson.optInt("type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The preview is built after parsing so roomName is the received value.
        extra = onGetDisplayString()
    }

    companion object CREATOR {
        const val objectName = "RoomGather"
    }

}
