/*
 * Shows a centred confirmation dialog for a room admin invitation that names a guild, and passes
 * the user's choice back through a callback. showConfirm opens the dialog, fills in the tip text
 * and binds the confirm action, while initView wires the buttons that only close it.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import com.lorvofen.liaoba.common.utils.StringUtils
import androidx.fragment.app.FragmentActivity
import android.view.Gravity
import android.view.View
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import app.binding2.DialogChatRoomAdminInviteConfirmBinding

class RoomAdminInviteConfirmDialog(fragmentActivity: FragmentActivity): BaseMVVMDialogView<DialogChatRoomAdminInviteConfirmBinding, BaseViewModel>(fragmentActivity) {

    override fun getLayout(): Int = R.layout.dialog_chat_room_admin_invite_confirm

    /**
     * Centres both the dialog and its show and hide animation.
     */
    override fun initOptions() {
        mPickerOptions.cyclic = true
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // Neither of these two handlers runs the onConfirm callback; they only close the dialog.
        binding.positiveButton.setOnClickListener(this::onCloseClick)
        binding.closeIcon.setOnClickListener(this::onDismissClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * The callback runs before the dialog is dismissed, and a null callback still closes it.
     */
    private fun onConfirmClick(onConfirm: (() -> Unit)?, view: View) {
        onConfirm?.invoke()
        dismiss()
    }

    fun showConfirm(guildName: String, onConfirm: (() -> Unit)?) {
        super.show()
        binding.titleView.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_admin_invite_tips, guildName)
        // Highlights the name inside the tip text
        ViewUtils.colorSubstring(binding.titleView, guildName, R.color.text_normal, R.color.text_theme)
        // This listener is set again on every showConfirm call, so only the callback from the most
        // recent call fires.
        binding.negativeButton.setOnClickListener {
            onConfirmClick(onConfirm, it)
        }
    }
}
