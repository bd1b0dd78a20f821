/*
 * Lets the user bind a phone number, with launch only opening the screen for users at level 1 or
 * higher. The screen collects a number, an SMS code and, unless started with withPwd, a password.
 * Two text watchers keep the submit button disabled until both the number field and the code field
 * hold text. Asking for a code goes through a type picker and a verify dialog, starts a 60-second
 * countdown on the button, then asks the view model to send the code. The view model's status
 * stream ends the flow, and the country picker result updates the shown flag and area prefix.
 */
package com.lorvofen.liaoba.view.mine.activity

import account.security.AccountSecurityViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.view.SmsSelectDialog
import com.lorvofen.liaoba.view.common.view.SmsVerifyDialog
import com.tordaza.wagas.R
import app.navigation.ConfigData
import app.binding2.ActivityMobileBindBinding
import imageloader.ImageLoader
import toast.ToastUtils

class MobileBindActivity : ModelMVVMActivity<ActivityMobileBindBinding, AccountSecurityViewModel>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, withPwd: Boolean) {
            launch(activity, withPwd)
        }

        /**
         * Without a level of at least 1, shows a tip built from the auth_level text with "1"
         * filled in and returns. Otherwise it starts the screen for a result with request code
         * 0x1001, so the caller sees the RESULT_OK set after a successful bind.
         */
        fun launch(context: Activity, withPwd: Boolean) {
            if (!LevelBadgeUtils.hasAnyLevelAtLeast(1)) {
                ChatRoomDialogs.showLevelDetailTips(
                    context, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "1"), false
                )
                return
            }
            val intent = Intent(context, MobileBindActivity::class.java)
            intent.putExtra("is_bind_with_pwd", withPwd)
            context.startActivityForResult(intent, 0x1001)
        }
    }

    /**
     * Holds the running resend countdown so that onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by phoneWatcher, so it tracks whether etCode is non-empty.
     */
    private var phoneFilled = false
    /**
     * Set by the watcher added in init, so it tracks whether etMobile is non-empty.
     */
    private var codeFilled = false
    private var bindWithPassword = false
    /**
     * Starts as the configured default and is replaced in onInit and by the picker result. Its
     * area code is sent with every request.
     */
    private var country: CountryBean? = ConfigData.getDefaultCountry()

    /**
     * Kept in a field, unlike the etMobile watcher, so that onDestroy can remove it from etCode
     * and drop the reference.
     */
    private var phoneWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            phoneFilled = s.isNotEmpty()
            // Both flags must be true, so clearing either field disables the button again.
            binding.btnSubmit.isEnabled = phoneFilled && codeFilled
        }
        override fun afterTextChanged(s: Editable) {}
    }

    override fun onInit() {
        // Read before init, because init hides the password row when this is true.
        bindWithPassword = intent.getBooleanExtra("is_bind_with_pwd", false)
        init()
        val areaCode = ResourceUtils.getCountryId()
        val defaultCountry = ConfigData.getCountryByCode(applicationContext, areaCode)
        // When the area code has no match, the default set at field initialisation stays in place.
        if (defaultCountry != null) {
            country = defaultCountry
        }
        showCountryFlag()

        // Each tap builds a new type picker. The chosen type passes through the verify dialog's
        // callback, and the request runs only once verification calls back.
        binding.btnGetCode.setOnClickListener { view ->
            val dialog = SmsSelectDialog(this) { type ->
                SmsVerifyDialog(this).showVerify {
                    requestSmsCode(type)
                }
            }
            dialog.show()
        }

        binding.btnSubmit.setOnClickListener { view -> submitBind() }

        binding.llCodeRow.setOnClickListener { view ->
            val intent = Intent(this, CountrySelectActivity::class.java)
            intent.putExtra("area", true)
            // The chosen country comes back in onActivityResult under request code 0x1101.
            startActivityForResult(intent, 0x1101)
        }

        binding.ibBack.setOnClickListener {
            // isSelected records the current state, where selected means masked. A tap while
            // masked shows plain text, and a tap while shown masks it again.
            if (binding.ibBack.isSelected) {
                binding.ibBack.isSelected = false
                binding.ibBack.setImageResource(R.drawable.icon_display_password)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ibBack.isSelected = true
                binding.ibBack.setImageResource(R.drawable.icon_hide_password)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Setting a transformation method resets the cursor, so the cursor is moved back to
            // the end of the text.
            binding.etPassword.setSelection(binding.etPassword.editableText.length)
        }
    }

    private fun init() {
        // With withPwd true, the password row is hidden and submitBind skips the password checks.
        if (bindWithPassword) {
            binding.llPasswordRow.visibility = View.GONE
        }
        binding.etCode.addTextChangedListener(phoneWatcher)
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                codeFilled = s.isNotEmpty()
                binding.btnSubmit.isEnabled = phoneFilled && codeFilled
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.bind_mobile).build(this)
    }

    @SuppressLint("SetTextI18n")
    private fun showCountryFlag() {
        val c = country ?: return
        ImageLoader.with(this).load(c.getCountryFlag()).into(binding.ivClear)
        binding.tvTitle.text = "+" + c.getArea_code()
    }

    private fun requestSmsCode(type: Int) {
        // The number is read from etCode, and the trim drops spaces and control characters at both
        // ends.
        val phone = binding.etCode.text.toString().trim { it <= ' ' }
        if (phone.isEmpty()) {
            ToastUtils.showToast(this, R.string.mobile_enter_hint)
            return
        }

        // Disabled and greyed before the countdown so that it cannot be tapped again until
        // onFinish.
        binding.btnGetCode.isEnabled = false
        binding.btnGetCode.setTextColor(ResourceCompat.getColorCompat(this, R.color.text_hint))

        countDownTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, rounded down: 42,300 ms left shows 42.
                binding.btnGetCode.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding.btnGetCode.isEnabled = true
                binding.btnGetCode.setText(R.string.register_getCode)
                binding.btnGetCode.setTextColor(ResourceCompat.getColorCompat(this@MobileBindActivity, R.color.text_menu))
            }
        }.start()

        // The countdown is already running by this point. With no country, the request is not
        // sent.
        val c = country ?: return
        viewModel.bindByCode(type, phone, c.getArea_code())
    }

    private fun submitBind() {
        val mobile = binding.etCode.text.toString().trim { it <= ' ' }
        val code = binding.etMobile.text.toString().trim { it <= ' ' }
        val pwd = binding.etPassword.text.toString()

        // The checks run in order, and only the first failure is toasted.
        if (mobile.isEmpty()) {
            ToastUtils.showToast(this, R.string.mobile_enter_hint)
        } else if (code.isEmpty()) {
            ToastUtils.showToast(this, R.string.code_verification_enter_hint)
        } else if (!bindWithPassword && pwd.isEmpty()) {
            ToastUtils.showToast(this, R.string.login_pwd)
        } else if (!bindWithPassword && !pwd.matches("[a-zA-Z0-9]{6,20}".toRegex())) {
            ToastUtils.showToast(this, R.string.register_password)
        } else {
            val c = country!!
            // When binding with a password, the password argument is an empty string. Otherwise
            // the entered password goes through ResourceUtils.encrypt before it is sent.
            viewModel.bindWithAuth(
                code,
                c.getArea_code(),
                mobile,
                if (bindWithPassword) "" else ResourceUtils.encrypt(pwd)
            )
        }
    }

    override fun createObserver() {
        // Toasts on every emission; the emitted type is not used.
        viewModel.successCode.observe(this) { type: Int? ->
            ToastUtils.showToast(this, R.string.code_had_send)
        }
        // Only status 4 with a non-empty message counts as success. In that case the message is
        // stored under the "mobile" key, RESULT_OK is set for the launcher and the screen closes.
        // Any other pair is ignored here.
        viewModel.statusAndMessage.observe(this) { (status, msg) ->
            if (status == 4 && !TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(this, R.string.bind_success)
                setResult(RESULT_OK)
                ResourceUtils.putString("mobile", msg)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results that returned RESULT_OK with data are read.
        if (requestCode == 0x1101 && resultCode == RESULT_OK && data != null) {
            try {
                // A failed read or cast of the extra is caught and ignored, and a null extra
                // changes nothing. Either way, the current country stays in place.
                val bean = data.getSerializableExtra("country") as CountryBean?
                if (bean != null) {
                    country = bean
                    showCountryFlag()
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to the
        // views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        binding.etCode.removeTextChangedListener(phoneWatcher)
        phoneWatcher = null
        super.onDestroy()
    }
}
