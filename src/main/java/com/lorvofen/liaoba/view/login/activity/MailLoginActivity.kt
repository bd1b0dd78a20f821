/*
 * Drives the email sign-in screen: it reads the two input fields, rejects blanks, and passes the
 * account plus an encrypted password to UserLoginViewModel, then reacts to three LiveData streams
 * from that view model. A success saves the session, records email login, broadcasts "phone_login"
 * within this app, opens MainActivity and closes this screen. An error shows a ban dialog built
 * from the JSON in its data. The third stream shows a dialog that can either re-run the login with
 * a type or go back. Request code 4353 routes the forgot-password screen's result back here,
 * refilling the email and clearing the password.
 */
package com.lorvofen.liaoba.view.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.mvvm.CommonMVVMActivity
import com.lorvofen.liaoba.view.mine.activity.MailLoginForgetActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity
import com.tordaza.wagas.features.main.ui.MainActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal.DialogConfirmBuilder
import toast.ToastUtils
import account.security.UserLoginViewModel
import app.chatroom.KeyboardUtils
import app.router.UserSession
import app.navigation.ImagePreviewHelper
import analytics.Analytics
import app.binding2.MailLoginBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * 邮箱登录页面
 */
class MailLoginActivity : CommonMVVMActivity<MailLoginBinding, UserLoginViewModel>() {

    override fun onInit() {
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.hintText.setOnClickListener {
            // Request code 4353 must match the branch in onActivityResult, which reads the
            // returned "account_mail" extra.
            startActivityForResult(Intent(this, MailLoginForgetActivity::class.java), 4353)
        }
        binding.forgotText.setOnClickListener {
        }

        binding.loginButton.setOnClickListener {
            submitLogin()
        }
    }

    /**
     * 邮箱登录
     */
    private fun submitLogin() {
        val account = binding.emailInput.text.toString().trim { it <= ' ' }
        val password = binding.passwordInput.text.toString().trim { it <= ' ' }

        // 校验
        if (ResourceUtils.hasEmptyValue(account, password)) {
            // When either trimmed field is reported empty, only a toast is shown and no request is
            // sent.
            ToastUtils.showToast(this@MailLoginActivity, getString(R.string.login_empty_hint))
            return
        }

        // 登录
        val pwd = ResourceUtils.encrypt(password)
        // The password is sent only after ResourceUtils.encrypt() has been applied, so the
        // view model never receives the typed text; the keyboard is hidden only once a request has
        // been made.
        viewModel.emailLogin(account, pwd)
        KeyboardUtils.hideKeyboard(this)
    }

    override fun createObserver() {
        // 登录成功
        viewModel.userLiveData.observe(this, Observer {
            // The observed value is pair-like, and only its first element is stored as the
            // logged-in user.
            UserSession.saveLoginUser(it.first)
            ResourceUtils.putBoolean("is_mail_login", true)
            // This email path always stores login type 5, alongside the "is_mail_login" flag set
            // just above.
            UserLoginViewModel.saveLoginType(5)
            val intent = Intent(
                this@MailLoginActivity,
                MainActivity::class.java
            )
            ToastUtils.showToast(this, getString(R.string.login_success))
            val broadcastIntent = Intent("phone_login")
            // Setting the package limits delivery of the broadcast to receivers inside this app.
            broadcastIntent.setPackage(packageName)
            sendBroadcast(broadcastIntent)
            startActivity(intent)

            val bundle = Bundle()
            bundle.putString("method", "email")
            Analytics.getInstance().logEvent("SC_Login_Login_Method", bundle)

            // Finishing after starting MainActivity removes this screen, so pressing back from the
            // main screen does not return here.
            this@MailLoginActivity.finish()
        })

        // 登录失败
        viewModel.errorLiveData.observe(this, Observer {
            // The message is kept as a fallback, because showBannedDialog shows it whenever the
            // JSON data yields no ban text.
            showBannedDialog(it.code, it.msg, it.data)
        })

        //用户登录失败，需要删除或放弃删除
        viewModel.loginResultLiveData.observe(this, Observer {
            // Null fields become "" so the dialog receives non-null strings; id is passed as
            // username, token as password and other as area, and they reach loginWithType
            // unchanged if the user keeps the account.
            showFrozenAccountDialog(
                it.data ?: "",
                it.type,
                it.id ?: "",
                it.token ?: "",
                it.other ?: ""
            )
        })
    }

