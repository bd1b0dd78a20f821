/*
 * Abstract view model that connects a seated SudMGP mini-game room to LiveData. The first read of
 * gameProxy builds one GameViewModel proxy, which reads roomId, gameConfig, selfId and isRoomOwner
 * live from this class, and hands this class to it through bindListener as a SudFSMMGListener. The
 * onGame* overrides update gameStarted, gameStateLiveData and toggleEvent. The players list holds
 * the seats that resetPlayers creates, and countNamedPlayers and isSelfSeated read it. release
 * resets round state and clears the proxy, while subclasses supply the room, token, network and
 * permission operations.
 */
package app.game.room

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.bean.GameInfo
import app.bean.ListItemBean
import app.bean.Player
import app.game.viewmodel.GameViewModel
import app.livedata.MutableVersionedLiveData
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import org.json.JSONObject
import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSMMGListener
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameSoundState
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameState
import tech.renlefen.mgp.core.ISudFSMStateHandle
import tech.renlefen.mgp.core.SudMGP

abstract class MagicLudoViewModel : BaseViewModel(), SudFSMMGListener {
    /** 游戏是否已启动；onGameStarted 后为 true，onGameDestroyed 后为 false。 */
    var gameStarted: Boolean = false
        private set
    /** 座位索引号，从 0 开始；如不在座位上则为 -1。 */
    var playerSeat: Int = -1
    /**
     * Set back to 0 by release.
     */
    var gameState:Int=0
    /** 是否准备好了，可以开始游戏；true 为已准备，false 为未准备。 */
    abstract val isGameReady: Boolean
    /** 房间号；如未加入游戏则为 null。 */
    abstract val roomId: String?
    /** 自己的用户id。 */
    abstract val selfId: String?
    /**
     * 是否是房主。
     */
    abstract val isRoomOwner: Boolean
    /**
     * 游戏模式；具体游戏模式值需要和相关游戏对接确认。
     */
    abstract val gameMode: String?
    /**
     * 该游戏的游戏信息，具体需要根据游戏配置的信息和业务自行封装，用户校验兼容性等。
     */
    abstract val gameConfig: JSONObject
    var maxPlayers: Int = 0

    // 游戏座位信息
    var seatNo: Int = 0

    abstract fun reset()

    /**
     * Fills count placeholder seats built from an empty string. countNamedPlayers and isSelfSeated
     * skip players whose userId is empty.
     */
    open fun resetPlayers(count: Int) {
        // Clearing first makes count the final list size, not a number of seats to append.
        players.clear()
        for (i in 0 until count) {
            players.add(Player(""))
        }
    }

    /** Currency of the stake, as the create dialogs' radio group sets it: 1 gold, 2 silver (the start). */
    val playerNumLiveData by lazy { MutableLiveData(2) }

    /** Stake amount as shown on the bet picker and sent on create; the seat panel shows its count text in it. */
    val tipLiveData by lazy { MutableLiveData<String>() }

    val errorLiveData by lazy { MutableLiveData<String>() }

    /**
     * Fed only by the proxy's game-state callback, and null states are dropped.
     */
    val gameStateLiveData= MutableLiveData<MGCommonGameState>()

    val players = mutableListOf<Player>()

    val selfPlayerLiveData = MutableLiveData<ListItemBean>()
    /**
     * Receives the SDK sound state through postValue, so it can be posted off the main thread.
     * Several posts before dispatch may deliver only the last one.
     */
    val toggleEvent = MutableVersionedLiveData<Boolean>()

    /** The room game shown on the seats; set by the controller on each room update. */
    val gameInfoLiveData = MutableLiveData<GameInfo>()

    /**
     * Changed only through setInviteTimes; no code here decrements it.
     */
    private var inviteTimes = 0
    private var playCount = 0

    fun getCurrencyLiveData() = playerNumLiveData

    fun getBetTextLiveData() = tipLiveData

    /** Invites left to send. */
    fun getInviteTimes() = inviteTimes

    fun setInviteTimes(times: Int) {
        inviteTimes = times
    }

    /** Games left to play. */
    fun getPlayCount() = playCount

    fun setPlayCount(count: Int) {
        playCount = count
    }

    /** True when the current user created the shown game. */
    fun isLeader(): Boolean {
        val creator = gameInfoLiveData.value?.creator
        // False when the creator is null or empty, even if selfId is also empty, so two missing
        // ids never count as a match.
        return !creator.isNullOrEmpty() && creator == selfId
    }

    abstract fun isSudEnabled(): Boolean

    abstract fun canManageGame(): Boolean

    abstract fun joinGameAtSeat(seatIndex: Int, success: ((String) -> Unit)?)

    abstract fun kickPlayer(uid: String)

    abstract fun reportGameInfo(success: (Boolean) -> Unit)

    abstract fun shareGame()

    abstract fun startGame(success: (Boolean) -> Unit)

    abstract fun inviteGame(success: (Boolean) -> Unit)

    abstract fun cancelGame()

    abstract fun getCodeJson(): JSONObject

    abstract fun isDebugMode(): Boolean

    abstract fun getLocaleTag(): String

    fun applyOpenSound(isOpen: Boolean) {
        // The gameProxy getter creates the proxy when none exists, so this never reaches a null
        // here.
        gameProxy!!.sudMgp.notifyAPPCommonOpenSound(isOpen)
    }

    /**
     * Backing cache for gameProxy; once set, it is never set back to null here.
     */
    private var gameProxyInstance: GameViewModel? = null

