/*
 * Verifies a mobile number with an SMS code and returns the outcome to the caller. On start it
 * asks how to send the code, runs a 60-second resend countdown on the title view and focuses the
 * code field. A complete code enables submit. Submitting goes to
 * AccountSecurityViewModel.verifyCode, and its verifyResult sets RESULT_OK with a "type" extra and
 * finishes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import app.chatroom.KeyboardUtils
import toast.ToastUtils
import account.security.AccountSecurityViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.view.SmsSelectDialog
import com.lorvofen.liaoba.view.common.view.SmsVerifyDialog
import com.tordaza.wagas.R
import app.binding2.AccountUnbindVerifyBinding

class AccountUnBindVerifyActivity :
    ModelMVVMActivity<AccountUnbindVerifyBinding, AccountSecurityViewModel>(),
    View.OnClickListener {

    private var verifyType = 0
    private var countDownTimer: CountDownTimer? = null

    override fun onInit() {
        verifyType = intent.getIntExtra("type", 0)

        // Assigns only when the state changes, so repeated callbacks while typing leave the button
        // alone.
        binding.codeView.setInputFinishListenter { enable: Boolean, code: String? ->
            if (binding.btnSubmit.isEnabled != enable) {
                binding.btnSubmit.isEnabled = enable
            }
        }
        binding.codeView.postDelayed({
            // The delayed callback can run after the screen is gone, so it returns early when the
            // binding is no longer there.
            if (binding == null) return@postDelayed
            binding.codeView.etCode.requestFocus()
            KeyboardUtils.showKeyboard(this@AccountUnBindVerifyActivity, binding.codeView.etCode)
        }, 200)

        // The chosen delivery type starts the countdown and, inside startCountdown, is also passed
        // to switchSetting.
        SmsSelectDialog(this) { type ->
            startCountdown(type)
        }.show()

        binding.tvTitle.setOnClickListener(this)

        binding.btnSubmit.setOnClickListener(this)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.verify_mobile_number).build(this)
    }

    override fun createObserver() {
        viewModel.verifyResult.observe(this) {
            ToastUtils.showToast(this, R.string.action_success_tips)
            // The emitted value is asserted non-null and handed back as the "type" extra for the
            // caller's onActivityResult.
            val result = Intent().putExtra("type", it!!)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // On the resend path a verification dialog must pass before the delivery choice is
            // offered again.
            R.id.send_code -> {
                SmsVerifyDialog(this).showVerify { smsToken: String? ->
                    SmsSelectDialog(
                        this
                    ) { type -> startCountdown(type) }.show()
                }
            }

            R.id.unbind -> viewModel.verifyCode(
                verifyType, binding.codeView.code
            )

            else -> {}
        }
    }

    private fun startCountdown(type: Int) {
        binding.tvTitle.setEnabled(false)
        binding.tvTitle.setTextColor(
            ResourceCompat.getColorCompat(
                this,
                R.color.text_hint
            )
        )
        // Cancelling any earlier timer keeps two countdowns from writing to the same view when the
        // code is resent.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, truncated, so 45300 ms appears as 45.
                binding.tvTitle.setText(
                    StringUtils.formatResourceCurrentLocale(
                        R.string.resend2, (millisUntilFinished / 1000).toString()
                    )
                )
            }

            override fun onFinish() {
                binding.tvTitle.setEnabled(true)
                binding.tvTitle.setText(getString(R.string.resend))
                binding.tvTitle.setTextColor(
                    ResourceCompat.getColorCompat(
                        this@AccountUnBindVerifyActivity, R.color.verify_code_color
                    )
                )
            }
        }
        countDownTimer?.start()
        viewModel.switchSetting(type)
    }

    override fun onDestroy() {
        binding.codeView.setInputFinishListenter(null)
        // Stops pending ticks so they don't update views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    companion object Launcher {
        @JvmStatic
        fun launch(activity: Activity, type: Int) {
            // Results come back to the caller's onActivityResult under request code 0x1003.
            activity.startActivityForResult(
                Intent(activity, AccountUnBindVerifyActivity::class.java)
                    .putExtra("type", type), 0x1003
            )
        }
    }
}
