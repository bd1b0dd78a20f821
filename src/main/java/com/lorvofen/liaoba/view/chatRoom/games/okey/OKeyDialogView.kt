/*
 * Runs a chat-room game dialog that moves between create, join, playing and end panels, and hosts
 * the in-game page in a bridged WebView. The presenter reports back through the
 * ChatRoomGameContract.View callbacks (requestResult, getForfeitInfo, gameLoadIn,
 * showErrorWithStatus), while gameInfo holds the game state that the exit flow, member updates,
 * start countdown and WebView push all read. When the game reaches status 1, showPlaying turns the
 * card to landscape, sets up and loads the page, and each finished page load pushes gameInfo as
 * JSON into it. exitDialog tears everything down, closeDialog only hides, and the rotated flag
 * tells show and dismiss which video orientation to apply.
 */
package com.lorvofen.liaoba.view.chatRoom.games.okey

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager
import io.agora.rtc.video.VideoEncoderConfiguration.ORIENTATION_MODE
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView

import com.tordaza.wagas.R

import de.hdodenhof.circleimageview.CircleImageView

import app.chatroom.events.ChatRoomManager
import app.span.GridDividerDecoration

import java.util.ArrayList

import org.json.JSONObject

import bridge.BridgeCallback
import bridge.DefaultBridgeHandler

/**
 * Built through BaseMvpDialogView with a null argument and serves as its own BaseView, as
 * createView returns this.
 */
