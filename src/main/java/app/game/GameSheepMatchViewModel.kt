/*
 * Runs a two-player mini-game match screen. It starts random or targeted matches through the games
 * API, keeps both player cards and a numeric stage in versioned live data, and runs a
 * once-per-second countdown that turns timeouts into error events. Server pushes arrive on the
 * EventBus as GameSheepMatchEvent and move the stage on to opponent found, invite accepted or
 * result shown. Invites go out by IM, group message or chat-room socket, depending on mode. With a
 * match in hand, it can join an RTC voice channel using per-player tokens, toggle mute, and, after
 * a win, screenshot a view, upload it and publish a community post.
 */
package app.game

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.chatroom.AesCipher
import app.chatroom.ChatRoomMessages
import app.chatroom.events.ChatRoomManager
import app.livedata.MutableVersionedLiveData
import app.navigation.RoomEntryManager
import app.net.rx.addDisposable
import app.net.rx.subscribeHttp
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import rtc.MusicEventListener
import rtc.RtcConfig
import rtc.RtcSession
import app.rx.RxTasks
import app.socket.LiveSocketManager
import app.upload.MediaUploader
import util.NumberUtils
import toast.ToastUtils
import api.services.UserService
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.GamesApi
import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo
import com.lorvofen.liaoba.bean.games.GameSheepUserInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import app.skin.CacheManager
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ImageUtils
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import net.NetworkClient

/**
 * 游戏匹配
 *
 */
class GameSheepMatchViewModel : BaseViewModel(), MusicEventListener {

    /**
     * Setting gameType also sets gameCode, which every games request passes to buildParam: 1 gives
     * "sheep", 2 gives "snake", and any other value gives an empty code. gameType also filters
     * incoming match events and is part of the daily share cache key.
     */
    var gameType : Int = 0
        set(value) {
            field = value
            gameCode = when (value) {
                1 -> "sheep"
                2 -> "snake"
                else -> ""
            }
        }
    private var gameCode : String = ""

    /**
     * startGame branches on this value, and the countdown only asks for a robot opponent when it
     * is 1.
     */
    var mode : Int = 0;//1: 随机匹配(可匹配机器人), 2: 个人对战，3：群组对战，4:房间对战

    /**
     * Set from startCountdown's reason argument; on timeout it picks the error code: 1 gives
     * 10003, 2 gives 10002, 0 gives 10000, and any other non-zero value gives 10001.
     */
    private var failReason = 0;//0:随机匹配，1:发起人匹配，2:应战人匹配

    //是否已匹配成功
    var joinable = false

    //比赛消息
    var matchInfo: GameSheepMatchInfo? = null

    //定时器
    private var countdownDisposable: Disposable? = null
    //匹配请求
    private var confirmDisposable: Disposable? = null

    //等待中的匹配
    private var pendingMatch : GameSheepMatchInfo? = null
    //请求机器人的倒计时秒数
    private var roundCount : Int = 0
    //语音参数是否已配置
    private var audioConfigured : Boolean = false
    //比赛消息id
    var matchId: String? = ""
    //对手用户id
    var targetUserId: String? = ""
    //群组
    var group = GroupBean()

    /**
     * Player cards for the two sides; when this side starts a match, creatorInfo is filled with
     * the local user's profile.
     */
    private val creatorInfo = MutableVersionedLiveData<GameSheepUserInfo>()
    private val acceptorInfo = MutableVersionedLiveData<GameSheepUserInfo>()

    /**
     * Values set here: 0 while a random match is pending, -1 when a rematch starts from
     * onAcceptClicked, 1 once both players are known, 3 when a result arrives, and 2 when a type-2
     * push arrives while 3 is shown.
     */
    private val stage = MutableVersionedLiveData<Int>()

    /**
     * Carries server errors (540, 504, 615 and others) as well as local timeout codes 10000 to
     * 10003; the screen reacts by code.
     */
    private val errorEvent = MutableVersionedLiveData<ResponseThrowable>()

    /**
     * Remaining countdown seconds, published on every timer tick.
     */
    private val countdownValue = MutableVersionedLiveData<Int>()

    /**
     * Used both as the countdown length in ticks and as the window added to a match's createTime
     * to decide whether an invite is still open.
     */
    private val matchTime = 31L
    //进入的通道
    private var currentChannel = ""

