/*
 * Carries a templated notification whose display text is chosen by the integer type and filled in
 * from the string fields. encode packs every field into a JSON object under "content", next to a
 * "sys_type" tag, and returns it as UTF-8 bytes. onProcessMessage does the reverse: after the base
 * processing, it copies each key present in contentJson into its property and then stores the
 * rendered text in extra. The text is rendered again on each read of content, so fields changed
 * after processing are not reflected in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.CustomMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tordaza.wagas.R
import java.io.UnsupportedEncodingException
import log.Logger
import org.json.JSONException
import org.json.JSONObject
import app.mine.task.TaskTypes

/**
 * 定制消息
 */
class DefineMessage: CustomMessage() {

    companion object {
        /**
         * Written into every encoded payload as the sys_type value.
         */
        const val objectName = "DefineMsg"
    }

    // 消息子类型，决定 content 中展示的文案
    var type = 0
    /**
     * Used only by type 12, through taskTitle; it is sent and read as an int under task_type.
     */
    var taskType = 0
    /**
     * Round-trips as active_id, but no display template reads it.
     */
    var activeId = ""
    var title = ""
    var nickname = ""
    /**
     * Filled from user_id on receipt, while encode writes the inherited userId under that key
     * instead.
     */
    var uid = ""
    var roomId = ""
    var textRoom = ""
    var roomName = ""
    var roomNumber = ""
    /**
     * Kept as a timestamp string and formatted only for type 15.
     */
    var times = ""
    var gold = ""
    /**
     * Compared with the current user's id by type 7 to pick one of three texts.
     */
    var winner = ""

    /**
     * Types 1 and 2 are fixed strings, and types 3 to 15 pass fields as format arguments in the
     * order shown. For example, type 6 with nickname "A", gold "50" and roomNumber "1001" formats
     * type_6 with ("A", "50", "1001"). Type 0 and any other unlisted value fall back to the
     * default tips string.
     */
    private val content: String
        get() = when (type) {
            1 -> ResourceUtils.getString(R.string.custom_message_define_type_1)
            2 -> ResourceUtils.getString(R.string.custom_message_define_type_2)
            3 -> StringUtils.formatMessage(R.string.custom_message_define_type_3, nickname, title)
            4 -> StringUtils.formatMessage(R.string.custom_message_define_type_4, roomNumber, nickname)
            5 -> StringUtils.formatMessage(R.string.custom_message_define_type_5, nickname, roomNumber)
            6 -> StringUtils.formatMessage(R.string.custom_message_define_type_6, nickname, gold, roomNumber)
            // "0" and empty both count as no winner and select 7_3. A winner equal to the current
            // user id selects 7_2, and any other id selects 7_1.
            7 -> if (winner == "0" || winner.isEmpty())
                StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_7_3, nickname)
            else
                if (winner == ResourceUtils.getUserId())
                    StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_7_2, nickname)
                else
                    StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_7_1, nickname)
            8 -> StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_8, gold)
            9 -> StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_9, gold)
            10 -> StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_10, nickname)
            11 -> StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_11, nickname)
            12 -> StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_12, taskTitle)
            13 -> StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_13, gold)
            14 -> StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_14, gold)
            15 -> StringUtils.formatResourceCurrentLocale(R.string.custom_message_define_type_15, DateUtils.formatTimestampString(times, "yyyy-MM-dd HH:mm:ss"))
            else -> ResourceUtils.getString(R.string.gift_send_message_tips_default)
        }

    /**
     * Maps taskType to text through TaskTypes.titleFor, each time type 12 is rendered.
     */
    private val taskTitle: String
        get() = TaskTypes.titleFor(taskType)

    /**
     * JSON or charset failures are logged, and the method then returns an empty array, so callers
     * can get zero bytes.
     */
    override fun encode(): ByteArray {
        // 自定义类型的消息通常使用json
        val jsonObj = JSONObject()
        val contentObject = JSONObject()
        try {
            contentObject.put("type", type)
            contentObject.put("title", title)
            contentObject.put("nickname", nickname)
            contentObject.put("active_id", activeId)
            // Writes the inherited userId, not uid.
            contentObject.put("user_id", userId)
            contentObject.put("room_id", roomId)
            contentObject.put("text_room", textRoom)
            contentObject.put("room_name", roomName)
            contentObject.put("room_number", roomNumber)
            contentObject.put("times", times)
            contentObject.put("gold", gold)
            contentObject.put("winner", winner)
            contentObject.put("task_type", taskType)

            jsonObj.put("content", contentObject)

            jsonObj.put("sys_type", objectName)

            val jsonString = jsonObj.toString()
            return jsonString.toByteArray(charset("UTF-8"))
        } catch (e: JSONException) {
            Logger.errorThrowable("DefineMessage", e)
        } catch (e: UnsupportedEncodingException) {
            Logger.errorThrowable("DefineMessage", e)
        }
        // Reached only after one of the caught exceptions.
        return ByteArray(0)
    }

    override fun onGetDisplayString(): String {
        return content
    }

    /**
     * Each key is guarded by has(), so keys missing from the payload leave their current values.
     * If "type" holds a non-numeric value, optInt yields 0, which renders the default text.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        try {
            val jsonContent = contentJson
            if (jsonContent != null) {
                if (jsonContent.has("type")) {
                    this.type = jsonContent.optInt("type")
                }
                if (jsonContent.has("title")) {
                    this.title = jsonContent.optString("title")
                }
                if (jsonContent.has("nickname")) {
                    this.nickname = jsonContent.optString("nickname")
                }
                if (jsonContent.has("active_id")) {
                    this.activeId = jsonContent.optString("active_id")
                }
                if (jsonContent.has("user_id")) {
                    this.uid = jsonContent.optString("user_id")
                }
                if (jsonContent.has("room_id")) {
                    this.roomId = jsonContent.optString("room_id")
                }
                if (jsonContent.has("text_room")) {
                    this.textRoom = jsonContent.optString("text_room")
                }
                if (jsonContent.has("room_name")) {
                    this.roomName = jsonContent.optString("room_name")
                }
                if (jsonContent.has("room_number")) {
                    this.roomNumber = jsonContent.optString("room_number")
                }
                if (jsonContent.has("times")) {
                    this.times = jsonContent.optString("times")
                }
                if (jsonContent.has("gold")) {
                    this.gold = jsonContent.optString("gold")
                }
                if (jsonContent.has("winner")) {
                    this.winner = jsonContent.optString("winner")
                }
                if (jsonContent.has("task_type")) {
                    this.taskType = jsonContent.optInt("task_type")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs even after a JSONException, so extra reflects whatever fields were set before the
        // failure.
        extra = onGetDisplayString()
    }

}
