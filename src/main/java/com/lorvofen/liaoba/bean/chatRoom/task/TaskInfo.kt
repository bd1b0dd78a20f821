/*
 * Holds one chat-room task as Gson reads it from its JSON keys, with the done and total counts.
 * Its name getter maps task ids 1 to 9 to local string resources and falls back to the stored name
 * for any other id.
 */
package com.lorvofen.liaoba.bean.chatRoom.task

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

class TaskInfo {
    // 任务ID
    @SerializedName("task_id")
    var taskId: Int = 0

    // 任务名称（已知任务类型取本地文案，否则取服务端名称）
    @SerializedName("task_name")
    var taskName: String = ""
        get() {
            // Resolved on each read; taskId 4 gives the type_4 string whatever name the server
            // sent, while taskId 0 returns the stored field, which stays empty if task_name was
            // absent.
            return when (taskId) {
                1 -> ResourceUtils.getString(R.string.chat_room_task_type_1)
                2 -> ResourceUtils.getString(R.string.chat_room_task_type_2)
                3 -> ResourceUtils.getString(R.string.chat_room_task_type_3)
                4 -> ResourceUtils.getString(R.string.chat_room_task_type_4)
                5 -> ResourceUtils.getString(R.string.chat_room_task_type_5)
                6 -> ResourceUtils.getString(R.string.chat_room_task_type_6)
                7 -> ResourceUtils.getString(R.string.chat_room_task_type_7)
                8 -> ResourceUtils.getString(R.string.chat_room_task_type_8)
                9 -> ResourceUtils.getString(R.string.chat_room_task_type_9)
                else -> field
            }
        }

    // 任务图片
    @SerializedName("reward_url")
    var taskUrl = ""

    // 完成次数
    @SerializedName("have_number")
    var finishNumber = 0

    // 总次数
    @SerializedName("total_number")
    var totalNumber = 0
}
