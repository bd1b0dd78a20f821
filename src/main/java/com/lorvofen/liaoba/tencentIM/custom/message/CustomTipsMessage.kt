/*
 * Renders group system tips such as joins, removals, manager changes, bans and chat setting
 * changes from a custom IM message tagged "TipsMessage". onProcessMessage fills type, tipsContent,
 * the operating user, the user list, shutUpTime and chatLimit from contentJson, then getContent
 * turns them into localized text stored in extra. encode writes the same fields back under
 * "content", so both methods must keep the same key names. getContent also reads the current user
 * id and, for timed bans, the wrapped message timestamp.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.relationship.UserInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import com.tordaza.wagas.R

import toast.ToastUtils

import java.io.UnsupportedEncodingException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CustomTipsMessage : CustomMessage() {

    companion object {
        const val objectName = "TipsMessage"
    }

    /**
     * 获取类型
     * 当前最大值 10
     */
    var type: Int = 0
        /**
         * Written only by parsing; other code can read it but not change it.
         */
        private set

    /**
     * 获取讨论组的操作用户信息
     */
    private var operationUser: UserInfo? = null

    /**
     * 获取讨论组成员信息及改变
     */
    var users: MutableList<UserInfo>? = null

    /**
     * 禁言结束时间
     */
    var shutUpTime: Long = 0

    /**
     * Read from and written to the "speak_type" key; type 10 maps values 1 to 4 to a text.
     */
    var chatLimit: Int = 0

    /**
     * Raw text shown only for types 0 and 1.
     */
    private var tipsContent: String = ""

    /**
     * Returns an empty byte array when building the JSON or encoding fails, so callers get zero
     * bytes instead of an exception.
     */
    override fun encode(): ByteArray {
        var jsonCustom: JSONObject
        val jsonData = JSONObject()
        try {
            jsonData.put("type", type)
            jsonData.put("content", tipsContent)
            jsonData.put("shut_up_time", shutUpTime)
            jsonData.put("speak_type", chatLimit)

            // The operating user and the user list are written only when set, and an empty list is
            // left out, so decoding such a payload leaves users null.
            operationUser?.let {
                val operationUserJson = JSONObject()
                operationUserJson.put("user_id", it.userID)
                operationUserJson.put("nickname", it.nickname)
                jsonData.put("operation_user", operationUserJson)
            }

            users?.let {
                if (it.isNotEmpty()) {
                    val userListJson = JSONArray()
                    it.forEach { userInfo ->
                        val userListItem = JSONObject()
                        userListItem.put("user_id", userInfo.userID)
                        userListItem.put("nickname", userInfo.nickname)
                        userListJson.put(userListItem)
                    }
                    jsonData.put("user_list", userListJson);
                }
            }

            jsonCustom = JSONObject()
            jsonCustom.put("content", jsonData)
            jsonCustom.put("sys_type", objectName)
            return jsonCustom.toString().toByteArray(charset("UTF-8"))

        } catch (e: JSONException) {
            ToastUtils.printError(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.printError(e)
        }
        return ByteArray(0)
    }

    /**
     * Joins user nicknames with commas and picks a string resource by type; for example users "A"
     * and "B" with type 6 give the removal text with "A,B". Type 4, types above 10 and unknown
     * sub-codes all fall back to the update_version text.
     */
    fun getContent(): String {
        val stringBuilder = StringBuilder()
        var contains = false
        users?.let {
            // True only when the list holds exactly one user whose id is the current user's; that
            // selects the self wording, while two users including self still get the third-person
            // wording.
            if (it.size == 1 && it[0].userID == ResourceUtils.getUserId()) contains = true
            it.forEachIndexed { index: Int, userInfo: UserInfo ->
                stringBuilder.append(userInfo.nickname)
                // Adds a comma after every name except the last.
                if (index != it.size - 1) {
                    stringBuilder.append(",")
                }
            }
        }

        // Null when no operating user was parsed; the type 7 text replaces it with an empty
        // string.
        val nickname: String? = operationUser?.nickname

        var content: String? = null
        when (type) {
            5 -> {
                content = if (contains) StringUtils.formatResourceCurrentLocale(R.string.self_join_group, TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
                else StringUtils.formatResourceCurrentLocale(R.string.join_group, TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
            }
            6 -> {
                content = StringUtils.formatResourceCurrentLocale(R.string.kick_group_tip, TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
            }
            2 -> {
                content = if (contains) StringUtils.formatResourceCurrentLocale(R.string.self_be_group_manager, TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
                else StringUtils.formatResourceCurrentLocale(R.string.be_group_manager, TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
            }
            3 -> {
                content = if (contains) StringUtils.formatResourceCurrentLocale(R.string.self_cancle_group_manager, TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
                else StringUtils.formatResourceCurrentLocale(R.string.cancle_group_manager, TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
            }
            8 -> {
                // The self variants format only the duration text, while the others also insert
                // the joined names.
                if (shutUpTime < 0) {
                    val foreverMsg: String = ResourceUtils.getString(R.string.forever)
                    content = if (contains) StringUtils.formatResourceCurrentLocale(R.string.self_banned, foreverMsg)
                    else StringUtils.formatMessage(R.string.banned, TUIChatConstants.covert2HTMLString(stringBuilder.toString()), foreverMsg)
                } else if (shutUpTime > 0) {
                    // The value in the ban text is computed from the wrapped message's timestamp
                    // and shutUpTime.
                    val hour = DateTimeUtil.getShutUpData(getV2TIMMessage().timestamp, shutUpTime)
                    content = if (contains) StringUtils.formatResourceCurrentLocale(R.string.self_banned, hour)
                    else StringUtils.formatMessage(R.string.banned, TUIChatConstants.covert2HTMLString(stringBuilder.toString()), hour)
                } else {
                    // A shutUpTime of 0 means the ban was lifted.
                    content = if (contains) StringUtils.formatResourceCurrentLocale(R.string.self_cancle_banned)
                    else StringUtils.formatResourceCurrentLocale(R.string.cancle_banned, TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
                }
            }
            7 -> {
                content = StringUtils.formatMessage(R.string.invite_join_group_tips, nickname?: "", TUIChatConstants.covert2HTMLString(stringBuilder.toString()))
            }
            9 -> {
                // Codes 1 and 2 map to fixed condition texts, 3 and 4 fill condition_3 with "1"
                // and "24", and any other code gives the update text.
                when (shutUpTime) {
                    1L -> {
                        content = StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_change_message, ResourceUtils.getString(R.string.group_chat_setting_condition_1))
                    }
                    2L -> {
                        content = StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_change_message, ResourceUtils.getString(R.string.group_chat_setting_condition_2))
                    }
                    3L -> {
                        content = StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_change_message, StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_condition_3, "1"))
                    }
                    4L -> {
                        content = StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_change_message, StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_condition_3, "24"))
                    }
                    else -> {
                        content = ResourceUtils.getString(R.string.update_version)
                    }
                }
            }
            10 -> {
                // Values 1 and 2 fill need_level_limit with "7" and "15", while 3 and 4 use fixed
                // resources.
                when (chatLimit) {
                    1 -> {
                        content = StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_change_message, StringUtils.formatResourceCurrentLocale(R.string.need_level_limit, "7"))
                    }
                    2 -> {
                        content = StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_change_message, StringUtils.formatResourceCurrentLocale(R.string.need_level_limit, "15"))
                    }
                    3 -> {
                        content = StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_change_message, ResourceUtils.getString(R.string.group_chat_setting_condition_2))
                    }
                    4 -> {
                        content = StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_change_message, ResourceUtils.getString(R.string.all_user))
                    }
                    else -> {
                        content = ResourceUtils.getString(R.string.update_version)
                    }
                }
            }
            // Types 0 and 1 show the payload text word for word.
            0, 1 -> {
                content = this.tipsContent
            }
            else -> {
                content = ResourceUtils.getString(R.string.update_version)
            }
        }
        // Every branch assigns content, so !! throws only if the chosen formatter returned null.
        return content!!
    }

    override fun onGetDisplayString(): String {
        return getContent()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Only keys that are present are applied; missing ones keep their previous values.
        contentJson?.let {
            if (it.has("type")) {
                this.type = it.optInt("type", 0)
            }
            if (it.has("content")) {
                this.tipsContent = it.optString("content", "")
            }
            if (it.has("operation_user")) {
                // optJSONObject gives null when the value is not an object, so that user is then
                // skipped.
                it.optJSONObject("operation_user")?.let { userJson ->
                    val userInfo = UserInfo()
                    userInfo.userID = userJson.optString("user_id", "")
                    userInfo.nickname = userJson.optString("nickname", "")
                    operationUser = userInfo
                }
            }
            if (it.has("user_list")) {
                it.optJSONArray("user_list")?.let { userListArray ->
                    users = ArrayList()
                    var idx = 0
                    val length = userListArray.length()
                    while (idx < length) {
                        // getJSONObject throws JSONException for an element that is not an object,
                        // and this method has no catch around it.
                        val userJson = userListArray.getJSONObject(idx)
                        val userInfo = UserInfo()
                        userInfo.userID = userJson.optString("user_id", "")
                        userInfo.nickname = userJson.optString("nickname", "")
                        users?.add(userInfo)
                        idx++
                    }
                }
            }
            if (it.has("shut_up_time")) {
                shutUpTime = it.optLong("shut_up_time", 0)
            }
            if (it.has("speak_type")) {
                chatLimit = it.optInt("speak_type", 0)
            }
        }
        // Computed after all fields are parsed, because the text depends on type, users,
        // shutUpTime and chatLimit together.
        extra = getContent()
    }
}
