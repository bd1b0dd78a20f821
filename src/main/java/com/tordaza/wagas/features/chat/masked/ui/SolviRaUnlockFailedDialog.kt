/*
 * Bottom dialog that tells the user an unlock attempt failed. It shows the other user, real or
 * masked depending on data.unlock, and a message picked by type with the current progress
 * percentage. It cannot be closed by back or by touching outside, so the caller's callback, wired
 * to both the badge image and the tag text, is the way onward.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.binding2.SolviRaUnlockFailedBinding
import com.lorvofen.liaoba.common.utils.loadErrorImage
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import imageloader.ImageLoader

class SolviRaUnlockFailedDialog(fragmentActivity: FragmentActivity) :
    BaseMVVMDialogView<SolviRaUnlockFailedBinding, BaseViewModel>(fragmentActivity) {
    override fun getLayout(): Int {
        return R.layout.layout_mask_chat_dialog_unlock_failed
    }

    fun showUnlockFailed(type: Int, data: MaskConversationInfoBean, callback: () -> Unit) {
        show()
        binding.badgeImage.setOnClickListener {
            callback()
        }
        binding.tagText.setOnClickListener {
            callback()
        }
        // Unlocked conversations show the real avatar and nickname; otherwise the mask avatar and
        // nickname are shown.
        if (data.unlock) {
            ImageLoader.with(binding.avatar)
                .loadErrorImage(data.otherUser?.avatar)
                .into(binding.avatar)
            binding.titleText.text = data.otherUser?.nickname

        } else {
            ImageLoader.with(binding.avatar)
                .loadErrorImage(data.otherUser?.maskAvatar)
                .into(binding.avatar)
            binding.titleText.text = data.otherUser?.maskNickname
        }

        // Example: score 45 and scoreUnlock 60 give 75; results are capped at 100, and a
        // scoreUnlock below 1 is treated as 1.
        val progress = (
            data.score / data.scoreUnlock.coerceAtLeast(1f) * 100
        ).toInt().coerceAtMost(100)
        val progressText = "${progress}%"
        val text = StringBuilder()
        // Type 1 uses tips3 and tips4, type 2 uses tips1 and tips2; the percentage line is added
        // only below 100%, and any other type leaves the subtitle empty.
        when (type) {
            1 -> {
                text.append(ResourceUtils.getString(R.string.mask_chat_unlock_failed_tips3))
                if (progress < 100) {
                    text.append("\n")
                    text.append(
                        StringUtils.formatResourceCurrentLocale(
                            R.string.mask_chat_unlock_failed_tips4,
                            progressText
                        )
                    )
                }
            }
            2 -> {
                text.append(ResourceUtils.getString(R.string.mask_chat_unlock_failed_tips1))
                if (progress < 100) {
                    text.append("\n")
                    text.append(
                        StringUtils.formatResourceCurrentLocale(
                            R.string.mask_chat_unlock_failed_tips2,
                            progressText
                        )
                    )
                }
            }
        }
        binding.subtitleText.text = text

    }

    /**
     * Both cancel flags are off, so only the callback or code that calls dismiss closes this
     * dialog.
     */
    override fun initOptions() {
        mPickerOptions.apply {
            cyclic = false
            dialogGravity = Gravity.BOTTOM
            outsideCancelable = false
            cancelable = false
            animated = false
        }
        animGravity = Gravity.BOTTOM

    }

    override fun initView() {

    }
}
