/*
 * Centered dialog that shows a mic-taking reward hint and offers two actions, both of which
 * dismiss the dialog first. The underlined link then opens the task list screen. The take-mic
 * button then runs the callback that showWithTakeMic stored.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import app.binding2.ChatRoomAutoInviteUserBinding
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.tordaza.wagas.R
import com.tordaza.wagas.features.task.TaskListActivity

class ChatRoomAutoInviteDialog(context: Context) : BaseDialogView<ChatRoomAutoInviteUserBinding>(context) {

    private var takeMicCallback: (() -> Unit)? = null

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun setupViews() {
        // The reward amount is passed as the string "10" into the localized format resource.
        binding.taskContent.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_take_mic_rewards, "10")
        // OR-ing in the underline flag keeps whatever paint flags the text view already had.
        binding.moreTask.paint.flags = binding.moreTask.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.moreTask.paint.isAntiAlias = true
        binding.moreTask.setOnClickListener {
            onInviteClick(it)
        }
        binding.takeMic.setOnClickListener {
            onTakeMicClick(it)
        }
    }

    private fun onInviteClick(view: View) {
        dismiss()
        TaskListActivity.start(context)
    }

    private fun onTakeMicClick(view: View) {
        dismiss()
        takeMicCallback?.invoke()
    }

    fun showWithTakeMic(takeMicCallback: () -> Unit) {
        super.show()
        // The callback is stored after super.show() and kept until replaced; a plain show() reuses
        // whatever was stored last, or none, in which case take-mic only dismisses.
        this.takeMicCallback = takeMicCallback
    }

}
