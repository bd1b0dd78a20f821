/*
 * Final step of account deletion: the user reads the agreement, ticks the read checkbox and
 * confirms in a dialog, and the presenter then deletes the account and calls back
 * applyDeleteAccount. That callback signs out of the third-party logins, IM and the chat room,
 * clears local login data and sets delState. delState's observer swaps the page to a success panel
 * and starts a 30-step presenter countdown. Each countdown call relabels the logout button, and at
 * zero it opens the login chooser and finishes, which the logout button does at once. After a
 * successful deletion, back presses are ignored.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.chatroom.events.ChatRoomManager
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.AccountDelLogic
import com.lorvofen.liaoba.presenter.mine.impl.AccountDelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.snapchat.kit.sdk.SnapLogin
import com.tordaza.wagas.R
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity
import app.binding2.AccountDelConfirmBinding
import kotlin.properties.Delegates
import toast.ToastUtils

/**
 *
 * 账户删除
 *
 */
class AccountDelConfirmActivity : ModelVBActivity<AccountDelConfirmBinding, AccountDelLogic, AccountDelPresenterImp>(), AccountDelContract.View,
    View.OnClickListener {

    private var confirmDialog: DialogConfirmNormal? = null

    /**
     * Assigning true switches the page to the success panel, and the handler runs again on every
     * later assignment of true. Assigning false runs nothing.
     */
    private var delState: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            viewBinding.scrollView.isVisible = false
            viewBinding.group.isVisible = true
            commonToolbar?.setBackButton(0)
            // The date shown is the server time plus 1,296,000 (15×24×60×60, fifteen days counted
            // in seconds), formatted as yyyy.MM.dd.
            val date = StringUtils.formatResourceCurrentLocale(
                R.string.delete_account_success_title_1,
                DateUtils.formatTimestamp(
                    (LevelBadgeUtils.getServerTime() + 15 * 24 * 60 * 60).toLong(),
                    "yyyy.MM.dd"
                )
            )
            viewBinding.textDelSuccessTitle.text =
                StringBuilder(date).append("\n\n").append(getString(R.string.delete_account_success_title_2))
            viewBinding.textDelSuccessDesc.setText(R.string.delete_account_success_desc)
            // Starts the automatic exit; the presenter reports each remaining value through
            // countdown.
            mPresenter?.startCountDown(30)
        }
    }

    fun isDeleteSucceeded() = delState

    fun setDeleteSucceeded(del: Boolean) {
        delState = del
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val spannable = SpannableStringBuilder()
        val des_1 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_1))
        // Paragraphs 1, 3 and 5 are bold over their whole length. They are joined with the plain
        // paragraphs 2 and 4, using one line break inside each pair and a blank line between
        // pairs.
        des_1.setSpan(StyleSpan(Typeface.BOLD), 0, des_1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val des_3 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_3))
        des_3.setSpan(StyleSpan(Typeface.BOLD), 0, des_3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val des_5 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_5))
        des_5.setSpan(StyleSpan(Typeface.BOLD), 0, des_5.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.append(des_1).append("\n").append(getString(R.string.delete_account_agreement_desc_2)).append("\n\n").append(des_3).append(
            "\n"
        ).append(
            getString(
                R.string.delete_account_agreement_desc_4
            )
        ).append("\n\n").append(des_5)
        viewBinding.textConfirmation.text = spannable
    }

    override fun onEvent() {
        viewBinding.btnDelete.setOnClickListener(this)
        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.btnLogout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_del -> {
                if (!viewBinding.checkRead.isChecked) {
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.delete_account_read_confirm_tips)
                    return
                }

                // The dialog is built once and reused. Its positive button cancels and its neutral
                // button confirms.
                if (confirmDialog == null) {
                    val contentView = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
                    confirmDialog =
                        DialogConfirmNormal.DialogConfirmBuilder().setContentView(contentView)
                            .setNeutralVisible(true)
                            .setPositiveButton(R.string.cancel, null)
                            .setNeutralButton(R.string.sure) {
                                // Inside a chat room, the floating room view is hidden before the
                                // deletion request is sent.
                                if (ChatRoomManager.getInstance().roomId.isNotEmpty()) {
                                    uiEventController?.hideFloatView()
                                }
                                showHUD(R.string.loading)
                                mPresenter?.applyDeleteAccount()
                            }.build(this)
                    contentView.findViewById<TextView>(R.id.tips).text =
                        StringUtils.formatResourceCurrentLocale(
                            R.string.delete_account_confirm_hint,
                            ResourceUtils.getAppName()
                        )
                    contentView.findViewById<TextView>(R.id.tips_title)
                        .setText(R.string.delete_account)
                }
                confirmDialog?.show()
            }

            R.id.btn_cancel -> {
                onBackPressed()
            }

            R.id.btn_logout -> {
                navigateToLogin()
            }
        }
    }

    override fun applyDeleteAccount() {
        dismiss()
        setDeleteSucceeded(true)

        // Each provider is signed out only if its stored flag shows it was used to log in.
        // Facebook and Snap share an else-if chain, so at most one of them is cleared.
        if (ResourceUtils.getBoolean("is_google_login", false)) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(this, gso)
            googleSignInClient.signOut()
        }
        if (ResourceUtils.getBoolean("is_facebook_login", false) && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        } else if (ResourceUtils.getBoolean("is_snap_login", false) && SnapLogin.isUserLoggedIn(this)) {
            SnapLogin.getAuthTokenManager(this).clearToken()
        }
        try {
            // Exceptions from the IM logout are swallowed so the remaining cleanup still runs.
            IMManager.INSTANCE.logout2()
        } catch (e: java.lang.Exception) {
        }
        ChatRoomManager.getInstance()?.leaveRoom()

        ResourceUtils.clearLoginData()
        // This is written after clearLoginData, so this value is the one left in storage.
        ResourceUtils.putBoolean("first_in", false)
    }

    override fun getAccountInfo(info: AccountInfo) {}

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.showToast(BaseApplication.applicationInstance, msg)
    }

    override fun getView(): BaseView<*>? {
        return this
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.delete_account).build(this)
    }

    override fun countdown(time: Long) {
        // With time 12, the label is the set_exit text followed by "(12)". A value of 0 or below
        // sends the user to the login chooser.
        viewBinding.btnLogout.text = String.format("%s(%d)", getString(R.string.set_exit), time)
        if (time <= 0) {
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        // Finishing removes this screen, so going back from the login chooser does not return
        // here.
        startActivity(Intent(this, ChoseLoginActivity::class.java))
        finish()
    }

    //删除成功后屏蔽返回
    override fun onBackPressed() {
        // After a successful deletion, the countdown or the logout button is the only way off this
        // screen.
        if (isDeleteSucceeded()) {
            return
        }
        super.onBackPressed()
    }
}