    /**
     * Starts true. onJoinChannelSuccess re-applies unmute only when this is false, and
     * onUserJoined mutes newly joined remote users while it is true.
     */
    private var localMuted = true

    /**
     * Registration lets onGameInfoCallback receive match pushes. The isRegistered check avoids
     * registering twice, which EventBus rejects. onCleared undoes it.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


     fun getCreatorInfoLiveData(): MutableVersionedLiveData<GameSheepUserInfo> = creatorInfo

     fun getAcceptorInfoLiveData(): MutableVersionedLiveData<GameSheepUserInfo> = acceptorInfo

     fun getCountdownLiveData(): MutableVersionedLiveData<Int> = countdownValue

     fun getStageLiveData(): MutableVersionedLiveData<Int> = stage



     fun getErrorLiveData(): MutableVersionedLiveData<ResponseThrowable> = errorEvent

    /**
     * All three read the application-wide RTC bridge, so channel and engine state are shared with
     * any other screen that uses it.
     */
    private fun getAgoraManager(): RtcSession? = BaseApplication.applicationInstance.bridge

    private fun getRtcEngine(): RtcEngine? = BaseApplication.applicationInstance.bridge.engine

    private fun getRtcConfig(): RtcConfig? = BaseApplication.applicationInstance.bridge.config

    /**
     * 根据用户id从比赛信息中取出用户信息
     *
     * @param gameSheepMatchInfo 比赛信息
     */
    private fun buildUserInfo(gameSheepMatchInfo: GameSheepMatchInfo?, userId: String?): GameSheepUserInfo? {
        // Checks creatorId before acceptorId and copies that side's fields with state 0 and its
        // win count. It returns null when info is null or userId matches neither side.
        if (gameSheepMatchInfo != null) {
            if (TextUtils.equals(userId, gameSheepMatchInfo.creatorId)) {
                return GameSheepUserInfo(
                    gameSheepMatchInfo.creatorId, gameSheepMatchInfo.creatorNo,
                    gameSheepMatchInfo.creatorAvatar,
                    gameSheepMatchInfo.creatorName,
                    gameSheepMatchInfo.creatorSex, 0, gameSheepMatchInfo.creatorCountryFlag,gameSheepMatchInfo.creatorWinNum
                )
            } else if (TextUtils.equals(userId, gameSheepMatchInfo.acceptorId)) {
                return GameSheepUserInfo(
                    gameSheepMatchInfo.acceptorId, gameSheepMatchInfo.acceptorNo,
                    gameSheepMatchInfo.acceptorAvatar,
                    gameSheepMatchInfo.acceptorName,
                    gameSheepMatchInfo.acceptorSex, 0, gameSheepMatchInfo.acceptorCountryFlag,gameSheepMatchInfo.acceptorWinNum
                )
            }
        }
        return null
    }

    /**
     * 配置语音参数
     *
     */
    private fun configureAudio() {
        // The audience role is set on every call. The remaining engine setup runs only once per
        // view model, guarded by audioConfigured.
        getRtcEngine()?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        if (audioConfigured) {
            return
        }
        audioConfigured = true
        val config = getRtcEngine() ?: return

        // Local capture is switched on only when the chat room reports the mic as enabled.
        if (ChatRoomManager.getInstance().isMicEnabled) {
            config.enableLocalAudio(true)
        }

        config.setDefaultMuteAllRemoteAudioStreams(false)
        config.adjustRecordingSignalVolume(100)
        config.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        config.enableAudioVolumeIndication(1200, 3, false)

        config.setParameters("{\"che.audio.SL.outStereo\":false}")
        config.setAudioProfile(2, 1)
    }

    /**
     * Server match data is checked first. It then falls back to the local player cards, so the
     * result is already true before matchInfo arrives if the local user was put on a card.
     */
    fun isCurrentUserInMatch(): Boolean {
        val userId =AppUtils.getUserId()
        if (TextUtils.equals(userId, matchInfo?.creatorId) || TextUtils.equals(userId, matchInfo?.acceptorId)) {
            return true
        }
        val localCreator = creatorInfo.value?.userId
        val localAcceptor = acceptorInfo.value?.userId
        return TextUtils.equals(userId, localCreator) || TextUtils.equals(userId, localAcceptor)
    }

    fun onMusicStart() {

    }