    // 首次访问时创建并绑定监听
    val gameProxy: GameViewModel?
        get() {
            if (gameProxyInstance == null) {
                gameProxyInstance = object : GameViewModel() {
                    // These overrides read the outer properties on every call, so later changes to
                    // roomId or selfId reach the proxy without rebuilding it.
                    override fun roomId(): String? = this@MagicLudoViewModel.roomId
                    override fun gameConfig(): JSONObject = this@MagicLudoViewModel.gameConfig
                    override fun selfId(): String? = this@MagicLudoViewModel.selfId
                    override fun isRoomOwner(): Boolean = this@MagicLudoViewModel.isRoomOwner

                    override fun onGameMGCommonGameState(
                        handle: ISudFSMStateHandle?,
                        gameState: MGCommonGameState?
                    ) {
                        // The base handling runs before the LiveData update. setValue, unlike the
                        // postValue used for sound, must run on the main thread.
                        super.onGameMGCommonGameState(handle, gameState)
                        if (gameState != null) {
                            gameStateLiveData.setValue(gameState)
                        }
                    }
                }.also { it.bindListener(this@MagicLudoViewModel) }
            }
            return gameProxyInstance
        }

    /**
     * 检测权限是否允许。
     * @param hasGranted 权限是否允许，true 为允许，false 为不允许。
     */
    abstract fun checkPermission(hasGranted:(Boolean)->Unit)

    /**
     * 设置房间号。
     */
    abstract fun setRoomId(roomId: String)

    /**
     * 检测当前是否在游戏中；在游戏中则返回 true，不在游戏中则返回 false。
     */
    abstract fun isInGame(): Boolean

    /**
     * 离开房间。
     */
    abstract fun leaveRoom()

    fun joinGame(activity: FragmentActivity, roomId: String) {
        // Nothing loads while selfPlayerLiveData has no value, for example once release's null
        // post has been delivered.
        val selfPlayer = selfPlayerLiveData.value
        if (selfPlayer != null) {
            // The game id comes from the self item's type, widened to Long.
            val gameId = selfPlayer.type.toLong()
            gameProxy?.loadGame(activity, roomId, gameId)
        }
    }

    /**
     * 请求游戏 token。
     */
    abstract fun requestGameToken(randomId: Int, callback: (String?) -> Unit)

    /**
     * 获取房间列表
     */
    abstract fun requestRoomList(callback:(Boolean)->Unit)

    /**
     * 检查网络是否正常。
     */
    abstract fun checkNetwork(callback:(Boolean)->Unit)

    open fun countNamedPlayers(): Int {
        // Seats created by resetPlayers have an empty userId and are not counted. For example,
        // resetPlayers(4) followed by two seated users gives 2.
        return players.count { it.userId.isNotEmpty() }
    }

    /**
     * Expired codes, config requests and view-info requests get no handling here; subclasses can
     * override these.
     */
    override fun onExpireCode(handle: ISudFSMStateHandle?, data: String?) {

    }

    override fun onGameDestroyed() {
        gameStarted = false
    }

    override fun onGameMGCommonGameSoundState(
        handle: ISudFSMStateHandle?,
        state: MGCommonGameSoundState?
    ) {
        if (state != null) {
            toggleEvent.postValue(state.state)
        }
    }

    override fun onGameStarted() {
        gameStarted = true
    }

    override fun onGetGameCfg(handle: ISudFSMStateHandle?, data: String?) {

    }

    override fun onGetGameViewInfo(handle: ISudFSMStateHandle?, data: String?) {

    }


    /**
     * Leaves players, gameStarted, seatNo, inviteTimes and playCount unchanged.
     */
    open fun release() {
        // 重置对局状态
        gameState = 0

        playerSeat = -1

        // 本地清除上一次游戏记录
        selfPlayerLiveData.postValue(null)
        // If no proxy existed yet, this read creates and binds one just before clearing it.
        gameProxy?.clear()
    }

    fun hideGameUi() {
        // 隐藏部分游戏背景和控件
        SudMGP.getCfg().setShowLoadingGameBg(false)
        // The flags below are written into the proxy's gameConfigModel; the getter guarantees that
        // a proxy exists.
        val belmeNexConfig = gameProxy!!.gameConfigModel
        belmeNexConfig.ui.run {
            game_bg.hide = true
            game_table_image.hide = true
            ping.hide = true
            level.hide = true
            lobby_help_btn.hide = true
            lobby_setting_btn.hide = true
            lobby_players.hide = true
            version.hide = true
            logo.hide = true
            join_btn.hide = true
            cancel_join_btn.hide = true
            ready_btn.hide = true
            cancel_ready_btn.hide = true
            start_btn.hide = true
            gameSettle.hide = true // 结算页
            game_selected_tips.hide = true // 游戏中的提示信息

            game_setting_btn.hide = true // 游戏中设置
            game_help_btn.hide = true // 游戏中帮助

        }
    }

    open fun isSelfPlayer(): Boolean {
        // False while no self item is set.
        val selfPlayer = selfPlayerLiveData.value ?: return false
        return selfPlayer.icon == selfId
    }

    open fun isSelfSeated(): Boolean {
        val id = selfId
        // Empty userIds are skipped, so placeholder seats never match even when selfId is empty. A
        // null selfId matches no seat.
        return players.any { it.userId.isNotEmpty() && it.userId == id }
    }
}
