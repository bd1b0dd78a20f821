/*
 * Hosts a full-screen dialog whose WebView runs an H5 game page and lets that page call back into
 * the app. loadUrl configures the WebView once, clears the loaded flag, stores a completion
 * callback and loads the url with session query parameters appended. When a page finishes, the
 * client marks it loaded and runs the stored callback. Four named bridge handlers parse a JSON
 * payload from the page and open a user profile, the charge screen, a room or another web page.
 * release unregisters those handlers, clears the callback and destroys the WebView.
 */
package com.lorvofen.liaoba.view.games.sheep

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import bridge.BridgeCallback
import bridge.DefaultBridgeHandler
import app.chatroom.RoomNavigator
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.GameSheepH5Binding
import app.navigation.ImagePreviewHelper
import app.navigation.RoomEntryManager
import org.json.JSONException
import org.json.JSONObject

class GameSheepDialog(activity: FragmentActivity) : BaseMVVMDialogView<GameSheepH5Binding, BaseViewModel>(activity) {
    /**
     * Guards initWebView so the client and handlers are installed once; only release sets it back
     * to false.
     */
    private var webInitialized = false
    /**
     * The callback is not cleared after it runs, so it fires on every finished page load until
     * loadUrl replaces it or release clears it.
     */
    private var pageFinishedCallback: (() -> Unit)? = null

    /**
     * Set to false by each loadUrl and to true when a page finishes; callers can also set it
     * directly.
     */
    private var pageLoaded = false

    fun setPageLoaded(ready: Boolean) {
        pageLoaded = ready
    }

    override fun getLayout(): Int = R.layout.view_game_sheep_h5

    /**
     * Forwards only when the host activity is a GameSheepMatchActivity; otherwise nothing happens.
     */
    fun onBackPressed() {
        (activity as? GameSheepMatchActivity)?.onBackPressed()
    }

    override fun initView() {
        initWebView()
    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.outsideCancelable = false
        mPickerOptions.cancelable = false
        mPickerOptions.textSize = R.id.h5_decor_view
        // Animation gravity follows layout direction: START for right-to-left layouts, END
        // otherwise.
        animGravity = if (ResourceUtils.isRtl()) Gravity.START else Gravity.END
    }

    override fun initViews() {
        super.initViews()
        contentContainer?.let {
            it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back makes the view request a new layout, which is needed after
            // changing width and height in place.
            it.layoutParams = it.layoutParams
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // initView and loadUrl both call this, so without the guard the client and handlers would
        // be installed twice.
        if (webInitialized) return
        webInitialized = true

        val webView = binding.webView
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.background?.alpha = 0

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        // File and content access stay on, but scripts loaded from file URLs cannot read other
        // files or reach other origins.
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.blockNetworkImage = false
        settings.databaseEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.webViewClient = object : BridgeWebViewClient(binding.webView) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The base class runs first, then the flag is set before the callback, so the
                // callback sees pageLoaded as true.
                pageLoaded = true
                pageFinishedCallback?.invoke()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
        webView.defaultHandler = DefaultBridgeHandler()
        // These handler names must match the four that release unregisters.
        webView.registerHandler("userDetails") { data: String?, callback: BridgeCallback? ->
            openUserDetail(webView, data, callback)
        }
        webView.registerHandler("toCharge") { data: String?, callback: BridgeCallback? ->
            openCharge(webView, data, callback)
        }
        webView.registerHandler("joinRoom") { data: String?, callback: BridgeCallback? ->
            joinRoom(webView, data, callback)
        }
        webView.registerHandler("toH5WebView") { data: String?, callback: BridgeCallback? ->
            openH5Page(webView, data, callback)
        }
    }

    private fun openUserDetail(webView: BridgeWebView, data: String?, callback: BridgeCallback?) {
        // Catches any Exception, while joinRoom and openH5Page catch only JSONException.
        try {
            val json = JSONObject(data)
            // optString turns non-string values into text, so {"user_id":42} gives "42"; a missing
            // key gives "" and no screen opens.
            val userId = json.optString("user_id")
            if (!TextUtils.isEmpty(userId)) {
                UserDetailActivity.start(webView.context, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCharge(webView: BridgeWebView, data: String?, callback: BridgeCallback?) {
        // The payload is ignored; the charge screen opens for any call.
        ImagePreviewHelper.openCharge(webView.context)
    }

    private fun joinRoom(webView: BridgeWebView, data: String?, callback: BridgeCallback?) {
        try {
            val json = JSONObject(data)
            val roomId = json.optString("room_id", "")
            // A missing or empty room_id returns without entering a room.
            if (TextUtils.isEmpty(roomId)) return
            RoomNavigator.enterRoom(webView.context, roomId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun openH5Page(webView: BridgeWebView, data: String?, callback: BridgeCallback?) {
        try {
            val json = JSONObject(data)
            val url = json.optString("url", "")
            if (!TextUtils.isEmpty(url)) {
                // Opens the page with an empty title.
                WebViewActivity.startWithTitle(webView.context, url, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun loadUrl(url: String?, onPageFinished: (() -> Unit)?) {
        // A null or empty url returns early and leaves the previous callback and flag unchanged.
        if (url.isNullOrEmpty()) return
        initWebView()
        // Cleared before loading so callers do not see the previous page's finished state.
        pageLoaded = false
        pageFinishedCallback = onPageFinished
        binding.webView.loadUrl(buildUrl(url.trim()))
    }

    fun getPageFinishedCallback(): (() -> Unit)? = pageFinishedCallback

    // Appends the session query parameters (user, token, language, version, current room) to the url.
    private fun buildUrl(url: String): String {
        val source = StringBuilder()
        source.append("userId").append("=").append(ResourceUtils.getUserId()).append("&")
        source.append("user_id").append("=").append(ResourceUtils.getUserId()).append("&")
        source.append("token").append("=").append(ResourceUtils.getToken()).append("&")
        source.append("language").append("=").append(ResourceUtils.getLanguage()).append("&")
        // current_room_id goes last, with its own leading "&", and only when a room is current.
        source.append("client_version").append("=").append(11401)
        val roomId = RoomEntryManager.getCurrentRoomId()
        if (!TextUtils.isEmpty(roomId)) {
            source.append("&").append("current_room_id").append("=").append(roomId)
        }
        return if (url.contains("?")) {
            if (url.endsWith("?")) {
                url + source.toString()
            } else {
                url + "&" + source.toString()
            }
        } else {
            "$url?$source"
        }
    }

    fun release() {
        // With the flag reset, the next initWebView configures the WebView again, and a late
        // onPageFinished finds no callback to run.
        webInitialized = false
        pageFinishedCallback = null

        val webView = binding.webView
        webView.unregisterHandler("userDetails")
        webView.unregisterHandler("toCharge")
        webView.unregisterHandler("joinRoom")
        webView.unregisterHandler("toH5WebView")

        webView.stopLoading()
        // Passing false clears only the in-memory cache and keeps the disk cache files.
        webView.clearCache(false)
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.removeAllViews()
        webView.webChromeClient = null
        // Called last, because the WebView cannot be used after destroy.
        webView.destroy()
    }
}
