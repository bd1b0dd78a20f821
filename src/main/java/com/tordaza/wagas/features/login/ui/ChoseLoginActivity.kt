/*
 * Shows the sign-in choice screen and runs third-party sign-in through Facebook, Google and
 * Snapchat. It also opens the mail and mobile login pages and two policy pages. Each provider path
 * ends in a view-model login call: Facebook and Google pass an id and a token, and Snapchat passes
 * an encrypted external id. createObserver handles three LiveData streams: a user result that
 * stores the session and opens MainActivity, an error whose JSON data may describe a ban, and a
 * result that offers to keep the account by retrying loginWithType. onInit resets room, socket, IM
 * and token state and wires the click listeners, onStart resets the login flags each time the page
 * becomes visible, and onDestroy removes the receiver and any provider listeners added during
 * sign-in.
 */
package com.tordaza.wagas.features.login.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.widget.CustomVideoView
import com.lorvofen.liaoba.mvvm.CommonMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.login.activity.LoginActivity
import com.lorvofen.liaoba.view.login.activity.MailLoginActivity
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.core.controller.LoginStateController
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback
import com.snapchat.kit.sdk.login.models.UserDataResponse
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity
import app.chatroom.AesCipher
import app.chatroom.events.ChatRoomManager
import app.navigation.ImagePreviewHelper
import app.navigation.RoomEntryManager
import app.router.UserSession
import app.socket.LiveSocketManager
import account.security.UserLoginViewModel
import util.ActivityStack
import statusbar.StatusBarUtils
import toast.ToastUtils
import analytics.Analytics
import analytics.EventUploader
import app.binding2.ChoseLoginBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * 登录方式选择页
 */
class ChoseLoginActivity : CommonMVVMActivity<ChoseLoginBinding, UserLoginViewModel>() {


    /**
     * Playback is stopped in onStop, and in onDestroy the listeners are cleared and the reference
     * is set to null.
     */
    private var videoView: CustomVideoView? = null
    /**
     * Gates the SC_Register_Click event in onViewClicked; for example, with this true, a Google
     * tap logs SC_Register_Click_Google.
     */
    private var isRegisterPage = false

    /** Facebook 登录回调管理器 */
    private var callbackManager: CallbackManager? = null
    /**
     * Replaced on every loginWithGoogle call; startGoogleSignIn returns without doing anything
     * while this is null.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /** Snap 登录状态监听器 */
    private var snapLoginListener: LoginStateController.OnLoginStateChangedListener? = null

