/*
 * Shows which Facebook, Google and Snapchat accounts, mobile number and mailbox are bound to the
 * user, and lets each row bind or unbind one of them. The view model's accountBindInfo sets the
 * first icons and is cached in bindInfo, which onClick reads to choose between binding and the
 * next screen. Social binding runs the provider's login, then passes its credentials to
 * viewModel.verifyIdentity with type 1, 2 or 3. The result comes back through statusAndMessage,
 * which flips that row to bound. Results from the mobile, mail and unbind screens arrive in
 * onActivityResult by request code, which either reloads the info or patches bindInfo and the row
 * in place.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.core.controller.LoginStateController
import com.snapchat.kit.sdk.login.models.UserDataResponse
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback
import toast.ToastUtils
import account.security.AccountSecurityViewModel
import app.binding2.ActivityAccountBindBinding
import app.chatroom.AesCipher
import com.tordaza.wagas.R

/**
 * description: 账户绑定
 */
class AccountBindActivity : ModelMVVMActivity<ActivityAccountBindBinding, AccountSecurityViewModel>(),
    View.OnClickListener {
    /**
     * Latest bind state from the view model. onClick does nothing while it is null, and the status
     * and result handlers change it in place so later clicks choose bind or unbind correctly
     * without a reload.
     */
    private var bindInfo: AccountBindInfo? = null
    /**
     * Created on the first Facebook login so the callback is registered with LoginManager only
     * once. Until then the safe call in onActivityResult forwards nothing.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Kept so onDestroy can remove it from the Snap login state controller, and so repeated taps
     * don't add a second listener.
     */
    private var loginStateListener: LoginStateController.OnLoginStateChangedListener? = null

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.account)
            .build(this)
    }

    /**
     * Registers both observers and then triggers the first load of the bind info.
     */
    override fun createObserver() {
        viewModel.accountBindInfo.observe(this, Observer {
            bindInfo = it
            // A bound row gets its icon as a full left drawable, and an unbound row gets the
            // "_pre" variant through setLeftTextDrawableStart. Facebook, Google and Snapchat set
            // both states, but mobile and mail change only when bound, so an unbound row keeps the
            // layout's own look.
            if (it.isFaceBookBind) {
                binding.secondLay.setLeftDrawables(
                    ResourceCompat.getDrawableCompat(this, R.drawable.ic_account_bind_facebook),
                    null,
                    null,
                    null
                )
            } else {
                binding.secondLay.setLeftTextDrawableStart(
                    ResourceCompat.getDrawableCompat(
                        this,
                        R.drawable.ic_account_bind_facebook_pre
                    )
                )
            }

            if (it.isMobileBind) {
                // Content is the region string followed directly by the masked mobile2.
                binding.fifthLay.setContent(it.region + ResourceUtils.maskText(it.mobile2))
                binding.fifthLay.setLeftDrawables(
                    ResourceCompat.getDrawableCompat(this, R.drawable.ic_account_bind_phone),
                    null,
                    null,
                    null
                )
            }

            if (it.isMailBind) {
                binding.fourthLay.setContent(ResourceUtils.maskText(it.mailbox))
                binding.fourthLay.setLeftDrawables(
                    ResourceCompat.getDrawableCompat(this, R.drawable.ic_account_bind_mail),
                    null,
                    null,
                    null
                )
            }

            if (it.isGoogleBind) {
                binding.thirdLay.setLeftDrawables(
                    ResourceCompat.getDrawableCompat(this, R.drawable.ic_account_bind_google),
                    null,
                    null,
                    null
                )
            } else {
                binding.thirdLay.setLeftTextDrawableStart(
                    ResourceCompat.getDrawableCompat(
                        this,
                        R.drawable.ic_account_bind_google_pre
                    )
                )
            }

            if (it.isSnapBind) {
                binding.sixthLay.setLeftDrawables(
                    ResourceCompat.getDrawableCompat(this, R.drawable.ic_account_bind_snap),
                    null,
                    null,
                    null
                )
            } else {
                binding.sixthLay.setLeftTextDrawableStart(
                    ResourceCompat.getDrawableCompat(
                        this,
                        R.drawable.ic_account_bind_snap_pre
                    )
                )
            }
        })
        viewModel.statusAndMessage.observe(this, Observer {
            // it.first uses the same codes this activity passes to verifyIdentity: 1 Facebook, 2
            // Google, 3 Snapchat. Updating bindInfo as well makes the next tap on that row open
            // the unbind screen.
            when (it.first) {
                1 -> {
                    bindInfo?.setFacebook(1)
                    binding.secondLay.setLeftDrawables(
                        ResourceCompat.getDrawableCompat(this, R.drawable.ic_account_bind_facebook),
                        null,
                        null,
                        null
                    )
                }

                2 -> {
                    bindInfo?.setGoogle(1)
                    binding.thirdLay.setLeftDrawables(
                        ResourceCompat.getDrawableCompat(this, R.drawable.ic_account_bind_google),
                        null,
                        null,
                        null
                    )
                }

                3 -> {
                    bindInfo?.setSnapchatBind(1)
                    binding.sixthLay.setLeftDrawables(
                        ResourceCompat.getDrawableCompat(this, R.drawable.ic_account_bind_snap),
                        null,
                        null,
                        null
                    )
                }
            }
            // Shown for every emission, including a first value outside 1 to 3, which updates no
            // row.
            ToastUtils.showToast(this, R.string.account_bind_success)

        })

        viewModel.loadAccountBindInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded first and for every request code, so the Facebook SDK can pick out its own
        // login result.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        // 4097: mobile bind, 4098: mail bind, 4099: unbind
        if (Activity.RESULT_OK == resultCode && requestCode == 4097) {
            // After mobile binding the number is read from ResourceUtils storage, not from the
            // intent, and the info is reloaded only if something was stored.
            val mobile = ResourceUtils.getString("mobile", "")
            if (!mobile.isNullOrEmpty()) {
                viewModel.loadAccountBindInfo()
            }
        } else if (Activity.RESULT_OK == resultCode && requestCode == 4098) {
            try {
                // After mail binding, a non-empty "account_mail" extra is required before
                // reloading.
                val mail = data?.getStringExtra("account_mail")
                if (!TextUtils.isEmpty(mail)) {
                    viewModel.loadAccountBindInfo()
                }
            } catch (e: Exception) {
            }
        } else if (Activity.RESULT_OK == resultCode && requestCode == 4099) {
            // With data and cached info, the unbind is applied locally without a reload. "type" 1,
            // 2 and 3 reset the social rows, 5 clears the mailbox and its row, and 0 (a missing
            // extra) or any other value changes nothing.
            if (data != null && bindInfo != null) {
                val type = data.getIntExtra("type", 0)
                when (type) {
                    1 -> {
                        bindInfo?.setFacebook(0)
                        binding.secondLay.setLeftTextDrawableStart(
                            ResourceCompat.getDrawableCompat(
                                this,
                                R.drawable.ic_account_bind_facebook_pre
                            )
                        )
                    }

                    2 -> {
                        bindInfo?.setGoogle(0)
                        binding.thirdLay.setLeftTextDrawableStart(
                            ResourceCompat.getDrawableCompat(
                                this,
                                R.drawable.ic_account_bind_google_pre
                            )
                        )

                    }

                    3 -> {
                        bindInfo?.setSnapchatBind(0)
                        binding.sixthLay.setLeftTextDrawableStart(
                            ResourceCompat.getDrawableCompat(
                                this,
                                R.drawable.ic_account_bind_snap_pre
                            )
                        )
                    }

                    5 -> {
                        bindInfo?.mailbox = ""
                        binding.fourthLay.setContent("")
                        binding.fourthLay.setLeftTextDrawableStart(
                            ResourceCompat.getDrawableCompat(
                                this,
                                R.drawable.ic_account_bind_mail_pre
                            )
                        )
                    }
                }
            } else {
                // Without data or cached info, the stored mobile is used. The row first shows the
                // raw number; if bindInfo exists, it is updated and the row is redrawn as region
                // plus masked mobile2 with the phone icon.
                val mobile = ResourceUtils.getString("mobile", "")
                if (mobile.isNotEmpty()) {
                    binding.fifthLay.setContent(ResourceUtils.getString("mobile", ""))
                    if (bindInfo != null) {
                        bindInfo?.mobile = ResourceUtils.getString("mobile", "")
                        binding.fifthLay.setContent(bindInfo?.region + ResourceUtils.maskText(bindInfo?.mobile2))
                        binding.fifthLay.setLeftTextDrawableStart(
                            ResourceCompat.getDrawableCompat(
                                this,
                                R.drawable.ic_account_bind_phone
                            )
                        )
                    }
                }
            }
        }
        // Google sign-in result
        if (requestCode == 9002) {
            // Checked apart from resultCode, so failed sign-ins also reach handleGoogleSignInTask,
            // where an ApiException dismisses loading and shows the failure toast.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInTask(task)
        }
    }

    override fun onClick(v: View) {
        // Every click waits for bindInfo, so taps before the first load finishes are ignored.
        bindInfo?.let {
            when (v.id) {
                R.id.face_book -> {
                    if (it.isFaceBookBind) {
                        // The type argument uses the same codes 1, 2, 3 and 5 that the 4099 branch
                        // handles.
                        AccountUnBindActivity.startForResult(
                            this,
                            1,
                            it.isMobileBind,
                            it.mailbox
                        )
                    } else {
                        // Loading is shown before the Facebook and Google flows. Their cancel,
                        // error and failure paths dismiss it.
                        showLoading(getString(R.string.loading))
                        startFacebookLogin()
                    }
                }

                R.id.google -> {
                    if (it.isGoogleBind) {
                        AccountUnBindActivity.startForResult(
                            this,
                            2,
                            it.isMobileBind,
                            it.mailbox
                        )
                    } else {
                        showLoading(getString(R.string.loading))
                        startGoogleSignIn()
                    }
                }

                R.id.mobile -> {
                    if (it.isMobileBind) {
                        // A bound number opens the first step of changing it with the current
                        // mobile2 and region. Binding a number is told whether mail is bound.
                        MobileBindFistActivity.start(this, it.mobile2, it.region)
                    } else {
                        MobileBindActivity.start(this, it.isMailBind)
                    }
                }

                R.id.snapchat -> {
                    if (it.isSnapBind) {
                        AccountUnBindActivity.startForResult(
                            this,
                            3,
                            it.isMobileBind,
                            it.mailbox
                        )
                    } else {
                        // No loading is shown before Snap login, though its failure paths call
                        // dismissLoading.
                        startSnapLogin()
                    }
                }

                R.id.mail -> {
                    if (!it.isMailBind) {
                        // The mail screen is told whether a mobile is bound. A bound mailbox goes
                        // to the unbind screen with type 5.
                        AccountBindMailActivity.launch(this, it.isMobileBind)
                    } else {
                        AccountUnBindActivity.startForResult(
                            this,
                            5,
                            it.isMobileBind,
                            it.mailbox
                        )
                    }
                }

                // Account deletion is started without expecting a result.
                R.id.del_account -> startActivity(
                    Intent(
                        this,
                        AccountDelConditionActivity::class.java
                    )
                )

            }
        }
    }

    /**
     * Removes the Snap listener before super so the controller stops calling back into this
     * activity.
     */
    override fun onDestroy() {
        if (loginStateListener != null) {
            SnapLogin.getLoginStateController(this).removeOnLoginStateChangedListener(loginStateListener)
        }
        super.onDestroy()
    }

    override fun onInit() {
        // Marks the login provider as bound before the server info arrives. A stored
        // "user_login_type" of 1, 2 or 3 maps to the Facebook, Google or Snapchat row, and any
        // other value changes nothing. The accountBindInfo observer later sets the real state.
        val loginType = ResourceUtils.getInt("user_login_type", 0)
        when (loginType) {
            1 -> {
                binding.secondLay.setLeftDrawables(
                    ResourceCompat.getDrawableFromApp(R.drawable.ic_account_bind_facebook),
                    null,
                    null,
                    null
                )
            }
            2 -> {
                binding.thirdLay.setLeftDrawables(
                    ResourceCompat.getDrawableFromApp(R.drawable.ic_account_bind_google),
                    null,
                    null,
                    null
                )
            }
            3 -> {
                binding.sixthLay.setLeftDrawables(
                    ResourceCompat.getDrawableFromApp(R.drawable.ic_account_bind_snap),
                    null,
                    null,
                    null
                )
            }
        }
        // Every row sends clicks to onClick, which branches on view id.
        binding.fifthLay.setOnClickListener(this)
        binding.secondLay.setOnClickListener(this)
        binding.fourthLay.setOnClickListener(this)
        binding.thirdLay.setOnClickListener(this)
        binding.sixthLay.setOnClickListener(this)
        binding.firstLay.setOnClickListener(this)
    }

    /**
     * Builds a new client on each tap, asking for an ID token and email. The result returns under
     * request 9002.
     */
    private fun startGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")//谷歌登录注册的WEB客户端ID
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, 9002)
    }

    private fun handleGoogleSignInTask(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws the ApiException on failure, caught below. A null account does
            // nothing and leaves loading shown.
            val account = completedTask.getResult(ApiException::class.java)
            account?.let {
                val googleId = account.getId()
                val accessToken = account.getIdToken()
                // Type 2 sends the Google account ID and ID token.
                viewModel.verifyIdentity(2, googleId, accessToken)

            }
        } catch (e: ApiException) {
            dismissLoading()
            ToastUtils.showToast(this, getString(R.string.login_failure))
        }
    }

    private fun startSnapLogin() {
        // An existing Snap session skips the token grant and fetches the user data at once.
        if (SnapLogin.isUserLoggedIn(this)) {
            fetchSnapUserData()
            return
        }
        // The listener is added once and reused, so each successful login triggers one fetch.
        if (loginStateListener == null) {
            loginStateListener = object : LoginStateController.OnLoginStateChangedListener {
                override fun onLoginSucceeded() {
                    fetchSnapUserData()
                }

                override fun onLoginFailed() {
                    dismissLoading()
                    ToastUtils.showToast(
                        this@AccountBindActivity,
                        R.string.action_failure_tips
                    )
                }

                override fun onLogout() {}
            }
            SnapLogin.getLoginStateController(this).addOnLoginStateChangedListener(loginStateListener)
        }
        // The grant's outcome arrives through the listener's success or failure callback.
        SnapLogin.getAuthTokenManager(this).startTokenGrant()
    }

    private fun startFacebookLogin() {
        // Registers the Facebook callback once. Each tap then starts a new login asking for
        // public_profile and email, and the result arrives through onActivityResult.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance()
                .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        val accessToken: AccessToken = loginResult.accessToken
                        // Type 1 sends the Facebook user ID and access token.
                        viewModel.verifyIdentity(1, accessToken.userId, accessToken.token)
                    }

                    override fun onCancel() {
                        dismissLoading()
                    }

                    override fun onError(e: FacebookException) {
                        dismissLoading()
                    }
                })
        }
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))

    }

    private fun fetchSnapUserData() {
        // Does nothing without a Snap session.
        if (!SnapLogin.isUserLoggedIn(this)) {
            return
        }
        // The query requests only the user's externalId.
        SnapLogin.fetchUserData(this, "{me{externalId}}", null, object : FetchUserDataCallback {
            override fun onSuccess(userDataResponse: UserDataResponse?) {
                if (userDataResponse == null
                    || userDataResponse.data == null
                    || userDataResponse.data.me == null
                ) {
                    // Missing data returns without dismissing loading or showing a toast.
                    return
                }
                val me = userDataResponse.data.me
                // Type 3 sends the external ID encrypted with AesCipher's default key, with an
                // empty token.
                viewModel.verifyIdentity(3, AesCipher.encryptWithDefaultKey(me.externalId), "")
            }

            override fun onFailure(isNetworkError: Boolean, statusCode: Int) {
                // Network and status failures get the same toast. Neither argument is read.
                dismissLoading()
                ToastUtils.showToast(this@AccountBindActivity, R.string.action_failure_tips)
            }
        })
    }


    companion object {

    }
}
