/*
 * Gson-mapped chat room record with an empty or zero default for each field. Only roomReport has a
 * custom getter.
 */
package com.lorvofen.liaoba.bean.home

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

class Room {
    /**
     * onlineTotal is an Int, while onlineNum below is a string. They come from separate JSON keys.
     */
    @SerializedName("online_total")
    var onlineTotal = 0
    /**
     * creater and creator are separate fields, mapped from keys with those exact spellings.
     */
    var creater = ""
    var creator = ""
    var password = ""
    var createtime = ""
    var number = ""
    var avatar = ""
    var nickname = ""

    /**
     * 房间id
     */
    @SerializedName("room_id")
    var roomId = ""

    /**
     * 房间号
     */
    @SerializedName("textRoom")
    var textRoom = ""

    /**
     * 房间名称
     */
    @SerializedName("room_name")
    var roomName = ""

    /**
     * 房间公告
     */
    @SerializedName("room_report")
    var roomReport = ""
        get() {
            // Gson can store null despite the non-null type. TextUtils.isEmpty catches null and
            // "", and either one reads as the localized default notice.
            if (TextUtils.isEmpty(field)) {
                return ResourceUtils.getString(R.string.chat_room_notice_default)
            }
            return field
        }

    /**
     * 房间头像
     */
    @SerializedName("room_avatar")
    var roomAvatar = ""

    /**
     * 房间国家图标
     */
    @SerializedName("country_flag")
    var countryFlag = ""

    /**
     * 在线人数
     */
    @SerializedName("online_num")
    var onlineNum = ""
}
