/*
 * Hosts a web game inside the dialog's BridgeWebView and connects page requests to native screens.
 * showGame shows the dialog, sizes the game area, applies the game's theme colour, configures the
 * WebView once, loads the game URL with session parameters appended, fills in the title and icon,
 * and registers for EventBus events. The JavaScript bridge handlers turn JSON payloads from the
 * page into native navigation: user profile, recharge, room entry or a separate web page.
 * releaseWebView reverses this setup and is run from both dismissImmediately and
 * onActivityDestroy. initContent must bind the views first, because every later step reaches the
 * views through nullable fields and skips them while those fields are null.
 */
package com.lorvofen.liaoba.view.chatRoom.games

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import app.binding2.CoupleHouseDialogBinding
import app.chatroom.RoomNavigator
import app.chatroom.events.ChatRoomManager
import app.navigation.ImagePreviewHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import event.GameActionEvent

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import bridge.BridgeCallback
import bridge.DefaultBridgeHandler

import imageloader.ImageLoader

/**
 * heightRatio scales the screen width into the game area's height in showGame.
 */
class H5GamesDialog(context: Context, private var heightRatio: Float) :
    BaseMvpDialogView<BaseModel?, BasePresenter<*, *>?>(context) {
    private var webView: BridgeWebView? = null
    private var gameContainer: View? = null
    private var gameBackground: View? = null
    private var loadingView: View? = null
    /**
     * Set by setupWebView and cleared by releaseWebView, so the client and bridge handlers are
     * installed once per show/release cycle rather than on every showGame.
     */
    private var settingsApplied = false
    private var binding: CoupleHouseDialogBinding? = null

    private fun buildGameUrl(url: String): String {
        val params = "userId=" + AppUtils.getUserId() +
                "&user_id=" + AppUtils.getUserId() +
                "&token=" + AppUtils.getToken() +
                "&language=" + AppUtils.getLanguage() +
                "&client_version=11401" +
                "&room_id=" + ChatRoomManager.getInstance().roomId +
                "&country=" + AppUtils.getUserCountry() +
                "&wealth_level=" + AppUtils.getWealthLevel()
        return if (url.contains("?")) {
            val separator = if (url.endsWith("?")) "" else "&"
            url + separator + params
        } else {
            "$url?$params"
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // A repeated showGame before release returns here, so the handlers are not registered
        // twice.
        if (settingsApplied) {
            return
        }
        settingsApplied = true
        webView?.apply {
            // A transparent WebView lets the themed container behind it show through.
            setBackgroundColor(Color.TRANSPARENT)
            background?.alpha = 0
            val settings = settings
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.blockNetworkImage = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Hides the loading indicator when a page finishes; showGame makes it visible again
            // before each load.
            webViewClient = object : BridgeWebViewClient(webView) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadingView?.visibility = View.GONE
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                }
            }

            // Each registered name maps a page call to a native action; a call with any other name
            // goes to the default handler.
            setDefaultHandler(DefaultBridgeHandler())
            registerHandler("userDetails") { data: String?, function: BridgeCallback ->
                openUserDetail(this, data, function)
            }
            registerHandler("toCharge") { data: String?, function: BridgeCallback ->
                openCharge(this, data, function)
            }
            registerHandler("joinRoom") { data: String?, function: BridgeCallback ->
                joinRoomFromJs(this, data, function)
            }
            registerHandler("toH5WebView") { data: String?, function: BridgeCallback ->
                openWebPageFromJs(this, data, function)
            }
        }
    }

    /**
     * Opens the profile only when the payload has a non-empty user_id. Malformed JSON and any
     * other exception are caught and printed, so a bad payload does nothing.
     */
    private fun openUserDetail(
        webView: BridgeWebView,
        data: String?,
        function: BridgeCallback,
    ) {
        try {
            val jsonObject = JSONObject(data)
            val userId = jsonObject.optString("user_id")
            if (!TextUtils.isEmpty(userId)) {
                UserDetailActivity.start(webView.context, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCharge(
        webView: BridgeWebView,
        data: String?,
        function: BridgeCallback,
    ) {
        ImagePreviewHelper.openCharge(webView.context)
    }

    /**
     * Enters the room named by room_id; a missing or empty id is ignored, and only JSON parse
     * errors are caught here.
     */
    private fun joinRoomFromJs(
        webView: BridgeWebView,
        data: String?,
        function: BridgeCallback,
    ) {
        try {
            val roomId = JSONObject(data).optString("room_id", "")
            if (!TextUtils.isEmpty(roomId)) {
                RoomNavigator.enterRoom(webView.context, roomId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the given url in WebViewActivity with an empty title; an empty url is ignored.
     */
    private fun openWebPageFromJs(
        webView: BridgeWebView,
        data: String?,
        function: BridgeCallback,
    ) {
        try {
            val url = JSONObject(data).optString("url", "")
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.startWithTitle(webView.context, url, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returning null means the dialog has no MVP view attached.
     */
    override fun createView(): BaseView<*>? {
        return null
    }

    /**
     * Inflates the layout into contentContainer and caches the views that showGame and the WebView
     * client use later.
     */
    override fun initContent() {
        val binding = CoupleHouseDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        this.binding = binding
        webView = binding.playingWebView
        gameContainer = binding.viewBase
        gameBackground = binding.viewBar
        loadingView = binding.loadingView
        binding.closeView.setOnClickListener { dismiss() }
    }

    override fun initListeners() {
    }

    /**
     * Both dismissImmediately and onActivityDestroy call this, so the EventBus registration is
     * checked before unregistering.
     */
    fun releaseWebView() {
        if (EventBus.getDefault().isRegistered(this@H5GamesDialog)) {
            EventBus.getDefault().unregister(this@H5GamesDialog)
        }
        // Resetting the flag lets the next setupWebView call install the client and handlers
        // again.
        settingsApplied = false
        webView?.apply {
            unregisterHandler("userDetails")
            unregisterHandler("toCharge")
            unregisterHandler("joinRoom")
            unregisterHandler("toH5WebView")

            // Loading is stopped and JavaScript turned off before destroy() so the page cannot
            // keep running during teardown.
            stopLoading()
            clearCache(false)
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
    }

    /**
     * Each call re-sizes, re-themes and reloads, so the same dialog can show different games in
     * turn.
     */
    fun showGame(url: String, gameInfo: H5GamesBean) {
        super.show()

        // 动态设置游戏区域尺寸：全屏宽，高度 = 宽度 × 比例，最小为 200
        val screenWidth = DensityUtils.getScreenWidth(context)
        val minHeight = DensityUtils.dp2px(200f)
        gameContainer?.let { container ->
            val lp = container.layoutParams
            lp.width = screenWidth
            // With a 1080 px screen and ratio 0.5 the height is 540 px. If 200 dp is 600 px on
            // this device, the floor of 600 px is used instead.
            val calcHeight = (screenWidth * heightRatio).toInt()
            lp.height = if (calcHeight >= minHeight) calcHeight else minHeight
            container.layoutParams = lp
        }

        // 应用游戏 themeColor
        val themeColorValue = try {
            // An unparsable themeColor falls back to white. An explicit white theme is handled the
            // same way and leaves the default backgrounds unchanged.
            Color.parseColor(gameInfo.themeColor)
        } catch (e: Exception) {
            Color.WHITE
        }
        if (themeColorValue != Color.WHITE) {
            // 渐变背景：更新 GradientDrawable 的颜色
            gameBackground?.background?.let { bg ->
                if (bg is GradientDrawable) {
                    // mutate() gives this view its own drawable state, so recolouring does not
                    // change other views that share the same resource drawable.
                    bg.mutate()
                    bg.setColor(themeColorValue)
                    gameBackground?.background = bg
                }
            }
            gameContainer?.setBackgroundColor(themeColorValue)
        }

        setupWebView()

        // Stays visible until onPageFinished in the client hides it.
        loadingView?.visibility = View.VISIBLE
        val targetUrl = buildGameUrl(url.trim())
        webView?.loadUrl(targetUrl)

        // 填充游戏标题和图标
        binding?.run {
            gameTitleView.text = gameInfo.title
            ImageLoader.with(context).load(gameInfo.icon)
                .placeholder(R.drawable.chat_room_game_preload)
                .error(R.drawable.chat_room_game_preload)
                .into(gameIconView)
        }

        // Registration is guarded because showGame can run again while the dialog is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this@H5GamesDialog)) {
            EventBus.getDefault().register(this@H5GamesDialog)
        }
    }

    /**
     * Releasing here and in onActivityDestroy frees the WebView both when the dialog closes and
     * when its activity ends.
     */
    override fun dismissImmediately() {
        super.dismissImmediately()
        // 关闭时释放 WebView 资源
        releaseWebView()
    }

    override fun initOptions() {
        mPickerOptions.apply {
            cyclic = false
            backgroundColor = R.style.chat_room_dialog_normal
            textColor = ResourceCompat.getColorFromApp(R.color.transparent)
            cancelable = false
            animated = true
            textSize = R.id.dialog_decor_games
            shouldShow = true
        }
    }

    override fun onActivityDestroy(owner: LifecycleOwner) {
        super.onActivityDestroy(owner)
        releaseWebView()
    }

    /**
     * Runs on the main thread because it starts a screen. Only events whose type is 2 act.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameActionEvents(events: GameActionEvent) {
        if (events.getType() == 2) {
            ImagePreviewHelper.openCharge(context)
        }
    }
}