    fun onMusicEnd() {

    }

    fun onMusicPaused() {

    }


    /**
     * 应答比赛
     */
    private fun sendAcceptMatch() {
        // Accepts the invite named by matchId. On success it stores the info and applies it with
        // reportExpired true, so an invite whose time has run out surfaces as error 615.
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getInstance().create(GamesApi::class.java).getGameSheepMatchInfo(
                    RequestParamsBuilder().put("op", "sheep_accept")
                            .put("match_id", matchId)
                            .buildParam(gameCode)
                ), { info ->
                    matchInfo = info
                    applyMatchState(info, reportExpired = true)
                },
                {
                    // Codes 615, 540 and 504 go to errorEvent for the screen, with 615 given the
                    // localized "invite ended" text. Every other code goes to the generic onError.
                    when (it.code) {
                        615, 540, 504 -> {
                            if (it.code == 615) {
                                it.message = AppUtils.getString(R.string.game_sheep_invite_is_end)
                            }
                            errorEvent.setValue(it)
                        }
                        else -> onError(it)
                    }
                }), compositeDisposable
        )
    }

    /**
     * The countdown is stopped first so it cannot report a timeout after the opponent has
     * appeared; the player then counts as joinable and the stage moves to 1.
     */
    private fun applyUserInfo(userInfo: GameSheepUserInfo) {
        cancelCountdown()
        joinable = true
        acceptorInfo.setValue(userInfo)
        stage.setValue(1)
    }

    /**
     * Fills a card for each side whose id is non-empty, then picks the stage or error from the
     * status.
     */
    private fun applyMatchState(info: GameSheepMatchInfo, reportExpired: Boolean) {
        if (info.creatorId.isNullOrEmpty().not()) {
            creatorInfo.setValue(buildUserInfo(info, info.creatorId))
        }
        if (info.acceptorId.isNullOrEmpty().not()) {
            acceptorInfo.setValue(buildUserInfo(info, info.acceptorId))
        }
        // Status 2 with both ids present means both players are in, so the stage moves to 1.
        if (info.status == 2&&(!TextUtils.isEmpty(info.creatorId)&&!TextUtils.isEmpty(info.acceptorId))) {
            stage.setValue(1)
        } else if (info.status == 1 && TextUtils.equals(AppUtils.getUserId(), info.creatorId)) {
            // Remaining time is createTime plus 31 minus server time. For example, a createTime of
            // 1000 and a server time of 1020 gives 11, so the countdown restarts at 11 with reason
            // 1 if an acceptor exists, else 0.
            val remain = NumberUtils.toLong(info.createTime) + matchTime - ServerTimeUtils.getServerTime()
            if (remain > 0) {
                startCountdown(remain, if (info.acceptorId.isNullOrEmpty().not()) 1 else 0)
            } else if (reportExpired) {
                // A non-positive remainder is reported only when reportExpired is set; startMatch
                // passes false, so a stale random match stays silent there.
                errorEvent.setValue(ResponseThrowable(615, AppUtils.getString(R.string.game_sheep_invite_is_end), ""))
            }
        } else {
            // Any other combination, including status 1 when the local user is not the creator, is
            // treated as an ended invite.
            errorEvent.setValue(ResponseThrowable(615, AppUtils.getString(R.string.game_sheep_invite_is_end), ""))

        }
    }

    /**
     * Returns the side opposite userId, tagged with the given state, or null when userId matches
     * neither side or the other side is empty. Unlike buildUserInfo, it does not copy the win
     * count.
     */
    fun buildOpponentInfo(info: GameSheepMatchInfo?, userId: String?, state: Int = 0): GameSheepUserInfo? {
        if (info == null) return null
        return when {
            TextUtils.equals(userId, info.acceptorId) && !TextUtils.isEmpty(info.creatorId) ->
                GameSheepUserInfo(info.creatorId, info.creatorNo, info.creatorAvatar, info.creatorName, info.creatorSex, state, info.creatorCountryFlag)
            TextUtils.equals(userId, info.creatorId) && !TextUtils.isEmpty(info.acceptorId) ->
                GameSheepUserInfo(info.acceptorId, info.acceptorNo, info.acceptorAvatar, info.acceptorName, info.acceptorSex, state, info.acceptorCountryFlag)
            else -> null
        }
    }

    /**
     * 确认比赛并发送邀请
     *
     */
    private fun confirmMatch() {
        // Reason 1 makes a timeout report 10003. The match is created with match_confirm and no
        // accepter, and the invite then goes out by mode: 2 sends it directly to targetUserId, 3
        // posts it to the group, and 4 sends it through the chat-room socket only if the user may
        // speak. Any other mode sends nothing.
        startCountdown(reason = 1)
        val userId = AppUtils.getUserId()
        val avatar = AppUtils.getUserAvatar()
        val name = AppUtils.getUserName()
        val no = AppUtils.getUserNo()
        val sex = AppUtils.getUserSex()
        creatorInfo.setValue(GameSheepUserInfo(userId, no, avatar, name, sex))
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getInstance().create(GamesApi::class.java).getGameSheepMatchInfo(
                    RequestParamsBuilder().put("op", "match_confirm").buildParam(gameCode)
                ),
                { info ->
                    val msg = GameInviteMessage()
                    msg.gameId = info.matchId
                    msg.gameUrl = info.gameUrl
                    msg.gameType = gameType
                    msg.creatorId = AppUtils.getUserId()
                    msg.creatorAvatar = AppUtils.getUserAvatar()
                    msg.creatorName = AppUtils.getUserName()
                    when (mode) {
                        2 -> IMManager.INSTANCE.sendCustomMessage(msg, targetUserId ?: "", false)
                        3 -> {
                            val disposable = IMManager.INSTANCE
                                .sendGroupMessages(mutableListOf(group), msg)
                                .subscribe({ }, { it.printStackTrace() })
                            addDisposable(disposable, compositeDisposable)
                        }
                        4 -> {
                            if (ChatRoomManager.getInstance().canSpeak()) {

                                val msgStr = ChatRoomMessages.buildMatchPkJson(gameType, info.matchId)
                                LiveSocketManager.instance.sendChatMessage(msgStr)
                            }

                        }
                    }

                },
                {
                    // Error 540 goes to errorEvent for the screen; every other error is only shown
                    // as a message through onErrorAction.
                    if (it.code == 540)
                        errorEvent.setValue(it)
                    else
                        onErrorAction.setValue(it.msg)
                }),
            compositeDisposable
        )
    }

    /**
     * Cancels any running timer and the pending confirm request first, so only one countdown
     * drives the timeout at a time.
     */
    fun startCountdown(millis: Long = matchTime, reason: Int) {

        cancelCountdown()
        failReason = reason
        if (matchTime <= 2L) return
        joinable = false
        // If elapsed starts at 0, the first tick shows 30 for the default of 31, and so on down to
        // 0.
        countdownDisposable = RxTasks.scheduleTimed(millis, initialDelay = 0L, period = 1000L) { elapsed ->
            val remainingSeconds: Long = millis - elapsed - 1
            val seconds = remainingSeconds.toInt()
            countdownValue.setValue(seconds)
            if (seconds <= 0) {
                cancelCountdown()
                joinable = false
                // The stage-2 check comes before failReason, so a timeout after an accept push
                // always reports 10002.
                when {
                    stage.value == 2 -> // 如果已接受邀请超时
                        errorEvent.setValue(ResponseThrowable(10002, AppUtils.getString(R.string.game_sheep_invite_is_end), ""))
                    failReason != 0 -> {
                        when (failReason) {
                            1 -> errorEvent.setValue(ResponseThrowable(10003, AppUtils.getString(R.string.game_sheep_target_match_failure_tips), ""))
                            2 -> errorEvent.setValue(ResponseThrowable(10002, AppUtils.getString(R.string.game_sheep_invite_is_end), ""))
                            else -> errorEvent.setValue(ResponseThrowable(10001, AppUtils.getString(R.string.game_match_failure_hint), ""))
                        }
                    }
                    else -> errorEvent.setValue(ResponseThrowable(10000, AppUtils.getString(R.string.game_match_failure_hint), ""))
                }
                // Returning stops this tick from also trying a robot request.
                return@scheduleTimed
            }
            // In random mode, with a match still waiting (status below 2) and the stage at 0, a
            // robot request fires on the one tick where the remaining seconds equal roundCount,
            // for example at 24 seconds left.
            if (mode == 1 && pendingMatch != null) {
                if ((pendingMatch?.status ?: 0) < 2 && roundCount == seconds
                    && stage.value == 0
                ) {
                    requestRobotMatch()
                }
            }
        }
    }

    /**
     * Leaves our previous channel first. Only the two players join, and the token is the creator's
     * or the acceptor's depending on who the local user is. A missing channel name or token
     * returns before anything changes.
     */
    fun joinRtcChannel() {
        leaveRtcChannel()
        if (!isCurrentUserInMatch()) {
            return
        }
        val channelName = matchInfo?.channelName
        val token = if (TextUtils.equals(matchInfo?.creatorId, AppUtils.getUserId())) matchInfo?.creatorToken else matchInfo?.acceptorToken
        if (channelName.isNullOrEmpty() || token.isNullOrEmpty()) {
            return
        }
        // The listener is added before joining so that onJoinChannelSuccess and onUserJoined reach
        // this view model.
        getAgoraManager()?.eventDispatcher?.addListener(this)
        Log.d("game_sheep", "join_$channelName")
        currentChannel = channelName

        // Other rooms are left before joining so the shared engine is not in two channels.
        RoomEntryManager.leaveAllRooms()

        configureAudio()

        getRtcConfig()?.let { config ->
            config.setUid(StringUtils.parseIntSafe(AppUtils.getUserId()))
            getAgoraManager()?.joinChannel(channelName, config.uid, AesCipher.decrypt(token))
        }
    }

    /**
     * Acts only when the bridge's current channel is the one this view model joined, so a channel
     * opened by another screen is left alone.
     */
    fun leaveRtcChannel() {
        if (!TextUtils.equals(currentChannel, getRtcConfig()?.channelName)) {
            return
        }
        getAgoraManager()?.eventDispatcher?.removeListener(this)
        getRtcEngine()?.enableLocalAudio(false)
        getRtcConfig()?.channelName?.let { getAgoraManager()?.leaveChannel(it) }
    }

    /**
     * Passing true mutes and passing false unmutes. Unmuting while not in our channel records the
     * wish and joins instead; onJoinChannelSuccess then calls back here once the channel matches.
     */
    fun setLocalMute(enabled: Boolean) {
        if (!enabled) {
            if (!TextUtils.equals(currentChannel, getRtcConfig()?.channelName ?: "")) {
                localMuted = false
                joinRtcChannel()
                return
            }
            // When neither side has a channel, the first check sees them as equal, so this check
            // catches the not-yet-joined case.
            if (TextUtils.isEmpty(currentChannel) && TextUtils.isEmpty(getRtcConfig()?.channelName)) {
                localMuted = false
                joinRtcChannel()
                return
            }
        }
        // Muted users drop to the audience role and unmuted users become broadcasters. Local and
        // all remote audio follow the same flag.
        getRtcEngine()?.let {
            it.setClientRole(if (enabled) Constants.CLIENT_ROLE_AUDIENCE else Constants.CLIENT_ROLE_BROADCASTER)
            it.muteLocalAudioStream(enabled)
            it.muteAllRemoteAudioStreams(enabled)
            localMuted = enabled
        }
    }

    fun onMusicStateChanged(s: String?, i: Int, i1: Int) {

    }


    fun onMusicPlayed(s: String?) {

    }

    fun onMusicError(i: Int, i1: Int) {

    }

    fun onMusicPositionChanged(position: Int) {
    }

    fun onMusicLoadProgress(progress: Int, duration: Int) {
    }

    /**
     * At stage 2, this accepts the current match and moves to stage 1. Otherwise the stage becomes
     * -1 and a targeted match is started against the opponent from the last matchInfo, shown with
     * state 2. If no opponent can be derived, no request is sent.
     */
    fun onAcceptClicked() {
        if (stage.value == 2) {
            addDisposable(
                subscribeHttpResult(
                    NetworkClient.getInstance().create(GamesApi::class.java).getGameSheepMatchInfo(
                        RequestParamsBuilder().put("op", "sheep_accept")
                            .put("match_id", matchInfo?.matchId).buildParam(gameCode)
                    ), { info ->
                        matchInfo = info
                        stage.setValue(1)
                    },
                    {
                        onErrorAction.setValue(it.msg)
                    }), compositeDisposable
            )
            return
        }
        matchInfo?.let { info ->
            stage.setValue(-1)
            buildOpponentInfo(info, AppUtils.getUserId(), 2)?.let { user ->
                acceptorInfo.setValue(user)
                startMatch(user.userId)
            }
        }
    }

    /**
     * Asks the server to fill the pending random match with a robot. It does nothing until
     * sheep_match has returned a pending match id.
     */
    fun requestRobotMatch() {
        val matchId = pendingMatch?.matchId
        if (TextUtils.isEmpty(matchId)) return
        val observable = NetworkClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "match_robot").put("match_id", matchId).buildParam(gameCode)
        )
        addDisposable(subscribeHttp(observable), compositeDisposable)
    }

    /**
     * Sends an invite for the current match to every uid. The success message appears only when
     * the reported count equals the number of uids.
     */
    fun inviteUsers(uids: List<String>) {
        if (TextUtils.isEmpty(matchInfo?.matchId)) return
        val im = IMManager.INSTANCE
        val msg = GameInviteMessage().apply {
            gameId = matchInfo?.matchId
            gameType = this@GameSheepMatchViewModel.gameType
            gameUrl = matchInfo?.gameUrl
            creatorId = matchInfo?.creatorId
            creatorName = matchInfo?.creatorName
            creatorAvatar = matchInfo?.creatorAvatar
        }
        val observable = im.sendCustomToUsers(uids.toMutableList(), msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            subscribeResult(
                 observable,
                { count ->
                    if (count == uids.size) {
                        onErrorAction.setValue(AppUtils.getString(R.string.share_success))
                    }
                }
            ),
            compositeDisposable
        )
    }

    /**
     * An empty b starts a random match; a user id in b starts a targeted match against that user.
     * The local user always becomes the creator card.
     */
    fun startMatch(b: String? = "") {
        val userId = AppUtils.getUserId()
        val avatar = AppUtils.getUserAvatar()
        val name = AppUtils.getUserName()
        val no = AppUtils.getUserNo()
        val sex = AppUtils.getUserSex()
        creatorInfo.setValue(GameSheepUserInfo(userId, no, avatar, name, sex))
        if (TextUtils.isEmpty(b)) {
            acceptorInfo.setValue(GameSheepUserInfo())
        }
        // startCountdown runs before confirmDisposable is reassigned, so it also cancels the
        // previous match request.
        startCountdown(reason = if (TextUtils.isEmpty(b)) 0 else 1)
        confirmDisposable = if (TextUtils.isEmpty(b)) {
            stage.setValue(0)
            pendingMatch = null
            subscribeHttpResult(
                NetworkClient.getInstance().create(GamesApi::class.java).getGameSheepMatchInfo(
                    RequestParamsBuilder().put("op", "sheep_match")
                        .buildParam(gameCode)
                ),
                { info ->
                    matchId = info.matchId
                    val status = info.status
                    // Status 1 or 2 means a real match exists. The random countdown stops, and
                    // applyMatchState may restart one for the creator without reporting expiry.
                    if (status == 1 || status == 2) {
                        cancelCountdown()
                        matchInfo = info
                        applyMatchState(info, reportExpired = false)
                    } else {
                        pendingMatch = info
                        // The random part is 1, 2 or 3, plus 5. For example, Math.random() of 0.5
                        // gives 2, then 7, so roundCount is 31 - 7 = 24; the range is 23 to 25.
                        roundCount = matchTime.toInt() - ((1 + Math.random() * 3).toInt() + 5)
                    }
                },
                {
                    cancelCountdown()
                    joinable = false
                    errorEvent.setValue(it)
                }
            )
        } else {
            // The targeted path confirms with the accepter set to b and sends the invite straight
            // to b by IM. The countdown for this path uses reason 1.
            subscribeHttpResult(
                NetworkClient.getInstance().create(GamesApi::class.java).getGameSheepMatchInfo(
                    RequestParamsBuilder().put("op", "match_confirm").put("accepter", b)
                        .buildParam(gameCode)
                ), { info ->
                    matchId = info.matchId
                    val msg = GameInviteMessage()
                    msg.gameType = gameType
                    msg.gameId = info.matchId
                    msg.creatorId = AppUtils.getUserId()
                    msg.creatorName = AppUtils.getUserName()
                    msg.creatorAvatar = AppUtils.getUserAvatar()
                    IMManager.INSTANCE.sendCustomMessage(msg, b ?: "", false, "")
                },
                {
                    onError(it)
                }
            )
        }
        // Keeping the request here lets cancelCountdown drop it; CompositeDisposable.remove also
        // disposes what it removes.
        confirmDisposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Disposes the timer only while it is live, and always cancels the pending match request,
     * leaving the field set.
     */
    fun cancelCountdown() {
        countdownDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                countdownDisposable = null
            }
        }
        confirmDisposable?.let(compositeDisposable::remove)
    }

    /**
     * Sends a buddy_apply with the encoded target id and a localized greeting that includes the
     * local user's name.
     */
    fun sendFriendRequest(userId: String?) {
        addDisposable(
            subscribeHttp(
                NetworkClient.getInstance().create(UserService::class.java).postResult(
                    RequestParamsBuilder().put("op", "buddy_apply")
                        .put("other_id", ParamEncoder.encode(userId))
                        .put("content", StringUtils.formatResourceCurrentLocale(R.string.friend_request_content, AppUtils.getUserName()))
                        .put("op", "buddy_apply")
                        .buildParam("buddy")
                )
            ), compositeDisposable
        )
    }

    /**
     * Checks run in order: random mode, then a targeted invite when a target and a positive mode
     * are set, then accepting an existing matchId.
     */
    fun startGame() {
        if (mode == 1) {
            startMatch()
        } else if (!TextUtils.isEmpty(targetUserId) && mode > 0) {
            confirmMatch()
        } else if (!TextUtils.isEmpty(matchId)) {
            sendAcceptMatch()
        }
    }

    /**
     * Once joined, the unmute the user asked for earlier is applied now that the channel matches.
     */
    override fun onJoinChannelSuccess(channel: String, wid: Int, elapsed: Int) {
        if (!localMuted) {
            setLocalMute(false)
        }
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
    }


    override fun onUserOffline(wid: Int, reason: Int) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
    }

    override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
    }



    /**
     * Each newly joined remote user's audio is muted or not to match the local mute state.
     */
    override fun onUserJoined(wid: Int, elapsed: Int) {
        getRtcEngine()?.muteRemoteAudioStream(wid, localMuted)
    }


    override fun onAudioMixingFinished() {
    }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {
    }

    override fun onAudioRouteChanged(routing: Int) {
    }

    override fun onConnectionLost() {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    override fun onRequestToken() {
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
    }

    /**
     * Unregisters from EventBus and stops the timer so no more pushes or ticks reach a cleared
     * view model.
     */
    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cancelCountdown()
    }

    /**
     * Runs on the main thread and ignores events for a different gameType. Type 1 means an
     * opponent joined, type 2 means an accept while a result is shown, and type 3 is the match
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameInfoCallback(events: GameSheepMatchEvent) {
        if (events.index != gameType ) return
        val info = events.matchInfo
        when (info.type) {
            1 -> {
                // Once a matchId is known, a type-1 event for another match is ignored; the
                // opponent is derived relative to the creator card.
                if (!TextUtils.isEmpty(matchId) && !TextUtils.equals(info.matchId, matchId)) {
                    return
                }
                matchInfo = events.matchInfo
                buildOpponentInfo(info, creatorInfo.value?.userId, 1)?.let { opp ->
                    applyUserInfo(opp)
                }
            }
            2 -> {
                val currentStage = stage.value
                if (currentStage == null || currentStage != 3) return
                matchInfo = info
                stage.setValue(2)
            }
            3 -> {
                // 比赛结果
                if (!TextUtils.equals(info.matchId, matchInfo?.matchId)) {
                    return
                }
                leaveRtcChannel()
                matchInfo = info
                // If either card is blank, both are rebuilt from the result first, so the winner
                // checks below have ids to match against.
                if (creatorInfo.value?.userId.isNullOrEmpty() || acceptorInfo.value?.userId.isNullOrEmpty()) {
                    buildUserInfo(info, info.creatorId)?.let(creatorInfo::setValue)
                    buildUserInfo(info, info.acceptorId)?.let(acceptorInfo::setValue)
                }
                buildUserInfo(info, creatorInfo.value?.userId)?.let { user ->
                    if (TextUtils.equals(info.winnerId, user.userId) || TextUtils.equals(info.winnerId, "0")) {
                        user.isWin = true
                    }
                    creatorInfo.setValue(user)
                }
                buildUserInfo(info, acceptorInfo.value?.userId)?.let { user ->
                    if (TextUtils.equals(info.winnerId, user.userId) || TextUtils.equals(info.winnerId, "0")) {
                        user.isWin = true
                    }
                    acceptorInfo.setValue(user)
                }
                stage.setValue(3)
            }
            else -> {
                // ignore
            }
        }
    }

    /**
     * Only the winner shares, and only when the server sets isCreatePostToShare. Each gameType
     * shares at most once per day, judged by a cached timestamp compared with the start of today.
     */
    fun shareToCommunity(view : View) {
        val mySelf = AppUtils.getUserId()
        val winnerId = matchInfo?.winnerId
        if (TextUtils.equals(mySelf, winnerId) && matchInfo?.isCreatePostToShare == true) {
           viewModelScope.launch {
                //今天是否已发布过了
                val key = "game_sheep_win_post_share" + gameType
                if (CacheManager.getInstance().getLong(key, 0L) > DateUtils.todayStartMillis()) {
                    ToastUtils.log("game_sheep_post","has posted today")
                    return@launch
                }
                // The timestamp is stored before the upload, so a failed upload still uses up that
                // day's share.
                CacheManager.getInstance().putLong(key,System.currentTimeMillis())

                // After a one-second wait, the view is captured on the main thread.
                delay(1000) // 延迟1秒

                withContext(Dispatchers.Main){
                   val screenShot =  ImageUtils.captureView(view)
                    // The first callback produces the uploaded image URL, and the second posts it
                    // with content chosen by gameType, look_rang 1 and is_share 1.
                    addDisposable(RxTasks.subscribeWithErrorHandling<String>({ it->
                        saveScreenshot(screenShot, it)
                    },{
                        val service = NetworkClient.getInstance().newBaseService.create(CommunityApi::class.java)
                        val headers = CommunityParamsMapUtils.getBaseHeader()
                        //发布动态
                        val json = JSONObject()
                        json.put("image",it)
                        val content =  when(gameType) {
                            1 ->  AppUtils.getString(R.string.game_sheep_win_post_content)
                            2 ->  AppUtils.getString(R.string.game_win_post_content_snake)
                            else -> ""
                        }
                        json.put("content",content)
                        json.put("look_rang", 1)
                        json.put("is_share", 1)
                        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val res = service.createPost(headers,body)
                        addDisposable(subscribeHttpResult(res,{

                        }, {
                            it.printStackTrace()
                        }), compositeDisposable)
                    },{
                        it.printStackTrace()
                    }), compositeDisposable)
                }
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG under the cache directory's ScreenPtr folder, named
     * by the current time, then uploads it.
     */
    private fun saveScreenshot(bitmap: Bitmap, emitter: ObservableEmitter<String>) {
        // 定义保存路径
        val sessionCache = File(BaseApplication.applicationInstance.getCacheDir().toString() + "/ScreenPtr")
        if (!sessionCache.exists()) {
            sessionCache.mkdirs()
        }

        // 定义文件名
        val file = File(sessionCache.absolutePath, System.currentTimeMillis().toString() + ".jpg")

        // 创建输出文件流
        val fos = FileOutputStream(file)

        // 将截屏图像压缩成 JPEG 格式
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        } finally {
            // 关闭文件流
            fos.close()
        }
        // The size is read before recycle, and the bitmap cannot be drawn after this call.
        val width = bitmap.width
        val height = bitmap.height
        bitmap.recycle()
        //上传
        BaseApplication.applicationInstance.orCreateSessionCache?.uploadImageFile(file,
            "community/image/",object : MediaUploader.UploadCallback {
                override fun onSuccess(url: String, videoPath: String) {
                    // The size is appended to the URL; for example, a 1080x2340 capture gives
                    // url?w=1080&h=2340.
                    val thumbnailUrl = url+"?w="+width+"&h="+height
                    // Emitting only while the emitter is not disposed avoids emitting into a
                    // subscription that has already been dropped.
                    if (!emitter.isDisposed) emitter.onNext(thumbnailUrl)
                }
                override fun onFailure(errorMessage: String) {
                    if (!emitter.isDisposed) emitter.onError(ResponseThrowable("", "upload fail"))
                }
            })
    }
}
