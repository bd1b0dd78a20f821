/*
 * Presenter for the Ludo game in a chat room. Each contract method sends one request through
 * mModel and subscribes with an ApiCallbackObserver tied to `disposable`. It then reports the
 * outcome to mView as requestResult(code, action), with 200 for success, and shows toasts or
 * dialogs for some error codes. The invite and game counters are loaded from ResourceUtils when
 * the presenter is built and written back after create and gatherUsersToGame. gameLoadIn and
 * getGameVersionList call each other so that the version list is fetched before loading. A
 * SoundPool for the join tone is built by initSoundPool, used by playSound and released in
 * detachView.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.text.TextUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import toast.ToastUtils
import app.chatroom.RoomNavigator
import app.skin.CacheManager
import org.json.JSONObject

class LudoPresenterImp : LudoContract.Presenter() {

    /**
     * Remaining invite count. The server's inviteNum replaces it after create, and each successful
     * gatherUsersToGame lowers it by one; both paths also store it under the same key used in
     * init.
     */
    var inviteTimes = 0
    /**
     * Game count from the server, kept in memory and under its own stored key so a new presenter
     * starts from the last value.
     */
    var gameCount = 0
    var isUploadGameLog = false

    /**
     * Null means the list has not been fetched yet; gameLoadIn uses that null as its cue to fetch
     * first.
     */
    private var versionInfoList: List<GameVersionInfo>? = null
    /**
     * Set before a join request and cleared in both callbacks, so repeat joinGame calls are
     * dropped while one is pending.
     */
    private var isJoining = false
    /**
     * In-flight guard for getLudoForfeitInfo, cleared in both callbacks like isJoining.
     */
    private var isGetForfeit = false

    private var soundPool: SoundPool? = null
    private var soundId = 0
    /**
     * Set by the SoundPool load listener; playSound needs this and a non-zero soundId before it
     * plays.
     */
    private var isSoundLoaded = false

    init {
        // Stored values seed the counters, with 0 when nothing has been saved.
        inviteTimes = ResourceUtils.getInt("game_invite_times_1", 0)
        gameCount = ResourceUtils.getInt("play_game_count_1", 0)
    }

    /**
     * 取消游戏
     */
    override fun cancelGame(roomId: String, ludoId: String, isExit: Boolean) {

        // The same cancelOrExit request is sent with an empty third argument in both cases; isExit
        // only decides which action tag the view receives.
        mModel?.cancelOrExit(roomId, ludoId, "")?.subscribe(object :
            ApiCallbackObserver<String>(disposable) {
            override fun onError(t: ResponseThrowable?) {
                if (null != t) {
                    // Code 569 shows a confirm dialog and returns early, so the view gets no
                    // requestResult for it.
                    if (t.code == 569) {
                        ChatRoomDialogs.showDefaultConfirmTips(
                            mContext,
                            ResourceUtils.getString(R.string.game_exit_forfeit_hint3)
                        ) {}
                        return
                    }
                    mView?.requestResult(
                        t.code,
                        if (isExit) LudoContract.EXIT else LudoContract.CANCEL
                    )
                    // Code 10000 still reaches requestResult but shows no toast.
                    if (t.code != 10000) ToastUtils.showToast(mContext, t.msg)
                }
            }

            override fun onSuccess(t: String?) {

                mView?.requestResult(200, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
            }

        })
    }

    override fun uploadGameLog(logInfo: String, end: Boolean) {


    }

    /**
     * 加载LUDO游戏资源
     */
    override fun gameLoadIn() {
        // The first call fetches the list and stops. getGameVersionList calls back here once it
        // gets a non-null list, so the second pass loads. If the fetch fails, the list stays null
        // and nothing loads until this is called again.
        if (null == versionInfoList) {
            getGameVersionList()
            return
        }

        // Looks for the entry with id 1; an empty list or a list without that id leads to the
        // built-in fallback below.
        var data: GameVersionInfo? = versionInfoList?.firstOrNull { 1 == it.id }


        mModel?.let { model ->
            if (null == data) {
                // Fallback entry with id 1 and version 1 and a fixed download address, so loading
                // can proceed without a server entry.
                data = GameVersionInfo().apply {
                    id = 1
                    version = 1
                    gameDownUrl = "https://oss.gamefiles.example/apk/web-mobile.zip"
                }
            }
            // data is non-null here because the fallback above fills it when the lookup found
            // nothing.
            model.gameLoadIn(data!!)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    // Only success reaches the view; a failed load is just logged.
                    mView?.gameLoadIn()
                    ToastUtils.log("ludo_game_info", "游戏加载成功")
                }

                override fun onError(t: ResponseThrowable?) {
                    ToastUtils.log("ludo_game_info", "游戏加载失败")
                }
            })
        }
    }

    /**
     * 创建游戏
     *
     * @param amount 金额
     * @param inviteMode 邀请巡视
     * @param maxInviteCount 最大邀请人数
     * @param inviteUserType 开放邀请用户类型(0-所有人,1-平台粉丝)
     */
    override fun create(roomId: String, inviteMode: Int, maxInviteCount: Int, amount: Int, inviteUserType: Int) {
        mModel?.create(roomId, inviteMode, maxInviteCount, amount, inviteUserType)
            ?.subscribe(object : ApiCallbackObserver<LudoInfoBean>(disposable) {
                override fun onError(t: ResponseThrowable?) {
                    if (null != t) {
                        // Every error code is reported to the view first, and the code-specific UI
                        // below comes after it.
                        mView?.requestResult(t.code, LudoContract.CREATE)
                        when (t.code) {
                            // For 510 and 511 a dialog offers to return. On confirm, t.data is
                            // parsed as JSON and its room_id opens that room. Empty data, a
                            // missing room_id or a parse error all end quietly. The lambda's
                            // roomId shadows the method parameter.
                            510, 511 -> {
                                ChatRoomDialogs.showConfirmTipsSimple(
                                    mContext,
                                    ResourceUtils.getString(R.string.game_return),
                                    ResourceUtils.getString(R.string.game_joined_hint),
                                    true
                                ) {
                                    if (!TextUtils.isEmpty(t.data)) {
                                        try {
                                            JSONObject(t.data).optString("room_id").also { roomId ->
                                                if (!TextUtils.isEmpty(roomId)) {
                                                    RoomNavigator.openRoom(mContext, roomId)
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                            580 -> {
                                // t.data is read as a timestamp and shown as "yyyy-MM-dd HH:mm"
                                // inside the localized message. If formatting yields an empty
                                // string, the server message is shown instead.
                                val lastTime =
                                    DateUtils.formatTimestampString(t.data, "yyyy-MM-dd HH:mm")
                                if (!TextUtils.isEmpty(lastTime) && t.code != 510)
                                    ToastUtils.showToast(
                                        mContext,
                                        StringUtils.formatResourceCurrentLocale(
                                            R.string.game_join_error_with_time,
                                            lastTime
                                        )
                                    )
                                else
                                    ToastUtils.showToast(mContext, t.msg)
                            }
                            // No toast for 10000; the requestResult above is its only effect.
                            10000 -> {

                            }
                            else -> {
                                ToastUtils.showToast(mContext, t.msg)
                            }
                        }
                    }

                }

                override fun onSuccess(t: LudoInfoBean?) {
                    mView?.requestResult(200, LudoContract.CREATE)

                    t?.let {
                        // The server values overwrite both the in-memory counters and the stored
                        // ones.
                        inviteTimes = it.inviteNum
                        gameCount = it.gameCount
                        ResourceUtils.putInt("game_invite_times_1", it.inviteNum)
                        ResourceUtils.putInt("play_game_count_1", it.gameCount)

                        mView?.onLudoInfoChange(it, LudoContract.CREATE)
                    }

                }

            })
    }

    /**
     * 开始游戏
     *
     * @param ludoId 对局Id
     */
    override fun startGame(roomId: String, ludoId: String) {
        // Errors other than 10000 are toasted, and every outcome is reported under the START tag.
        mModel?.startGame(roomId, ludoId)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onError(t: ResponseThrowable?) {
                if (null != t) {
                    mView?.requestResult(t.code, LudoContract.START)
                    if (t.code != 10000) ToastUtils.showToast(mContext, t.msg)
                }
            }

            override fun onSuccess(t: String?) {
                mView?.requestResult(200, LudoContract.START)
            }
        })
    }

    /**
     * 加入游戏
     */
    override fun joinGame(roomId: String, ludoId: String) {
        if (isJoining) return
        isJoining = true
        mModel?.joinGame(roomId, ludoId)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    isJoining = false
                    mView?.requestResult(200, LudoContract.JOIN)
                }

                override fun onError(t: ResponseThrowable?) {
                    isJoining = false
                    if (null != t) {
                        mView?.requestResult(
                            t.code,
                            LudoContract.JOIN
                        )
                        // Same handling as create except that there is no 10000 branch, so 10000
                        // falls to else and is toasted.
                        when (t.code) {
                            510, 511 -> {
                                ChatRoomDialogs.showConfirmTipsSimple(
                                    mContext,
                                    ResourceUtils.getString(R.string.game_return),
                                    ResourceUtils.getString(R.string.game_joined_hint),
                                    true
                                ) {
                                    if (!TextUtils.isEmpty(t.data)) {
                                        try {
                                            JSONObject(t.data).optString("room_id").also { roomId ->
                                                if (!TextUtils.isEmpty(roomId)) {
                                                    RoomNavigator.openRoom(mContext, roomId)
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                            580 -> {
                                val lastTime =
                                    DateUtils.formatTimestampString(t.data, "yyyy-MM-dd HH:mm")
                                if (!TextUtils.isEmpty(lastTime))
                                    ToastUtils.showToast(
                                        mContext,
                                        StringUtils.formatResourceCurrentLocale(
                                            R.string.game_join_error_with_time,
                                            lastTime
                                        )
                                    )
                                else
                                    ToastUtils.showToast(mContext, t.msg)
                            }
                            else -> {
                                ToastUtils.showToast(mContext, t.msg)
                            }
                        }
                    }

                }
            })
    }

    /**
     * 获取LUDO游戏资源
     */
    override fun getGameVersionList() {
        // Runs alone or from gameLoadIn when the list is still null.
        mModel?.getGameVersionList()
            ?.subscribe(object : ApiCallbackObserver<List<GameVersionInfo>>(disposable) {
                override fun onSuccess(t: List<GameVersionInfo>?) {
                    // A null result is stored as null and does not trigger gameLoadIn, so the load
                    // loop ends there.
                    versionInfoList = t
                    if (t != null)
                        gameLoadIn()
                }

                // Errors are ignored and versionInfoList keeps its previous value.
                override fun onError(t: ResponseThrowable?) {
                }
            })
    }

    /**
     * 初始化加入游戏的提示音
     */
    fun initSoundPool() {
        // Built once per presenter; detachView resets soundPool to null so a later call rebuilds
        // it.
        if (null == soundPool) {
            val attr = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            soundPool = SoundPool.Builder()
                .setAudioAttributes(attr)
                .setMaxStreams(10)
                .build()
            // The listener ignores the load status argument, so any completed load marks the sound
            // as ready.
            soundPool?.setOnLoadCompleteListener { _, _, _ ->
                isSoundLoaded = true
            }
            // With no mContext nothing loads, soundId stays 0 and playSound does nothing.
            mContext?.let { context ->
                soundId = soundPool?.load(context, R.raw.game_join_audio, 1) ?: 0
            }
        }
    }

    /**
     * 播放加入游戏的提示音
     */
    fun playSound() {

        // The safe cast yields null when the service is unavailable, and then no sound plays.
        val am = (mContext?.getSystemService(Context.AUDIO_SERVICE)) as? AudioManager

        am?.run {
            val audioCurrentVolume = this.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            val audioMaxVolume = this.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            // Scales playback to the current media volume, e.g. current 6 of max 15 gives 0.4 for
            // both channels.
            val volumeRatio = audioCurrentVolume / audioMaxVolume

            if (0 != soundId && isSoundLoaded) {
                // Priority 1, no looping (0) and normal rate (1.0).
                soundPool?.play(soundId, volumeRatio, volumeRatio, 1, 0, 1.0f)
            }
        }

    }

    override fun getLudoForfeitInfo(ludoId: String) {
        if (isGetForfeit) return
        isGetForfeit = true
        mModel?.getLudoForfeitInfo(ludoId)
            ?.subscribe(object : ApiCallbackObserver<GameMessageBean>(disposable) {
                override fun onSuccess(t: GameMessageBean?) {
                    isGetForfeit = false
                    t?.let {

                        mView?.getForfeitInfo(
                            when {
                                // Chooses the text. With forfeitGold above 0, hint1 is used when
                                // blackTime is empty or "0" and hint2 otherwise, both formatted
                                // with the gold amount. With no gold, an empty or "0" blackTime
                                // gives "" and any other value gives hint4. Example: forfeitGold
                                // 50 and blackTime "0" give hint1 with 50.
                                it.forfeitGold > 0 -> {
                                    val stringRes = if (TextUtils.isEmpty(it.blackTime) ||
                                        "0" == it.blackTime
                                    )
                                        R.string.game_exit_forfeit_hint1
                                    else
                                        R.string.game_exit_forfeit_hint2

                                    StringUtils.formatResourceCurrentLocale(stringRes, it.forfeitGold)
                                }
                                TextUtils.isEmpty(it.blackTime) || "0" == it.blackTime -> ""
                                else -> StringUtils.formatResourceCurrentLocale(R.string.game_exit_forfeit_hint4)
                            }
                        )
                    }
                }

                override fun onError(t: ResponseThrowable?) {
                    isGetForfeit = false
                    t?.let {
                        // 569 shows the forfeit hint as an error. Other codes pass an empty
                        // string, the same text as the no-forfeit case.
                        if (it.code == 569) {
                            mView?.showErrorWithStatus(
                                ResourceUtils.getString(R.string.game_exit_forfeit_hint3)
                            )
                        } else {
                            mView?.getForfeitInfo("")
                        }
                    }
                }
            })
    }

    /**
     * 踢出用户
     */
    override fun killOutUser(roomId: String, ludoId: String, userId: String) {
        // Success needs no UI. Errors are reported to the view under the CANCEL tag and toasted.
        mModel?.killOut(roomId, ludoId, userId)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {

                }

                override fun onError(t: ResponseThrowable?) {
                    t?.let {
                        mView?.requestResult(it.code, LudoContract.CANCEL)
                        ToastUtils.showToast(mContext, it.msg)
                    }
                }
            })
    }

    /**
     * 获取H5游戏列表
     */
    override fun getH5GamesList() {
        // The list is cached in CacheManager's singleton. A null result keeps the previous cache,
        // yet mView.gameLoadIn still runs on any success.
        mModel?.getH5GamesList()
            ?.subscribe(object : ApiCallbackObserver<List<H5GamesBean>>(disposable) {
                override fun onSuccess(t: List<H5GamesBean>?) {
                    t?.let {
                        CacheManager.getInstance().h5Games = it
                    }
                    mView?.gameLoadIn()
                }

                override fun onError(t: ResponseThrowable?) {

                }
            })
    }

    /**
     * 拉人入场
     */
    override fun gatherUsersToGame(gatherType: Int, gameId: String, roomId: String) {
        // Success lowers the local invite count and stores it. Both toasts go through the
        // application instance rather than mContext.
        mModel?.gatherUsesToGame(gatherType, gameId, roomId)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                inviteTimes -= 1
                ResourceUtils.putInt("game_invite_times_1", inviteTimes)
                ToastUtils.showToast(BaseApplication.applicationInstance,R.string.action_success_tips)
            }
            override fun onError(t: ResponseThrowable?) {
                ToastUtils.showToast(BaseApplication.applicationInstance, t?.msg)
            }
        })
    }


    /**
     * The load listener is cleared before release, and soundPool is set to null so initSoundPool
     * can build a new one. super.detachView runs last.
     */
    override fun detachView() {
        soundPool?.setOnLoadCompleteListener(null)
        soundPool?.release()
        soundPool = null
        super.detachView()
    }
}
