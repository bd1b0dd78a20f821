/*
 * Keeps one conversation record per user and target. saveConversation looks the pair up, then
 * either updates its timestamp or inserts a new MediaRecord; all times are epoch seconds.
 * getTodayStartSeconds returns the start of the current day at UTC+8, in seconds.
 */
package app.elmevio

import app.model.MediaRecord
import toast.ToastUtils

interface ConversationDao {
    fun insertMessage(input: MediaRecord)

    fun getMessages(userId: String,time : Long): List<MediaRecord>

    fun getConversation(userId: String, conversationId : String, time : Long): MediaRecord?

    fun updateConversationTime(id: Long, time:Long)

    fun saveConversation(userId: String, targetId: String) {
        // 查询是否有这条记录
        val record = getConversation(userId, targetId, 0L)

        if (record != null) {
            // 如果有记录，更新 timestamp
            updateConversationTime(record.id, System.currentTimeMillis() / 1000)
        } else {
            // 如果没有记录，插入新的记录
            val newRecord = MediaRecord(
                0L,
                userId,
                targetId,
                System.currentTimeMillis() / 1000
            )
            insertMessage(newRecord)
        }
    }

    companion object DayStart {
        fun getTodayStartSeconds(): Long {
            // For example, now = 100000 gives (100000+28800) % 86400 = 42400, so the result is
            // 57600, which is 00:00 at UTC+8.
            val now = System.currentTimeMillis() / 1000

            // 使用 +8 时区
            val offset = 8 * 3600

            // 计算当天零点时间
            val southernMidnight = now - (now + offset) % (24 * 3600)

            ToastUtils.log("rong_chat_time==",  southernMidnight.toString()+"")

            return southernMidnight
        }
    }
}