class OKeyDialogView protected constructor() :
    BaseMvpDialogView<ChatRoomGameLogic?, ChatRoomGamePresenterImp?>(null), ChatRoomGameContract.View {
    private var progressBar: ProgressBar? = null

    private var joinGoldText: TextView? = null
    private var joinGoldLayout: View? = null
    private var joinModeText: TextView? = null
    private var joinStartButton: ProgressButton? = null
    private var joinMemberRecycler: RecyclerView? = null
    private var joinMemberAdapter: LudoJoinMemberAdapter? = null
    private var joinView: View? = null
    private var createView: View? = null
    private var endView: View? = null
    private var logoView: View? = null
    private var winnerAvatar: CircleImageView? = null
    private var winnerNameText: TextView? = null
    private var winGoldText: TextView? = null
    private var oneMoreButton: AppCompatButton? = null
    private var endBackground: View? = null
    private var punishHintText: TextView? = null
    private var endMemberRecycler: RecyclerView? = null

    // Exit / cancel / dismiss 按钮
    private var cancelButton: ImageView? = null
    private var dismissButton: ImageView? = null

    // 创建界面金额选择
    private var goldSelectLayout: View? = null
    private var startGoldText: TextView? = null
    private var startAddButton: ImageButton? = null
    private var startLessButton: ImageButton? = null
    private var betText: TextView? = null

    // 创建界面
    private var startNumText: TextView? = null
    private var createButton: AppCompatButton? = null

    private var shareView: View? = null
    private var joinOtherView: View? = null
    private var playingView: View? = null
    private var rankingView: View? = null
    private var ruleButton: ImageView? = null
    private var cardView: CardView? = null
    private var constraintView: View? = null
    private var baseLayout: View? = null
    private var baseLayout2: View? = null
    private var webView: BridgeWebView? = null
    /**
     * Checked in showPlaying; while it is false, the WebView settings, client, bridge handlers and
     * transparent background are applied there.
     */
    private var webConfigured = false

    /**
     * Game state read by every flow in this dialog; when it is null, handleExit closes at once,
     * and isCreator and isMember both yield false.
     */
    private var gameInfo: GameInfoBase? = null
    private var endTimer: CountDownTimer? = null
    /**
     * Creator-only auto-start timer; it is cancelled when the join count drops below joinNumber,
     * when the creator confirms a cancel, and when play begins.
     */
    private var startCountDown: CountDownTimer? = null
    /**
     * True while the card is turned 90 degrees for play; show re-applies landscape video from it
     * and dismiss restores adaptive video from it.
     */
    private var rotated = false
    private var baseWidth = 0
    private var baseHeight = 0
    /**
     * Cache for getContentHeight; 0 means no height has been stored yet.
     */
    private var contentHeight = 0

    override fun createView(): BaseView<*> {
        return this
    }

    /**
     * Shared by the cancel button and the page's onGameClose, so both take the same path. At
     * status 0: type 7 asks and then closes locally; the creator, or a user found in the join
     * list, confirms and asks the presenter to cancel; anyone else closes at once. At status 1 a
     * member asks for forfeit info, whose answer arrives in getForfeitInfo, and a non-member
     * closes. Every other status closes directly.
     */
    fun handleExit() {
        val info = gameInfo
        if (info == null) {
            exitDialog()
            return
        }
        when (info.status) {
            0 -> {
                if (info.type == 7) {
                    confirmExit()
                } else if (isCreator) {
                    ChatRoomDialogs.showDefaultConfirmTips(
                        context, context.getString(R.string.ludo_cancel_game_hint)
                    ) { _ ->
                        startCountDown?.cancel()
                        // The dialog stays open here; it only closes in requestResult once an EXIT
                        // result with code 200 arrives.
                        presenter?.cancelGame(
                            ChatRoomManager.getInstance().roomId,
                            gameInfo?.getGameId() ?: "", true
                        )
                    }
                } else if (joinMemberAdapter?.containsSelf() == true) {
                    ChatRoomDialogs.showDefaultConfirmTips(
                        context, context.getString(R.string.ludo_exit_game_hint)
                    ) { _ ->
                        presenter?.cancelGame(
                            ChatRoomManager.getInstance().roomId,
                            gameInfo?.getGameId() ?: "", true
                        )
                    }
                } else {
                    exitDialog()
                }
            }

            1 -> {
                if (isMember) presenter?.getForfeitInfo(info.getGameId()) else exitDialog()
            }

            -1 -> exitDialog()
            else -> exitDialog()
        }
    }

    /**
     * Compares the current user id with gameInfo.creator; with no gameInfo the right side is null.
     */
    private val isCreator: Boolean
        get() = ResourceUtils.getUserId() == gameInfo?.creator

    /**
     * Linear scan of the member list for the current user id; a null list is treated as empty.
     */
    private val isMember: Boolean
        get() {
            val info = gameInfo ?: return false
            for (member in info.members ?: ArrayList()) {
                if (ResourceUtils.getUserId() == member.userId) return true
            }
            return false
        }

    /**
     * Inflates into contentContainer and binds every panel. Both member rows use a horizontal
     * LinearLayoutManager with a 17dp transparent divider, but only the join row gets an adapter
     * here.
     */
    override fun initContent() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_game_okey_dialog, contentContainer)

        cardView = view.findViewById(R.id.view_base)
        constraintView = view.findViewById(R.id.cl_view)
        baseLayout = view.findViewById(R.id.ll_base)
        baseLayout2 = view.findViewById(R.id.ll_base2)
        logoView = view.findViewById(R.id.logo)
        dismissButton = view.findViewById(R.id.dismiss)
        cancelButton = view.findViewById(R.id.cancel)
        ruleButton = view.findViewById(R.id.rule)
        joinOtherView = view.findViewById(R.id.join_other)

        // create view 金额选择控件
        startLessButton = view.findViewById(R.id.start_less)
        startAddButton = view.findViewById(R.id.start_add)
        createButton = view.findViewById(R.id.start_create)
        startGoldText = view.findViewById(R.id.start_gold)
        betText = view.findViewById(R.id.start_tv_bet)
        startNumText = view.findViewById(R.id.tv_start_num)

        // create view
        createView = view.findViewById(R.id.view_create)
        goldSelectLayout = view.findViewById(R.id.ll_start_gold_select)

        joinView = view.findViewById(R.id.view_join)
        joinGoldText = view.findViewById(R.id.tv_join_gold)
        joinModeText = view.findViewById(R.id.join_tv_mode)
        joinStartButton = view.findViewById(R.id.join_start)
        joinGoldLayout = view.findViewById(R.id.ll_join_gold)
        joinMemberRecycler = view.findViewById(R.id.join_member_recycler)

        joinMemberRecycler?.addItemDecoration(
            GridDividerDecoration(
                context, R.color.transparent,
                0, DensityUtils.dp2px(17f)
            )
        )
        joinMemberRecycler?.setLayoutManager(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false
            )
        )
        // updateMember and startGame2 count joined members through this adapter, and handleExit
        // asks it whether the user has joined.
        joinMemberAdapter = LudoJoinMemberAdapter(context, 3)
        joinMemberRecycler?.adapter = joinMemberAdapter

        endView = view.findViewById(R.id.view_end)
        winnerAvatar = view.findViewById(R.id.end_winner)
        winGoldText = view.findViewById(R.id.end_tv_win_gold)
        oneMoreButton = view.findViewById(R.id.end_one_more)
        endBackground = view.findViewById(R.id.end_bg1)
        winnerNameText = view.findViewById(R.id.winner_name)
        shareView = view.findViewById(R.id.share)
        punishHintText = view.findViewById(R.id.tv_punish_hint)
        endMemberRecycler = view.findViewById(R.id.end_member_recycler)
        endMemberRecycler?.addItemDecoration(
            GridDividerDecoration(
                context, R.color.transparent,
                0, DensityUtils.dp2px(17f)
            )
        )
        endMemberRecycler?.setLayoutManager(
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL, false
            )
        )

        // 内容区：宽度为屏幕宽度，高度为宽度的 1.228 倍（不小于 442dp）
        val screenWidth: Int = DensityUtils.getScreenWidth(context)
        val minHeight: Int = DensityUtils.dp2px(442f)
        // Worked example: on a 1080 px wide screen, 1080 * 1.228 = 1326.24, which truncates to
        // 1326 px; the 442dp floor only wins when that product is smaller.
        cardView?.let { card ->
            val lp = card.layoutParams
            lp.width = screenWidth
            val computedHeight = (screenWidth * 1.228).toInt()
            lp.height = if (computedHeight < minHeight) minHeight else computedHeight
            card.layoutParams = lp
        }

        progressBar = view.findViewById(R.id.progress_bar)
        playingView = view.findViewById(R.id.view_playing)
        // Bound last; showPlaying configures and loads it, and pushGameInfo and clearWebView drive
        // it afterwards.
        webView = view.findViewById(R.id.playing_web)
    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.cancelable = false
        mPickerOptions.animated = true
        mPickerOptions.textSize = R.id.dialog_decor_games
        mPickerOptions.cyclic = true
    }

    override fun initListeners() {
        // Game type 3 is set on the presenter before any listener can send a request.
        presenter?.setMGameType(3)
        ruleButton?.setOnClickListener { WebViewActivity.startWithTitle(context, NetWorkApi.CHAT_ROOM_GAMES_OKEY_RULE, "") }
        punishHintText?.setOnClickListener { WebViewActivity.startWithTitle(context, NetWorkApi.CHAT_ROOM_GAMES_OKEY_RULE, "") }
        // Dismiss only hides the dialog and keeps the game state, while cancel goes through
        // handleExit.
        dismissButton?.setOnClickListener { closeDialog() }
        cancelButton?.setOnClickListener { handleExit() }
        rankingView?.setOnClickListener {
            GameRankingActivity.start(context, 3)
            if ((joinView?.visibility == View.VISIBLE) || endView?.visibility == View.VISIBLE) {
            }
        }
        joinOtherView?.setOnClickListener {
            GameRankingActivity.start(
                context,
                3
            )
        }
    }

    /**
     * After showing, re-applies fixed landscape video if the card is still rotated from play,
     * because dismiss leaves rotated unchanged.
     */
    override fun show() {
        super.show()
        this.rotated.takeIf { it }?.let {
            LiveVideoManager.setOrientationMode(ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE)
        }
    }

    /**
     * Restores adaptive video only when rotated; the rotated flag itself stays true, so the next
     * show returns to landscape. It also stops any animation on the end background.
     */
    override fun dismiss() {
        super.dismiss()
        if (rotated) {
            LiveVideoManager.setOrientationMode(ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)
        }
        endBackground?.clearAnimation()
    }

    /**
     * Answer to the forfeit request made by handleExit at status 1. It is ignored while the dialog
     * is hidden; an empty message falls back to the default forfeit text, and confirming sends the
     * same cancel request as in the join stage.
     */
    override fun getForfeitInfo(forfeitMessage: String) {
        if (!isShowing) return
        ChatRoomDialogs.showDefaultConfirmTips(
            context, if (TextUtils.isEmpty(forfeitMessage)) {
                ResourceUtils.getString(R.string.game_exit_forfeit_hint)
            } else {
                forfeitMessage
            }
        ) { presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameInfo?.getGameId() ?: "", true) }
    }

    /**
     * CREATE re-enables the create button and restores its label whatever the result code is. EXIT
     * with 200 removes the current user from the member list and then closes; any other code
     * leaves the dialog as it is.
     */
    override fun requestResult(resultCode: Int, requestType: Int) {
        when (requestType) {
            LudoContract.CREATE -> {
                createButton?.isEnabled = true
                createButton?.setText(R.string.create)
            }

            LudoContract.EXIT -> if (resultCode == 200) {
                // The current user is passed with creator false, so updateMember refreshes the
                // start button but plays no sound.
                updateMember(false, LudoMember(ResourceUtils.getUserId()))
                exitDialog()
            }

            else -> {}
        }
    }

    /**
     * Only shown while the dialog is visible; confirming hands the text to ignoreMessage, which
     * does nothing.
     */
    override fun showErrorWithStatus(msg: String?) {
        if (!isShowing) return
        ChatRoomDialogs.showConfirmTipsSimple(
            context, context.getString(R.string.sure),
            msg ?: "", false
        ) { s: String? -> ignoreMessage(s) }
    }

    private fun ignoreMessage(msg: String?) {}

    /**
     * Applies the member change to gameInfo and redraws the join list. For the creator, the start
     * button is enabled only when more than 3 have joined (3 keeps it off, 4 turns it on), and
     * startCountdown then starts or cancels the auto-start timer. Non-creators always get a
     * disabled start button.
     */
    fun updateMember(creator: Boolean, data: LudoMember) {
        gameInfo?.changeMembers(creator, data)
        joinMemberAdapter?.notifyDataSetChanged()

        val adapter = joinMemberAdapter
        if (adapter != null) {
            if (isCreator) {
                if (creator && ChatRoomManager.getInstance().isSoundEnabled()) {
                    presenter?.playSound()
                }
                joinStartButton?.isEnabled = adapter.countJoinedMembers() > 3
                startCountdown()
            } else {
                joinStartButton?.isEnabled = false
            }
        }
    }

    /**
     * Clears the room's game-showing flag before dismissing, then hides the end panel with its
     * timer, and last blanks the WebView so the game page stops running.
     */
    private fun exitDialog() {
        ChatRoomManager.getInstance().setGameShowing(false)
        dismiss()
        if (endView?.visibility == View.VISIBLE) {
            endView?.visibility = View.GONE
            endTimer?.cancel()
        }
        clearWebView()
    }

    /**
     * Unlike exitDialog, this leaves the game-showing flag, the end panel and the WebView page
     * untouched.
     */
    fun closeDialog() {
        dismiss()
    }

    /**
     * Switches to the playing panel only when gameInfo is at status 1; any other state leaves the
     * current panel.
     */
    override fun gameLoadIn() {
        val info = gameInfo
        if (info != null && info.status == 1) {
            showPlaying()
        }
    }

    /**
     * Forces landscape video, stops the auto-start timer, rotates the card and hides every other
     * panel plus the rule, cancel and dismiss buttons. The progress bar stays up until
     * pushGameInfo swaps in the playing view, and the URL is loaded on every call.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun showPlaying() {
        LiveVideoManager.setOrientationMode(ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE)
        if (startCountDown != null) {
            startCountDown?.cancel()
        }
        applyRotation(true)
        rankingView?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        createView?.visibility = View.GONE
        joinView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.GONE
        ruleButton?.visibility = View.GONE
        cancelButton?.visibility = View.GONE
        dismissButton?.visibility = View.GONE

        val web = webView
        if (!webConfigured && web != null) {
            val settings = web.getSettings()
            if (null != settings) {
                settings.setJavaScriptEnabled(true)
                settings.setJavaScriptCanOpenWindowsAutomatically(true)
                settings.setDomStorageEnabled(true)
                settings.setAllowFileAccess(true)
                settings.setAllowContentAccess(true)
                settings.setAllowFileAccessFromFileURLs(true)
                settings.setAllowUniversalAccessFromFileURLs(true)
                settings.setDatabaseEnabled(true)
                settings.setCacheMode(WebSettings.LOAD_DEFAULT)
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
            }
            // Game state is pushed after each finished load except about:blank, which clearWebView
            // loads on exit, so blanking the page pushes nothing.
            web.setWebViewClient(object : BridgeWebViewClient(web) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (url == "about:blank") return
                    pushGameInfo()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // WebResourceError.getDescription needs API 23, so on older devices load
                    // errors are not logged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!TextUtils.isEmpty(error?.description?.toString())) {
                            if (presenter is ChatRoomGamePresenterImp) {
                                (presenter as ChatRoomGamePresenterImp).uploadGameLog(
                                    "[OKey-Web][" + DateUtils.formatNow("yyyy-MM-dd HH:mm:ss") + "]  " + error?.description
                                        ?.toString(),
                                    false
                                )
                            }
                        }
                    }
                }
            })

            web.setDefaultHandler(DefaultBridgeHandler())
            // Expects JSON with a user_id field; a non-empty id opens the room's user menu for a
            // user built from the id alone. Bad JSON is printed and swallowed, and the callback is
            // never answered.
            web.registerHandler("userDetails") { info: String?, callback: BridgeCallback? ->
                try {
                    val `object` = JSONObject(info)
                    val userId = `object`.optString("user_id")
                    if (!TextUtils.isEmpty(userId)) {
                        val room = ChatRoomManager.getInstance().chatRoomMenu
                        room?.openUserMenu(ChatRoomUser(userId, "", ""))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // event: game error
            web.registerHandler("onGameError") { info: String?, callback: BridgeCallback? ->
                try {
                    val json = JSONObject(info)
                    val type = json.optInt("type")
                    val message = json.optString("message", "")
                    if (!TextUtils.isEmpty(message)) {
                        presenter?.let {
                            it.uploadGameLog(
                                "[OKey][" + DateUtils.formatNow(
                                    "yyyy-MM-dd HH:mm:ss"
                                ) + "]  " + message, true
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // During play this runs handleExit at status 1, so members still see the forfeit
            // confirmation; onGameHide below only hides the dialog.
            web.registerHandler("onGameClose") { info: String?, callback: BridgeCallback? -> handleExit() }
            web.registerHandler("onGameInfo") { info: String?, callback: BridgeCallback? ->
                WebViewActivity.startWithTitle(context, NetWorkApi.CHAT_ROOM_GAMES_OKEY_RULE, "")
            }
            web.registerHandler("onGameHide") { info: String?, callback: BridgeCallback? -> closeDialog() }

            // ====== 设置背景透明 ======
            web.setBackgroundColor(Color.TRANSPARENT)
            val background: Drawable? = web.getBackground()
            if (background != null) {
                background.setAlpha(0)
            }
        }

        webView?.loadUrl(ChatRoomGameContract.oKeyH5Url)
    }

    /**
     * Works only at status 1. Each non-empty nickname is UTF-8 encoded to Base64, trimmed and
     * passed to sanitize into base64Nickname, and nickName is then cleared. For example "Ali"
     * becomes "QWxp" plus the newline Base64.DEFAULT appends, which trim removes. Because the
     * shared members are changed in place, a later push finds empty nicknames and keeps the
     * earlier encoded value.
     */
    private fun pushGameInfo() {
        val info = gameInfo
        if (info == null || info.status != 1) return
        val gson = Gson()
        gameInfo?.members?.forEach { member ->

            if (!TextUtils.isEmpty(member.nickName)) {
                member.base64Nickname = ResourceUtils.sanitize(
                    String(
                        Base64.encode(
                            member.nickName.toByteArray(Charsets.UTF_8), Base64.DEFAULT
                        ),
                        Charsets.UTF_8
                    ).trim()
                )
                member.nickName = ""
            }
        }
        // Gson serializes the whole gameInfo after the nickname rewrite, so the page receives only
        // the encoded names.
        val value = gson.toJson(gameInfo)

        if (context is Activity) {
            (context as Activity).runOnUiThread {
                progressBar?.visibility = View.GONE
                playingView?.visibility = View.VISIBLE
                // JSONObject.quote turns the JSON into a quoted JavaScript string literal, so
                // loadGameInfo receives it as one string argument.
                webView?.evaluateJavascript("loadGameInfo(${JSONObject.quote(value)})", null)
            }
        }
    }

    /**
     * clearCache(false) drops only the in-memory cache. The final about:blank load is skipped by
     * the client's onPageFinished.
     */
    private fun clearWebView() {
        webView?.let {
            webView?.stopLoading()
            webView?.clearCache(false)
            webView?.clearHistory()
            webView?.loadUrl("about:blank")
        }
    }

    /**
     * Used for type 7 at status 0; confirming closes locally without asking the presenter.
     */
    private fun confirmExit() {
        ChatRoomDialogs.showDefaultConfirmTips(
            context, context.getString(R.string.ludo_cancel_game_hint)
        ) { _ ->
            exitDialog()
        }
    }

    /**
     * Only for the creator. When the join count equals joinNumber, any running timer is replaced
     * by a new 10-second one; otherwise the plain label returns and the timer is cancelled.
     */
    private fun startCountdown() {
        val info = gameInfo
        if (info == null || !info.isCreator()) return
        if (info.joinNumber == info.joinedMemNum()) {
            if (startCountDown != null) {
                startCountDown?.cancel()
            }
            joinStartButton?.setText("${ResourceUtils.getString(R.string.start)}(10)")
            // The first tick fires at once with about 10500 ms left, and 10500 / 1000 = 10 matches
            // the label set above; the next tick shows 9500 / 1000 = 9.
            startCountDown = object : CountDownTimer(10500, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    joinStartButton?.setText("${ResourceUtils.getString(R.string.start)}(${
                        (millisUntilFinished / 1000).toInt()
                    })")
                }

                override fun onFinish() {
                    // Checks the status of the info captured when the timer started, so a game
                    // that has since left status 0 is not started again.
                    if (info.status == 0) {
                        startGame2(info.getGameId())
                    }
                }
            }.start()
        } else {
            joinStartButton?.setText(R.string.start)
            if (startCountDown != null) {
                startCountDown?.cancel()
            }
        }
    }

    /**
     * Re-checks that more than 3 have joined before asking the presenter to start, since members
     * may leave while the timer runs.
     */
    private fun startGame2(gameId: String) {
        val number = joinMemberAdapter?.countJoinedMembers() ?: 0
        if (number > 3) {
            presenter?.startGame(ChatRoomManager.getInstance().roomId, gameId)
        }
    }

    /**
     * Only two transitions act; asking for the current state does nothing. Portrait restores a
     * width of baseWidth, a height of max(baseWidth * 1.228, baseHeight), no rotation and y 0, and
     * sets baseLayout2 back to match-parent width and wrap-content height.
     */
    private fun applyRotation(rotated: Boolean) {
        if (!rotated && this.rotated) {
            cardView?.rotation = 0f
            val computedHeight = (baseWidth * 1.228).toInt()
            val targetHeight = if (computedHeight < baseHeight) baseHeight else computedHeight
            cardView?.let {
                val lp = it.layoutParams
                lp.width = baseWidth
                lp.height = targetHeight
                it.layoutParams = lp
                it.y = 0f
            }
            baseLayout2?.let {
                val lp = it.layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = lp
            }
            this.rotated = false
        } else if (rotated && !this.rotated) {
            // 旋转成全屏时，基于当前可视内容尺寸计算
            val landscapeWidth: Int = DensityUtils.getScreenWidth(context)
            val fullscreenHeight = getContentHeight()
            cardView?.let {
                // Width and height are swapped before the 90 degree turn. Example: a content
                // height of 2200 and a screen width of 1080 give a 2200 x 1080 card whose centre
                // sits at y 540.
                val rlp = LinearLayout.LayoutParams(fullscreenHeight, landscapeWidth)
                it.layoutParams = rlp
                it.rotation = 90f
                // With the example numbers the offset is (2200 - 1080) / 2 = 560, moving the
                // centre to y 1100, so the rotated card, now 2200 tall, starts at y 0.
                val offset = (fullscreenHeight - landscapeWidth) / 2
                it.y = offset.toFloat()
            }
            baseLayout2?.let {
                val lp = it.layoutParams
                // baseLayout2 becomes a square whose side is the full content height, giving the
                // rotated card room.
                lp.height = fullscreenHeight
                lp.width = fullscreenHeight
                it.layoutParams = lp
            }
            this.rotated = true
        }
    }

    /**
     * Returns the cached value once it is non-zero. Otherwise it reads the measured height of the
     * activity's content view, and if that is 0 or the context is not an Activity it falls back to
     * the screen height, which is cached as well, so later layout heights are not read.
     */
    private fun getContentHeight(): Int {
        if (contentHeight != 0) return contentHeight
        if (context is Activity) {
            val container = (context as Activity).getWindow().getDecorView()
                .findViewById<View>(android.R.id.content) as ViewGroup
            val height = container.getHeight()
            if (height != 0) {
                contentHeight = height
                return contentHeight
            }
        }
        contentHeight = DensityUtils.getScreenHeight(context)
        return contentHeight
    }

}