    /** 收到 phone_login 广播时关闭本页 */
    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Registered in onInit with the phone_login filter and unregistered in onDestroy, so it
        // can only fire while this activity exists.
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }


    /** Facebook 登录入口：初始化回调并发起授权 */
    private fun loginWithFacebook() {
        // Without an initialized SDK the tap does nothing; no loading indicator has been shown on
        // this path, so none needs dismissing.
        if (!FacebookSdk.isInitialized()) {
            return
        }
        // The callback manager and its callback are created once per activity, so repeated taps
        // reuse one registration, which onDestroy later unregisters.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onError(exception: FacebookException) {
                    dismissLoading()
                    ToastUtils.showToast(
                        this@ChoseLoginActivity, exception.toString()
                    )
                    // Logs out of Facebook after an error whenever a current access token still
                    // exists, so the next attempt starts from a new authorization.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut()
                    }

                    // Each outcome logs a provider-specific event and a generic one whose bundle
                    // carries the method name.
                    Analytics.getInstance().logEvent(
                        "SC_Facebook_Authorization_Failure", null
                    )
                    val bundleMethod = Bundle()
                    bundleMethod.putString("method", "facebook")
                    Analytics.getInstance()
                        .logEvent(
                            "SC_Authorization_Failure", bundleMethod
                        )
                    postRootAction()
                }

                // Marks the session as an abroad login, shows loading and passes the Facebook user
                // id and token to the view model; the observers set in createObserver handle what
                // it publishes.
                override fun onSuccess(loginResult: LoginResult) {
                    ResourceUtils.putBoolean("is_abroad_login", true)
                    val accessToken = loginResult.accessToken
                    showLoading(R.string.login_loading)
                    viewModel.facebookLogin(
                        accessToken.userId, accessToken.token
                    )

                    Analytics.getInstance()
                        .logEvent("SC_Facebook_Authorization_Success", null)
                    val bundleMethod = Bundle()
                    bundleMethod.putString("method", "facebook")
                    Analytics.getInstance().logEvent("SC_Authorization_Success", bundleMethod)
                }

                // Cancelling only hides the loading indicator; no analytics event is logged.
                override fun onCancel() {
                    dismissLoading()
                }
            })
        }
        // Runs on every tap, the first included, once the callback is in place; onActivityResult
        // forwards results to callbackManager.
        LoginManager.getInstance()
            .logInWithReadPermissions(
                this, mutableListOf("public_profile", "email")
            )
    }

    private fun startGoogleSignIn() {
        // Request code 9002 is what onActivityResult matches to pass the sign-in result to
        // handleGoogleResult.
        val client = this.googleSignInClient ?: return
        val signInIntent = client.signInIntent
        signInIntent?.let { startActivityForResult(it, 9002) }
    }

    /** 拉取 Snap 用户数据，转换 externalId 后调用服务端 Snap 登录接口 */
    private fun fetchSnapUserData() {
        // When Snap reports no logged-in user, this returns without dismissing the loading
        // indicator shown by loginWithSnapchat.
        if (SnapLogin.isUserLoggedIn(this)) {
            // The query asks Snap only for the externalId field of the current user.
            SnapLogin.fetchUserData(
                this, "{me{externalId}}", null,
                object : FetchUserDataCallback {
                    override fun onFailure(isNetworkError: Boolean, statusCode: Int) {
                        dismissLoading()
                        ToastUtils.showToast(this@ChoseLoginActivity, R.string.login_failure)
                        ToastUtils.showToast(
                            this@ChoseLoginActivity,
                            "${isNetworkError}___${statusCode}"
                        )
                    }

                    override fun onSuccess(userDataResponse: UserDataResponse?) {
                        // A null response or null data returns without dismissing loading or
                        // showing a toast.
                        if (userDataResponse == null || userDataResponse.data == null) {
                            return
                        }
                        val meData = userDataResponse.data.me ?: return
                        // The external id is encrypted with AesCipher's default key, and only the
                        // encrypted value is passed to snapLogin.
                        val externalId =
                            AesCipher.encryptWithDefaultKey(meData.externalId)
                        viewModel.snapLogin(externalId)
                    }
                })
        }
    }

    /** Google 登录：构建选项并启动 Google 登录 Intent */
    private fun loginWithGoogle() {
        // Loading is shown before the client is built; handleGoogleResult dismisses it on failure,
        // and the userLiveData observer dismisses it on success.
        showLoading(R.string.login_loading)
        val googleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        // A new client is built on each tap and replaces any earlier one.
        this.googleSignInClient =
            GoogleSignIn.getClient(this, googleSignInOptions)
        startGoogleSignIn()
    }

    /** 处理 Google 登录结果：成功后上传账号 id 与 idToken，失败则提示并记录事件 */
    private fun handleGoogleResult(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, so the catch block below handles
            // every failed or cancelled Google attempt.
            val account = task.getResult(
                ApiException::class.java
            )
            val idToken = account.idToken
            // The abroad-login flag is written before the view-model call, as in the Facebook
            // path.
            ResourceUtils.putBoolean("is_abroad_login", true)
            viewModel.googleLogin(account.id, idToken)
            Analytics.getInstance()
                .logEvent("SC_Google_Authorization_Success", null)
            val bundleMethod = Bundle()
            bundleMethod.putString("method", "google")
            Analytics.getInstance().logEvent("SC_Authorization_Success", bundleMethod)
        } catch (e: ApiException) {
            dismissLoading()
            ToastUtils.showToast(this, getString(R.string.login_failure))

            Analytics.getInstance()
                .logEvent("SC_Google_Authorization_Failure", null)
            val bundleMethod = Bundle()
            bundleMethod.putString("method", "google")
            Analytics.getInstance()
                .logEvent("SC_Authorization_Failure", bundleMethod)
            // Failure ends the same way as the Facebook error path: loading is dismissed, a toast
            // is shown, two failure events are logged and postRootAction is called.
            postRootAction()
        }
    }

    /** 上报注册完成事件 */
    private fun logRegistrationEvent(method: String?) {
        // Logs the same method value in two event shapes: fb_mobile_complete_registration with
        // fb_registration_method, then SC_Login_Registered_Success and sign_up, which share one
        // bundle.
        val bundle = Bundle()
        bundle.putString("fb_registration_method", method)
        Analytics.getInstance()
            .logEvent("fb_mobile_complete_registration", bundle)

        val bundleMethod = Bundle()
        bundleMethod.putString("method", method)
        Analytics.getInstance().logEvent("SC_Login_Registered_Success", bundleMethod)
        Analytics.getInstance().logEvent("sign_up", bundleMethod)
    }

    /** 记录登录方式选择事件 */
    private fun logLoginMethod(method: String) {
        val bundleMethod = Bundle()
        bundleMethod.putString("method", method)
        Analytics.getInstance().logEvent("SC_Login_Login_Method_Select", bundleMethod)
    }

    /** 页面仍有效时，向根视图投递任务 */
    private fun postRootAction() {
        // Posts only while the activity is neither finishing nor destroyed and rootView is
        // present.
        if (!isDestroyed && !isFinishing && rootView != null) {
            rootView?.post { javaClass }
        }
    }


    /** Snapchat 登录入口：若已登录直接获取用户数据，否则发起 OAuth 授权 */
    private fun loginWithSnapchat() {
        // Loading is shown first, so both branches, an existing Snap login or a new token grant,
        // run under the indicator.
        showLoading(R.string.login_loading)
        if (SnapLogin.isUserLoggedIn(this)) {
            fetchSnapUserData()
            return
        }
        // The listener is created and added to Snap's login state controller once per activity;
        // onDestroy removes it.
        if (snapLoginListener == null) {
            snapLoginListener = object : LoginStateController.OnLoginStateChangedListener {
                override fun onLoginFailed() {
                    dismissLoading()
                    ToastUtils.showToast(this@ChoseLoginActivity, R.string.login_failure)
                }

                // After a successful grant the flow continues in fetchSnapUserData, which checks
                // the Snap login again before fetching.
                override fun onLoginSucceeded() {
                    fetchSnapUserData()
                }

                override fun onLogout() {
                }
            }
            SnapLogin.getLoginStateController(this)
                .addOnLoginStateChangedListener(snapLoginListener)
        }
        // Starts the Snap token grant; its outcome arrives through the listener registered above.
        SnapLogin.getAuthTokenManager(this).startTokenGrant()
    }

    /** 重置登录态为未登录 */
    private fun markNotLoggedIn() {
        // Called from onStart, so every time this page becomes visible the stored isLogin flag is
        // false.
        ResourceUtils.putBoolean("isLogin", false)
    }

    /** 统一点击事件分发：根据按钮 ID 执行对应登录方式，并上报注册点击事件 */
    private fun onViewClicked(view: View) {
        // Stays empty for the mail, mobile and policy buttons, so only the three provider branches
        // can produce an SC_Register_Click event.
        var sourceType = ""
        when (view.id) {
            R.id.facebook_login -> {
                // Facebook and Google start sign-in before logging the selected method, while
                // Snapchat logs first; each provider branch sets the suffix used below.
                loginWithFacebook()
                logLoginMethod("facebook")
                sourceType = "_Facebook"
            }

            R.id.google_login -> {
                loginWithGoogle()
                logLoginMethod("google")
                sourceType = "_Google"
            }

            R.id.mail_login -> {
                // Mail and mobile login share request code 4353; on return, onActivityResult calls
                // postRootAction unless isLoginFlowActive is set.
                startActivityForResult(
                    Intent(this, MailLoginActivity::class.java),
                    4353
                )
                logLoginMethod("email")
            }

            R.id.mobile_login -> {
                startActivityForResult(Intent(this, LoginActivity::class.java), 4353)
                logLoginMethod("mobile")
            }

            R.id.permission_rule -> {
                // Policy pages open in WebViewActivity with a localized title.
                WebViewActivity.startWithTitle(
                    this,
                    "https://h5.app.example/action/appH5/agreement20231116/Privacy_Policy.html",
                    getString(R.string.chose_login_permission_rule)
                )
            }

            R.id.register_rule -> {
                WebViewActivity.startWithTitle(
                    this,
                    "https://h5.app.example/action/appH5/agreement20231116/Terms_of_Service.html",
                    getString(R.string.chose_login_register_rule)
                )
            }

            R.id.snapchat_login -> {
                logLoginMethod("snapchat")
                loginWithSnapchat()
                sourceType = "_Snapchat"
            }

            else -> {
                sourceType = ""
            }
        }
        // For example, with isRegisterPage true, a Snapchat tap logs SC_Register_Click_Snapchat,
        // while a mail tap logs nothing because its suffix is empty.
        if (this.isRegisterPage && sourceType.isNotEmpty()) {
            Analytics.getInstance()
                .logEvent("SC_Register_Click$sourceType", null)
        }
    }

    override fun createObserver() {
        // data is a pair whose first value is the user and whose second is the login type string,
        // compared against facebook further down.
        viewModel.userLiveData.observe(this) { data ->
            dismissLoading()
            val loginType = data.second
            val user = data.first

            // The user is saved before MainActivity is started, so the session is already stored
            // when that screen opens.
            UserSession.saveLoginUser(user)

            // Clears is_mobile_login for each session that reaches this observer.
            ResourceUtils.putBoolean("is_mobile_login", false)
            val intent = Intent(this, MainActivity::class.java)

            // A newly registered user gets five first-run guide flags and is_new_user set to true,
            // registration analytics logged with the login type, and the companion flag
            // isNewUserRegistered raised; a returning user only sees a success toast.
            if (user.isRegister) {
                ResourceUtils.putBoolean("show_home_guide", true)
                ResourceUtils.putBoolean("show_create_room_guide", true)
                ResourceUtils.putBoolean("show_rome_operation_guide", true)
                ResourceUtils.putBoolean("show_new_user_reward", true)
                ResourceUtils.putBoolean("show_new_user_recommend", true)
                logRegistrationEvent(loginType)
                ResourceUtils.putBoolean("is_new_user", true)
                isNewUserRegistered = true
            } else {
                ToastUtils.showToast(this, getString(R.string.login_success))
            }
            // MainActivity is started before finish(); because launch() clears the task, this page
            // may be the only activity left in it.
            startActivity(intent)
            val bundleMethod = Bundle()
            bundleMethod.putString("method", loginType)
            Analytics.getInstance()
                .logEvent("SC_Login_Login_Method", bundleMethod)
            // Facebook logins log one more event, Login_FB, after the generic method event.
            if ("facebook" == loginType) {
                Analytics.getInstance().logEvent("Login_FB", null)
            }
            finish()
        }
        // Fills the ban dialog. The error's data is parsed as JSON, and when it has a non-empty
        // frozen_time the text is an optional ID line, a ban sentence and a hint; otherwise the
        // plain message is shown.
        viewModel.errorLiveData.observe(this) { it: ResponseThrowable ->
            var violationRulesUrl: String? = ""
            // A null message or null data becomes an empty string; an empty data string fails JSON
            // parsing and lands in the catch.
            val msg = it.msg ?: ""
            var banTips = ""
            val errMsg = it.data ?: ""
            try {
                val obj = JSONObject(errMsg)
                val type = obj.optString("frozen_time", "")
                val userNo  = obj.optString("user_no", "")
                val banType = obj.optInt("type", 0)
                // The ID line is left out when user_no is empty; for example, user_no 123 gives
                // "ID:123" followed by a blank line.
                val id = if (TextUtils.isEmpty(userNo)) "" else "ID:$userNo\n\n"
                // Type 3 selects device_banned_with_time, type 1 selects account_banned_with_time,
                // and any other value, the default 0 included, selects account_ban_time; each
                // formats frozen_time as yyyy-MM-dd HH:mm and appends a blank line.
                val banTime = when (banType) {
                    3 -> StringUtils.formatResourceCurrentLocale(
                        R.string.device_banned_with_time,
                        DateUtils.formatTimestampString(type, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"

                    1 -> StringUtils.formatResourceCurrentLocale(
                        R.string.account_banned_with_time,
                        DateUtils.formatTimestampString(type, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"

                    else -> StringUtils.formatResourceCurrentLocale(
                        R.string.account_ban_time,
                        DateUtils.formatTimestampString(type, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"
                }
                // banTime is always computed, but it is used only when frozen_time is non-empty,
                // so an empty frozen_time falls back to the plain message.
                banTips = if (type.isNotEmpty()) {
                    id + banTime + getString(R.string.account_ban_hint)
                } else {
                    ""
                }
                // A non-empty frozen_url makes the banned_img view visible further down and
                // becomes its preview target.
                violationRulesUrl = obj.optString("frozen_url", "")
            } catch (e: JSONException) {
                // On invalid JSON, banTips and violationRulesUrl keep the values they had when
                // parsing failed: an empty banTips shows the plain message, and an empty URL keeps
                // the image hidden.
                e.printStackTrace()
            }
            val contentView =
                View.inflate(this, R.layout.dialog_banned_tips, null)
            // The positive button gets no listener; the neutral button opens the URL from
            // ResourceUtils.getViolationRulesUrl, not the frozen_url parsed above.
            val builder: DialogConfirmNormal.DialogConfirmBuilder =
                DialogConfirmNormal.DialogConfirmBuilder()
                    .setContentView(contentView)
                    .setNeutralVisible(false)
                    .setPositiveButton(R.string.sure, null)
                    .setNeutralButton(R.string.violation_management_rules
                    ) {
                        WebViewActivity.startWithTitle(
                            this,
                            ResourceUtils.getViolationRulesUrl(),
                            getString(R.string.violation_management_rules)
                        )
                    }
            // The dialog is built first, and the inflated contentView is filled in afterwards
            // through findViewById.
            val dialog = builder.build(this)
            val tipsView = contentView.findViewById<TextView>(R.id.tips)
            if (TextUtils.isEmpty(banTips)) {
                tipsView.text = msg
            } else {
                tipsView.text = banTips
            }

            // The image view is shown and made clickable only when frozen_url was non-empty; a tap
            // previews that URL.
            if (!TextUtils.isEmpty(violationRulesUrl)) {
                val image = contentView.findViewById<TextView>(R.id.banned_img)
                image.setVisibility(View.VISIBLE)
                image.setOnClickListener { view ->
                    ImagePreviewHelper.preview(
                        this,
                        null,
                        violationRulesUrl,
                        !ResourceUtils.isEmptyUrl(violationRulesUrl)
                    )
                }
            }
            dialog.show()
        }

        // Parses user_no, frozen_time and user_id from the result's JSON data into a keep-account
        // dialog. Missing keys become empty strings, and non-JSON data shows a toast instead of
        // the dialog.
        viewModel.loginResultLiveData.observe(this) { t ->
            dismissLoading()
            val errMsg = t.data ?: ""
            val userNo: String
            val time: String
            val userId: String
            // If the data is not JSON, a toast shows in place of the dialog. Missing keys give
            // empty strings.
            try {
                val obj = JSONObject(errMsg)
                time = obj.optString("frozen_time", "")
                userNo = obj.optString("user_no", "")
                userId = obj.optString("user_id", "")
            } catch (e: JSONException) {
                ToastUtils.showToast(this, getString(R.string.delete_account_apply_give_up_tips_content))
                return@observe
            }
            val contentView =
                View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
            val builder: DialogConfirmNormal.DialogConfirmBuilder =
                DialogConfirmNormal.DialogConfirmBuilder()
                    .setContentView(contentView)
                    .setNeutralVisible(true)
                    .setPositiveButton(
                        R.string.keep_account
                    ) {
                        // Keeping the account retries loginWithType with the parsed user_id plus
                        // the type, id, token and other fields of the original result, under a new
                        // loading indicator.
                        showLoading(R.string.loading)
                        viewModel.loginWithType(
                            userId,
                            t.type,
                            t.id,
                            t.token,
                            t.other
                        )
                    }
                    .setNeutralButton(R.string.switch_account, null)
            val dialog = builder.build(this)
            val tipsView = contentView.findViewById<TextView>(R.id.tips)
            // The tips text is restyled to 12sp with the text_normal3 color, and its content comes
            // from a fixed string resource rather than the JSON.
            tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tipsView.setTextColor(
                ResourceCompat.getColorFromApp(R.color.text_normal3)
            )
            tipsView.setText(
                R.string.delete_account_apply_give_up_tips_content
            )
            val title = contentView.findViewById<TextView>(R.id.tips_title)
            // The title formats user_no and frozen_time to the second, while the ban dialog above
            // formats to the minute.
            title.text = StringUtils.formatResourceCurrentLocale(
                R.string.delete_account_apply_give_up_tips_title,
                userNo,
                DateUtils.formatTimestampString(time, "yyyy-MM-dd HH:mm:ss")
            )
            dialog.show()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // 9002 comes from startGoogleSignIn, and every result with that code is passed to
        // handleGoogleResult.
        if (requestCode == 9002) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleResult(task)
        }

        // isLoginFlowActive is reset to false in onStart, so a return from the mail or mobile
        // login page normally calls postRootAction.
        if (requestCode == 4353 && !isLoginFlowActive) {
            postRootAction()
        }

        // Once the Facebook callback manager exists, every activity result is forwarded to it,
        // whatever its request code.
        if (callbackManager != null) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onInit() {
        // Runs the pending event upload before the rest of the page is set up.
        EventUploader.upload()
        // OR-ing the underline flag into the existing paint flags keeps the other text flags
        // already set on both policy links.
        binding.optionBinding.permissionRule.paint.flags = binding.optionBinding.permissionRule.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.optionBinding.registerRule.paint.flags = binding.optionBinding.registerRule.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // From Android 13, runtime-registered receivers must declare whether they are exported, so
        // RECEIVER_NOT_EXPORTED is used there; older versions instead require senders to hold the
        // named permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) registerReceiver(this.finishReceiver, IntentFilter("phone_login"), Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(
            this.finishReceiver,
            IntentFilter("phone_login"),
            "com.tordaza.wagas.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
            null
        )

        // Leaves every room when RoomEntryManager reports the user is in one.
        if (RoomEntryManager.isInRoom()) {
            RoomEntryManager.leaveAllRooms()
        }

        // Resets the live socket, IM login, app state, cached token, activity stack, chat room
        // status and info-complete flag, so the earlier session's state is reset before a new
        // sign-in.
        LiveSocketManager.instance.reset()
        IMManager.INSTANCE.logout2()
        ResourceUtils.resetAppState()
        BaseModuleApp.cachedToken = ""
        ActivityStack.getInstance().clear()
        ChatRoomManager.getInstance().setStatus(0)
        UserSession.setInfoComplete(false)
        Analytics.getInstance().logEvent("SC_Login_Login_Interface_Display", null)


        // All seven views route to onViewClicked, which dispatches on view.id.
        binding.arrowImage.setOnClickListener { view: View ->
            this.onViewClicked(view)
        }
        binding.loginButton.setOnClickListener { view: View ->
            this.onViewClicked(view)
        }
        binding.registerButton.setOnClickListener { view: View ->
            this.onViewClicked(view)
        }
        binding.iconImage.setOnClickListener { view: View ->
            this.onViewClicked(view)
        }
        binding.optionBinding.permissionRule.setOnClickListener { view: View ->
            this.onViewClicked(view)
        }
        binding.optionBinding.registerRule.setOnClickListener { view: View ->
            this.onViewClicked(view)
        }
        binding.avatarImage.setOnClickListener { view: View ->
            this.onViewClicked(view)
        }
    }

    /**
     * Makes the status bar transparent with the light status bar turned off, and returns null
     * instead of a toolbar.
     */
    override fun setToolbar(): CommonToolbar? {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        return null
    }

    override fun onStart() {
        super.onStart()
        // Each time the page becomes visible, the flow flag is cleared, isLogin is stored as false
        // and BaseApplication's login state is cleared.
        isLoginFlowActive = false
        markNotLoggedIn()
        BaseApplication.clearLoginState()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroy() {
        // Playback is stopped and the prepared, completion and error listeners are cleared, so the
        // video view drops its references to them before the layout is emptied.
        videoView?.let { v ->
            v.stopPlayback()
            v.setOnPreparedListener(null)
            v.setOnCompletionListener(null)
            v.setOnErrorListener(null)
        }
        binding.bottomLayout.removeAllViews()
        videoView = null

        // Unregisters the receiver added in onInit; the Snap listener and the Facebook callback
        // are removed only if a sign-in attempt created them.
        unregisterReceiver(this.finishReceiver)
        if (snapLoginListener != null) {
            SnapLogin.getLoginStateController(this)
                .removeOnLoginStateChangedListener(snapLoginListener)
        }
        if (callbackManager != null) {
            LoginManager.getInstance().unregisterCallback(callbackManager)
        }
        super.onDestroy()
    }

    override fun onStop() {
        // Stops video playback whenever the page leaves the foreground.
        videoView?.stopPlayback()
        super.onStop()
    }

    /**
     * Any failure reported to the onError hook hides the loading indicator.
     */
    override fun onError() {
        dismissLoading()
    }

    companion object {
        /**
         * Static flag set to true by the user observer when the signed-in user is newly
         * registered.
         */
        @JvmField
        var isNewUserRegistered: Boolean = false

        @JvmField
        var reservedFlag: Int = 0

        /** 为 false 时，从登录子页面返回会调用 postRootAction */
        @JvmField
        var isLoginFlowActive = false

        /**
         * Exposed as a static method for Java callers; any Context works because of the flags set
         * below.
         */
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, ChoseLoginActivity::class.java)
            // Clears the existing task so this page becomes the only activity, and lets launch()
            // work from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
