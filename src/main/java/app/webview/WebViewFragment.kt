/*
 * Shows a web page inside a bridge WebView and lets that page drive native screens. newInstance
 * stores the link and a full-screen flag. onInit appends language, user id, token, client version
 * and current room to the link, configures the WebView and registers named JS handlers, and
 * onFirstVisible performs the first load. Handlers parse the page's JSON and open native screens,
 * start sharing or open the media picker, whose uploads return to the page through
 * javascript:handleMedia. In full-screen mode, EventBus game events control a voice channel, and a
 * failed main-document load swaps in a bundled error page tracked by loadStatus.
 */
package app.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import bridge.DefaultBridgeHandler
import app.chatroom.events.ChatRoomManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTipsDialog
import com.lorvofen.liaoba.view.chatRoom.view.gift.UploadBrilaTiaActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.games.utils.RtcChannelController
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.liaoba.view.main.activity.FamilySquareActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.lorvofen.liaoba.view.main.view.ActivityShareDialog
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity
import com.tordaza.wagas.utils.PicSelectorHelper
import com.tordaza.wagas.utils.PicSelectorHelper.OnResultListener
import app.binding2.WebViewBinding
import event.GameActionEvent
import app.util.UriUtils
import app.image2.MediaBeanConverter
import media.SelectorConfig
import app.navigation.ImagePreviewHelper
import app.navigation.RoomEntryManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionRequester
import app.chatroom.ReportHelper
import share.ShareDialog
import share.ShareType
import toast.ToastUtils
import app.viewmodel2.WebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URISyntaxException

/**
 * Implements OnResultListener so picSelector can hand picked media back to
 * onPictureSelectorImagesResult.
 */
