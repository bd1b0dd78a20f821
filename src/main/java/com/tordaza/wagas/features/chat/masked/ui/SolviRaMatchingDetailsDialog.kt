/*
 * Bottom-anchored dialog that shows a matched user's mask avatar, country image and nickname, and
 * sends a message through the view model when mTag is tapped. The icon starts spinning when the
 * show animation ends and keeps spinning until the dialog is dismissed immediately.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.common.utils.loadPreloadingImage
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.chat.SolviRaMessageBean
import app.solvira.SolviRaViewModel2
import app.binding2.MatchingDetailsDialogBinding
import imageloader.ImageLoader

class SolviRaMatchingDetailsDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<MatchingDetailsDialogBinding, SolviRaViewModel2>(activity) {

    private fun onConfirmClicked(data: SolviRaMessageBean, view: View) {
        viewModel.sendMessage(data)
    }

    private var rotateAnimation: Animation? = null

    private fun startRotation() {
        // The previous animation is cancelled first so that repeated shows do not leave an old one
        // running.
        rotateAnimation?.cancel()
        // Turns from 0 to -360 degrees about the icon's centre, so it rotates counter-clockwise at
        // one turn per 1000 ms, forever, at a constant speed set by the linear interpolator.
        rotateAnimation = RotateAnimation(
            0f,
            -360f, Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }.also {
            binding.icon.startAnimation(it)
        }
    }

    private fun stopRotation() {
        rotateAnimation?.cancel()
        // Also cancels whatever animation the view currently holds, in case it is not the stored
        // one.
        binding.icon.animation?.cancel()
    }

    fun showDetails(data: SolviRaMessageBean) {
        show()
        // The listener is replaced on each call and captures this data, so the confirm tap sends
        // the message shown most recently.
        binding.mTag.setOnClickListener {
            onConfirmClicked(data, it)
        }
        ImageLoader.with(binding.mAvatar)
            .loadImage(data.maskAvatar)
            .into(binding.mAvatar)

        ImageLoader.with(binding.mVIewPlay)
            .loadPreloadingImage(data.countryUrl)
            .into(binding.mVIewPlay)
        binding.mViewTitle.text = data.maskNickname
    }

    override fun dismissImmediately() {
        super.dismissImmediately()
        stopRotation()
    }

    override fun showAfterInAnim() {
        startRotation()
    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        mPickerOptions.textColor = ResourceUtils.getColor(R.color.transparent)
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {

    }

    override fun getLayout(): Int = R.layout.layout_mask_chat_dialog_matching_details
}
