/*
 * Holds one greeting entry that Gson fills from snake_case keys through the SerializedName
 * mappings, and that a multi-type list adapter places by its itemType. Its helper methods turn raw
 * fields into values ready to display: a pretty-number flag, the add time as a number, the message
 * count and the first message.
 */
package com.lorvofen.liaoba.bean.friend

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class FriendGreetBean : MultiItemEntity {
    var id: String = ""

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_no")
    var userNo: String = ""
    var sex: Int = 0

    //是否是靓号
    @SerializedName("is_number")
    var isNumber: Int = 0
    /**
     * Only the value 2 counts as a pretty number; 0, 1 or any other code gives false.
     */
    fun isPrettyNumber(): Boolean {
        return isNumber == 2
    }

    var status: Int = 1 //状态
    @SerializedName("add_time")
    var addTime: String = ""

    /**
     * Parsing failures are swallowed, so an empty or non-numeric addTime such as "" or "1.5"
     * yields 0 instead of throwing.
     */
    fun getAddTimeToLong(): Long {
        var result: Long = 0
        try {
            result = addTime.toLong()
        } catch (e: NumberFormatException) {
        }
        return result
    }

    var nickname: String = ""
    var avatar: String = ""

    //个性签名
    var sign: String = ""
    @SerializedName("country_name")
    var countryName: String = ""

    //国家标志
    @SerializedName("country_flag")
    var countryFlag: String = ""

    //相册
    @SerializedName("album_list")
    var albumList: MutableList<String> = mutableListOf()

    //留言列表
    @SerializedName("message_list")
    var messageList: MutableList<String> = mutableListOf()

    var content: String = ""
    var tipsType: Int = 0

    override var itemType: Int = 0


    fun getMessageSize(): Int {
        return messageList.size
    }

    /**
     * Gives the first message as a preview, or an empty string when the list is empty.
     */
    fun getMessageTemp(): String {
        if (messageList.size > 0) {
            return messageList[0]
        }
        return ""
    }


}
