/*
 * Runs the phone-number-and-password sign-in screen: the user picks a country dialing code, enters
 * credentials, and the view model reports back through three LiveData streams that this activity
 * observes. onInit wires click handling and fills the country row, onClick checks input, throttles
 * repeated attempts and starts the mobile login, and createObserver reacts to each outcome. A
 * success stores the session, broadcasts inside the app and opens the main screen, an error shows
 * a ban dialog built from JSON error data, and a recovery result offers to keep an account or
 * switch accounts. The selected country is the state shared by the picker result, the country row
 * and the login request.
 */
package com.lorvofen.liaoba.view.login.activity

import account.security.UserLoginViewModel
import analytics.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.chatroom.KeyboardUtils
import app.navigation.ConfigData
import app.navigation.ImagePreviewHelper
import app.router.UserSession
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.CommonMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity
import com.tordaza.wagas.features.main.ui.MainActivity
import app.binding2.ActivityLoginBinding
import imageloader.ImageLoader
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils

class LoginActivity : CommonMVVMActivity<ActivityLoginBinding, UserLoginViewModel>(),
    View.OnClickListener {

    // 手机登录页选择的国家，用户可在此页选其他区号。
    private var selectedCountry: CountryBean? = ConfigData.getDefaultCountry()

    /**
     * Shows the dialing code with a leading plus, so area_code 86 displays as +86, and loads the
     * flag; with no country selected both views are left unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCountryView() {
        selectedCountry?.let { c ->
            binding.hintText.text = "+${c.area_code}"
            ImageLoader.with(this).load(c.countryFlag).into(binding.logoImage)
        }
    }

    /**
     * Registers the three observers with this activity as lifecycle owner, so they only fire while
     * the screen is active.
     */
    override fun createObserver() {
        viewModel.userLiveData.observe(this) {
            val intent = Intent(this, MainActivity::class.java)
            // Only the first element of the emitted pair is stored as the logged-in user.
            UserSession.saveLoginUser(it.first)
            //标记为手机号登录
            ResourceUtils.putBoolean("is_mobile_login", true)
            // Type 4 is also the value the recovery dialog passes to loginWithType, so both paths
            // record the same login type.
            UserLoginViewModel.saveLoginType(4)
            //登录成功,发广播
            ChoseLoginActivity.isLoginFlowActive = true
            val loginIntent = Intent("phone_login")
            // Restricting the broadcast to this package keeps it inside the app.
            loginIntent.setPackage(packageName)
            sendBroadcast(loginIntent)
            val bundle = Bundle()
            bundle.putString("method", "mobile")
            Analytics.getInstance().logEvent("SC_Login_Login_Method", bundle)
            ToastUtils.showToast(this, getString(R.string.login_success))
            startActivity(intent)
            // The result is set before finish so the calling screen receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            this@LoginActivity.finish()
        }
        //错误数据
        viewModel.errorLiveData.observe(this) {
            val msg = it.msg ?: ""
            var banTime = ""
            var banText = ""
            var pics = ""
            var jsonString = ""
            // If data is null it becomes an empty string, JSONObject throws, and every field stays
            // empty, so the dialog falls back to the server message.
            try {
                jsonString = it.data ?: ""
                val jsonObject = JSONObject(jsonString)
                banTime = jsonObject.optString("frozen_time", "")
                var userNo = jsonObject.optString("user_no", "")
                val type = jsonObject.optInt("type", 0)
                // A non-empty user number gets a prefix and a blank line, e.g. 123 becomes
                // "ID:123" followed by two newlines.
                if (!TextUtils.isEmpty(userNo))
                    userNo = "ID:${userNo}\n\n"
                // Type 1 selects the account-ban text, type 3 the device-ban text, and any other
                // value, including a missing type read as 0, the generic ban-time text.
                val timeStr: String =
                    if (type == 1)  //账号封禁
                        StringUtils.formatResourceCurrentLocale(
                            R.string.account_banned_with_time,
                            DateUtils.formatTimestampString(banTime, "yyyy-MM-dd HH:mm")
                        ) + "\n\n"
                    else if (type == 3) //账号封设备
                        StringUtils.formatResourceCurrentLocale(
                            R.string.device_banned_with_time,
                            DateUtils.formatTimestampString(banTime, "yyyy-MM-dd HH:mm")
                        ) + "\n\n"
                    else StringUtils.formatResourceCurrentLocale(
                        R.string.account_ban_time,
                        DateUtils.formatTimestampString(banTime, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"
                // Ban details are only shown when frozen_time is present; otherwise banText stays
                // empty and msg is used.
                banText = if (banTime.isEmpty())
                    ""
                else userNo + timeStr + getString(R.string.account_ban_hint)
                pics = jsonObject.optString("frozen_url", "")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The dialog is built before the text is filled in, which works because it holds the
            // same inflated contentView instance.
            val contentView = View.inflate(this, R.layout.dialog_banned_tips, null)
            val dialog = DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(contentView)
                .setNeutralVisible(true)
                .setPositiveButton(R.string.sure, null)
                .setNeutralButton(R.string.violation_management_rules) {
                    WebViewActivity.startWithTitle(
                        this,
                        ResourceUtils.getViolationRulesUrl(),
                        getString(R.string.violation_management_rules)
                    )
                }.build(this)
            val tips = contentView.findViewById<TextView>(R.id.tips)
            if (TextUtils.isEmpty(banText)) {
                tips.setText(msg)
            } else {
                tips.setText(banText)
            }
            // The image button stays hidden unless frozen_url is non-empty; tapping it previews
            // the URL, passing whether it is not a video URL.
            if (!TextUtils.isEmpty(pics)) {
                contentView.findViewById<TextView>(R.id.banned_img).let { bannedImg ->
                    bannedImg.visibility = View.VISIBLE
                    bannedImg.setOnClickListener {
                        ImagePreviewHelper.preview(
                            this@LoginActivity,
                            null, pics,
                            !ResourceUtils.isVideoUrl(pics)
                        )
                    }
                }
            }
            dialog.show()
        }
        //恢复提示
        viewModel.loginResultLiveData.observe(this) { result ->
            val userNo: String
            val userId: String
            val frozenTime: String
            try {
                // If data does not parse, a toast shows in place of the dialog. The val fields are
                // assigned only on the success path, which the early return makes legal.
                val jsonObject = JSONObject(result.data)
                frozenTime = jsonObject.optString("frozen_time", "")
                userNo = jsonObject.optString("user_no", "")
                userId = jsonObject.optString("user_id", "")
            } catch (e: JSONException) {
                ToastUtils.showToast(this, getString(R.string.delete_account_apply_give_up_tips_content))
                return@observe
            }
            val contentView = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
            val builder = DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(contentView)
                .setNeutralVisible(true)
                .setPositiveButton(R.string.keep_account) {
                    // Keeping the account retries login with the user_id from the JSON and the id,
                    // token and other values carried by the result; a null id is sent as an empty
                    // string.
                    viewModel.loginWithType(
                        userId,
                        4,
                        result.id ?: "",
                        result.token,
                        result.other
                    )
                }
                .setNeutralButton(R.string.switch_account) {
                    // Switching accounts sets the shared login-flow flag, then leaves this screen
                    // via back navigation.
                    ChoseLoginActivity.isLoginFlowActive = true
                    onBackPressed()
                }.build(this)
            contentView.findViewById<TextView>(R.id.tips).let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                it.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal3))
                it.setText(R.string.delete_account_apply_give_up_tips_content)
            }
            contentView.findViewById<TextView>(R.id.tips_title).let {
                // The title combines the user number with the frozen time formatted to the second,
                // unlike the ban dialog, which formats to the minute.
                it.text = StringUtils.formatResourceCurrentLocale(
                    R.string.delete_account_apply_give_up_tips_title, userNo,
                    DateUtils.formatTimestampString(frozenTime, "yyyy-MM-dd HH:mm:ss")
                )
            }
            builder.show()
        }
    }

    /**
     * Only RESULT_OK results are handled; anything else returns before the request code is
     * checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode)
            return
        when (requestCode) {
            //选择区域：保存用户所选国家
            4353 -> {
                if (data != null) {
                    try {
                        // A failed cast is swallowed by the catch below, leaving the previous
                        // country in place.
                        val area = data.getSerializableExtra("country") as CountryBean?
                        if (area != null) {
                            selectedCountry = area
                            updateCountryView()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // A RESULT_OK for request code 4354 closes this screen.
            4354 -> finish()
        }
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //忘记密码
            R.id.loginForget -> {
                MobileLoginPwdResetActivity.start(this, 2)
            }
            //登录
            R.id.login_login -> {
                // The trim predicate strips spaces and control characters from both ends of the
                // input.
                val userName = binding.phoneEdit.text.toString().trim { it <= ' ' }
                val pwd = binding.pwdEdit.text.toString().trim { it <= ' ' }

                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(this, getString(R.string.login_empty_hint))
                    return
                }


                // Throttling: the first attempt stores a timestamp with expiry value 60 and resets
                // the counter to 1; while that entry still reads non-empty, each attempt
                // increments the counter, so attempts 2 to 5 go through and the sixth is refused.
                if (TextUtils.isEmpty(MmkvCache.getInstance().getStringIfValid("limit_login_times", ""))) {
                    // 第一次调用，设置限制时间
                    MmkvCache.getInstance().putStringWithExpiry(
                        "limit_login_times",
                        System.currentTimeMillis().toString(),
                        60L
                    )
                    ChoseLoginActivity.reservedFlag = 1
                } else {
                    // The counter is incremented before the check, so refused attempts also count.
                    ChoseLoginActivity.reservedFlag++
                    // 限制时间内登录次数过多
                    if (ChoseLoginActivity.reservedFlag > 5) {
                        ToastUtils.showToast(this, R.string.frequent_operation)
                        return
                    }
                }
                //发起登录
                viewModel.mobileLogin(
                    userName,
                    ResourceUtils.encrypt(pwd),
                    selectedCountry?.area_code
                )
                // The keyboard is hidden only after the request has been dispatched; the early
                // returns above leave it open.
                KeyboardUtils.hideKeyboard(this, binding.phoneEdit)
            }
            //选择国家
            R.id.ll_chose_country -> {
                val intent = Intent(this, CountrySelectActivity::class.java)
                intent.putExtra("area", true)
                // The result comes back to onActivityResult under the same request code.
                startActivityForResult(intent, 4353)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The toolbar carries only the mobile-login title.
     */
    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.chose_login_mobile)
        .build(this)

    override fun onInit() {
        binding.loginButton.setOnClickListener(this)
        binding.forgetText.setOnClickListener(this)
        binding.pwdLayout.setOnClickListener(this)

        // 国家选择：优先用网络定位结果覆盖默认值
        ConfigData.getCountryByNetwork(applicationContext)?.let { selectedCountry = it }
        updateCountryView()
        // 延迟 200ms 弹出键盘
        binding.phoneEdit.postDelayed({ KeyboardUtils.showKeyboard(binding.phoneEdit) }, 200)
    }
}
