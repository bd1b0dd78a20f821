/*
 * Carries a recharge reminder or reward message with a type and content text, serialised as UTF-8
 * JSON with a "content" object and a "sys_type" of "RechargeIncentive". onProcessMessage copies
 * the keys that are present into the fields after the base class step, then stores the display
 * string in extra. The display string comes only from type, so content is sent and parsed but not
 * shown.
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
 * 充值激励消息/充值奖励消息
 */
class RechargeIncentiveMessage : CustomMessage() {

    /**
     * 1充值提醒；2充值奖励
     */
    var type: Int = 0

    /**
     * 消息内容
     */
    var content: String = ""

    override fun encode(): ByteArray {
        val data = JSONObject()
        val contentJson = JSONObject()
        contentJson.put("type", type)
        contentJson.put("content", content)
        data.put("content", contentJson)
        data.put("sys_type", objectName)
        return data.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        return getShowContent()
    }

    /**
     * 获取显示的文字
     */
    private fun getShowContent(): String {
        // Type 1 maps to the reminder tip and type 2 to the reward tip. Any other value, such as 0
        // when no type was parsed, falls back to the default tips string.
        return when (type) {
            1 -> ResourceUtils.getString(R.string.recharge_incentive_message_tip_remind_1)
            2 -> ResourceUtils.getString(R.string.recharge_incentive_message_tip_reward_1)
            else -> ResourceUtils.getString(R.string.gift_send_message_tips_default)
        }
    }


    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val messageContentJson = contentJson
        if (messageContentJson != null) {
            try {
                if (messageContentJson.has("type")) {
                    type = messageContentJson.optInt("type")
                }
                if (messageContentJson.has("content")) {
                    content = messageContentJson.optString("content")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    companion object CREATOR {
        const val objectName = "RechargeIncentive"
    }
}
