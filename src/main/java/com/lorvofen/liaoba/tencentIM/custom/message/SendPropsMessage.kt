/*
 * Carries a prop-purchase event as a custom IM message tagged "SendProps", encoding its fields
 * under "content" and decoding them in onProcessMessage. Each of the two time properties takes a
 * number of days and keeps two forms: the raw text in a private field that encode sends, and a
 * day/hour text from getTime that the getter returns. getTime reads type for its permanent check,
 * so type has to be set before either time is assigned, which the decode order keeps. The type
 * also picks the category label for the bracketed summary.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R

import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

//购买道具

class SendPropsMessage : CustomMessage(){
    var type=0
    var propUrl:String=""
    var effectiveTime: String="0"
        set(value) {
            effectiveDays = value
            field = getTime(value)
        }
    /**
     * Before any assignment the backing field is empty, so reads give "0".
     */
    var vipTime: String=""
        get() = if (field.isEmpty()) "0" else field
        set(value) {
            // A positive number of days turns isShowVip on, and zero or a negative number turns it
            // off; text that does not parse leaves the flag unchanged but is still stored and
            // formatted.
            try {
                val second = value.toDouble()
                isShowVip = second > 0
            }catch (ex: NumberFormatException){

            }
            vipDays = value
            field = getTime(value)
        }

    var isShowVip = false
    private var effectiveDays = "0"
    private var vipDays = "0"
    var level=0
    /**
     * A non-empty value reads back as "(value) " with a trailing space, and encode sends the
     * unwrapped value.
     */
    var expand:String=""
        get() = if (field.isEmpty()) "" else "($field) "


    var propName:String=""
    var isOperator=0
    var price=0.0
    var buyName:String=""

    // 输入为天数，输出 "Nd" 或 "Nd Nh"
    private fun getTime(time: String): String {
        try {
            val seconds = time.toDouble()
            // For types 2, 11 and 12, a value of 1095 days or more returns the permanent label
            // instead of a duration; other types format large values as plain days.
            if ((type == 2 || type == 11 || type == 12) && seconds >= 1095) {// 1095天 3年
                return ResourceUtils.getString(R.string.permanent)
            }

            // Days are scaled to seconds and truncated, then split into whole days and leftover
            // hours, dropping minutes. For example, "1.5" gives 129600 s, which is 1 day and 12
            // hours, "1d 12h"; "0.01" gives 864 s and reads "0d".
            val value = (seconds * 86400).toLong()
            val day = value / 86400
            val hour = value % 86400 / 3600
            return if (hour == 0L) {
                day.toString() + "d"
            } else {
                "" + day + "d " + hour + "h"
            }
        } catch (ignored: NumberFormatException) {
        }
        // Reached only when the text is not a number, including empty text.
        return "0d"
    }

    val text : String
        get() {
            // Codes 5 and 8 share the noble label; an unlisted code yields empty text, so the
            // summary reads "[]".
            return when(type){
                1 -> ResourceUtils.getString(R.string.mall_mounts)
                2 -> ResourceUtils.getString(R.string.user_data_backpack_model)
                3 -> ResourceUtils.getString(R.string.mall_headwear)
                4 -> ResourceUtils.getString(R.string.mall_nice_number)
                5, 8 -> ResourceUtils.getString(R.string.noble)
                6 -> ResourceUtils.getString(R.string.card)
                7 -> ResourceUtils.getString(R.string.chat_room_gift)
                9 -> ResourceUtils.getString(R.string.mall_floating_screen)
                10 -> ResourceUtils.getString(R.string.mall_bubble)
                11 -> ResourceUtils.getString(R.string.prop_nameplate)
                12 -> ResourceUtils.getString(R.string.ring)
                else -> ""
            }
        }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()
        data.put("type", type)
        data.put("prop_url", propUrl)
        // Both time fields are sent as the raw numbers of days, not as the formatted day text.
        data.put("effective_time", effectiveDays)
        // vipDays is empty only after vipTime was assigned empty text, and then "0" goes out.
        data.put("vip_time", vipDays.ifEmpty { "0" })
        data.put("level", level)
        data.put("expand", expand.removeSurrounding("(", ") "))
        data.put("prop_name", propName)
        data.put("is_operator", isOperator)
        data.put("price", price)
        data.put("buy_name", buyName)

        jsonObj.put("content", data)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))

    }

    override fun onGetDisplayString(): String {
        return "[${this.text}]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val data = contentJson
        if (data != null) {
            try {
                // type is decoded first because the effective_time and vip_time setters below read
                // it for the permanent check.
                if (data.has("type")) {
                    type = data.optInt("type")
                }
                if (data.has("prop_url")) {
                    propUrl = data.optString("prop_url")
                }
                // Unlike the other keys, effective_time is assigned whether or not it is present.
                // A payload without it resets the raw days to "0" and the readable value to "0d".
                effectiveTime = if (data.has("effective_time")) {
                    data.optString("effective_time")
                } else {
                   "0"
                }
                if (data.has("vip_time")) {
                    vipTime = data.optString("vip_time")
                }
                if (data.has("level")) {
                    level = data.optInt("level")
                }
                if (data.has("expand")) {
                    // The raw text is stored; the getter adds the parentheses and trailing space
                    // when the value is read.
                    expand = data.optString("expand")
                }
                if (data.has("prop_name")) {
                    propName = data.optString("prop_name")
                }
                if (data.has("is_operator")) {
                    isOperator = data.optInt("is_operator")
                }
                if (data.has("price")) {
                    price = data.optDouble("price")
                }
                if (data.has("buy_name")) {
                    buyName = data.optString("buy_name")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // extra gets the bracketed category label, computed after type has been decoded.
        this.extra = onGetDisplayString()
    }


    companion object CREATOR {
        const val objectName="SendProps"
    }
}
