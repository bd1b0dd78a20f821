/*
 * Lets a user reset the password of a mail account. On confirm, the email, code and new password
 * are checked locally, and then the password is encrypted and sent with the code through the view
 * model. The send-code button starts a 60-second countdown that disables the button and shows the
 * seconds left. When passwordChangeResult emits, the trimmed email is returned to the caller with
 * RESULT_OK and the screen closes. The countdown timer field is shared between the send path and
 * onDestroy, which cancels it.
 */
package com.lorvofen.liaoba.view.mine.activity

import account.security.AccountSecurityViewModel
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.CommonMVVMActivity
import toast.ToastUtils
import app.binding2.BindMailBinding
import com.tordaza.wagas.R

/**
 * 忘记密码
 */
class MailLoginForgetActivity : CommonMVVMActivity<BindMailBinding, AccountSecurityViewModel>() {

    override fun onInit() {
        binding.submitButton.setText(R.string.sure)
        binding.submitButton.setOnClickListener(this::onConfirmClick)
        binding.sendCodeButton.setOnClickListener(this::onGetCodeClick)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.forget_edit_pwd2)
            .build(this)
    }

    private fun onConfirmClick(v : View){

        // Trimming with it <= ' ' removes spaces and all control characters, so a pasted trailing
        // newline does not fail the checks below.
        val sendEmail = binding.emailInput.editableText.toString().trim { it <= ' ' }
        val newPassword = binding.passwordInput.editableText.toString().trim { it <= ' ' }
        val verificationCode = binding.codeInput.editableText.toString().trim { it <= ' ' }


        // An empty email returns quietly, without the toast that every other failed check shows.
        if (sendEmail.isEmpty()) {
            return
        }

        if (!ResourceUtils.isEmail(sendEmail)) {
            ToastUtils.showToast(this, R.string.account_mail_error_hint)
            return
        }

        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showToast(this, R.string.code_verification_enter_hint)
            return
        }

        // Passwords must be 6 to 20 ASCII letters or digits: "abc123" passes, while "abc12" (five
        // characters) and "abc_123" (underscore) fail.
        if (newPassword.isEmpty() || !Regex("[a-zA-Z0-9]{6,20}").matches(newPassword)) {
            ToastUtils.showToast(this, R.string.register_password)
            return
        }
        // Only the password is encrypted here; the email and code are passed as typed, after
        // trimming.
        viewModel.resetPassword(sendEmail, ResourceUtils.encrypt(newPassword), verificationCode)
    }

    /**
     * 获取验证码
     */
    private fun onGetCodeClick(v: View) {

        sendVerificationCode()
    }


    private var countDownTimer: CountDownTimer? = null

    private fun sendVerificationCode() {
        val email =   binding.emailInput.editableText.toString().trim { it <= ' ' }

        if (!ResourceUtils.isEmail(email)) {
            ToastUtils.showToast(this, R.string.account_mail_error_hint)
            return
        }
        // The button is disabled before the timer starts, so further taps cannot create a second
        // countdown while one is running.
        binding.sendCodeButton.isEnabled = false
        binding.sendCodeButton.setTextColor(ResourceCompat.getColorCompat(this, R.color.text_hint))
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                binding.sendCodeButton.isEnabled = true
                binding.sendCodeButton.setText(R.string.register_getCode)
                binding.sendCodeButton.setTextColor(ResourceCompat.getColorCompat(this@MailLoginForgetActivity, R.color.text_menu))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 59999 ms shows as "59".
                binding.sendCodeButton.setText((millisUntilFinished / 1000).toString())
            }
        }
        countDownTimer?.start()
        viewModel.cancelAccount(email)
    }

    override fun createObserver() {
        // The emitted value is not read, so any emission is handled as a successful reset.
        viewModel.passwordChangeResult.observe(this) {
            val resultIntent = Intent()
            resultIntent.putExtra(
                "account_mail", binding.emailInput.editableText.toString()
                    .trim { it <= ' ' }
            )
            setResult(Activity.RESULT_OK, resultIntent)
            ToastUtils.showToast(this, R.string.edit_success)
            finish()
        }
    }

    /**
     * Cancelling here stops onFinish from touching the binding after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }
}
