/*
 * Top-anchored dialog that, when its hint is tapped, dismisses and reopens the previous chat room
 * recorded by ChatRoomManager. It closes itself after a ten-second countdown that rewrites the
 * hint every second. The timer is created in show and cancelled in dismiss, so showing again
 * restarts the countdown and any dismissal stops it.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import app.chatroom.events.ChatRoomManager
import app.chatroom.RoomNavigator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

class ChatRoomBackToLastDialog(context: Context) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {

    private var hintView: TextView? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * No MVP view is supplied to the base class.
     */
    override fun createView(): BaseView<*>? {
        return null
    }

    override fun initContent() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_back_last, contentContainer)
        hintView = view.findViewById(R.id.tv_text)
    }

    override fun initListeners() {
        // If tv_text is not found, hintView stays null and tapping does nothing.
        hintView?.setOnClickListener {
            dismiss()
            val roomId = ChatRoomManager.getInstance().previousRoomId
            // A null or empty previous room id ends the tap after the dismissal without
            // navigating.
            if (TextUtils.isEmpty(roomId)) {
                return@setOnClickListener
            }
            RoomNavigator.openRoom(context, roomId)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops further ticks; onFinish also routes through this, cancelling an
        // already finished timer.
        countDownTimer?.cancel()
    }

    override fun initOptions() {
        mPickerOptions.let {
            it.cyclic = false
            it.backgroundColor = R.style.chat_room_dialog_normal
            it.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
            it.cancelable = true
            it.dialogGravity = Gravity.TOP
            it.itemsVisible = R.anim.pickerview_dialog_slide_in_top
            it.offset = R.anim.pickerview_dialog_slide_out_top
        }
    }

    override fun show() {
        super.show()
        // Cancel any earlier timer so repeated show calls never leave two countdowns running.
        countDownTimer?.cancel()
        // Dismiss automatically after 10 seconds, showing the remaining seconds each tick
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onFinish() {
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 9,400 ms left shows 9, and the first tick near
                // 10,000 ms shows 10.
                val second = (millisUntilFinished / 1000).toInt()
                hintView?.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_back_last_hint, second)
            }
        }.apply{
            start()
        }
    }
}
