/*
 * Runs a password-reset screen for phone login on a shared register layout. The user picks a
 * country, asks for an SMS code, then enters the code and a new password and submits. A code
 * request goes through two dialogs before the view model is called. Each successCode value starts
 * a 60-second countdown that locks the send button, and any passwordChangeResult value closes the
 * screen. The country field is set in onInit, by the picker result and is read by sendCode, and
 * showCountry redraws it after each change.
 */
package com.lorvofen.liaoba.view.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import app.binding2.ActivityRegisterBinding
import account.security.AccountSecurityViewModel
import app.navigation.ConfigData
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.CommonMVVMActivity
import com.lorvofen.liaoba.view.common.view.SmsSelectDialog
import com.lorvofen.liaoba.view.common.view.SmsVerifyDialog
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity
import com.tordaza.wagas.R
import toast.ToastUtils
import imageloader.ImageLoader

class MobileLoginPwdResetActivity :
    CommonMVVMActivity<ActivityRegisterBinding, AccountSecurityViewModel>() {
    private var textWatcher: TextWatcher? = null
    companion object {
        /**
         * The same request code is matched in onActivityResult, where a RESULT_OK result for it
         * makes this screen also report RESULT_OK and finish.
         */
        fun start(context: Activity, type: Int) {
            context.startActivityForResult(Intent(context, MobileLoginPwdResetActivity::class.java).apply {
                putExtra("type", type)
            }, 4354)
        }
    }


    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().build(this)
    }

    override fun createObserver() {
        viewModel.successCode.observe(this, object : Observer<Int> {
            // Runs on every successCode value, whatever its number: it shows the sent toast, greys
            // out and disables the send button, then counts down from 60 seconds in one-second
            // ticks.
            fun onCodeSent(t: Int){
                ToastUtils.showToast(this@MobileLoginPwdResetActivity, R.string.code_had_send)
                binding.textSendCode.isEnabled = false
                binding.textSendCode.setTextColor(
                    ResourceCompat.getColorCompat(
                        this@MobileLoginPwdResetActivity, R.color.text_hint)
                )
                this@MobileLoginPwdResetActivity.countDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (binding != null) {
                            // Shows whole seconds left, e.g. 59999 ms becomes 59 by integer
                            // division.
                            binding.textSendCode.text = (millisUntilFinished / 1000).toString()
                        }
                    }

                    override fun onFinish() {
                        if (binding == null) {
                            return
                        }
                        // Re-enables the button and restores its label and colour only after the
                        // full 60 seconds; onDestroy cancels the timer before that can happen on a
                        // closed screen.
                        binding.textSendCode.isEnabled = true
                        binding.textSendCode.text = resources.getString(R.string.register_getCode)
                        binding.textSendCode.setTextColor(
                            ResourceCompat.getColorCompat(
                                this@MobileLoginPwdResetActivity, R.color.text_menu)
                        )
                    }
                }.start()
            }

            override fun onChanged(it: Int) {
                onCodeSent(it)
            }
        })

        val passwordChangeResult = viewModel.passwordChangeResult
        // Any emitted value, whatever it holds, closes the screen without setting a result.
        passwordChangeResult.observe(this) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when(requestCode) {
            4353 ->
                if (data != null) {
                    // A missing extra or one that is not a CountryBean is swallowed by the catch,
                    // leaving the current country unchanged.
                    try {
                        val selectedCountry = data.getSerializableExtra("country") as CountryBean?
                        if (selectedCountry != null) {
                            country = selectedCountry
                            showCountry()
                        }
                    } catch (e: Exception) {

                    }
                }
            4354-> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }


    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the binding after destruction.
        countDownTimer?.cancel()
        countDownTimer = null

        if (null != textWatcher) {
            if (null != binding) {
                binding.editCode.removeTextChangedListener(textWatcher)
            }
            textWatcher = null
        }

        super.onDestroy()
    }

    override fun onInit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Excludes the whole window from autofill on API 26 and later.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        // buttonBack acts as the show/hide password toggle; per the click handler below, selected
        // means the password is masked.
        binding.buttonBack.isSelected = true
        commonToolbar!!.setToolbarTitle(R.string.forget_edit_pwd2)
        binding.buttonRegister.setText(R.string.sure)

        // A network-derived country, when found, replaces the default from the field initializer;
        // otherwise the default stays.
        val countryLocal = ConfigData.getCountryByNetwork(applicationContext)
        if (null != countryLocal) {
            country = countryLocal
        }

        showCountry()

        binding.textSendCode.setOnClickListener {
            // With an empty phone field the tap does nothing; otherwise the SMS type chosen in
            // SmsSelectDialog reaches sendCode only through SmsVerifyDialog's callback.
            if (!TextUtils.isEmpty(binding.editAccount.text.toString())) {
                SmsSelectDialog(this) { smsType ->
                    SmsVerifyDialog(this).showVerify {
                        sendCode(smsType)
                    }
                }.show()
            }
        }
        binding.buttonRegister.setOnClickListener{
            submitReset()
        }
        binding.buttonBack.setOnClickListener{
            if (binding.buttonBack.isSelected) {
                binding.buttonBack.isSelected = false
                binding.buttonBack.setImageResource(R.drawable.icon_display_password)
                binding.editPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.buttonBack.isSelected = true
                binding.buttonBack.setImageResource(R.drawable.icon_hide_password)
                binding.editPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the text.
            binding.editPassword.setSelection(binding.editPassword.text.length)
        }
        binding.layoutCode.setOnClickListener {
            val mIntent = Intent(this@MobileLoginPwdResetActivity, CountrySelectActivity::class.java)
            mIntent.putExtra("area", true)
            // The chosen country comes back under 4353 in onActivityResult.
            startActivityForResult(mIntent, 4353)
        }
    }

    /**
     * Starts from ConfigData's default and may be replaced in onInit or by the country picker; if
     * null, showCountry draws nothing and sendCode returns early.
     */
    private var country: CountryBean? = ConfigData.getDefaultCountry()

    var countDownTimer: CountDownTimer? = null
    private var phone: String? = null
    private var smsCode: String? = null
    private var password: String? = null

    @SuppressLint("SetTextI18n")
    private fun showCountry() {
        val c = country
        if (c != null) {
            // For example, an area_code of 86 shows as "+86".
            binding.textCountry.text = "+${c.area_code}"
            ImageLoader.with(this).load(c.countryFlag).into(binding.imageAvatar)
        }
    }

    private fun sendCode(smsType: Int) {
        phone = binding.editAccount.text.toString()
        // Returns when either country or phone is missing, so the !! on the next line only runs
        // with both present.
        if (country == null || TextUtils.isEmpty(phone)) {
            return
        }
        viewModel.unbindByCode(smsType, phone!!, country!!.area_code)
    }

    private fun submitReset() {
        // Trims leading and trailing characters up to and including the space character, so
        // control characters are removed too.
        smsCode = binding.editCode.text.toString().trim { it <= ' ' }
        password = binding.editPassword.text.toString()
        phone = binding.editAccount.text.toString()
        // Phone, password and code are checked separately but all give the same toast.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, R.string.register_allInfo)
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(this, R.string.register_allInfo)
            return
        }
        // Only 6 to 20 ASCII letters or digits pass, so "abc12" (five characters) or "pass word1"
        // get the password-rule toast. The password is sent through ResourceUtils.encrypt, while
        // the phone and code are sent as typed.
        if (Regex("[a-zA-Z0-9]{6,20}").matches(password!!)) {
            viewModel.resetPasswordWithCode(phone!!, ResourceUtils.encrypt(password), smsCode!!)
        } else {
            ToastUtils.showToast(this, R.string.register_password)
        }
    }

}
