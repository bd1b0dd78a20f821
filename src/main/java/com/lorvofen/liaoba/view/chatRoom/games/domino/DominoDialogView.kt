/*
 * Drives a chat-room domino game dialog through create, waiting-to-join, playing and result
 * panels, acting as the view for a game presenter. The dialog inflates its layout once, wires
 * button listeners, and keeps a shared gameInfo snapshot that the listeners, the member updates
 * and the start countdown all read. When a game reaches status 1, loadGame shows a bridged WebView
 * and loads the game page. The page's onPageFinished then pushes gameInfo into the page as JSON.
 * closeDialog is the shared exit path: it stops timers and blanks the WebView so a later loadGame
 * starts from a clean page.
 */
package com.lorvofen.liaoba.view.chatRoom.games.domino

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.ProgressButton
import com.lorvofen.liaoba.api.H5Constants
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
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoJoinMemberAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.chatroom.events.ChatRoomManager
import app.span.GridDividerDecoration
import toast.ToastUtils
import de.hdodenhof.circleimageview.CircleImageView
import analytics.Analytics
import org.json.JSONObject
import bridge.DefaultBridgeHandler

/**
 * Presenter replies come back through the ChatRoomGameContract.View callbacks: requestResult,
 * getForfeitInfo, showErrorWithStatus and gameLoadIn.
 */
