/*
 * Shows a small centred dark panel with three white text rows, and lets the first two rows grant
 * or revoke group admin through AVChatRoomViewModel before the panel closes. initView styles the
 * rows and wires both clicks to adminOperation, which picks the view-model call by which row was
 * tapped and then dismisses.
 */
package com.lorvofen.liaoba.view.group.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import app.binding2.GroupMemberManagerDialogBinding
import app.group.AVChatRoomViewModel

class AVChatMemberManagerDialog(activity: FragmentActivity) : BaseMVVMDialogView<GroupMemberManagerDialogBinding, AVChatRoomViewModel>(activity) {
    /**
     * AVChatRoomRecommendDialog returns this same key.
     */
    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }


    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.constraintLayout.background = GradientDrawable().apply {
            setColor(Color.parseColor("#E61E1E1E"))
            // dp2px yields an Int, so multiplying by 1f gives the Float that cornerRadius takes;
            // the colour above is in #AARRGGBB form, so its first two digits set a slightly
            // see-through alpha.
            cornerRadius = DensityUtils.dp2px(14f) * 1f
        }

        binding.textFirst.setTextColor(Color.WHITE)
        binding.textSecond.setTextColor(Color.WHITE)
        binding.textThird.setTextColor(Color.WHITE)
        binding.divider.setBackgroundColor(Color.parseColor("#333538"))

        binding.textFirst.setOnClickListener(this::adminOperation)
        binding.textSecond.setOnClickListener(this::adminOperation)
    }


    fun adminOperation(view: View) {
        // Only the first two rows have this listener; textThird is coloured above but gets no
        // click handler here. A view matching neither branch runs no call, yet the dialog still
        // closes.
        when (view) {
            binding.textFirst -> {
                viewModel.setGroupAdmin(true)
            }
            binding.textSecond -> {
                viewModel.setGroupAdmin(false)
            }
        }
        dismiss()
    }


    override fun getLayout() = R.layout.dialog_group_member_manager
}
