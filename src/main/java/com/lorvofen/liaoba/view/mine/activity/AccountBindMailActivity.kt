/*
 * Lets a user attach an email address to the account. The user first requests a code for the typed
 * address, then submits the address, the code and, unless the screen was opened in
 * bind-with-password mode, a password. Sending a code disables its button and runs a 60-second
 * countdown on it. Submitting checks the fields locally and passes them to the
 * AccountSecurityViewModel, whose two LiveData streams are observed in createObserver. A bind
 * result closes the screen and returns the bound address to the caller, and the countdown timer is
 * released in onDestroy.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import app.binding2.BindMailBinding
import account.security.AccountSecurityViewModel
import toast.ToastUtils

class AccountBindMailActivity : ModelMVVMActivity<BindMailBinding, AccountSecurityViewModel>() {
    companion object {
        /**
         * Opens the screen for a result with request code 4098, so the caller's onActivityResult
         * gets the bound address under "account_mail". Passing true for bindPwd hides the password
         * field and skips its check.
         */
        fun launch(activity: Activity, bindPwd: Boolean) {
            val intent = Intent(activity, AccountBindMailActivity::class.java)
            intent.putExtra("is_bind_with_pwd", bindPwd)
            activity.startActivityForResult(intent, 4098)
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private var bindWithPwd = false
    override fun onInit() {
        bindWithPwd = intent.getBooleanExtra("is_bind_with_pwd", false)
        if (bindWithPwd) {
            binding.passwordInput.visibility = View.GONE
        }
        binding.submitButton.setOnClickListener {
            var email = binding.emailInput.editableText.toString().trim()
            var pass = binding.passwordInput.editableText.toString().trim()
            var code = binding.codeInput.editableText.toString().trim()

            // An empty address returns silently with no toast, unlike the malformed-address case
            // below.
            if (email.isEmpty()) {
                return@setOnClickListener
            }
            if (!ResourceUtils.isEmail(email)) {
                ToastUtils.showToast(this, R.string.account_mail_error_hint)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, R.string.code_verification_enter_hint)
                return@setOnClickListener
            }
            // matches covers the whole string, so the password must be 6 to 20 ASCII letters or
            // digits. "abc12" fails on length and "abc 123" fails on the space.
            if (!bindWithPwd && (pass.isEmpty() || !Regex("[a-zA-Z0-9]{6,20}").matches(pass))) {
                ToastUtils.showToast(this, R.string.register_password)
                return@setOnClickListener
            }
            viewModel.bindAccount(
                code,
                email,
                ResourceUtils.encrypt(pass)
            )
        }
        binding.titleText.visibility = View.VISIBLE
        binding.sendCodeButton.setOnClickListener {
            sendVerifyCode()
        }
    }

    private fun sendVerifyCode() {
        var email = binding.emailInput.editableText.toString().trim()
        if (!ResourceUtils.isEmail(email)) {
            ToastUtils.showToast(this@AccountBindMailActivity, R.string.account_mail_error_hint)
            return
        }
        // The button is disabled before the request goes out and stays disabled until onFinish,
        // whatever the request's outcome, so this screen asks for at most one code per minute.
        binding.sendCodeButton.setEnabled(false)
        binding.sendCodeButton.setTextColor(
            ResourceCompat.getColorCompat(
                this, R.color.text_hint
            )
        )
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 59,980 ms shows "59".
                binding.sendCodeButton.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding.sendCodeButton.setEnabled(true)
                binding.sendCodeButton.setText(R.string.register_getCode)
                binding.sendCodeButton.setTextColor(
                    ResourceCompat.getColorCompat(
                        this@AccountBindMailActivity, R.color.text_menu
                    )
                )
            }
        }
        countDownTimer?.start()
        viewModel.sendEmailCode(email)
    }

    override fun createObserver() {
        viewModel.successCode.observe(this, Observer {
            ToastUtils.showToast(this@AccountBindMailActivity, R.string.code_had_send)
        })

        viewModel.statusAndMessage.observe(
            this,
            Observer {
                // Every emission is handled as a successful bind. The pair's second element goes
                // back to the caller as the bound address, and the screen closes.
                ToastUtils.showToast(this@AccountBindMailActivity, R.string.bind_success)
                var bundle = Intent()
                bundle.putExtra("account_mail", it.second)
                setResult(Activity.RESULT_OK, bundle)
                finish()
            })
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching the binding after the activity is
        // destroyed.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.account_bind_mail).build(this)
    }
}