class DominoDialogView protected constructor() : BaseMvpDialogView<ChatRoomGameLogic, ChatRoomGamePresenterImp>(null),
    ChatRoomGameContract.View {

    private var joinInviteView: View? = null
    private var memberAdapter: LudoJoinMemberAdapter? = null
    private var logoView: View? = null
    private var progressBar: ProgressBar? = null
    private var playingView: View? = null
    private var playingWebView: BridgeWebView? = null
    /**
     * Set on the first loadGame so WebView settings, the client and the JS handlers are installed
     * only once; later loads only reload the URL.
     */
    private var webLoaded = false
    private var endView: View? = null
    private var endWinnerAvatar: CircleImageView? = null
    private var endWinGoldText: TextView? = null
    private var endOneMoreButton: AppCompatButton? = null
    private var endBgView: View? = null
    private var endMemberRecycler: RecyclerView? = null
    private var winnerNameText: TextView? = null
    private var shareView: View? = null
    private var punishHintText: TextView? = null
    private var taskRewardView: View? = null
    /**
     * Cancelled by closeDialog only while the end panel is visible.
     */
    private var resultTimer: CountDownTimer? = null
    /**
     * Holds the single auto-start countdown; it is cancelled before any replacement so two timers
     * never tick on the same button.
     */
    private var startTimer: CountDownTimer? = null
    /**
     * Current game snapshot; a null value makes the cancel button simply close the dialog and
     * makes the membership checks return false.
     */
    private var gameInfo: GameInfoBase? = null
    private var baseCardView: CardView? = null
    private var rankEntranceView: View? = null
    private var dismissView: ImageView? = null
    private var cancelView: ImageView? = null
    private var startLessButton: ImageButton? = null
    private var startAddButton: ImageButton? = null
    private var startGoldText: TextView? = null
    private var startCreateButton: AppCompatButton? = null
    private var joinOtherView: View? = null
    private var createPanelView: View? = null
    private var startBetText: TextView? = null
    private var ruleView: View? = null
    private var startGoldSelectView: View? = null
    private var rbNum2: RadioButton? = null
    private var rbNum4: RadioButton? = null
    private var joinPanelView: View? = null
    private var joinGoldText: TextView? = null
    private var joinModeText: TextView? = null
    private var joinStartButton: ProgressButton? = null
    private var joinMemberRecycler: RecyclerView? = null
    private var joinGoldView: View? = null

    override fun createView(): BaseView<*>? {
        return this
    }

    override fun initContent() {
        // Inflated straight into contentContainer, so every view below is looked up from that one
        // tree.
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_domino_dialog, contentContainer)
        taskRewardView = contentView.findViewById(R.id.task_reward)
        ruleView = contentView.findViewById(R.id.rule)
        baseCardView = contentView.findViewById(R.id.view_base)
        logoView = contentView.findViewById(R.id.logo)
        dismissView = contentView.findViewById(R.id.dismiss)
        cancelView = contentView.findViewById(R.id.cancel)
        rankEntranceView = contentView.findViewById(R.id.rank_entrance)
        joinOtherView = contentView.findViewById(R.id.join_other)
        startLessButton = contentView.findViewById(R.id.start_less)
        startAddButton = contentView.findViewById(R.id.start_add)
        startCreateButton = contentView.findViewById(R.id.start_create)
        startGoldText = contentView.findViewById(R.id.start_gold)
        startBetText = contentView.findViewById(R.id.start_tv_bet)
        createPanelView = contentView.findViewById(R.id.view_create)
        startGoldSelectView = contentView.findViewById(R.id.ll_start_gold_select)
        rbNum2 = contentView.findViewById(R.id.rb_num2)
        rbNum4 = contentView.findViewById(R.id.rb_num4)
        joinPanelView = contentView.findViewById(R.id.view_join)
        joinGoldText = contentView.findViewById(R.id.tv_join_gold)
        joinModeText = contentView.findViewById(R.id.join_tv_mode)
        joinStartButton = contentView.findViewById(R.id.join_start)
        joinMemberRecycler = contentView.findViewById(R.id.join_member_recycler)
        joinGoldView = contentView.findViewById(R.id.ll_join_gold)
        joinInviteView = contentView.findViewById(R.id.join_invite)
        // Member lists scroll horizontally with a transparent 17dp gap between avatars; the end
        // list gets the same setup below.
        joinMemberRecycler?.addItemDecoration(GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(17f)))
        joinMemberRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        endView = contentView.findViewById(R.id.view_end)
        endWinnerAvatar = contentView.findViewById(R.id.end_winner)
        endWinGoldText = contentView.findViewById(R.id.end_tv_win_gold)
        endOneMoreButton = contentView.findViewById(R.id.end_one_more)
        endBgView = contentView.findViewById(R.id.end_bg1)
        endMemberRecycler = contentView.findViewById(R.id.end_member_recycler)
        winnerNameText = contentView.findViewById(R.id.winner_name)
        shareView = contentView.findViewById(R.id.share)
        punishHintText = contentView.findViewById(R.id.tv_punish_hint)
        endMemberRecycler?.addItemDecoration(GridDividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(17f)))
        endMemberRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val w = DensityUtils.getScreenWidth(context)
        // The card is sized as a fixed width-to-height ratio of the screen but never shorter than
        // 442dp.
        val minHeight = DensityUtils.dp2px(442f)
        if (baseCardView != null) {
            val layoutParams = baseCardView!!.layoutParams
            layoutParams.width = w
            // Example: a 600 px wide screen at density 2 gives 600 × 1.228 = 736 px, below the 884
            // px minimum, so the height becomes 884 px; at 1080 px wide, 1326 px is used as is.
            layoutParams.height = (w * 1.228).toInt().let { if (it < minHeight) minHeight else it }
            baseCardView!!.layoutParams = layoutParams
        }
        progressBar = contentView.findViewById(R.id.progress_bar)
        playingView = contentView.findViewById(R.id.view_playing)
        playingWebView = contentView.findViewById(R.id.playing_web)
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

    override fun initListeners() {
        taskRewardView?.setOnClickListener { WebViewActivity.startWithUrl(context, H5Constants.getCHAT_ROOM_GAME_TASK_REWARD()) }

        // The player-count radio buttons start from a stored flag, defaulting to the two-player
        // choice.
        if (ResourceUtils.getBoolean("domino_game_member_num4", false)) {
            rbNum4?.isChecked = true
        } else {
            rbNum2?.isChecked = true
        }

        presenter?.setMGameType(2)

        ruleView?.setOnClickListener { WebViewActivity.startWithTitle(context, H5Constants.getCHAT_ROOM_GAMES_RULE(), "") }

        punishHintText?.setOnClickListener { WebViewActivity.startWithTitle(context, H5Constants.getCHAT_ROOM_GAMES_RULE(), "") }

        // Hiding only dismisses the dialog, without resetting timers or the WebView, and then logs
        // a hide event for whichever panel is visible.
        dismissView?.setOnClickListener {
            dismiss()
            if (createPanelView?.visibility == View.VISIBLE)
                Analytics.getInstance().logEvent("SC_Game_Domino_Create_Page_Hide")
            if (joinPanelView?.visibility == View.VISIBLE)
                Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Page_Hide")
            if (playingView?.visibility == View.VISIBLE)
                Analytics.getInstance().logEvent("SC_Game_Domino_Started_Page_Hide")
        }

        // Closing logs an event for each visible panel, then picks an action from the game status;
        // leaving a game in progress or in the waiting state goes through a confirmation first.
        cancelView?.setOnClickListener {
            if (createPanelView?.visibility == View.VISIBLE)
                Analytics.getInstance().logEvent("SC_Game_Domino_Create_Page_Close")
            if (joinPanelView?.visibility == View.VISIBLE)
                Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Page_Close")
            if (playingView?.visibility == View.VISIBLE)
                Analytics.getInstance().logEvent("SC_Game_Domino_Started_Page_Close")
            val info = gameInfo
            if (info == null) {
                closeDialog()
                return@setOnClickListener
            }
            when (info.status) {
                -1 -> {
                    closeDialog()
                }
                0 -> when {
                    // For type 7 the confirmation only closes the dialog locally; no cancel
                    // request is sent.
                    info.type == 7 -> confirmCancelGame()
                    // The creator's confirm stops the auto-start countdown before asking the
                    // presenter to cancel the game.
                    isSelfCreator -> ChatRoomDialogs.showDefaultConfirmTips(context,
                        context.getString(R.string.ludo_cancel_game_hint)
                    ) {
                        startTimer?.cancel()
                        presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameInfo?.getGameId()
                            ?: "", true)
                    }
                    // A joined non-creator is asked to confirm exiting, and the same cancelGame
                    // call is used; the EXIT result is handled in requestResult.
                    memberAdapter?.containsSelf() == true -> ChatRoomDialogs.showDefaultConfirmTips(context,
                        context.getString(R.string.ludo_exit_game_hint)
                    ) { presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameInfo?.getGameId()
                        ?: "", true) }
                    else -> {
                        closeDialog()
                    }
                }
                1 -> {
                    // A member of a running game first fetches forfeit details; the reply arrives
                    // in getForfeitInfo, which asks for confirmation.
                    if (isSelfMember) {
                        presenter?.getForfeitInfo(info.getGameId())
                    } else {
                        closeDialog()
                    }
                }
                else -> {
                    closeDialog()
                }
            }
        }

        rankEntranceView?.setOnClickListener {
            GameRankingActivity.start(context, 2)
            if (joinPanelView?.visibility == View.VISIBLE)
                Analytics.getInstance().logEvent("SC_Game_Domino_Wait_Rank_Click")
            else if (endView?.visibility == View.VISIBLE)
                Analytics.getInstance().logEvent("SC_Game_Domino_Result_Rank_Click")
        }

        joinOtherView?.setOnClickListener {
            GameRankingActivity.start(context, 2)
        }

        joinInviteView?.setOnClickListener {
            // With invites left, a confirmation shows the remaining count before gathering users.
            // Otherwise one of two toasts is shown, chosen by whether gameCount has reached the
            // same 100 that is formatted into the limit message.
            if ((presenter?.inviteTimes ?: 0) > 0) {
                ChatRoomDialogs.showDefaultConfirmTips(context,
                    ResourceUtils.getString(R.string.game_invite_hint) + StringUtils.formatResourceCurrentLocale(R.string.times_remain_hint, (presenter?.inviteTimes ?: 1).toString())
                ) {
                    val gameId = gameInfo?.getGameId() ?: ""
                    presenter?.gatherUsersToGame(2, gameId, ChatRoomManager.getInstance().roomId)
                }
            } else {
                if ((presenter?.gameCount ?: 0) >= 100)
                    ToastUtils.showToast(context, R.string.server_error_code461)
                else
                    ToastUtils.showToast(context, StringUtils.formatResourceCurrentLocale(R.string.game_gather_limit, "100"))
            }
        }
    }

    private fun confirmCancelGame() {
        // Unlike the other confirmations, accepting here only closes the dialog.
        ChatRoomDialogs.showDefaultConfirmTips(context,
            context.getString(R.string.ludo_cancel_game_hint)
        ) { closeDialog() }
    }

    private val isSelfCreator: Boolean
        get() = ResourceUtils.getUserId() == gameInfo?.creator

    private val isSelfMember: Boolean
        get() = gameInfo?.let {
            // A null member list counts as empty, so the result is false instead of an exception.
            val members = it.members ?: arrayListOf()
            for (member in members) {
                if (ResourceUtils.getUserId() == member.userId) {
                    return true
                }
            }
            false
        } ?: false

    /**
     * A CREATE reply re-enables the create button whatever the result code is. An EXIT reply
     * removes the current user from the member list and closes the dialog only when the code is
     * 200.
     */
    override fun requestResult(resultCode: Int, requestType: Int) {
        if (requestType == LudoContract.CREATE) {
            startCreateButton?.isEnabled = true
            startCreateButton?.setText(R.string.create)
        } else if (requestType == LudoContract.EXIT && resultCode == 200) {
            val myId = ResourceUtils.getUserId()
            updateMembers(false, LudoMember(myId))
            closeDialog()
        }
    }

    private fun closeDialog() {
        // The global showing flag is cleared first, then the dialog, timers and WebView are torn
        // down.
        ChatRoomManager.getInstance().setGameShowing(false)
        dismiss()
        startTimer?.cancel()
        // The result timer is cancelled only when the end panel is showing; otherwise it is left
        // as is.
        if (endView?.visibility == View.VISIBLE) {
            endView?.visibility = View.GONE
            resultTimer?.cancel()
        }
        resetWebView()
    }

    private fun resetWebView() {
        playingWebView?.let { webView ->
            webView.stopLoading();// 停止加载
            webView.clearCache(false);// 清除缓存
            webView.clearHistory();// 清空网页访问留下的历史记录
            // 清空WebView
            webView.loadUrl("about:blank");
        }
    }

    private fun startGame(gameId: String) {
        // Starting needs at least two joined members; with fewer the call does nothing.
        if (memberAdapter != null && memberAdapter!!.countJoinedMembers() > 1) {
            Analytics.getInstance().logEvent("SC_Game_Domino_Start_Click")
            presenter?.startGame(ChatRoomManager.getInstance().roomId, gameId)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The end background animation is cleared after the base dismiss runs.
        endBgView?.clearAnimation()
    }

    /**
     * Applies one member change to gameInfo and refreshes the list. Only the creator's view acts
     * further: it can play a sound, reopen the dialog for a new coin-waiting member, enable Start
     * for two or more joined members and re-evaluate the countdown. For anyone else Start stays
     * disabled.
     */
    fun updateMembers(userWaitCoin: Boolean, data: LudoMember) {
        gameInfo?.changeMembers(userWaitCoin, data)
        memberAdapter?.notifyDataSetChanged()
        // With no adapter yet, the button state and countdown are left untouched.
        memberAdapter?.let { adapter ->
            if (isSelfCreator) {
                if (userWaitCoin && ChatRoomManager.getInstance().isUserWaitCoin) presenter?.playSound()
                if (userWaitCoin && !this@DominoDialogView.isShowing) show()
                joinStartButton?.isEnabled = adapter.countJoinedMembers() > 1
                updateStartCountdown()
            } else {
                joinStartButton?.isEnabled = false
            }
        }
    }

    private fun updateStartCountdown() {
        gameInfo?.let { info ->
            if (info.isCreator()) {
                // The countdown runs only when the joined count equals the target joinNumber; any
                // other count cancels it and restores the plain label.
                if (info.joinNumber == info.joinedMemNum()) {
                    startTimer?.cancel()
                    joinStartButton?.setText(ResourceUtils.getString(R.string.start) + "(" + 10 + ")")
                    // The extra 500 ms makes the truncated seconds read 10 down to 1: ticks near
                    // 10500, 9500 … 1500 ms show 10, 9 … 1.
                    startTimer = object : CountDownTimer(10500, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            if (joinStartButton != null) {
                                joinStartButton!!.setText(ResourceUtils.getString(R.string.start) + "(" + (millisUntilFinished / 1000).toInt() + ")")
                            }
                        }

                        override fun onFinish() {
                            // Re-checked at finish because members or status may have changed
                            // during the ten seconds.
                            if (info.joinNumber == info.joinedMemNum() && info.status == 0) {
                                startGame(info.getGameId())
                            }
                        }
                    }
                    startTimer!!.start()
                } else {
                    joinStartButton?.setText(R.string.start)
                    startTimer?.cancel()
                }
            }
        }
    }

    override fun getForfeitInfo(forfeitMessage: String) {
        // A reply that arrives after the dialog was hidden is dropped.
        if (!this.isShowing) return
        // An empty server message falls back to the default forfeit text; confirming cancels the
        // game, as the other exit paths do.
        ChatRoomDialogs.showDefaultConfirmTips(context, if (TextUtils.isEmpty(forfeitMessage)) ResourceUtils.getString(R.string.game_exit_forfeit_hint) else forfeitMessage) {
            presenter?.cancelGame(ChatRoomManager.getInstance().roomId, gameInfo?.getGameId() ?: "", true)
        }
    }

    override fun showErrorWithStatus(context: String?) {
        // The parameter named context is the message text, so the dialog uses this.context, and a
        // null message shows an empty string.
        if (this.isShowing) ChatRoomDialogs.showConfirmTipsSimple(this.context, this.context.getString(R.string.sure), context
            ?: "", false) {}
    }

    override fun gameLoadIn() {
        // Only status 1 loads the game page; other statuses leave the panels unchanged.
        if (gameInfo?.status == 1) loadGame()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadGame() {
        // Every call hides the create, join, logo and end panels and shows the progress bar; the
        // playing panel becomes visible later, in loadGameInfo.
        taskRewardView?.visibility = View.GONE
        startTimer?.cancel()
        Analytics.getInstance().logEvent("SC_Game_Domino_Started_Loading")
        rankEntranceView?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        createPanelView?.visibility = View.GONE
        joinPanelView?.visibility = View.GONE
        logoView?.visibility = View.GONE
        endView?.visibility = View.GONE

        if (webLoaded == false) {
            webLoaded = true
            playingWebView?.settings?.let {
                it.javaScriptEnabled = true; // 支持js
                it.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
                it.domStorageEnabled = true; // 开启DOM
                it.allowFileAccess = true; // 设置可以访问文件
                it.allowContentAccess = true
                it.allowFileAccessFromFileURLs = false
                it.allowUniversalAccessFromFileURLs = false
                it.databaseEnabled = true;
                it.setCacheMode(WebSettings.LOAD_DEFAULT);
                it.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            }
            playingWebView?.let { webView ->
                webView.setWebViewClient(object : BridgeWebViewClient(webView) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The blank page loaded by resetWebView also triggers this callback and
                        // must not push game info.
                        if (url == "about:blank") return
                        loadGameInfo()
                    }

                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        // WebResourceError.getDescription exists only from API 23, hence the
                        // version check before logging.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!TextUtils.isEmpty(error?.description?.toString())) {
                                presenter?.uploadGameLog("[Domino-Web][" + DateUtils.formatNow("yyyy-MM-dd HH:mm:ss") + "]  " + error?.description?.toString(), false)
                            }
                        }
                    }
                })
            }
            playingWebView?.setDefaultHandler(DefaultBridgeHandler())

            // The page asks to open a user's menu by sending JSON with user_id; bad JSON is caught
            // and only printed.
            playingWebView?.registerHandler("userDetails") { data, callback ->
                try {
                    val userId = JSONObject(data).optString("user_id")
                    if (!TextUtils.isEmpty(userId)) {
                        val menu = ChatRoomManager.getInstance().chatRoomMenu
                        menu?.openUserMenu(ChatRoomUser(userId, "", ""))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Game errors sent by the page are uploaded with a timestamp when a non-empty message
            // is present.
            playingWebView?.registerHandler("onGameError") { data, callback ->
                try {
                    val json = JSONObject(data)
                    json.optInt("type")
                    val message = json.optString("message", "")
                    if (!TextUtils.isEmpty(message)) {
                        presenter?.uploadGameLog("[Domino][" + DateUtils.formatNow("yyyy-MM-dd HH:mm:ss") + "]  " + message, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Transparent background so the dialog's own card shows behind the game page.
            playingWebView?.setBackgroundColor(0x00000000);
            playingWebView?.background?.alpha = 0;
        }
        // Runs on every call, including after resetWebView blanked the page.
        playingWebView?.loadUrl(ChatRoomGameContract.dominoH5Url)
    }

    /*游戏 load 完成*/
    private fun loadGameInfo() {
        Analytics.getInstance().logEvent("SC_Game_Domino_Started_Playing")
        gameInfo?.let { info ->
            if (info.status == 1) {
                val gson = Gson()
                // 昵称以Base64传给网页
                info.members?.forEach {
                    // Each nickname is moved into base64Nickname and then cleared on the shared
                    // member objects. A second call therefore skips members whose nickname is
                    // already empty and keeps the earlier encoded value.
                    if (!TextUtils.isEmpty(it.nickName)) {
                        it.base64Nickname = it.nickName.toByteArray(Charsets.UTF_8).let { val2 ->
                            val ss = Base64.encode(val2, Base64.DEFAULT)

                            // trim removes the line break that Base64.DEFAULT appends to its
                            // output.
                            ResourceUtils.normalizeText(String(ss, Charsets.UTF_8).trim())
                        }
                        it.nickName = ""
                    }
                }
                val json = gson.toJson(info)
                // The page is revealed and fed through the Activity's UI thread; if the context is
                // not an Activity, nothing is shown and the progress bar stays up.
                if (context is Activity) {
                    (context as Activity).runOnUiThread {
                        progressBar?.visibility = View.GONE
                        playingView?.visibility = View.VISIBLE
                        // The JSON is passed as a single-quoted string argument to the page's
                        // loadGameInfo function.
                        playingWebView?.loadUrl("javascript:loadGameInfo('" + json + "')")
                    }
                }
            }
        }
    }
}
