/*
 * Bottom dialog for picking a title and a duration, then starting a charm calculation. Two step
 * clicks move selectedIndex through durations, toggle the enabled state of the step views, and
 * relabel the duration text. The create click clamps the index and requires a non-empty title. It
 * then asks the view model to start, using the room id from ChatRoomManager. The dialog closes
 * itself when startSuccess emits, and every dismissal also hides the keyboard for the input field.
 */
package app.chatroom.calculation

import android.view.Gravity
import android.view.View
import app.binding2.CharmCalculationCreateDialogBinding
import app.chatroom.KeyboardUtils
import app.chatroom.events.ChatRoomManager
import com.lorvofen.feature.live.utils.convertToDefaultInt
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.R
import dialog.base.BaseDialog
import dialog.base.DialogConfig
import toast.ToastUtils

class CharmCalculationStartDialog : BaseDialog<CharmCalculationCreateDialogBinding,
    CharmCalculationViewModel>(), View.OnClickListener {

    /**
     * The duration choices sent with the start request; selectedIndex indexes into this array.
     */
    private var durations = arrayOf(10, 30, 60, 120, 180, 240)

    /**
     * Index 1 gives 30, which also matches the fallback in getSelectedDuration.
     */
    private var selectedIndex = 1

    override fun dismiss() {
        super.dismiss()
        // Runs on every close path (close icon, iconFour, start success), so the keyboard never
        // stays up after the dialog is gone.
        KeyboardUtils.hideKeyboard(BaseApplication.applicationInstance, binding.inputField)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_close -> {
                dismiss()
            }

            R.id.ivAdd -> {
                // There is no upper bound here. The index can step past the end, and then the
                // label falls back to 30 until create clamps it.
                selectedIndex += 1
                // With six entries, reaching index 5 (240) disables coverIcon.
                if (selectedIndex >= durations.size - 1) {
                    binding.coverIcon.isEnabled = false
                } else {
                    binding.helpIcon.isEnabled = true
                }
                binding.cancelButton.text = StringUtils.formatResourceCurrentLocale(R.string.time_m, getSelectedDuration())
            }

            R.id.ivLess -> {
                // For example, stepping from 1 to 0 disables helpIcon and labels the duration 10.
                selectedIndex -= 1
                if (selectedIndex <= 0) {
                    binding.helpIcon.isEnabled = false
                } else {
                    binding.coverIcon.isEnabled = true
                }
                binding.cancelButton.text = StringUtils.formatResourceCurrentLocale(R.string.time_m, getSelectedDuration())
            }

            R.id.tvCreate -> {
                // Pulls an out-of-range index back into 0..5. For example, 7 becomes 5, so 240 is
                // sent rather than the label's fallback.
                if (selectedIndex >= durations.size) {
                    selectedIndex = durations.size - 1
                }
                if (selectedIndex < 0) {
                    selectedIndex = 0
                }
                // Null text counts as empty. An empty title shows a hint toast and sends nothing,
                // but a title of only spaces still passes.
                val title = binding.inputField.text?.toString() ?: ""
                if (title.isEmpty()) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.enter_theme_hint)
                    return
                }
                viewModel.startCharmCalculation2(ChatRoomManager.getInstance().roomId.convertToDefaultInt(), title,
                    getSelectedDuration())
            }

            R.id.icon_rule -> {
                WebViewActivity.startWithTitle(context, H5Constants.getCHARM_CALCULATION_RULE(), "")
            }
        }
    }

    override fun onInit() {
        binding.cancelButton.text = StringUtils.formatResourceCurrentLocale(R.string.time_m, getSelectedDuration())
        binding.inputField.setText("")
        // Both step views are enabled again on each init, whatever state the last session left
        // them in.
        binding.coverIcon.isEnabled = true
        binding.helpIcon.isEnabled = true
        selectedIndex = 1
        binding.closeIcon.setOnClickListener(this)
        binding.coverIcon.setOnClickListener(this)
        binding.helpIcon.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        // The dialog is the lifecycle owner, so the observer goes away with it. A successful start
        // is the only path that closes the dialog automatically.
        viewModel.startSuccess.observe(this, {
            dismiss()
        })
        binding.iconFour.setOnClickListener { v ->
            closeDialog(v)
        }
    }

    // Falls back to 30 when the index is out of range
    private fun getSelectedDuration(): Int {
        return if (selectedIndex >= 0 && selectedIndex < durations.size) durations[selectedIndex] else 30
    }

    private fun closeDialog(v: View) {
        dismiss()
    }

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        config.setGravity(Gravity.BOTTOM)
        // A dim amount of 0 leaves the screen behind the bottom-anchored dialog undimmed.
        config.dimAmount = 0f
        return config
    }
}
