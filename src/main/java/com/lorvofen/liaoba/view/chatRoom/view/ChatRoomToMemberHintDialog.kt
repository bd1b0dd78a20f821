/*
 * Shows a centered prompt that lets a tourist become a member through ChatRoomToMemberViewModel
 * and reacts to the view model's result pairs. initView binds the buttons and starts observing
 * getResultData with the activity as owner. dismiss removes those observers again, so reopening
 * the dialog does not stack them.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import app.binding2.ChatRoomToMemberHintBinding
import app.view.ext.getTagLong
import app.view.ext.setTagLong
import toast.ToastUtils
import viewmodel.ChatRoomToMemberViewModel

/**
 * 游客升级成会员提示框
 * **/
class ChatRoomToMemberHintDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<ChatRoomToMemberHintBinding, ChatRoomToMemberViewModel>(activity) {
    override fun getLayout(): Int = R.layout.dialog_chat_room_to_member_hint
    override fun initOptions() {
        mPickerOptions.apply {
            dialogGravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
    }

    override fun initView() {

        viewModel.let { viewModel ->
            viewModel.getResultData().observe(activity, Observer<Pair<Int, String?>> {
                // A code of 0 is ignored; any other code shows the message as a toast, and only
                // 200 also closes the dialog.
                if (it.first == 0) return@Observer
                ToastUtils.showToast(context, it.second)
                if (it.first == 200) {
                    dismiss()
                }
            })
        }

        // The cancel button carries the membership text, formatted with 0.0, and it is the button
        // that requests membership; confirm only closes the dialog.
        binding.cancel.text =
            StringUtils.formatResourceCurrentLocale(R.string.chat_room_to_be_member, 0.0)
        // 防止重复点击
        binding.cancel.setOnClickListener {
            // The view's tag holds the time of the last accepted tap, so taps at t, t+500 and
            // t+900 ms call becomeMember only at t and t+900.
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - it.getTagLong() > 800L) {
                viewModel.becomeMember()
                it.setTagLong(currentClickTime)
            }
        }
        binding.confirm.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        super.dismiss()
        viewModel.getResultData().removeObservers(activity)
    }
}
