/*
 * Drives the chat-room Ludo game dialog through three stages: creating a game, waiting for players
 * to join, and playing in an embedded web page, with a result stage after that. The shared
 * gameInfo decides which actions apply, and the presenter's results come back through
 * requestResult, getForfeitInfo and gameLoadIn. Member changes go through updateMembers, which
 * refreshes the join list and, for the creator, restarts the auto-start countdown. When a game
 * reaches status 1, showPlayingPage loads the game page, and the page's finished callback pushes
 * the game info into it as JSON. closeGameDialog tears everything down and loads a blank page so
 * no further game info is pushed.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import analytics.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bridge.DefaultBridgeHandler
import app.chatroom.events.ChatRoomManager
import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.LudoLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LudoPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.span.GridDividerDecoration
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject
import toast.ToastUtils

/**
 * Dialog view and presenter contract view for one Ludo game; the views below are found once in
 * initContent and are null before that.
 */
class LudoDialogView protected constructor() :
    BaseMvpDialogView<LudoLogic, LudoPresenterImp>(null), LudoContract.View {
    // STATUS0（未开始） ====》 创建阶段
    private var createView: View? = null
    private var logoView: View? = null
    private var taskRewardView: View? = null
    private var dismissButton: ImageView? = null
    private var cancelButton: ImageView? = null
    private var rankEntranceView: View? = null
    private var ruleView: View? = null
    private var startGoldText: TextView? = null
    private var startLessButton: ImageButton? = null
    private var startAddButton: ImageButton? = null
    private var startBetText: TextView? = null
    private var startGoldSelectView: View? = null

    private var rbNum1: RadioButton? = null
    private var rbNum2Create: RadioButton? = null
    private var rbNum2Players: RadioButton? = null
    private var rbNum4Players: RadioButton? = null
    private var startCreateButton: AppCompatButton? = null
    private var startModeLayout: View? = null

    // ===STATUS0（未开始） ====》 加入阶段
    private var joinGoldLayout: View? = null
    private var joinView: View? = null
    private var joinGoldText: TextView? = null
    private var joinModeText: TextView? = null
    private var joinStartButton: ProgressButton? = null
    private var joinMemberRecycler: RecyclerView? = null
    private var joinOtherView: View? = null
    private var joinMemberAdapter: LudoJoinMemberAdapter? = null
    private var diceNumText: TextView? = null
    private var inviteView: View? = null

    // ===STATUS1（已开始）
    private var loadingBar: ProgressBar? = null
    private var viewBaseCard: CardView? = null
    private var playingView: View? = null
    private var gameWebView: BridgeWebView? = null
    /**
     * Guards the one-time WebView settings, client and JS handler setup in showPlayingPage.
     */
    private var webInitialized = false

    // ===STATUS2（已结束）====》 结算阶段
    private var endView: View? = null
    private var endOneMoreButton: AppCompatButton? = null
    private var endMemberRecycler: RecyclerView? = null
    private var endBgView: View? = null
    private var winnerAvatar: CircleImageView? = null
    private var winnerNameText: TextView? = null
    private var winGoldText: TextView? = null
    private var shareView: View? = null
    private var punishHintView: TextView? = null
    /**
     * Timer for the result stage; closeGameDialog cancels it when the end view is visible.
     */
    private var endTimer: CountDownTimer? = null
    /**
     * Creator-only auto-start countdown; replaced or cancelled by updateStartCountdown,
     * showPlayingPage and the creator's cancel confirmation.
     */
    private var startTimer: CountDownTimer? = null
    /**
     * Current game state read by almost every method: status (0 not started, 1 playing, -1 and
     * others handled in the cancel button), type, creator and members.
     */
    private var gameInfo: GameInfoBase? = null

    /**
     * Stops the game page and leaves the WebView on about:blank; onPageFinished ignores that URL,
     * so this blank load never triggers pushGameInfoToWeb.
     */
    private fun releaseWebView() {
        gameWebView?.apply {
            stopLoading()
            clearCache(false)
            clearHistory()
            loadUrl("about:blank")
        }
    }

    /**
     * Asks for confirmation and only then closes the dialog locally, without telling the
     * presenter.
     */
    private fun confirmCancelGame() {
        ChatRoomDialogs.showDefaultConfirmTips(context, context.getString(R.string.ludo_cancel_game_hint)
        ) { closeGameDialog() }
    }

    /**
     * Starts the game only when the join adapter counts more than one joined member; with no
     * adapter the count is 0, so nothing happens.
     */
    private fun startGameFromCountdown(gameId: String) {
        if ((joinMemberAdapter?.countJoinedMembers() ?: 0) > 1) {
            // 游戏开始点击
            Analytics.getInstance().logEvent("SC_Game_Ludo_Start_Click")
            presenter?.startGame(ChatRoomManager.getInstance().roomId, gameId)
        }
    }

    /**
     * Only the creator, judged by gameInfo.isCreator(), gets a countdown. When joinNumber differs
     * from joinedMemNum(), the button goes back to plain "start" and any countdown stops. When
     * they match, any running countdown is replaced by a fresh 10 second one.
     */
    private fun updateStartCountdown() {
        gameInfo?.takeIf { it.isCreator() }?.apply {
            if (joinNumber != joinedMemNum()) {
                joinStartButton?.setText(R.string.start)
                startTimer?.cancel()
                return
            }
            startTimer?.cancel()
            var leftTime = 10
            joinStartButton?.setText("${ResourceUtils.getString(R.string.start)}($leftTime)")
            // The extra 500 ms keeps millisUntilFinished / 1000 away from landing just under a
            // whole second. For example, the first tick at about 10500 ms reads 10 and the last at
            // about 1500 ms reads 1.
            startTimer = object : CountDownTimer(10500L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    leftTime = (millisUntilFinished / 1000).toInt()
                    joinStartButton?.setText("${ResourceUtils.getString(R.string.start)}($leftTime)")
                }
                override fun onFinish() {
                    // Re-checks at the end, because members may have left or the game may have
                    // left status 0 during the 10 seconds.
                    if (joinNumber == joinedMemNum() && status == 0) {
                        startGameFromCountdown(gameInfo?.getGameId() ?: "")
                    }
                }
            }.also { it.start() }
        }
    }

    /**
     * Compares the logged-in user id with gameInfo.creator; with no gameInfo this is false unless
     * getUserId() is itself null.
     */
    private fun isCreator(): Boolean = ResourceUtils.getUserId() == gameInfo?.creator

    /**
     * True only if the logged-in user's id matches a member's userId; null gameInfo or null
     * members give false.
     */
    private fun isJoinedMember(): Boolean {
        gameInfo?.run {
            (members ?: arrayListOf()).forEach {
                if (ResourceUtils.getUserId() == it.userId) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Sends game info to the page only while status is 1. The analytics event is logged on every
     * call, even when nothing is sent.
     */
    private fun pushGameInfoToWeb() {
        // 对局已开始
        Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Playing")
        gameInfo?.takeIf { it.status == 1 }?.let {
            val gson = Gson()
            gameInfo?.apply {
                // Each non-empty nickname is moved into base64Nickname as escaped, trimmed Base64
                // of its UTF-8 bytes, and nickName is then blanked. This changes the shared
                // gameInfo members, so later readers see empty nicknames.
                for (member in members ?: arrayListOf()) {
                    if (!TextUtils.isEmpty(member.nickName)) {
                        member.base64Nickname = Base64.encode(
                            member.nickName.toByteArray(Charsets.UTF_8),
                            Base64.DEFAULT
                        ).let { ResourceUtils.escapeText(String(it, Charsets.UTF_8).trim()) }
                        member.nickName = ""
                    }
                }
            }
            val json = gson.toJson(gameInfo)
            (context as? Activity)?.runOnUiThread {
                loadingBar?.isVisible = false
                playingView?.isVisible = true
                gameWebView?.loadUrl("javascript:loadGameInfo(${JSONObject.quote(json)})")
            }
        }
    }

    override fun createView(): BaseView<*> = this

    /**
     * Inflates the single layout that holds every stage, caches the views, and sets up both
     * horizontal member lists with 17 dp dividers. Only the join list gets an adapter here.
     */
    override fun initContent() {
        LayoutInflater.from(context).inflate(R.layout.view_ludo_dialog, contentContainer).apply {
            //------status0
            taskRewardView = findViewById(R.id.task_reward)
            viewBaseCard = findViewById(R.id.view_base)
            logoView = findViewById(R.id.logo)
            dismissButton = findViewById(R.id.dismiss)
            cancelButton = findViewById(R.id.cancel)
            rankEntranceView = findViewById(R.id.rank_entrance)
            joinOtherView = findViewById(R.id.join_other)
            startLessButton = findViewById(R.id.start_less)
            startAddButton = findViewById(R.id.start_add)
            startCreateButton = findViewById(R.id.start_create)
            startGoldText = findViewById(R.id.start_gold)
            startBetText = findViewById(R.id.start_tv_bet)
            ruleView = findViewById(R.id.rule)
            rbNum1 = findViewById(R.id.rb_num_1)
            rbNum2Create = findViewById(R.id.rb_num_2)
            createView = findViewById(R.id.view_create)
            startGoldSelectView = findViewById(R.id.ll_start_gold_select)
            startModeLayout = findViewById(R.id.ll_start_mode)
            rbNum2Players = findViewById(R.id.rb_num2)
            rbNum4Players = findViewById(R.id.rb_num4)
            joinView = findViewById(R.id.view_join)
            joinGoldText = findViewById(R.id.tv_join_gold)
            joinModeText = findViewById(R.id.join_tv_mode)
            joinStartButton = findViewById(R.id.join_start)
            joinGoldLayout = findViewById(R.id.ll_join_gold)
            joinMemberRecycler = findViewById(R.id.join_member_recycler)
            joinMemberRecycler?.apply {
                addItemDecoration(GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(17.0f)))
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                joinMemberAdapter = LudoJoinMemberAdapter(context, 1)
                adapter = joinMemberAdapter
            }
            diceNumText = findViewById(R.id.join_dice_num)
            inviteView = findViewById(R.id.join_invite)
            //------status2
            endView = findViewById(R.id.view_end)
            winnerAvatar = findViewById(R.id.end_winner)
            winGoldText = findViewById(R.id.end_tv_win_gold)
            endOneMoreButton = findViewById(R.id.end_one_more)
            endBgView = findViewById(R.id.end_bg1)
            shareView = findViewById(R.id.share)
            punishHintView = findViewById(R.id.tv_punish_hint)
            endMemberRecycler = findViewById(R.id.end_member_recycler)
            winnerNameText = findViewById(R.id.winner_name)
            endMemberRecycler?.let {
                it.addItemDecoration(
                    GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(17.0f))
                )
                it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            val originalWidth = DensityUtils.getScreenWidth(context)
            val originalHeight = DensityUtils.dp2px(442.0f)
            // Card width is the screen width, and height is width × 1.228, but never less than 442
            // dp. For example, a 1000 px wide screen gives 1228 px, which is kept unless 442 dp
            // comes to more pixels.
            viewBaseCard?.apply {
                layoutParams = layoutParams?.apply {
                    this.width = originalWidth
                    this.height = (originalWidth * 1.228).toInt().let {
                        if (it < originalHeight) originalHeight else it
                    }
                }
            }
            //Webview
            loadingBar = findViewById(R.id.progress_bar)
            playingView = findViewById(R.id.view_playing)
            gameWebView = findViewById(R.id.playing_web)
        }
    }

    /**
     * Wires the click handlers and restores the 2- or 4-player choice from the saved
     * "ludo_game_member_num4" flag, which defaults to 2 players.
     */
    override fun initListeners() {
        taskRewardView?.setOnClickListener {
            WebViewActivity.startWithUrl(context, H5Constants.getCHAT_ROOM_GAME_TASK_REWARD())
        }
        if (ResourceUtils.getBoolean("ludo_game_member_num4", false)) {
            rbNum4Players?.isChecked = true
        } else {
            rbNum2Players?.isChecked = true
        }
        ruleView?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5Constants.getCHAT_ROOM_GAMES_RULE(), "")
        }
        // Hides the dialog without cancelling or leaving the game, then logs a hide event for
        // whichever stage views were visible.
        dismissButton?.setOnClickListener {
            dismiss()
            if (createView?.isVisible == true) Analytics.getInstance().logEvent("SC_Game_Ludo_Create_Page_Hide")
            if (joinView?.isVisible == true) Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Page_Hide")
            if (playingView?.isVisible == true) Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Page_Hide")
        }

        // The cancel action depends on gameInfo.status. For status 0, type 7 closes after
        // confirmation. Otherwise the creator confirms and cancels the game, and a non-creator in
        // the join list confirms and exits. Anyone else just closes.
        cancelButton?.setOnClickListener {
            if (createView?.isVisible == true) Analytics.getInstance().logEvent("SC_Game_Ludo_Create_Page_Close")
            if (joinView?.isVisible == true) Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Page_Close")
            if (playingView?.isVisible == true) Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Page_Close")
            gameInfo?.apply {
                when (status) {
                    0 -> {
                        when (type) {
                            7 -> confirmCancelGame()
                            else -> {
                                if (this@LudoDialogView.isCreator()) {
                                    ChatRoomDialogs.showDefaultConfirmTips(context, context.getString(R.string.ludo_cancel_game_hint)
                                    ) {
                                        startTimer?.cancel()
                                        presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameInfo?.getGameId() ?: "", true)
                                    }
                                } else joinMemberAdapter?.apply {
                                    if (containsSelf()) {
                                        ChatRoomDialogs.showDefaultConfirmTips(context, context.getString(R.string.ludo_exit_game_hint)
                                        ) { presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameInfo?.getGameId() ?: "", true) }
                                    } else closeGameDialog()
                                } ?: closeGameDialog()
                            }
                        }
                    }
                    // A joined player in a running game first asks the presenter for forfeit info.
                    // The confirmation is shown later in getForfeitInfo.
                    1 -> {
                        if (isJoinedMember()) {
                            presenter?.getLudoForfeitInfo(gameInfo?.getGameId() ?: "")
                        } else confirmCancelGame()
                    }
                    -1 -> closeGameDialog()
                    else -> confirmCancelGame()
                }
            } ?: confirmCancelGame()
        }

        rankEntranceView?.setOnClickListener {
            GameRankingActivity.start(context, 1)
            if (joinView?.isVisible == true) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Wait_Rank_Click")
            } else if (endView?.isVisible == true) {
                Analytics.getInstance().logEvent("SC_Game_Ludo_Result_Rank_Click")
            }
        }

        joinOtherView?.setOnClickListener {
            GameRankingActivity.start(context, 1)
        }

        // With invites left, a confirmation shows the remaining count before gathering users.
        // Otherwise a toast shows, chosen by whether gameCount has reached 100.
        inviteView?.setOnClickListener {
            if ((presenter?.inviteTimes ?: 0) > 0) {
                ChatRoomDialogs.showDefaultConfirmTips(context, ResourceUtils.getString(R.string.game_invite_hint) +
                    StringUtils.formatResourceCurrentLocale(R.string.times_remain_hint, (presenter?.inviteTimes ?: 1).toString())
                ) { presenter?.gatherUsersToGame(1, gameInfo?.getGameId() ?: "", ChatRoomManager.getInstance().roomId) }
            } else {
                if ((presenter?.gameCount ?: 0) >= 100) {
                    ToastUtils.showToast(context, R.string.server_error_code461)
                } else ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.game_gather_limit, "100"))
            }
        }

        punishHintView?.setOnClickListener {
            WebViewActivity.startWithTitle(context, H5Constants.getCHAT_ROOM_GAMES_RULE(), "")
        }
    }

    /**
     * Applies a join or leave to gameInfo and redraws the join list. Only the creator hears the
     * join sound and sees the dialog come back if hidden. The creator's start button is enabled
     * only with more than one joined member, and the countdown is re-evaluated. Everyone else's
     * start button stays disabled.
     */
    fun updateMembers(isJoin: Boolean, data: LudoMember) {
        gameInfo?.changeMembers(isJoin, data)
        joinMemberAdapter?.notifyDataSetChanged()
        joinMemberAdapter?.apply {
            if (this@LudoDialogView.isCreator()) {
                if (isJoin && ChatRoomManager.getInstance().isSoundEnabled()) {
                    presenter?.playSound()
                }
                if (isJoin && !this@LudoDialogView.isShowing) {
                    show()
                }
                joinStartButton?.isEnabled = countJoinedMembers() > 1
                updateStartCountdown()
            } else joinStartButton?.isEnabled = false
        }
    }

    /**
     * Also stops any animation on the result background so it does not keep running after the
     * dialog is hidden.
     */
    override fun dismiss() {
        super.dismiss()
        endBgView?.clearAnimation()
    }

    /**
     * Called by the presenter when the game loads; shows the playing page only when status is
     * already 1.
     */
    override fun gameLoadIn() {
        gameInfo?.takeIf { it.status == 1 }?.apply { showPlayingPage() }
    }

    /**
     * Ignored once the dialog is hidden. An empty server message falls back to the default forfeit
     * hint, and confirming cancels the game with the presenter.
     */
    override fun getForfeitInfo(forfeitMessage: String) {
        if (!this@LudoDialogView.isShowing) return
        ChatRoomDialogs.showDefaultConfirmTips(context, if (TextUtils.isEmpty(forfeitMessage)) ResourceUtils.getString(R.string.game_exit_forfeit_hint) else forfeitMessage
        ) { presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameInfo?.getGameId() ?: "", true) }
    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.cancelable = false
        mPickerOptions.animated = true
        mPickerOptions.textSize = R.id.dialog_decor_games
        keepBound = true
    }

    /**
     * CREATE re-enables the create button whatever the result. EXIT closes the dialog only on
     * result 200, after removing the local user from the member list; other EXIT results leave
     * everything as is.
     */
    override fun requestResult(result: Int, requestType: Int) {
        when(requestType) {
            LudoContract.CREATE -> {
                startCreateButton?.isEnabled = true
                startCreateButton?.setText(R.string.create)
            }
            LudoContract.EXIT -> {
                when(result) {
                    200 -> {
                        updateMembers(false, LudoMember(ResourceUtils.getUserId()))
                        closeGameDialog()
                    }
                }
            }
        }

    }

    /**
     * Errors are shown only while the dialog is visible, with a null message shown as empty text.
     */
    override fun showErrorWithStatus(message: String?) {
        if (isShowing) {
            ChatRoomDialogs.showConfirmTipsSimple(context, context.getString(R.string.sure), message
                ?: "", false) {}
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showPlayingPage() {
        startTimer?.cancel()
        taskRewardView?.isVisible = false
        Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Loading")
        rankEntranceView?.isVisible = true
        loadingBar?.isVisible = true
        createView?.isVisible = false
        joinView?.isVisible = false
        logoView?.isVisible = false
        endView?.isVisible = false
        if (!webInitialized) {
            gameWebView?.settings?.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                databaseEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            gameWebView?.apply {
                this.webViewClient =  object : BridgeWebViewClient(this) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Skips the blank page loaded by releaseWebView, so only the real game
                        // page receives game info.
                        if (url == "about:blank") return
                        pushGameInfoToWeb()
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        // The WebResourceError description needs API 23 or newer, so older devices
                        // log nothing here. Non-empty descriptions are uploaded with a timestamp.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Log.d("ludo_game_info","${error?.description}")
                            if (!TextUtils.isEmpty(error?.description?.toString())) {
                                presenter?.uploadGameLog("[Ludo-Web][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  ${error?.description?.toString()}", false)
                            }
                        }
                    }
                }
                setDefaultHandler(DefaultBridgeHandler())

                // The page sends JSON with user_id to open a user card. An empty id is ignored,
                // and bad JSON is only printed.
                registerHandler("userDetails") { s, _ ->
                    try {
                        JSONObject(s).optString("user_id").takeIf { !TextUtils.isEmpty(it) }?.let {
                            ChatRoomManager.getInstance().roomCallbacks?.showUserCard(ChatRoomUser(it, "", ""))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A non-empty "message" from the page is uploaded with a timestamp, and bad JSON
                // is only printed.
                registerHandler("onGameError") { s, _ ->
                    try {
                        val json = JSONObject(s)
                        val type = json.optInt("type")
                        json.optString("message", "")
                            .takeIf { it.isNotEmpty() }
                            ?.apply {
                                presenter?.uploadGameLog("[Ludo][${DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")}]  $this", true)
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A transparent background lets the card behind show through the page.
                setBackgroundColor(Color.TRANSPARENT)
                background?.alpha = 0
            }
        }
        gameWebView?.loadUrl(ChatRoomGameContract.ludoH5Url)
    }

    override fun onLudoInfoChange(data: LudoInfoBean, type: Int) {

    }

    /**
     * Marks the game as no longer showing, hides the dialog, and stops the result timer if the
     * result view was up. It then blanks the WebView, so a later onPageFinished does nothing.
     */
    private fun closeGameDialog() {
        ChatRoomManager.getInstance().setGameShowing(false)
        dismiss()
        if (endView?.isVisible == true) {
            endView?.isVisible = false
            endTimer?.cancel()
        }
        releaseWebView()
    }
}
