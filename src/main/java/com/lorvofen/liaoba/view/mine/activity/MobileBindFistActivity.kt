/*
 * First step of changing the bound phone number: the current region plus number is shown
 * read-only, and the user asks for an SMS code and then enters it. A code request goes through
 * SmsSelectDialog, then SmsVerifyDialog, and then sendSmsCode, which starts a 60-second countdown
 * on buttonSecond and calls viewModel.switchSetting. Submitting the entered code calls
 * viewModel.sendSmsCode, and an emission on sendCodeResult opens MobileBindActivity. An OK result
 * with request code 4097 makes this screen return RESULT_OK and close.
 */
package com.lorvofen.liaoba.view.mine.activity

import account.security.AccountSecurityViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.view.SmsSelectDialog
import com.lorvofen.liaoba.view.common.view.SmsVerifyDialog
import com.tordaza.wagas.R
import toast.ToastUtils
import app.binding2.MobileBindFirstBinding

/**
 * @Description 换绑第一步
 */
class MobileBindFistActivity :
    ModelMVVMActivity<MobileBindFirstBinding, AccountSecurityViewModel>() {
    /**
     * Keeps buttonFirst enabled only while the code field has text. It is nullable so that
     * onDestroy can drop it after detaching it.
     */
    private var textWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Clearing the last character disables the submit button again.
            binding.buttonFirst.isEnabled = charSequence.isNotEmpty()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Comes from the "mobile" extra and may be null, in which case submitBind shows a hint instead
     * of sending.
     */
    private var phoneNumber: String? = null
    /**
     * Held so that a new request and onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun createObserver() {
        viewModel.sendCodeResult.observe(this) {
            // Moves on to MobileBindActivity each time the view model reports a result for the
            // submitted code.
            MobileBindActivity.start(this, true)
        }
        viewModel.successCode.observe(this) {
            ToastUtils.showToast(this, R.string.code_had_send)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 绑定手机成功
        // bind phone success
        if (resultCode == RESULT_OK) {
            // Only an OK result with request code 4097 closes this screen; any other result leaves
            // it open.
            if (requestCode == 4097) { //绑定手机成功后(更换手机号第一步)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no later tick or finish writes to the button of
        // a destroyed screen.
        countDownTimer?.cancel()
        countDownTimer = null
        if (binding != null) binding.editTextFirst.removeTextChangedListener(textWatcher)
        textWatcher = null
        super.onDestroy()
    }

    override fun onInit() {
        phoneNumber = intent.getStringExtra("mobile")
        var countryCode = intent.getStringExtra("region")
        // A missing region becomes empty, so the field shows only the number, for example "" +
        // "5551234".
        if(null == countryCode) countryCode = ""
        // The field is display-only; sendSmsCode reads it back for its empty check.
        binding.editTextSecond.isEnabled = false
        binding.editTextSecond.setText(countryCode + phoneNumber)
        binding.buttonFirst.setText(R.string.bing_mobile_first)
        binding.editTextFirst.addTextChangedListener(textWatcher)
        binding.buttonSecond.setOnClickListener { view: View? -> showSmsSelectDialog(view) }
        binding.buttonFirst.setOnClickListener { view: View? -> onSubmitClick(view) }

    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.bing_mobile_first)
            .build(this)
    }

    /**
     * 提交绑定手机号
     */
    private fun submitBind() {
        // The trim drops leading and trailing characters up to and including the space.
        val smsCode =
            binding.editTextFirst.editableText.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(this, R.string.mobile_enter_hint)
            return
        }
        if (smsCode.isEmpty()) {
            ToastUtils.showToast(this, R.string.code_verification_enter_hint)
            return
        } else {
            // Sends the bare phoneNumber extra, not the displayed text with the region prepended.
            viewModel.sendSmsCode(smsCode, phoneNumber)
        }

    }

    /**
     * 显示选择验证方式弹窗
     */
    private fun showSmsSelectDialog(view: View?) {
        // The type picked in SmsSelectDialog is carried into sendSmsCode, which runs only once the
        // verify dialog calls back.
        SmsSelectDialog(this) { pictureType: Int ->
            SmsVerifyDialog(this).showVerify { sendSmsCode(pictureType) }
        }.show()

    }

    /**
     * 点击绑定手机下一步
     */
    private fun onSubmitClick(view: View?) {
        submitBind()
    }

    /**
     * 发送短信验证码
     */
    private fun sendSmsCode(pictureType: Int) {
        val second =
            binding.editTextSecond.editableText.toString().trim { it <= ' ' }
        if (second.isEmpty()) {
            ToastUtils.showToast(this, R.string.mobile_enter_hint)
            return
        }
        // The button stays disabled and greyed for the countdown, and onFinish restores it.
        binding.buttonSecond.setEnabled(false)
        binding.buttonSecond.setTextColor(
            ResourceCompat.getColorCompat(
                this,
                R.color.text_hint
            )
        )
        // Cancels any earlier timer so that two countdowns never write to the same button.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // Sixty seconds with one-second ticks. onTick shows the whole seconds left, for example
        // 42500 ms becomes "42".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetText18n")
            override fun onTick(l: Long) {
                if (null == binding) return
                binding.buttonSecond.setText((l / 1000).toString())
            }

            @SuppressLint("SetText18n")
            override fun onFinish() {
                if (binding == null) return
                binding.buttonSecond.setEnabled(true)
                binding.buttonSecond.setText(R.string.register_getCode)
                binding.buttonSecond.setTextColor(
                    ResourceCompat.getColorCompat(
                        this@MobileBindFistActivity,
                        R.color.text_menu
                    )
                )
            }
        }
        (countDownTimer as CountDownTimer).start()
        // The countdown starts before the view model call, whatever that call's outcome.
        viewModel.switchSetting(pictureType)

    }

    companion object {
        /**
         * Passes the extras that onInit reads. A null region is later shown as empty.
         */
        fun start(context: Context, mobile: String?, region: String?) {
            val i = Intent(context, MobileBindFistActivity::class.java)
            i.putExtra("mobile", mobile)
            i.putExtra("region", region)
            context.startActivity(i)
        }
    }
}
