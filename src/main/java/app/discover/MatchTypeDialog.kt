/*
 * Centered dialog with two match-mode buttons and a dismiss button. The classic button starts the
 * match activity with 8 and the quick button starts it with 9, and each then closes the dialog.
 * The dismiss button only closes it.
 */
package app.discover

import android.view.Gravity
import android.view.View
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.binding2.LudoModeSelectBinding
import dialog.base.BaseDialog
import dialog.base.DialogConfig

class MatchTypeDialog : BaseDialog<LudoModeSelectBinding, BaseViewModel>() {
    /**
     * Keeps the base dialog config and changes only its gravity, to center.
     */
    override fun createConfig(): DialogConfig = super.createConfig().apply { setGravity(Gravity.CENTER) }

    override fun onInit() {
        binding.ivModeClassic.setOnClickListener {
            onFirstMatchClick(it)
        }
        binding.ivModeQuick.setOnClickListener {
            onSecondMatchClick(it)
        }
        binding.ivDismiss.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onSecondMatchClick(view: View) {
        // The launch uses requireContext, so it must run while the dialog is attached. Dismissal
        // comes after it.
        MatchActivity.launcher.start(requireContext(), 9)
        dismiss()
    }

    private fun onFirstMatchClick(view: View) {
        MatchActivity.launcher.start(requireContext(), 8)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
