/*
 * Centered dialog shown after a successful unlock. bindData loads the other user's avatar into
 * avatar1 and the current user's into avatar2, and either the image or the unlock button closes
 * the dialog.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.binding2.LayoutSolviRaDialogUnlockSuccessBinding
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadErrorImage
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean
import imageloader.ImageLoader

class SolviRaUnlockSuccessDialog(fragmentActivity: FragmentActivity) :
    BaseMVVMDialogView<LayoutSolviRaDialogUnlockSuccessBinding, BaseViewModel>(fragmentActivity) {
    override fun getLayout(): Int {
        return R.layout.layout_mask_chat_dialog_unlock_success
    }

    /**
     * Only the avatars are bound; the rest of the dialog's content comes from its layout.
     */
    fun bindData(data: MaskConversationInfoBean) {
        ImageLoader.with(binding.avatar1)
            .loadErrorImage(data.otherUser?.avatar)
            .into(binding.avatar1)
        ImageLoader.with(binding.avatar2)
            .loadErrorImage(ResourceUtils.getUserAvatar())
            .into(binding.avatar2)
    }

    /**
     * Gravity is set for both the dialog and its animation, so it appears and animates from the
     * screen center.
     */
    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // Both the image and the button only dismiss; neither runs further action.
        binding.image.setOnClickListener {
            dismiss()
        }
        binding.unlockButton.setOnClickListener {
            dismiss()
        }
    }
}
