/*
 * Top-anchored dialog for a new masked match that counts down from 5 seconds on its chat button.
 * Tapping the button sends the message through the view model. The close control always clears the
 * handler's pending message, while the countdown's end clears it only when it belongs to the same
 * user, and both then dismiss. Back and outside taps cannot cancel the dialog, and dismiss stops
 * the countdown.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import app.solvira.SolviRaMessageHandler
import app.solvira.SolviRaViewModel2
import com.lorvofen.liaoba.common.utils.CountdownHelper
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.chat.SolviRaMessageBean
import app.binding2.LayoutSolviRaDialogMatchingDetailsBinding
import imageloader.ImageLoader

class SolviRaMatchingDetailsMainTabDialog(
    activity: FragmentActivity
) : BaseMVVMDialogView<LayoutSolviRaDialogMatchingDetailsBinding, SolviRaViewModel2>(activity) {

    private var countdown: CountdownHelper = CountdownHelper()

    private fun onCloseClicked(view: View) {
        // Clears the pending message whichever user it belongs to, unlike the end of the
        // countdown.
        SolviRaMessageHandler.getInstance().clearPending()
        dismiss()
    }

    private fun onChatClicked(data: SolviRaMessageBean, view: View) {
        viewModel.sendMessage(data)
    }

    fun bindData(data: SolviRaMessageBean) {
        show()
        binding.name.setOnClickListener {
            onChatClicked(data, it)
        }
        ImageLoader.with(binding.avatar)
            .loadImage(data.maskAvatar)
            .into(binding.avatar)

        ImageLoader.with(binding.svip)
            .loadPreloadingImage(data.countryUrl)
            .into(binding.svip)
        binding.welcomeText.text = data.maskNickname
        // Each tick writes the label followed by the remaining seconds in full-width parentheses;
        // for example, with three seconds left it reads label（3）.
        countdown.start2(5) {
            binding.name.setText(
                StringUtils.formatStringCurrentLocale(
                    "%s（%s）",
                    ResourceUtils.getString(R.string.mask_chat_matching_chat_now),
                    it.totalSeconds.toString()
                )
            )
            if (it.totalSeconds <= 0) {
                SolviRaMessageHandler.getInstance().pendingMessage?.let {
                    // Only a pending message from this dialog's user is cleared, so one that
                    // arrived for another user in the meantime is kept.
                    if (it.userId == data.userId) {
                        SolviRaMessageHandler.getInstance().clearPending()
                    }
                }
                dismiss()
            }
        }
    }

    override fun initOptions() {
        mPickerOptions.run {
            cyclic = false
            dialogGravity = Gravity.TOP
            textColor = ResourceUtils.getColor(R.color.transparent)
        }
        animGravity = Gravity.TOP
        mPickerOptions.outsideCancelable = false
        mPickerOptions.cancelable = false
        mPickerOptions.animated = true
    }

    override fun dismiss() {
        super.dismiss()
        // The countdown is cancelled on every dismiss, so its ticks stop once the dialog is gone.
        countdown.cancel()
    }

    override fun initView() {
        binding.userLevel.setOnClickListener(::onCloseClicked)
    }

    override fun getLayout(): Int = R.layout.layout_mask_chat_dialog_matching_details_main_tab
}
