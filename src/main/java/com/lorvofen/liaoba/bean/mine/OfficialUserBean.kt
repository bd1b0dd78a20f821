/*
 * Gson model of an official account's profile and contact channels, with helpers that turn raw
 * fields into display values. getSex parses the stored text code. The two contact getters pick one
 * channel by the same fixed priority, one adding a label and one returning the bare value.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class OfficialUserBean {
    var avatar: String = ""
    var nickname:String=""
    var credit4: String = ""
    private var sex:String=""//1=男，2=女，0=保密
    var number :String=""
    @SerializedName("user_no") var userNo:String=""
    @SerializedName("user_id") var userId :String=""
    var new=0
    var whatsapp:String=""
    var mobile:String=""
    var mailbox:String=""
    var wechat:String=""
    @SerializedName(value = "country_flag") var countryFlag:String=""

    /**
     * Parses the private text field into a number, so "2" gives 2. Any parse failure, such as an
     * empty string, gives 0.
     */
    fun getSex(): Int {
        var sex1 = 0
        try {
            sex1 = sex.toInt()
        } catch (e: Exception) {
        }
        return sex1
    }

    fun getContactFormat(): String {

        if (whatsapp.isNotEmpty()) {
            return "WhatsApp: $whatsapp"
        }
        if (wechat.isNotEmpty()) {
            return "WeChat: $wechat"
        }
        if (mailbox.isNotEmpty()) {
            return "Email: $mailbox"
        }
        if (mobile.isNotEmpty()) {
            return "Mobile: $mobile"
        }
        return ""
    }

    /**
     * Keeps the same order as getContactFormat, so its bare value always matches that method's
     * labelled one.
     */
    fun getContactInfo(): String {

        if (whatsapp.isNotEmpty()) {
            return "$whatsapp"
        }
        if (wechat.isNotEmpty()) {
            return "$wechat"
        }
        if (mailbox.isNotEmpty()) {
            return "$mailbox"
        }
        if (mobile.isNotEmpty()) {
            return "$mobile"
        }
        return ""
    }
}
