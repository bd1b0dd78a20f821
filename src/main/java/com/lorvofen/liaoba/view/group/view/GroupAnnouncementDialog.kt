/*
 * Centered dialog for editing the group announcement held in the view model's
 * announcementLiveData. Showing it copies the current text into the editor, and the title shows
 * how many of 300 characters remain. onConfirm saves through the view model and closes.
 */
package com.lorvofen.liaoba.view.group.view

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.chatroom.KeyboardUtils
import app.group.GroupInfoViewModel
import app.binding2.GroupAnnouncementEditBinding
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R

class GroupAnnouncementDialog(activity: AppCompatActivity) :
    BaseMVVMDialogView<GroupAnnouncementEditBinding, GroupInfoViewModel>(activity) {

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // Exposes this dialog to the layout's data binding, so layout expressions can call its
        // methods such as onConfirm.
        binding.setDialog(this)
        binding.etContent.background = GradientDrawable().apply {
            setColor(ResourceCompat.getColorFromApp(R.color.main_bg_new))
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
        }
        // The counter is 300 minus the current length: 120 characters show 180, and text longer
        // than 300 gives a negative number.
        viewModel.announcementLiveData.observe(getActivity()) {
            binding.tvTitle.text = (300 - it.length).toString()
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show(); a null announcement gives an empty editor.
        binding.etContent.setText(viewModel.announcementLiveData.value ?: "")
    }

    // data binding variable id
    override fun getVariableId(): Int = 19
    override fun getLayout(): Int = R.layout.dialog_group_announcement_edit

    fun onConfirm() {
        KeyboardUtils.hideKeyboard(binding.etContent.context, binding.etContent)
        viewModel.saveAnnouncement()
        dismiss()
    }

    override fun getViewModelKey(): String {
        return "GroupSettingActivity"
    }
}
