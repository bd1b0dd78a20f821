/*
 * Shows a screen, animated in from the bottom, that loads bind info for the inviter id passed in
 * the launch intent and lets the user send a bind request. All three inputs share one watcher,
 * which enables the submit button only while every input is non-empty. The submit click handler is
 * attached only after bindInfo first emits. It opens a confirmation dialog, and a yes answer calls
 * submitBind with the three input texts. A bindStatus of 200 shows a success toast and closes the
 * screen.
 */
package com.tordaza.wagas.features.bd.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import util.NumberUtils
import app.binding2.BdActivityBdInviteBinding
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import toast.ToastUtils
import bd.review.BdInfoViewModel

class BdInviteActivity : ModelMVVMActivity<BdActivityBdInviteBinding, BdInfoViewModel>() {

    /**
     * Every edit in any input re-evaluates whether submit is enabled; the other two callbacks do
     * nothing.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitEnabled()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * Defaults to 0 when the intent lacks the extra, and loadBdInfo receives that 0 unchanged.
     */
    private var inviterId: Int = 0

    override fun setToolbar(): CommonToolbar? {
        isShowFloatView = false
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        return super.setToolbar()
    }

    override fun onInit() {
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
        inviterId = intent.getIntExtra(InviteLauncher.EXTRA_INVITER_ID, 0)

        binding.containerLayout.setOnClickListener { finish() }

        // Each emission replaces the submit click listener, and until the first emission the
        // button has no listener at all.
        viewModel.bindInfo.observe(this) {
            binding.shareButton.text = it.code
            binding.submitButton.setOnClickListener { showConfirmDialog() }
        }
        viewModel.bindStatus.observe(this) {
            // Only status 200 is acted on.
            if (it == 200) {
                ToastUtils.showToast(this, R.string.action_success_tips)
                finish()
            }
        }

        // The enabled state is first computed on the first edit, so before that it comes from the
        // layout.
        binding.remarkInput.addTextChangedListener(textWatcher)
        binding.inviteCodeInput.addTextChangedListener(textWatcher)
        binding.nicknameInput.addTextChangedListener(textWatcher)
        viewModel.loadBdInfo(inviterId)
    }

    private fun showConfirmDialog() {
        // Does nothing while bindInfo has no value.
        viewModel.bindInfo.value?.let {
            BdInviteConfirmDialog(this).showInviter(it) { yes ->
                if (yes) {
                    viewModel.submitBind(
                        binding.remarkInput.text.toString(),
                        binding.inviteCodeInput.text.toString(),
                        NumberUtils.parseInt(binding.nicknameInput.text.toString())
                    )
                }
            }
        }
    }

    /**
     * For example, remark "a", code "b" and an empty nickname disable the button, while three
     * non-empty fields enable it, whitespace included.
     */
    private fun updateSubmitEnabled() {
        binding.submitButton.isEnabled =
            !(binding.remarkInput.text.toString().length == 0
                    || binding.inviteCodeInput.text.toString().length == 0
                    || binding.nicknameInput.text.toString().length == 0)
    }

    override fun finish() {
        super.finish()
        // Removing the watchers stops later edits from calling updateSubmitEnabled, and the
        // transition below sets the closing animation.
        binding.remarkInput.removeTextChangedListener(textWatcher)
        binding.inviteCodeInput.removeTextChangedListener(textWatcher)
        binding.nicknameInput.removeTextChangedListener(textWatcher)
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
    }

    companion object InviteLauncher {
        private val EXTRA_INVITER_ID = "inviter_id"
        /**
         * Sets the inviter id extra that onInit reads.
         */
        fun start(context: Context, inviterId: Int) {
            context.startActivity(Intent(context, BdInviteActivity::class.java).apply {
                putExtra(EXTRA_INVITER_ID, inviterId)
            })
        }
    }
}
