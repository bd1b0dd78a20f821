/*
 * Centered confirmation dialog for removing a group member, with a checkbox whose state is handed
 * back to the caller. showWithName opens it, unticks the box and fills the message with the
 * member's name. Confirm passes the box state to the listener given to setListener; cancel just
 * closes.
 */
package com.lorvofen.liaoba.view.group.view

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.GroupMemberDeleteBinding
import app.callback.ResultCallback
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class GroupMemberDeleteDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<GroupMemberDeleteBinding, BaseViewModel>(activity) {
    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.setDialog(this)
    }


    fun onClick(view: View?) {
        // Only confirm reaches the listener; if no listener was set, confirm simply closes the
        // dialog.
        if (view == binding.confirmButton) {
            listener?.onResult(binding.agreeCheckBox.isChecked)
            dismiss()
        } else if (view == binding.cancelButton) {
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_group_member_delete_confirm
    }

    private var listener: ResultCallback<Boolean>? = null

    fun setListener(listener: ResultCallback<Boolean>) {
        this.listener = listener
    }

    fun showWithName(name: String) {
        super.show()
        // Reset on every show so a tick from an earlier opening is not carried over.
        binding.agreeCheckBox.isChecked = false
        binding.messageView.text =
            StringUtils.formatResourceCurrentLocale(R.string.group_member_manager_delete_confirm, name)
    }
}
