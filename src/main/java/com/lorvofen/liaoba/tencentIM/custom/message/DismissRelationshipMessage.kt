/*
 * Announces that a special relationship was cancelled. encode writes type, uid, user_no, avatar
 * and url under "content", beside the sys_type tag, as UTF-8 JSON. onProcessMessage copies back
 * each present key. The display text is one fixed resource string that reads none of these fields.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import org.json.JSONException
import org.json.JSONObject

class DismissRelationshipMessage: CustomMessage() {

	companion object CREATOR {
		const val objectName = "DismissRelationship"
	}

	var type = 0
	var uid = ""
	var userNo = ""
	var avatar = ""
	var url = ""

	/**
	 * Unlike DefineMessage, this has no catch, so a JSONException propagates to the caller.
	 */
	override fun encode(): ByteArray {

		// 自定义类型的消息通常使用json
		val jsonObj = JSONObject()
		val contentObject = JSONObject()
		contentObject.put("type", type)
		contentObject.put("uid", uid)
		contentObject.put("user_no", userNo)
		contentObject.put("avatar", avatar)
		contentObject.put("url", url)

		jsonObj.put("content", contentObject)

		jsonObj.put("sys_type", objectName)

		val jsonString = jsonObj.toString()
		return jsonString.toByteArray(charset("UTF-8"))
	}

	override fun onGetDisplayString(): String {
		return ResourceUtils.getString(R.string.special_relation_cancel_message)
	}

	/**
	 * Absent keys keep their defaults, and extra is set even if parsing threw.
	 */
	override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
		super.onProcessMessage(v2TIMMessage)
		try {
			val jsonContent = contentJson
			if (jsonContent != null) {
				if (jsonContent.has("type")) {
					this.type = jsonContent.optInt("type")
				}
				if (jsonContent.has("uid")) {
					this.uid = jsonContent.optString("uid")
				}
				if (jsonContent.has("user_no")) {
					this.userNo = jsonContent.optString("user_no")
				}
				if (jsonContent.has("avatar")) {
					this.avatar = jsonContent.optString("avatar")
				}
				if (jsonContent.has("url")) {
					this.url = jsonContent.optString("url")
				}
			}
		} catch (e: JSONException) {
			e.printStackTrace()
		}
		extra = onGetDisplayString()
	}

}
