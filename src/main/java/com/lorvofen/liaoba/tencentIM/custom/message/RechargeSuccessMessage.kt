/*
 * Carries a recharge result with an amount, a currency code and an optional note, serialised as
 * UTF-8 JSON under "content" with a "sys_type" of "RechargeResult". onProcessMessage parses the
 * keys that are present after the base class step, then caches the display string in extra. The
 * display string is built from all three fields.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class RechargeSuccessMessage : CustomMessage() {

    /**
     * 	充值金额
     */
    var money: String = ""

    /**
     * 充值的币种
     */
    var currency: Int = 0

    /**
     * 拓展，没有为空
     */
    var expand: String? = ""

    /**
     * If expand is null, org.json's put removes the key, so the payload then has no "expand" entry
     * at all.
     */
    override fun encode(): ByteArray {
        val data = JSONObject()
        val contentJson = JSONObject()
        contentJson.put("money", this.money)
        contentJson.put("currency", this.currency)
        contentJson.put("expand", this.expand)
        data.put("content", contentJson)
        data.put("sys_type", objectName)
        return data.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Currency 2 selects the silver hint and any other value selects the recharge hint, formatted
     * with money. A non-empty note is then appended in parentheses, so money "100", currency 2 and
     * expand "bonus" give the silver hint with 100 followed by "(bonus)".
     */
    override fun onGetDisplayString(): String {
        val resultString =
            StringUtils.formatResourceCurrentLocale(
                when (currency) {
                    2 -> R.string.silver_received_hint
                    else -> R.string.recharge_success_im_hint
                }, money
            )
        return SpannableStringBuilder(resultString).apply {
            if (!TextUtils.isEmpty(expand) && !TextUtils.equals("null", expand)){
                append("(").append(expand).append(")")
            }
        }.toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val messageContentJson = contentJson
        if (messageContentJson != null) {
            try {
                if (messageContentJson.has("money")) {
                    money = messageContentJson.optString("money")
                }
                if (messageContentJson.has("currency")) {
                    currency = messageContentJson.optInt("currency")
                }
                // On Android, optString turns a JSON null into the text "null", which
                // onGetDisplayString filters out along with an empty note.
                if (messageContentJson.has("expand")) {
                    expand = messageContentJson.optString("expand", "")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    companion object CREATOR {
        const val objectName = "RechargeResult"
    }
}
