/*
 * Shows a confirmation screen, animated in from the bottom, for the bind id stored under
 * user_bind_bd_id, filling avatar, nickname, formatted user number and sex icon from bindInfo. The
 * confirm button calls bindAccount with the three edit fields, the third parsed by
 * NumberUtils.parseInt. A bindStatus of 200 closes the screen. ConfirmLauncher.start opens it only
 * when the stored id is positive and the install referrer carries a non-empty bdCode.
 */
package com.tordaza.wagas.features.bd.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import app.binding2.ActivityInviteConfirmBinding
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import imageloader.ImageLoader
import referrer.InstallReferrerManager
import bd.review.BdInfoViewModel

class BdInviteConfirmActivity : ModelMVVMActivity<ActivityInviteConfirmBinding, BdInfoViewModel>() {

    override fun setToolbar(): CommonToolbar? {
        isShowFloatView = false
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        return super.setToolbar()
    }

    override fun onInit() {
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
        binding.rootLayout.setOnClickListener { finish() }
        // Lets the background drawable flip in right-to-left layouts, and it is skipped when there
        // is no background.
        binding.textTime.background?.setAutoMirrored(true)
        // Read once; a default 0 would still be passed to loadBdInfo, although the launcher only
        // starts this screen for values above 0.
        val bindBdId = ResourceUtils.getInt("user_bind_bd_id", 0)

        viewModel.bindInfo.observe(this) {
            ImageLoader.with(binding.imageAvatar)
                .loadAvatar(it.avatar).into(binding.imageAvatar)
            binding.textInviter.text = it.nickname
            binding.textHint.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, it.userNo)
            ResourceUtils.setSexIcon(binding.textInviter, it.sex)
        }
        // Set directly, not from bindInfo, and the two tip strings are joined with no separator.
        binding.textTime.text =
            StringBuilder()
                .append(StringUtils.formatResourceCurrentLocale(R.string.bd_invitation_dialog_confirm_tips))
                .append(StringUtils.formatResourceCurrentLocale(R.string.bd_invitation_dialog_confirm_tips2))

        viewModel.bindStatus.observe(this) {
            if (it == 200) {
                finish()
            }
        }

        binding.buttonConfirm.setOnClickListener { submitInvite() }
        viewModel.loadBdInfo(bindBdId)
    }

    private fun submitInvite() {
        // No empty-field check or confirmation dialog comes before this call.
        viewModel.bindAccount(
            binding.editExtra.text.toString(),
            binding.editName.text.toString(),
            NumberUtils.parseInt(binding.editRemark.text.toString())
        )
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
    }

    companion object ConfirmLauncher {
        fun start(context: Context) {
            // For example, a stored id of 5 with a null referrerInfo or an empty bdCode launches
            // nothing, and an id of 0 launches nothing whatever the referrer holds.
            if (ResourceUtils.getInt(
                    "user_bind_bd_id",
                    0
                ) > 0 && !TextUtils.isEmpty(InstallReferrerManager.getInstance().referrerInfo?.bdCode)
            ) {
                context.startActivity(Intent(context, BdInviteConfirmActivity::class.java))
            }
        }
    }
}
