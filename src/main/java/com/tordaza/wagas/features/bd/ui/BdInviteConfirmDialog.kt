/*
 * Shows a centered dialog with an inviter's avatar, nickname and formatted user number, and
 * reports a yes answer through a callback. showInviter calls show() before filling the binding,
 * then wires the content text to call the callback with true and dismiss. Tapping the title only
 * dismisses, so this class never calls the callback with false.
 */
package com.tordaza.wagas.features.bd.ui

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.binding2.BdDialogInviteConfirmBinding
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.bd.BdInfoBean
import imageloader.ImageLoader

class BdInviteConfirmDialog(fragmentActivity: FragmentActivity) :
    BaseMVVMDialogView<BdDialogInviteConfirmBinding, BaseViewModel>(fragmentActivity) {

    override fun initOptions() {
        mPickerOptions.cyclic = false
        // 内容对齐方式
        mPickerOptions.dialogGravity = Gravity.CENTER
        // 弹窗位置
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.titleText.setOnClickListener { dismiss() }
    }

    override fun getLayout(): Int = R.layout.bd_dialog_invite_confirm

    /**
     * Each call replaces the content-text listener, so only the latest callback fires.
     */
    fun showInviter(data: BdInfoBean, confirmCallback: (Boolean) -> Unit) {
        super.show()

        binding.contentText.setOnClickListener {
            confirmCallback(true)
            dismiss()
        }
        ImageLoader.with(binding.avatar).loadAvatar(data.avatar).into(binding.avatar)
        binding.confirmButton.text = data.nickname
        binding.cancelButton.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, data.userNo)
    }

}