class WebViewFragment :
    BaseMvvmFragment3<WebViewBinding, WebViewModel>(),
    OnResultListener {
    //WEB视图对象
    private var webView: BridgeWebView? = null

    //WEB相机/图库视图对象
    private var fileCallback: ValueCallback<Uri>? = null
    /**
     * Set by onShowFileChooser, then answered and cleared in onActivityResult under request code
     * 0. WebView expects one answer per chooser, so it is called even when nothing was picked.
     */
    private var filesCallback: ValueCallback<Array<Uri>>? = null

    //分享弹窗
    private var shareDialog: ShareDialog? = null
    /**
     * Becomes true only after the user picks a channel in the share dialog. onResume then clears
     * it and reloads the page, so returning from a share refreshes the H5 state.
     */
    private var shareReady = false

    //提示弹窗
    private var tipsDialog: ChatRoomTipsDialog? = null

    //音视频控制器
    private var rtcController: RtcChannelController? = null

    //是否全屏
    private var fullScreen = false

    //加载状态
    private var loadStatus = 0

    //打印标记
    private val tag = "WebViewFragment"

    //视频最短时长
    private var minTime = 5

    //视频最长时长
    private var maxTime = 30

    //是否压缩
    private var compress = true

    //H5分享所传递的标题
    private var title: String = ""

    //H5分享所传递的图片地址
    private var banner: String = ""

    //H5分享所传递的地址
    private var url: String = ""

    //H5加载的完整地址
    private var loadUrl = ""

    /**
     * 图片/视频选择工具类
     */
    private val picSelector: PicSelectorHelper by lazy {
        // Created on first use because requireContext() needs the fragment to be attached; onInit
        // is the first caller.
        PicSelectorHelper(
            requireContext()
        )
    }

    /**
     * The picker is attached and the EventBus registration made before the WebView is set up.
     * Registration is guarded because EventBus throws when the same subscriber registers twice.
     */
    override fun onInit() {
        picSelector.setCallback(this)
        picSelector.attach(this)

        if (!EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault()
                .register(this)
        }

        // The link and flag come from newInstance's arguments. A missing link becomes "", which
        // still gets the query built below.
        webView = binding.webView
        //链接地址
        val linkUrl = arguments?.getString("url", "") ?: ""
        //是否全屏
        fullScreen = arguments?.getBoolean("fullScreen") ?: false

        //加载真实地址
        configureWebSettings()
        // params starts with "&" so it can be appended as-is after an existing query; the branches
        // below drop that first character when a "?" is needed or already ends the link. Example:
        // "page" becomes "page?language=…", "page?a=1" becomes "page?a=1&language=…", and "page?"
        // becomes "page?language=…".
        var params = "&"
        params += "language=" + ResourceUtils.getLanguage()
        params += "&user_id=" + ResourceUtils.getUserId()
        params += "&token=" + ResourceUtils.getToken()
        params += "&client_version=11401"
        // The current room id is added only when RoomEntryManager reports one; an empty id leaves
        // the parameter out entirely.
        val rid = RoomEntryManager.getCurrentRoomId()
        if (!TextUtils.isEmpty(rid)) {
            params += "&current_room_id=$rid"
        }
        loadUrl = if (linkUrl.contains("?")) {
            if (linkUrl.endsWith("?")) {
                "$linkUrl${params.substring(1)}"
            } else {
                "$linkUrl$params"
            }
        } else {
            "$linkUrl?${params.substring(1)}"
        }

        // Handlers are registered before any load. Loading itself waits for onFirstVisible, so
        // onInit only prepares loadUrl.
        registerJsHandlers()

        // In full-screen mode a loading cover stays visible until updateProgress sees 100.
        if (fullScreen) {
            binding.viewLoading.visibility = View.VISIBLE
        }
    }

    /**
     * 重置storage的状态，注册内部交互消息，
     * 控制缩放，与主js类发生关系链
     */
    @Suppress(
        "DEPRECATION",
        "HardwareIds"
    )
    private fun configureWebSettings() {
        webView?.let {
            val webSettings = it.settings
            webSettings?.run {
                defaultTextEncodingName = "utf-8"
                allowFileAccess = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                setSupportZoom(false)
                useWideViewPort = true
                setSupportMultipleWindows(false)
                loadWithOverviewMode = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // JavaScript and DOM storage must be on for the bridge handlers and the page's own
                // scripts to run.
                javaScriptEnabled = true
                setGeolocationEnabled(true)
                // Inside run, "it" is still the WebView, so the drawing cache is set on the view
                // itself, not on the settings.
                it.isDrawingCacheEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                // Geolocation data goes to a private app directory named "geolocation", which
                // getDir creates if it is absent.
                setGeolocationDatabasePath(requireActivity().getDir("geolocation", Context.MODE_PRIVATE).path)
                pluginState = WebSettings.PluginState.ON_DEMAND
                allowUniversalAccessFromFileURLs = false
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                blockNetworkImage = false
                // Compatibility mode lets an HTTPS page load some insecure subresources, such as
                // images and media, while still blocking others.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                //自动播放
                mediaPlaybackRequiresUserGesture = false
            }
        }
        // Works only because onInit assigned webView first; otherwise every ?. call in
        // setupWebClients is skipped and no client is installed.
        setupWebClients();
    }

    /**
     * 关系链监听
     */
    private fun setupWebClients() {
        // WebClient, defined below, adds main-document error handling and scheme routing on top of
        // BridgeWebViewClient.
        webView?.webViewClient = WebClient(webView)
        webView?.setDefaultHandler(DefaultJsHandler())
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress is posted through lifecycleScope on the main thread, so updates stop
                // once the lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    updateProgress(newProgress)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The page title is published through the ViewModel's mediaUrlData for whoever
                // observes it.
                viewModel.mediaUrlData.value = title
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ): Boolean {
                // Returning true tells WebView the app will answer filePathCallback;
                // onActivityResult does so for request code 0.
                filesCallback = filePathCallback
                launchFilePicker()
                return true
            }
        }
    }

    /**
     * 页面加载处理，主页面加载失败时显示失败网页
     */
    inner class WebClient(view: BridgeWebView?) : BridgeWebViewClient(view) {
        /**
         * Errors arrive for every resource. Only one whose URL equals the parsed loadUrl (the main
         * document) shows the error page, so a failing image or script leaves the page as it is.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // The comparison runs off the main thread, and showLoadError switches back to Main
            // itself.
            lifecycleScope.launch(Dispatchers.IO) {
                if (request?.url != null) {
                    val absoluteUri = UriUtils.parseAbsoluteUri(loadUrl)
                    if (request.url == absoluteUri) {
                        showLoadError()
                    }
                }
            }
        }

        /**
         * The same rule applies to HTTP status errors, such as 404 or 500, on the main document.
         */
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (request?.url != null) {
                    val absoluteUri = UriUtils.parseAbsoluteUri(loadUrl)
                    if (request.url == absoluteUri) {
                        showLoadError()
                    }
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            try {
                url?.let {
                    if (it.startsWith("intent://")) {
                        try {
                            val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                            // The BROWSABLE category plus the cleared component and selector limit
                            // the parsed intent to activities that accept links from a browser,
                            // rather than whatever explicit target the page named.
                            intent.addCategory("android.intent.category.BROWSABLE")
                            intent.component = null
                            intent.selector = null
                            val resolves: List<ResolveInfo> = requireActivity().packageManager
                                .queryIntentActivities(intent, 0)
                            // When nothing resolves, the link is still consumed and the WebView
                            // does not try to load it; requestCode -1 means no result is expected.
                            if (resolves.isNotEmpty()) {
                                requireActivity().startActivityIfNeeded(intent, -1)
                            }
                            return true
                        } catch (e: URISyntaxException) {
                            e.printStackTrace()
                        }
                    }
                    // startsWith("http") matches both http and https; these URLs fall through to
                    // super.shouldOverrideUrlLoading.
                    if (it.startsWith("http") || it.startsWith("yy://")) {
                        //交给WebView加载
                    } else {
                        //否则使用第三方应用加载
                        try {
                            // Links such as tel: or mailto: open the app registered for that
                            // scheme. Failures such as no matching activity are only logged, and
                            // true is returned either way.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                }
            } catch (e: Exception) {
                // This outer catch covers exceptions the inner catch does not, such as
                // requireActivity() throwing when the fragment is detached; the URL then goes to
                // the super implementation.
                e.printStackTrace()
                Log.e("webview_error", "没有找到第三方应用")
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Adds nothing to DefaultBridgeHandler; setupWebClients installs it through setDefaultHandler.
     */
    inner class DefaultJsHandler : DefaultBridgeHandler()

    /**
     * 启动图片选择
     */
    private fun launchFilePicker() {
        // 创建一个文件选择的 Intent
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        /**
         * Only images are offered, whatever accept types the page's file input declared. Request
         * code 0 routes the answer to onActivityResult.
         */
        intent.setType("image/*")

        // 启动 Intent
        startActivityForResult(intent, 0)
    }

    /**
     * 更新进度条
     * @param progress 进度
     */
    private fun updateProgress(progress: Int) {
        // Values 0 to 99 show the bar. Exactly 100 hides both the bar and the full-screen cover
        // and publishes 100 through progressData. Anything outside 0 to 100 is ignored.
        when (progress) {
            in 0..99 -> {
                binding.progressbarWebView.progress = progress
                binding.progressbarWebView.visibility = View.VISIBLE
            }

            100 -> {
                binding.progressbarWebView.progress = 100
                binding.progressbarWebView.visibility = View.GONE
                binding.viewLoading.visibility = View.GONE
                viewModel.progressData.value = 100
            }
        }
    }

    /**
     * 展示加载失败页面
     */
    private fun showLoadError() {
        lifecycleScope.launch(Dispatchers.Main) {
            // loadStatus -1 means the error page is already showing, so several errors reported
            // for one failed load replace the page only once.
            if (loadStatus == -1) return@launch
            // reloadUrl and onFirstVisible reset this to 0. While it is -1, goBackInWeb refuses
            // web back navigation, so the back action leaves the error page instead.
            loadStatus = -1
            webView?.loadUrl("file:///android_asset/web_load_state/error.html")
        }
    }

    /**
     * Returns true, so reloadUrl and onFirstVisible always load.
     */
    private fun canLoad(): Boolean = true

    /**
     * 处理游戏动作事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameActionEvents(events: GameActionEvent) {
        // Every branch acts only when the fragment was created full-screen; type 3 and unknown
        // types are ignored. Example: type 4 turns the channel mic on and type 5 turns it off, and
        // both do nothing until type 6 has created rtcController.
        when (events.type) {

            1 -> {
                if (fullScreen) {
                    requireActivity().finish()
                }
            }

            2 -> {
                if (fullScreen) {
                    ImagePreviewHelper.openCharge(requireContext())
                }
            }

            4 -> {
                if (fullScreen) {
                    rtcController?.switchMic(true)
                }
            }

            5 -> {
                if (fullScreen) {
                    rtcController?.switchMic(false)
                }
            }

            6 -> {
                if (fullScreen) {
                    // Type 6 needs both a game id and a token; if either is empty, the event is
                    // dropped without joining.
                    if (TextUtils.isEmpty(events.gameId)) {
                        return
                    }
                    if (TextUtils.isEmpty(
                            events.token
                        )
                    ) {
                        return
                    }
                    // From Android 6.0 the record-audio permission is requested at runtime. Below
                    // that it is granted at install, so the channel is joined directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PermissionRequester(requireActivity(), null).request(
                            { aBoolean ->
                                onRecordPermission(
                                    aBoolean,
                                    events
                                )
                            },
                            Manifest.permission.RECORD_AUDIO
                        )
                    } else {
                        // The !! operators are backed by the emptiness checks above.
                        initRtc(
                            events.gameId!!,
                            events.token!!
                        )
                    }
                }
            }

            7 -> {
                if (fullScreen) {
                    rtcController?.leaveChannel()
                }
            }

            else -> {}
        }
    }

    /**
     * Receives the permission result. When it is denied, only a hint toast is shown and no channel
     * is joined.
     */
    private fun onRecordPermission(isGranted: Boolean, events: GameActionEvent) {
        if (!isGranted) {
            ToastUtils.showToast(
                requireContext(),
                R.string.permission_apply_hint
            )
            return
        }
        // Marks calling as enabled on the ChatRoomManager singleton before joining.
        ChatRoomManager.getInstance().callEnabled = true
        initRtc(
            events.gameId!!,
            events.token!!
        )
    }

    private fun initRtc(gameId: String, token: String) {
        // One controller is created lazily and reused for later joins. releaseRtc drops it, so the
        // next join builds a new one.
        if (rtcController == null) {
            rtcController = RtcChannelController(this)
        }
        rtcController?.joinChannel(
            gameId,
            token
        )
    }

    /**
     * 注册数据观察
     */
    override fun createObserver() {
        // Observed with the fragment as owner. Every emission hides the loading indicator, and
        // true also posts the share-success text through onErrorAction.
        viewModel.successData.observe(this,
            Observer {
                dismissLoading()
                if (it) {
                    viewModel.onErrorAction.value = getString(R.string.share_success)
                }
            })
    }

    /**
     * 注册JS的交互处理
     */
    private fun registerJsHandlers() {
        /** 联系客服 */
        webView?.registerHandler("contactStarSecretary") { data, _ ->
            try {
                // Each handler receives the page's payload as a JSON string. Here a bad payload or
                // a missing service id falls back to the generic contact-service page, and a blank
                // name is replaced by a localized default.
                val jsonObject = JSONObject(data)
                val uid = jsonObject.optString("service_id", "")
                val name = jsonObject.optString("service_name", "")
                if (uid.isNotEmpty()) {
                    IMManager.INSTANCE
                        .startC2CChat(
                            requireContext(),
                            uid, if (name.isEmpty()) getString(R.string.contact_customer_service) else name
                        )
                } else {
                    ImagePreviewHelper.openContactService(requireContext())
                }
            } catch (e: Exception) {
                ImagePreviewHelper.openContactService(requireContext())
            }
        }

        /**  用户详情 */
        webView?.registerHandler("userDetails") { data, _ ->
            try {
                // optString with a "" default, plus the isNotEmpty check, means a missing user_id
                // does nothing, and malformed JSON is only logged. Most handlers below follow the
                // same pattern.
                val jsonObject = JSONObject(data)
                val user_id = jsonObject.optString("user_id", "")
                if (user_id.isNotEmpty()) {
                    UserDetailActivity.start(requireContext(), user_id)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 群聊主页
         */
        webView?.registerHandler("GroupDetails") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val group_id = jsonObject.optString("group_id", "")
                if (group_id.isNotEmpty()) {
                    GroupInfoDetailsActivity.start(requireContext(), group_id, false)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /** 进入房间 */
        webView?.registerHandler("joinRoom") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val room_id = jsonObject.optString("room_id", "")
                if (room_id.isNotEmpty()) {
                    // Passing false here and true in joinLiveRoom is the only difference between
                    // the two room handlers.
                    RoomEntryManager.enterRoomByStrId(
                        requireContext(),
                        room_id, false
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /** 进入直播房间 */
        webView?.registerHandler("joinLiveRoom") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val room_id = jsonObject.optString("room_id", "")
                if (room_id.isNotEmpty()) {
                    RoomEntryManager.enterRoomByStrId(
                        requireContext(),
                        room_id, true
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /** 进入VIP会员页面 */
        webView?.registerHandler("toSvipDetailPage") { data, _ ->
            SVIPDetailActivity.start(requireContext())
        }

        /** 分享 */
        webView?.registerHandler("Share") { data, _ ->
            var shareContent = ""
            // Defaults to index 1 and empty share text when the payload is missing or malformed.
            // The exception is swallowed so the dialog still opens.
            var index = 1
            try {
                val jsonObject = JSONObject(data)
                index = jsonObject.optInt("index", 1)
                shareContent = jsonObject.optString("share_content", "")
            } catch (e: JSONException) {
            }
            val dialog = ActivityShareDialog(requireContext())
            // Runs when the user picks a share channel. The previous ShareDialog is released
            // first, so only one exists at a time.
            dialog.setResultCallback { type: ShareType? ->
                shareDialog?.release()
                shareDialog = null
                if (shareDialog == null) {
                    // The shared link is built from the first room LevelBadgeUtils returns; with
                    // no room, nothing is shown.
                    val room = LevelBadgeUtils.getFirstRoom()
                    if (null == room) {
                        return@setResultCallback
                    }
                    var url = H5Constants.getSHARE_FALLBACK_URL_ROOM()
                    // Avatar and name pass through Uri.encode, so spaces, "&" or "?" in them
                    // cannot break the query. The id, number and online count are inserted as they
                    // are.
                    url =
                        "$url?room_id=${room.room_id}&text_room=${room.text_room}&room_number=${room.room_number}&room_avatar=${Uri.encode("${room.room_avatar}")}&room_name=${Uri.encode("${room.room_name}")}&room_hot=${room.online_num}&language=${ResourceUtils.getLocale().language}"
                    shareDialog = ShareDialog.Builder()
                        .url(url)
                        .image(room.room_avatar)
                        .text(if (TextUtils.isEmpty(shareContent)) StringUtils.formatResourceCurrentLocale(
                            R.string.share_content,
                            room.room_number
                        ) else shareContent)
                        .title("Lumora")
                        .build(requireActivity())
                }
                //直接使用实例
                shareDialog?.show(type)
                // Marks that a share happened so onResume reloads the page.
                shareReady = true
            }
            // The flag is cleared as the dialog opens and set again only by the callback above.
            // The rank report uses the page's index whether or not the user shares.
            dialog.showDialog()
            shareReady = false
            ReportHelper.reportActiveRank(index)
        }

        /**
         * 关闭页面
         */
        webView?.registerHandler("finish") { _, _ ->
            requireActivity().finish()
        }

        /** 跳转到充值界面 */
        webView?.registerHandler("toCharge") { data, _ ->
            ImagePreviewHelper.openCharge(requireContext())
        }

        /** 跳转到定制礼物界面 */
        webView?.registerHandler("toUploadBrilaTia") { data, _ ->
            UploadBrilaTiaActivity.start(requireContext())
        }

        /**  金币不足界面 */
        webView?.registerHandler("noMoney") { data, _ ->
            if (tipsDialog == null) {
                // One dialog instance is reused. The isShowing check stops a repeated noMoney from
                // stacking a second prompt, and confirming the prompt opens the charge screen.
                tipsDialog = ChatRoomTipsDialog(requireContext())
            }
            if (!tipsDialog!!.isShowing) {
                tipsDialog?.showWithResId(R.string.mine_credit_is_running_hint) {
                    ImagePreviewHelper.openCharge(requireContext())
                }
            }
        }

        /**
         * 活动订阅
         */
        webView?.registerHandler("ActivitySubscription") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val activity_id = jsonObject.optString("activity_id", "")
                val did_subscribe = jsonObject.optString("did_subscribe", "")
                // Only the exact string "1" counts as subscribed; anything else, including a
                // missing field, sends false. An empty activity_id is still forwarded.
                viewModel.setActivitySubscription(
                    activity_id,
                    "1" == did_subscribe
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 跳转道具商城特殊关系页
         */
        webView?.registerHandler("toSpecialRelationship") { data, _ ->
            PropMallActivity.launchWithPageType(requireContext(), 7)
        }

        /**
         * 跳转道具商城多个商城跳转使用
         */
        webView?.registerHandler("toPropMall") { data, _ ->
            var index = 0
            try {
                val jsonObject = JSONObject(data)
                // The page type defaults to 3 when the field is absent, but stays 0 when the
                // payload is not valid JSON.
                index = jsonObject.optInt("type", 3)
            } catch (e: Exception) {
            }
            PropMallActivity.launchWithPageType(requireContext(), index)
        }

        /**
         * 跳转至公会广场
         */
        webView?.registerHandler("toGuild") { data, _ ->
            startActivity(Intent(requireContext(), FamilySquareActivity::class.java))
        }

        /**
         * 跳转到公会详情
         */
        webView?.registerHandler("toGuildDetail") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val guild_id = jsonObject.optString("guild_id", "")
                if (guild_id.isNotEmpty()) {
                    FamilyDetailsActivity.start(
                        requireContext(),
                        guild_id
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 上传图片/视频
         */
        webView?.registerHandler("selectMedia") { data, _ ->
            try {
                // The limits and compress flag read here stay in the fields and are checked later
                // in onPictureSelectorImagesResult, so they apply to the next selection. A
                // media_type other than 1 or 2 opens nothing.
                val jsonObject = JSONObject(data)
                val mediaType = jsonObject.optInt("media_type", 0) //1：视频 2：图片
                minTime = jsonObject.optInt("min_time", 5) //视频最短时间
                maxTime = jsonObject.optInt("max_time", 30) //视频最长时间
                compress =
                    jsonObject.optInt("is_compress", 1) == 1 //是否需要压缩 0：否 1：是

                ToastUtils.log(
                    tag,
                    "mediaType = $mediaType, isCompress = $compress, minTime = $minTime, maxTime = $maxTime"
                )
                if (mediaType == 1) {
                    picSelector.openSelector(
                        this,
                        SelectorConfig.Options.CropBuilder().mimeType(SelectMimeType.ofVideo())
                            .compress(compress)
                            .enableCrop(false)
                            .build()
                    )
                } else if (mediaType == 2) {
                    picSelector.openSelector(
                        this,
                        SelectorConfig.Options.CropBuilder().mimeType(SelectMimeType.ofImage())
                            .enableCrop(false)
                            .compress(compress)
                            .build()
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 选择用户分享活动
         */
        webView?.registerHandler("activityToim") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                // title and banner come from the page. url is the original argument link rather
                // than loadUrl, so the user id and token appended in onInit are not part of what
                // is shared.
                title = jsonObject.optString("title")
                banner = jsonObject.optString("banner")
                url = arguments?.getString("url", "") ?: ""
                var param = jsonObject.optString("param")
                // A non-empty param becomes "param=<value>" before appendParam adds it to url.
                if (!TextUtils.isEmpty(param)) {
                    param = "param=$param"
                }
                appendParam(param)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 情侣小屋
         */
        webView?.registerHandler("toCoupleHouse") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val user_id = jsonObject.optString("user_id")
                // Unlike toCouplePrivilege below, an empty user_id is still passed on here.
                CoupleHouseActivity.start(
                    requireContext(),
                    user_id
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 情侣特权
         */
        webView?.registerHandler("toCouplePrivilege") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val user_id = jsonObject.optString("user_id")
                if (user_id.isNotEmpty()) {
                    CpPrivilegeActivity.launch(
                        requireContext(),
                        user_id
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 情侣求婚
         */
        webView?.registerHandler("toCoupleProposal") { data, _ ->
            startActivity(
                Intent(
                    requireContext(),
                    CoupleProposeActivity::class.java
                )
            )
        }

        /**
         * 小游戏匹配
         */
        webView?.registerHandler("gameMatch") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val gameType = jsonObject.optInt("game_type", 0) //类型
                // Only game types 1 and 2 start a quick match; roomGameMatch below accepts any
                // positive type.
                if ((gameType == 1) || (gameType == 2)) {
                    GameSheepMatchActivity.startQuickMatch(
                        requireContext(),
                        gameType
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 房间内开局跳转
         */
        webView?.registerHandler("roomGameMatch") { data, _ ->
            try {
                val jsonObject = JSONObject(data)
                val gameType = jsonObject.optInt("game_type", 0) //类型
                if (gameType > 0) {
                    MatchActivity.start(
                        requireContext(),
                        gameType
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 跳转至热门页面
         */
        webView?.registerHandler("goToPopular") { data, _ ->
            val intent = Intent(requireContext(), MainActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity forward and closes the
            // activities above it, instead of stacking a new one; the extra taskType -1 travels
            // with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("taskType", -1)
            startActivity(intent)
        }

        /**
         * 跳转至群聊
         */
        webView?.registerHandler("toGroupChat") { data, _ ->
            lifecycleScope.launch(Dispatchers.IO) {
                // JSON parsing runs on IO, and the chat is opened back on Main, where
                // requireContext() and UI work belong.
                try {
                    val jsonObject = JSONObject(data)
                    val group_id = jsonObject.optString("group_id", "")
                    val group_name = jsonObject.optString("group_name", "")
                    withContext(Dispatchers.Main) {
                        if (group_id.isNotEmpty()) {
                            IMManager.INSTANCE
                                .startGroupChat(
                                    requireContext(),
                                    group_id, group_name
                                )
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 点击返回
         */
        webView?.registerHandler("onBackPressed") { data, _ ->
            activity?.onBackPressed()
        }
    }

    /**
     * WebView返回事件
     * @return Boolean 是否拦截，若返回true，则消息被收回，若返回false，则继续向上层透传。
     */
    fun goBackInWeb(): Boolean {
        // 检测是否需要拦截返回键
        val hasIntercepted = webView?.canGoBack() ?: false && loadStatus != -1
        // True only when the WebView has history and the error page is not showing. The fragment
        // then steps back in web history and returns true, so the caller does not close the
        // screen. On the error page it returns false even with history.
        if (hasIntercepted) {
            // 执行WebView的返回键逻辑
            webView?.goBack()
        }
        return hasIntercepted
    }

    /**
     * 释放Rtc对象
     */
    fun releaseRtc() {
        // Leaves the channel and drops the controller, so a later type 6 event creates a fresh
        // one.
        rtcController?.leaveChannel()
        rtcController = null
    }

    /**
     * 重新加载链接
     */
    fun reloadUrl() {
        if (!canLoad()) {
            return
        }
        // Reset to 0 so a new failure can show the error page again.
        loadStatus = 0
        webView?.loadUrl(loadUrl)
    }

    /**
     * 拼接分享参数并选择用户
     */
    private fun appendParam(param: String) {
        // Proceeds only when the page sent a title or banner, and the argument url is non-empty
        // and carries neither "user_id=" nor "token=". Example: url "page?a=1" and param "param=7"
        // give "page?a=1&param=7". The user picker answers with request code 0x1001.
        if (title.isNotEmpty() || banner.isNotEmpty()) {
            if (url.isNotEmpty()) {
                if (!url.contains("user_id=") && !url.contains("token=")) {
                    url = if (url.contains("?")) {
                        if (url.endsWith("?")) {
                            "$url$param"
                        } else {
                            "$url&$param"
                        }
                    } else {
                        "$url?$param"
                    }
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            ChoseUserActivity::class.java
                        ), 0x1001
                    )
                }
            }
        }
    }

    /**
     * 图片选择器回调
     * @param result 选择结果
     */
    override fun onPictureSelectorImagesResult(result: MutableList<LocalMedia>) {
        // Each item is converted on IO and then handled on Main, because the uploads, the loading
        // state and the WebView calls run there.
        super<OnResultListener>.onPictureSelectorImagesResult(result)
        lifecycleScope.launch(Dispatchers.IO) {
            for (mediaLocal in result) {
                val media = MediaBeanConverter.convert(mediaLocal)
                withContext(Dispatchers.Main) {
                    // Videos upload only when videoDuration lies within minTime..maxTime
                    // inclusive, the limits from the last selectMedia. With 5 and 30, a duration
                    // of 31 shows the limit toast and nothing is uploaded.
                    if (media.isVideo) {
                        //视频
                        if (media.videoDuration <= maxTime && media.videoDuration >= minTime) {
                            viewModel.isLoading(true)
                            viewModel.uploadMediaWithProgress(
                                media,
                                compress
                            ) { value: String?, _: Int ->
                                if (!value.isNullOrEmpty()) {
                                    // JSONObject.quote turns the returned URL into a quoted,
                                    // escaped JS string literal, so quotes or backslashes in it
                                    // cannot break the handleMedia call.
                                    webView?.loadUrl("javascript:handleMedia(${JSONObject.quote(value)})")
                                }
                                ToastUtils.log(
                                    tag,
                                    "path = $value"
                                )
                            }
                        } else {
                            ToastUtils.showToast(
                                BaseApplication.applicationInstance,
                                StringUtils.formatResourceCurrentLocale(
                                    R.string.web_video_limit,
                                    minTime,
                                    maxTime
                                )
                            )
                        }
                    } else {
                        //图片
                        viewModel.isLoading(true)
                        // Images upload without any duration check; a null or empty URL from the
                        // upload is only logged.
                        viewModel.uploadMedia(
                            media
                        ) { url: String? ->
                            if (!url.isNullOrEmpty()) {
                                webView?.loadUrl("javascript:handleMedia(${JSONObject.quote(url)})")
                            }
                            ToastUtils.log(
                                tag,
                                "path = $url"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 0 is the file chooser from launchFilePicker; 0x1001 is the user picker
        // started by appendParam.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                val mUploadMsgFile = fileCallback
                val mUploadCallbackFiles = filesCallback
                // With no pending chooser callback, the branch returns early, before the user-list
                // check further down.
                if (mUploadMsgFile == null && mUploadCallbackFiles == null) return
                if (mUploadMsgFile != null) {
                    var result: Uri? = null
                    // A cancelled pick (resultCode not RESULT_OK) or missing data leaves result
                    // null.
                    if (data != null && resultCode == FragmentActivity.RESULT_OK) {
                        result = data.data
                    }
                    // fileCallback is cleared only when a value was delivered.
                    if (null != result) {
                        mUploadMsgFile.onReceiveValue(result)
                        fileCallback = null
                    }
                }
                if (mUploadCallbackFiles != null) {
                    var result: Uri? = null
                    if (data != null && resultCode == FragmentActivity.RESULT_OK) {
                        result = data.data
                    }
                    if (null != result) {
                        mUploadCallbackFiles.onReceiveValue(arrayOf(result))
                    } else {
                        // filesCallback is always answered, with an empty array on cancel, and
                        // then cleared, so the page can open the chooser again.
                        mUploadCallbackFiles.onReceiveValue(arrayOf())
                    }
                    filesCallback = null
                }

                // 下面是选择用户数据
                if (null == data) {
                    return
                }
                // A "uids" list in the same result starts shareActivity with the stored url,
                // banner and title, as in branch 0x1001.
                val uids = data.getStringArrayListExtra("uids")
                if (uids != null && !uids.isEmpty()) {
                    //上传数据
                    showLoading()
                    viewModel.shareActivity(
                        uids,
                        url,
                        banner,
                        title
                    )
                }
            }

            // The user picker returns the chosen ids as a "uids" string list; a missing or empty
            // list shares nothing.
            0x1001 -> {
                if (null == data) {
                    return
                }
                val uids = data.getStringArrayListExtra("uids")
                uids?.let {
                    if (it.isNotEmpty()) {
                        //上传数据
                        showLoading()
                        viewModel.shareActivity(
                            it,
                            url,
                            banner,
                            title
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * ViewModelKey
     * @return String 数据ID
     */
    override fun getViewModelKey(): String {
        // Together with getViewModelOwner, this keys the ViewModel to the host activity under
        // WebViewActivity's simple name.
        return WebViewActivity::class.java.simpleName
    }

    /**
     * ViewModelOwner
     * @return ViewModelStoreOwner 数据持有者
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Fragment被销毁，释放资源
     */
    override fun onDestroyView() {
        // Teardown removes the picker callback and the EventBus registration first, so no late
        // result or event reaches a destroyed view. It then releases the share dialog and finally
        // the WebView.
        super.onDestroyView()
        picSelector.setCallback(null)
        if (EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault()
                .unregister(this)
        }
        shareDialog?.release()
        shareDialog = null
        webView?.let {
            // The WebView is detached from its parent before it is stopped, cleared and destroyed.
            val parent = it.parent as ViewGroup
            parent.removeView(webView)
            it.release()
            it.stopLoading()
            // Disabling JavaScript and clearing history, child views and the chrome client before
            // destroy() stops page scripts and callbacks from reaching this fragment during
            // teardown.
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.webChromeClient = null
            it.destroy()
        }
    }

    /**
     * 当Fragment第一次可见时回调
     */
    override fun onFirstVisible() {
        // The first real load happens here rather than in onInit, so the page loads only once the
        // fragment is first visible.
        if (canLoad()) {
            loadStatus = 0
            webView?.loadUrl(loadUrl)
            ToastUtils.log(
                tag,
                loadUrl
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a share (shareReady is set by the share callback) triggers one reload,
        // and the flag is cleared first.
        if (shareReady) {
            shareReady = false
            reloadUrl()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String, fullScreen: Boolean): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("fullScreen", fullScreen)
            fragment.arguments = bundle
            return fragment
        }
    }
}
