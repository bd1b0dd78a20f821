/*
 * Carries an invitation to join a family, identified by id, creator, name and avatar. The
 * secondary constructor fills these fields for sending, and encode serialises them under "content"
 * with the sys_type tag. The no-argument form starts empty so that onProcessMessage can fill it
 * from a received payload. Unlike the snake_case keys in the other messages, familyName and
 * familyAvatar keep camelCase keys here.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject

class FamilyInviteMessage(): CustomMessage() {

    companion object {
        const val objectName = "FamilyInviteMsg"
    }


    var familyName = ""
    var familyAvatar = ""
    var id = 0
    var creater = 0

    /**
     * Delegates to the empty primary constructor and then overwrites all four defaults.
     */
    constructor(id: Int, creater: Int, familyName: String, familyAvatar: String) : this() {
        this.id = id
        this.creater = creater
        this.familyName = familyName
        this.familyAvatar = familyAvatar
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val contentObject = JSONObject()

        contentObject.put("id", id)
        contentObject.put("creater", creater)
        contentObject.put("familyName", familyName)
        contentObject.put("familyAvatar", familyAvatar)

        jsonObj.put("sys_type", objectName)
        jsonObj.put("content", contentObject)

        val jsonString = jsonObj.toString()
        return jsonString.toByteArray(charset("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // This is a fixed literal rather than a resource string, so it does not follow the locale.
        return "[Invite]"
    }

    /**
     * Only keys present in contentJson overwrite fields, and optInt turns a non-numeric id or
     * creater into 0.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        try {
            val jsonContent = contentJson
            if (jsonContent != null) {
                if (jsonContent.has("id")) {
                    this.id = jsonContent.optInt("id")
                }
                if (jsonContent.has("creater")) {
                    this.creater = jsonContent.optInt("creater")
                }
                if (jsonContent.has("familyName")) {
                    this.familyName = jsonContent.optString("familyName")
                }
                if (jsonContent.has("familyAvatar")) {
                    this.familyAvatar = jsonContent.optString("familyAvatar")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Always stores "[Invite]", whatever was parsed.
        extra = onGetDisplayString()
    }

}
