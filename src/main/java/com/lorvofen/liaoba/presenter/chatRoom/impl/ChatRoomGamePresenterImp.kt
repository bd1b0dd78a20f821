/*
 * Runs the game flow of a chat room for one selected game type: join, kick, start, cancel, create,
 * forfeit lookup and load-in each go through mModel, and most of them report their outcome to the
 * view as a status code plus a LudoContract action, with 200 for success. setMGameType sets the
 * gameType that these requests read, which is 1 until changed, and restores that type's invite and
 * play counters from ResourceUtils storage. Failures are split by response code into toasts,
 * confirm dialogs or a jump to another room. Boolean flags block a second join or forfeit request
 * while one is pending. gameLoadIn fetches and caches the version list on first use, then loads
 * the entry matching gameType, while a SoundPool built by initSoundPool plays a join sound and is
 * released in detachView.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.text.TextUtils
import app.chatroom.RoomNavigator
import app.skin.CacheManager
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
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import toast.ToastUtils
import org.json.JSONObject

class ChatRoomGamePresenterImp : ChatRoomGameContract.Presenter() {
    /**
     * Game type sent with most requests and used in the per-type storage keys; stays 1 until
     * setMGameType changes it.
     */
    private var gameType: Int = 1
    private var soundPool: SoundPool? = null
    /**
     * Sample id returned by SoundPool.load; 0 means no sample was loaded, which playSound treats
     * as nothing to play.
     */
    private var soundId: Int = 0
    /**
     * Set by the load-complete listener and reset in detachView; playSound checks it so it plays
     * nothing before the pool has reported a load completion.
     */
    private var isSoundLoaded: Boolean = false
    /**
     * Cached result of getGameVersionList; null means not fetched yet, which makes gameLoadIn
     * request it first.
     */
    private var versionInfoList: MutableList<GameVersionInfo>? = null
    /**
     * Guard shared by joinGame and joinDrumGame, so only one join request of either kind is in
     * flight at a time.
     */
    private var isJoining:Boolean = false
    /**
     * Same in-flight guard, used only by getForfeitInfo.
     */
    private var isGetForfeit: Boolean = false

    /**
     * Remaining invites for the current game type, loaded in setMGameType, replaced from the
     * create response and lowered by one after each successful gather.
     */
    var inviteTimes = 0
    /**
     * Play count for the current game type, loaded in setMGameType and replaced from the create
     * response.
     */
    var gameCount = 0

    var isUploadGameLog = false
    override fun uploadGameLog(logInfo: String, upload: Boolean) {
    }

    override fun joinGame(roomId: String, gameId: String) {
        // A second call while a join from this method or joinDrumGame is still pending returns
        // without sending anything.
        if (isJoining)
            return
        isJoining = true
        mModel?.joinGame(gameType, roomId, gameId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(bean: String?) {
                // The guard is cleared first in both callbacks, so a finished or failed join never
                // leaves later joins blocked.
                isJoining = false
                (mView as? ChatRoomGameContract.View)?.requestResult(200, LudoContract.JOIN)
            }

            override fun onError(throwable: ResponseThrowable?) {
                isJoining = false
                throwable?.let {
                    (mView as? ChatRoomGameContract.View)?.requestResult(it.code, LudoContract.JOIN)
                    when (it.code) {
                        580 -> {
                            // For code 580 the error data is read as a timestamp and formatted as
                            // yyyy-MM-dd HH:mm; if that yields an empty string, the server message
                            // is shown instead.
                            val time = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                            if (!TextUtils.isEmpty(time)) {
                                ToastUtils.showToast(mContext, StringUtils.formatResourceCurrentLocale(R.string.game_join_error_with_time, time))
                            } else {
                                ToastUtils.showToast(mContext, it.msg)
                            }
                        }
                        510, 511 -> {
                            // For 510 and 511 a confirm dialog offers to return; on confirm the
                            // error data is parsed as JSON and a non-empty room_id is opened
                            // through RoomNavigator. Data that is empty, not JSON or without
                            // room_id leaves the user where they are.
                            ChatRoomDialogs.showConfirmTipsSimple(mContext, ResourceUtils.getString(R.string.game_return), ResourceUtils.getString(R.string.game_joined_hint), true) { _ ->
                                if (!TextUtils.isEmpty(it.data)) {
                                    try {
                                        val json = JSONObject(it.data)
                                        val roomId = json.optString("room_id")
                                        if (!TextUtils.isEmpty(roomId)) {
                                            RoomNavigator.enterRoom(mContext, roomId)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        else -> ToastUtils.showToast(mContext, it.msg)
                    }
                }

            }
        })
    }

    /**
     * Same flow as joinGame, but it also sends gender and calls joinDrumGame on the model; codes
     * 580, 510 and 511 are handled identically.
     */
    override fun joinDrumGame(roomId: String, gameId: String, gender: Int) {
        if (isJoining)
            return
        isJoining = true
        mModel?.joinDrumGame(gameType, roomId, gameId, gender)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(bean: String?) {
                isJoining = false
                (mView as? ChatRoomGameContract.View)?.requestResult(200, LudoContract.JOIN)
            }

            override fun onError(throwable: ResponseThrowable?) {
                isJoining = false
                throwable?.let {
                    (mView as? ChatRoomGameContract.View)?.requestResult(it.code, LudoContract.JOIN)
                    when (it.code) {
                        580 -> {
                            val time = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                            if (!TextUtils.isEmpty(time)) {
                                ToastUtils.showToast(mContext, StringUtils.formatResourceCurrentLocale(R.string.game_join_error_with_time, time))
                            } else {
                                ToastUtils.showToast(mContext, it.msg)
                            }
                        }
                        510, 511 -> {
                            ChatRoomDialogs.showConfirmTipsSimple(mContext, ResourceUtils.getString(R.string.game_return), ResourceUtils.getString(R.string.game_joined_hint), true) { _ ->
                                if (!TextUtils.isEmpty(it.data)) {
                                    try {
                                        val json = JSONObject(it.data)
                                        val roomId = json.optString("room_id")
                                        if (!TextUtils.isEmpty(roomId)) {
                                            RoomNavigator.enterRoom(mContext, roomId)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        else -> ToastUtils.showToast(mContext, it.msg)
                    }
                }

            }
        })
    }

    override fun killOutUser(roomId: String, gameId: String, userId: String) {
        // Nothing is reported on success; only a failure reaches the view, as a CANCEL result with
        // the error code, plus a toast of the server message.
        mModel?.killOut(gameType, roomId, gameId, userId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(bean: String?) {
            }

            override fun onError(throwable: ResponseThrowable?) {
                throwable?.let {
                    (mView as? ChatRoomGameContract.View)?.requestResult(it.code, LudoContract.CANCEL)
                    ToastUtils.showToast(mContext, it.msg)
                }
            }
        })
    }

    /**
     * Uses its gameType parameter rather than the field, both for the request and for the storage
     * key. On success inviteTimes drops by one and is saved, so 3 becomes 2 under
     * game_invite_times_<gameType>.
     */
    override fun gatherUsersToGame(gameType: Int, gameId: String, roomId: String) {
        mModel?.gatherUsesToGame(gameType, gameId, roomId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()){
            override fun onSuccess(bean: String?) {
                inviteTimes --
                ResourceUtils.putInt("game_invite_times_$gameType", inviteTimes)
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.action_success_tips)
            }

            override fun onError(throwable: ResponseThrowable?) {
                ToastUtils.showToast(BaseApplication.applicationInstance, throwable?.msg)
            }
        })
    }

    /**
     * Drum variant of killOutUser that also sends gender; failures are reported the same way.
     */
    override fun killOutDrumUser(roomId: String, gameId: String, userId: String, gender: Int) {
        mModel?.drumKillOut(gameType, roomId, gameId, userId, gender)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(bean: String?) {
            }

            override fun onError(throwable: ResponseThrowable?) {
                throwable?.let {
                    (mView as? ChatRoomGameContract.View)?.requestResult(it.code, LudoContract.CANCEL)
                    ToastUtils.showToast(mContext, it.msg)
                }
            }
        })
    }


    override fun startGame(roomId: String, gameId: String) {
        mModel?.startGame(gameType, roomId, gameId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(bean: String?) {
                (mView as? ChatRoomGameContract.View)?.requestResult(200, LudoContract.START)
            }

            override fun onError(throwable: ResponseThrowable?) {
                throwable?.let {
                    (mView as? ChatRoomGameContract.View)?.requestResult(it.code, LudoContract.START)
                    // Code 10000 is still reported to the view but shows no toast; every other
                    // failure toasts the server message.
                    if (it.code != 10000)
                        ToastUtils.showToast(mContext, it.msg)
                }
            }
        })
    }

    override fun cancelGame(roomId: String, gameId: String, isExit: Boolean) {
        // isExit only picks which action, EXIT or CANCEL, the view is told about; the request is
        // the same cancelOrExit call either way, with an empty string as its last argument.
        mModel?.cancelOrExit(gameType, roomId, gameId, "")?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(bean: String?) {
                (mView as? ChatRoomGameContract.View)?.requestResult(200, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
            }

            override fun onError(throwable: ResponseThrowable?) {
                throwable?.let {
                    when (it.code) {
                        // Code 569 shows only a confirm dialog with the forfeit hint and skips
                        // requestResult, so the view gets no result for this attempt.
                        569 -> {
                            ChatRoomDialogs.showDefaultConfirmTips(mContext, ResourceUtils.getString(R.string.game_exit_forfeit_hint3)) {}
                        }
                        else -> {
                            (mView as? ChatRoomGameContract.View)?.requestResult(it.code, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
                            if (it.code != 10000)
                                ToastUtils.showToast(mContext, it.msg)
                        }
                    }
                }
            }
        })
    }

    override fun cancelDrumGame(roomId: String, gameId: String, isExit: Boolean, userId:Int) {
        // Drum variant of cancelGame that also sends userId; 569 and 10000 are handled the same
        // way.
        mModel?.drumCancelOrExit(gameType, roomId, gameId, "", userId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(bean: String?) {
                (mView as? ChatRoomGameContract.View)?.requestResult(200, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
            }

            override fun onError(throwable: ResponseThrowable?) {
                throwable?.let {
                    when (it.code) {
                        569 -> {
                            ChatRoomDialogs.showDefaultConfirmTips(mContext, ResourceUtils.getString(R.string.game_exit_forfeit_hint3)) {}
                        }
                        else -> {
                            (mView as? ChatRoomGameContract.View)?.requestResult(it.code, if (isExit) LudoContract.EXIT else LudoContract.CANCEL)
                            if (it.code != 10000)
                                ToastUtils.showToast(mContext, it.msg)
                        }
                    }
                }
            }
        })
    }

    override fun create(roomId: String, startRoundBeans: Int, minBeans: Int, maxBeans: Int, review3Times: Int) {
        // Creates a game of the current type with the given bean limits and review count, and
        // takes the invite and play counters from the response before the view hears CREATE.
        mModel?.create(gameType, roomId, startRoundBeans, minBeans, maxBeans, review3Times)?.subscribe(object : ApiCallbackObserver<LudoInfoBean>(getDisposable()) {
            override fun onSuccess(bean: LudoInfoBean?) {
                // Example: with gameType 2 and a response whose inviteNum is 5, inviteTimes
                // becomes 5 and is stored as game_invite_times_2; a null bean resets both counters
                // to 0.
                inviteTimes = bean?.inviteNum?:0
                gameCount = bean?.gameCount?:0
                ResourceUtils.putInt("game_invite_times_$gameType", inviteTimes)
                ResourceUtils.putInt("play_game_count_$gameType", gameCount)
                (mView as? ChatRoomGameContract.View)?.requestResult(200, LudoContract.CREATE)
            }

            override fun onError(throwable: ResponseThrowable?) {
                throwable?.let {
                    (mView as? ChatRoomGameContract.View)?.requestResult(it.code, LudoContract.CREATE)
                    // Same 580 and 510/511 handling as joinGame, and, like startGame, no toast for
                    // 10000.
                    when (it.code) {
                        580 -> {
                            val time = DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm")
                            if (!TextUtils.isEmpty(time)) {
                                ToastUtils.showToast(mContext, StringUtils.formatResourceCurrentLocale(R.string.game_join_error_with_time, time))
                            } else {
                                ToastUtils.showToast(mContext, it.msg)
                            }
                        }
                        510
                                , 511 -> {
                            ChatRoomDialogs.showConfirmTipsSimple(mContext, ResourceUtils.getString(R.string.game_return), ResourceUtils.getString(R.string.game_joined_hint), true) { _ ->
                                if (!TextUtils.isEmpty(it.data)) {
                                    try {
                                        val json = JSONObject(it.data)
                                        val roomId = json.optString("room_id")
                                        if (!TextUtils.isEmpty(roomId)) {
                                            RoomNavigator.enterRoom(mContext, roomId)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        else -> {
                            if (it.code != 10000)
                                ToastUtils.showToast(mContext, it.msg)
                        }
                    }
                }
            }
        })
    }

    override fun getForfeitInfo(gameId: String) {
        // Returns at once while a forfeit lookup is pending; the flag is cleared in both
        // callbacks.
        if (isGetForfeit)
            return
        isGetForfeit = true
        mModel?.getForfeitInfo(gameType, gameId)?.subscribe(object : ApiCallbackObserver<GameMessageBean>(getDisposable()){
            override fun onSuccess(bean: GameMessageBean?) {
                isGetForfeit = false
                bean?.let {
                    var hint: String = ""
                    // Gold above 0 with a blackTime that is set and not "0" gives hint2, and gold
                    // above 0 otherwise gives hint1, both formatted with the gold. Gold of 0 or
                    // less with such a blackTime gives hint4, and anything else leaves the hint
                    // empty. For example, forfeitGold 50 with blackTime "0" gives hint1 with 50.
                    if (it.forfeitGold > 0) {
                        hint = if (!TextUtils.isEmpty(it.blackTime) && "0" != it.blackTime) {
                            StringUtils.formatResourceCurrentLocale(R.string.game_exit_forfeit_hint2, it.forfeitGold)
                        } else {
                            StringUtils.formatResourceCurrentLocale(R.string.game_exit_forfeit_hint1, it.forfeitGold)
                        }
                    } else {
                        if (!TextUtils.isEmpty(it.blackTime) && "0" != it.blackTime) {
                            hint = StringUtils.formatResourceCurrentLocale(R.string.game_exit_forfeit_hint4)
                        }
                    }
                    (mView as? ChatRoomGameContract.View)?.getForfeitInfo(hint)
                }
            }

            override fun onError(throwable: ResponseThrowable?) {
                isGetForfeit = false
                throwable?.let {
                    // 569 shows an error with the hint3 text; any other failure hands the view an
                    // empty hint, the same value onSuccess sends when no rule matches.
                    if (it.code == 569) {
                        (mView as? ChatRoomGameContract.View)?.showErrorWithStatus(ResourceUtils.getString(R.string.game_exit_forfeit_hint3))
                    } else {
                        (mView as? ChatRoomGameContract.View)?.getForfeitInfo("")
                    }
                }
            }

        })
    }

    override fun setMGameType(gameType: Int) {
        // Switching type also reloads that type's stored counters, with 0 for a type that has
        // nothing saved, so call this before the game requests that read gameType.
        this.gameType = gameType
        inviteTimes = ResourceUtils.getInt("game_invite_times_$gameType", 0)
        gameCount  = ResourceUtils.getInt("play_game_count_$gameType", 0)
    }

    override fun getGameVersionList() {
        // On success the list is cached, even if empty, and gameLoadIn runs again; a null result
        // or an error leaves the cache null, so the next gameLoadIn fetches again.
        mModel?.getGameVersionList()?.subscribe(object : ApiCallbackObserver<MutableList<GameVersionInfo>>(getDisposable()) {
            override fun onSuccess(resultData: MutableList<GameVersionInfo>?) {
                versionInfoList = resultData
                if (resultData != null)
                    gameLoadIn()
            }

            override fun onError(throwable: ResponseThrowable?) {

            }
        })
    }

    override fun getH5GamesList() {
        // A non-null list is stored in CacheManager; the view is told to load in even when the
        // list came back null, and errors change nothing.
        mModel?.getH5GamesList()
                ?.subscribe(object : ApiCallbackObserver<List<H5GamesBean>>(getDisposable()){
                    override fun onSuccess(gamesBean: List<H5GamesBean>?) {
                        gamesBean?.let {
                            CacheManager.getInstance().h5Games = it
                        }
                        (mView as? ChatRoomGameContract.View)?.gameLoadIn()
                    }

                    override fun onError(throwable: ResponseThrowable?) {

                    }

                })
    }

    /**
     * Works in two steps: with no cached list it only triggers the fetch, whose success calls back
     * into this method. With a list it takes the first entry whose id equals gameType and hands it
     * to the model. For gameType 3 and ids 1, 3, 3 the first id-3 entry is used; if no id matches,
     * nothing is sent and the view hears nothing.
     */
    override fun gameLoadIn() {
        if (versionInfoList == null) {
            getGameVersionList()
        }
        else {
            versionInfoList?.let {
                var bean: GameVersionInfo? = null
                for (info in it) {
                    if (info.id == gameType) {
                        bean = info
                        break
                    }
                }
                bean?.let { info ->
                    mModel?.gameLoadIn(gameType, info)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()){
                        // The view is told only after the model call succeeds; a failure is only
                        // logged under ludo_game_info.
                        override fun onSuccess(resultData: String?) {
                            (mView as? ChatRoomGameContract.View)?.gameLoadIn()
                            ToastUtils.log("ludo_game_info", "游戏加载成功")
                        }

                        override fun onError(throwable: ResponseThrowable?) {
                            ToastUtils.log("ludo_game_info", "游戏加载失败")
                        }
                    })
                }
            }
        }
    }

    /**
     * Builds the pool only once, since later calls do nothing while soundPool is non-null, and
     * starts loading the join sound at once if a context is present.
     */
    fun initSoundPool() {
        if (soundPool == null) {
            val attr = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            soundPool = SoundPool.Builder()
                    .setMaxStreams(10)   //设置允许同时播放的流的最大值。
                    .setAudioAttributes(attr)
                    .build()

            soundPool?.let {
                // The listener is installed before load is called below, so it is in place to
                // receive the completion of that load.
                it.setOnLoadCompleteListener { soundPool, sampleId, status ->
                    isSoundLoaded = true
                }
                mContext?.let {
                    // Inside run, this is the context and soundPool is the field; if the pool were
                    // null the id falls back to 0.
                    soundId = it.run {
                        val sound = soundPool?.load(this, R.raw.game_join_audio, 1)
                        sound ?: 0
                    }
                }

            }
        }
    }

    /**
     * Plays the join sound scaled by the current media volume: with volume 5 of a maximum 15, both
     * channels play at about 0.333. Nothing plays without an audio service, a pool or a loaded
     * sample.
     */
    fun playSound() {
        val audioManager = mContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audioManager?.let { audio ->
            val currVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val volumeRatio = currVolume.toFloat()/maxVolume
            soundPool?.let {
                if (soundId != 0 && isSoundLoaded)
                    // Arguments are sample id, left and right volume, priority 1, no loop (0) and
                    // normal rate 1f.
                    it.play(soundId, volumeRatio, volumeRatio, 1, 0, 1f)
            }
        }
    }

    override fun detachView() {
        // The listener is removed before release so no later load callback can set isSoundLoaded.
        // Nulling the pool and resetting the flag let initSoundPool build a fresh pool on
        // reattach, and the base detach runs last.
        soundPool?.let {
            it.setOnLoadCompleteListener(null)
        }
        soundPool?.release()
        soundPool = null
        isSoundLoaded = false
        super.detachView()
    }
}
