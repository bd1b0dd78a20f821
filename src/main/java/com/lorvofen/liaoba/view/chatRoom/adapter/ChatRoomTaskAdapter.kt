/*
 * Binds each task to a row with its name, an icon loaded through Glide from taskUrl, a progress
 * bar and a "finished/total" text.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import com.bumptech.glide.Glide
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.TaskInfo
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager

class ChatRoomTaskAdapter(context: Context) : BaseQuickAdapter<TaskInfo, BaseViewHolder>(R.layout.item_chat_room_task) {
    private val requestManager: RequestManager = Glide.with(context)

    override fun convert(helper: BaseViewHolder, item: TaskInfo) {
        val progress = helper.getView<ProgressBar>(R.id.progress)
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current max, which could still hold a recycled row's smaller value.
        progress.max = item.totalNumber
        progress.progress = item.finishNumber
        helper.setText(R.id.task_name, item.taskName)
        // The text is capped at the total, so finishNumber 7 with totalNumber 5 shows "5/5" rather
        // than "7/5".
        helper.setText(R.id.text_progress, if (item.finishNumber <= item.totalNumber) "${item.finishNumber}/${item.totalNumber}" else "${item.totalNumber}/${item.totalNumber}")
        requestManager.load(item.taskUrl).into(helper.getView<ImageView>(R.id.task_icon))
    }
}
