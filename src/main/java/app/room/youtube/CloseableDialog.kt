/*
 * Shows a centered dialog whose close icon and confirm button both only dismiss it.
 * dismissAllowingStateLoss lets the dialog close even after the host's state has been saved.
 */
package app.room.youtube

import android.view.Gravity
import dialog.base.BaseDialog
import dialog.base.DialogConfig
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.binding2.YoutubeRuleConfirmTipsBinding

class CloseableDialog : BaseDialog<YoutubeRuleConfirmTipsBinding, BaseViewModel>() {
    override fun onInit() {
        binding.mIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirm.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        config.setGravity(Gravity.CENTER)
        return config
    }
}