    /**
     * Only the loading indicator is dismissed here; messages reach the user through the
     * errorLiveData observer.
     */
    override fun onError() {
        dismissLoading()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.chose_login_mail)
            .build(this)
    }

    private fun showFrozenAccountDialog(
        data: String,
        type: Int,
        username: String,
        password: String,
        area: String
    ) {
        var frozenTimeStr = ""
        var userNo = ""
        var userId = ""
        // Missing keys just yield "" through optString, but data that is not valid JSON shows a
        // toast and returns without building any dialog.
        try {
            JSONObject(data).run {
                frozenTimeStr = optString("frozen_time", "")
                userNo = optString("user_no", "")
                userId = optString("user_id", "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.showToast(this, getString(R.string.delete_account_apply_give_up_tips_content))
            return
        }

        // The title combines user_no with frozen_time rendered as "yyyy-MM-dd HH:mm:ss".
        val frozenTipsContent = StringUtils.formatResourceCurrentLocale(
            R.string.delete_account_apply_give_up_tips_title,
            userNo,
            DateUtils.formatTimestampString(frozenTimeStr, "yyyy-MM-dd HH:mm:ss")
        )

        val view = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        val dialog = DialogConfirmBuilder()
            .setContentView(view)
            .setNeutralVisible(true)
            .setPositiveButton(R.string.keep_account) {
                // Keeping the account re-issues login using user_id from the parsed data together
                // with the type and credentials this method received.
                viewModel.loginWithType(
                    userId,
                    type,
                    username,
                    password,
                    area
                )
            }
            .setNeutralButton(R.string.switch_account) {
                // The flag on ChoseLoginActivity is set before navigating back, so it is already
                // in place when the previous screen resumes.
                ChoseLoginActivity.isLoginFlowActive = true
                onBackPressed()
            }
            .build(this)

        view.findViewById<TextView>(R.id.tips).run {
            // The body text is restyled to 12sp with a fixed color, and the formatted user and
            // time text goes into the separate title view.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal3))
            setText(R.string.delete_account_apply_give_up_tips_content)
        }
        view.findViewById<TextView>(R.id.tips_title).text = frozenTipsContent
        dialog.show()
    }

    private fun showBannedDialog(code: Int, msg: String, data: String) {
        var banTipsContent = ""
        var bannedImgUrl = ""
        try {
            JSONObject(data).run {
                val frozenTime = optString("frozen_time", "")
                val userNo = optString("user_no", "")
                val type = optInt("type", 0)
                // Type 1 selects the account text and type 3 the device text; any other value,
                // including a missing key (optInt defaults to 0), falls to the general ban-time
                // text. Each result ends with "\n\n" to separate it from the hint.
                val tipsText = when (type) {
                    1 -> StringUtils.formatResourceCurrentLocale(
                        R.string.account_banned_with_time,
                        DateUtils.formatTimestampString(frozenTime, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"

                    3 -> StringUtils.formatResourceCurrentLocale(
                        R.string.device_banned_with_time,
                        DateUtils.formatTimestampString(frozenTime, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"

                    else -> StringUtils.formatResourceCurrentLocale(
                        R.string.account_ban_time,
                        DateUtils.formatTimestampString(frozenTime, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"
                }

                // The ban text is built only when frozen_time is present; for example,
                // {"type":1,"user_no":"12"} gives an empty string, so the dialog falls back to
                // msg.
                banTipsContent = if (frozenTime.isNotEmpty()) {
                    userNo + tipsText + getString(R.string.account_ban_hint)
                } else {
                    ""
                }
                bannedImgUrl = optString("frozen_url", "")
            }
        } catch (exception: JSONException) {
            // After a parse failure both strings stay empty, so the dialog shows msg and no image
            // link.
            exception.printStackTrace()
        }

        val view = View.inflate(this, R.layout.dialog_banned_tips, null)

        val dialog = DialogConfirmBuilder()
            .setContentView(view)
            .setNeutralVisible(false)
            .setPositiveButton(R.string.sure, null)
            .build(this)

        view.findViewById<TextView>(R.id.tips).run {
            if (TextUtils.isEmpty(banTipsContent)) {
                text = msg
            } else {
                text = banTipsContent
            }
        }

        // The image entry stays in its layout default unless frozen_url is non-empty; in that case
        // it becomes visible and a tap opens a preview of that URL.
        if (!TextUtils.isEmpty(bannedImgUrl)) {
            view.findViewById<TextView>(R.id.banned_img).run {
                visibility = View.VISIBLE
                setOnClickListener {
                    ImagePreviewHelper.preview(
                        this@MailLoginActivity,
                        null,
                        bannedImgUrl,
                        !ResourceUtils.isEmpty(bannedImgUrl)
                    )
                }
            }
        }
        dialog.show()
    }

    /**
     * 处理忘记密码返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4353 -> {
                // Cancelled results and results without an intent leave both fields as they were.
                if (resultCode == RESULT_OK && data != null) {
                    val account = data.getStringExtra("account_mail")
                    // An empty or absent email extra also leaves the fields untouched, so a typed
                    // password is not cleared.
                    if (!TextUtils.isEmpty(account)) {
                        binding.emailInput.setText(account) // 填入返回的邮箱账号
                        binding.passwordInput.setText("") // 清空密码
                    }
                }
            }
        }
    }

    /**
     * Nothing is released here beyond what the superclass tears down.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
