/*
 * Centered menu dialog with two text options that act on the group chat view model: the first
 * calls setAdmin(true), the second setAdmin(false).
 */
package com.lorvofen.liaoba.view.group.view

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.GroupMemberManagerDialogBinding
import app.group.GroupChatViewModel
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R

class GroupMemberManagerDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<GroupMemberManagerDialogBinding, GroupChatViewModel>(activity) {
    override fun getViewModelKey(): String {
        return "group_view_model"
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.textFirst.setOnClickListener(this::adminOperation)
        binding.textSecond.setOnClickListener(this::adminOperation)
    }

    /**
     * Dismisses after any click, including one from a view matching neither option, in which case
     * the view model is left untouched.
     */
    fun adminOperation(view: View?) {
        if (view == binding.textFirst) {
            viewModel.setAdmin(true)
        } else if (view == binding.textSecond) {
            viewModel.setAdmin(false)
        }
        dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_group_member_manager
    }
}
