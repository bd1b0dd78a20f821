/*
 * Carries plain chat text that is shown as a toast, is rendered through buildAtMessage, and is
 * serialized with type code 11 added on top of the base JSON.
 */
package com.welnotec.live.message

import android.view.View

import com.welnotec.live.message.base.MessageContent

import org.json.JSONObject

/**
 * 普通文字消息
 */
class TextMessage : MessageContent() {
    var text: CharSequence = ""

    override fun isToast(): Boolean {
        return true
    }

    override fun buildMessage(view: View): CharSequence {
        return buildAtMessage(text)
    }

    override fun buildJSON(): JSONObject {
        val jsonObject = super.buildJSON()
        jsonObject.put("text", text)
        jsonObject.put("type", 11)
        return jsonObject
    }
}
