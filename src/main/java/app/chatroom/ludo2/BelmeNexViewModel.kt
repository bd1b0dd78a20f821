/*
 * Abstract view model that links a third-party game session in a chat room to the app's server and
 * local settings. Most game actions (join, kick, start, cancel, invite) read the chat room id and
 * the shown game's id and return quietly if either is empty. Otherwise they send a request whose
 * subscription goes into compositeDisposable. Failures go to onError, and most actions also report
 * a Boolean to the caller. The bet choice lives in LiveData: the currency value picks the gold or
 * silver array, changeBetIndex moves an index inside it, and release restores silver at index 2.
 * Invite and play counts are loaded from stored ints when the model is built and are written back
 * through setGameInviteTimes and setPlayGameCount.
 */
package app.chatroom.ludo2

import net.NetworkClient
import util.NumberUtils
import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import app.game.room.MagicLudoViewModel
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import params.RequestParams
import chatroom.menu.OperationType
import api.services.GameApi
import org.greenrobot.eventbus.EventBus
import app.chatroom4.ChatEvent
import org.json.JSONObject
import tech.renlefen.mgp.SudMGPWrapper.utils.SudJsonUtils
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.renlefen.mgp.core.ISudFSMStateHandle
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

abstract class BelmeNexViewModel : MagicLudoViewModel() {

    private val isHighLevel = ResourceUtils.getFirstLevel() > 5

    /** Room set by setRoomId; empty means the current chat room. */
    private var gameRoomId = ""

    /**
     * True only when a player entry has a non-empty id equal to selfId and is marked ready, so an
     * empty selfId never counts as ready.
     */
    override val isGameReady: Boolean
        get() = players.any { it.userId.isNotEmpty() && it.userId == selfId && it.isReady }

    override val isRoomOwner: Boolean get() = ChatRoomManager.getInstance().isRoomOwner()

    /** The game type of the shown game, or null with none. */
    override val gameMode: String? get() = gameInfoLiveData.value?.type?.toString()

    /**
     * Serializes the proxy's config model to JSON text and parses it into a new JSONObject on
     * every read; it must only be read while gameProxy is set, because the !! throws otherwise.
     */
    override val gameConfig: JSONObject
        get() = JSONObject(SudJsonUtils.toJson(gameProxy!!.gameConfigModel))

    override fun reset() {
        // State 0 is the only value startGame accepts before it sends a request.
        gameState = 0
        resetPlayers(maxPlayers)
    }

    /**
     * Only checks the permission and never requests it; the callback runs at once with the current
     * grant state.
     */
    override fun checkPermission(hasGranted: (Boolean) -> Unit) {
        hasGranted(
            ContextCompat.checkSelfPermission(ResourceUtils.getContext(), Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED
        )
    }

    override fun setRoomId(roomId: String) {
        gameRoomId = roomId
    }

    override fun isInGame() = gameStarted && isSelfSeated()

    override fun leaveRoom() {
        // Cleared before release so the roomId property falls back to the chat room's id.
        gameRoomId = ""
        release()
    }

    /** Asks the server for a game login code; the callback gets null on failure. */
    override fun requestGameToken(randomId: Int, callback: (String?) -> Unit) {
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .getGameText(
                    RequestParams()
                        .put("op", "third_game")
                        .put("game_op", "get_code")
                        .put("random_id", randomId)
                        .build()
                )
                .subscribeHttpResult({ callback.invoke(it) }, {
                    callback.invoke(null)
                    onError(it)
                }), compositeDisposable
        )
    }

    /** Refreshes the room's game from the server. */
    override fun requestRoomList(callback: (Boolean) -> Unit) = reportGameInfo(callback)

    override fun checkNetwork(callback: (Boolean) -> Unit) {
        callback(ResourceUtils.isNetworkAvailable())
    }

    init {
        // Both counts default to 0 when nothing is stored; the keys match those written by
        // setGameInviteTimes and setPlayGameCount.
        setInviteTimes(ResourceUtils.getInt("game_invite_times_sud", 0))//读取次数
        setPlayCount(ResourceUtils.getInt("play_game_count_sud", 0))
    }

    override fun isSudEnabled() = ChatRoomManager.getInstance().isBelmeNexEnabled

    /**
     * Allowed only while gameState is 1, and then only for the room owner or a user whose role
     * level is at least the ADMIN level.
     */
    override fun canManageGame(): Boolean {
        if (gameState != 1) return false
        return isRoomOwner || ChatRoomManager.getInstance().getUserRole() >= UserRole.ADMIN.level
    }


    /**
     * Starts from 2 when no index is set, then steps by one. Currency 1 uses the gold array and
     * any other value uses silver. A step that goes out of range returns and changes nothing.
     * Example: index 2, add, and a gold array of size 3 gives 3 >= 3, so the text and the index
     * both stay as they were.
     */
    fun changeBetIndex(add: Boolean) {
        var index = (getBetIndex().value ?: 2)
        if (add) index++ else index--
        if (getCurrencyLiveData().value == 1) {
            if (index < 0) return
            if (index >= ChatRoomGameContract.gameGoldArray.size) return
            getBetTextLiveData().value = "${ChatRoomGameContract.gameGoldArray[index]}"
        } else {
            if (index < 0) return
            if (index >= ChatRoomGameContract.gameSilVerArray.size) return
            getBetTextLiveData().value = "${ChatRoomGameContract.gameSilVerArray[index]}"
        }
        getBetIndex().value = index
    }

    /**
     * Maps 1 to 1 and anything else, null included, to 2, matching how changeBetIndex picks gold
     * or silver.
     */
    protected fun getCurrencyType() = if (getCurrencyLiveData().value == 1) 1 else 2

    /**
     * The success path does nothing and success is only ever called from the error path.
     */
    override fun joinGameAtSeat(seatIndex: Int, success: ((String) -> Unit)?) {
        val roomId = ChatRoomManager.getInstance().roomId
        val gameId = gameInfoLiveData.value?.gameId ?: ""
        if (roomId.isEmpty()) return
        if (gameId.isEmpty()) return
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .submitGameAction(
                    RequestParams()
                        .put("op", "third_game")
                        .put("game_op", "join_game")
                        .put("seat_index", seatIndex)
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .put("game_id", NumberUtils.parseInt(gameId))
                        .build()
                )
                .subscribeHttpResult({}, {
                    // An error with code 2015 whose data is non-empty and differs from the current
                    // room id passes that data to success instead of onError; any other error goes
                    // to onError.
                    if (it.code == 2015) {
                        val data = it.data
                        if (!data.isNullOrEmpty() && data != roomId) {
                            success?.invoke(data)
                        } else {
                            onError(it)
                        }
                    } else {
                        onError(it)
                    }
                }), compositeDisposable
        )
    }

    /**
     * The uid is parsed to a number and sent as other_id; there is no callback, and failures only
     * reach onError.
     */
    override fun kickPlayer(uid: String) {
        val roomId = ChatRoomManager.getInstance().roomId
        val gameId = gameInfoLiveData.value?.gameId ?: ""
        if (roomId.isEmpty()) return
        if (gameId.isEmpty()) return
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .submitGameAction(
                    RequestParams()
                        .put("op", "third_game")
                        .put("game_op", "kick_game")
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .put("game_id", NumberUtils.parseInt(gameId))
                        .put("other_id", NumberUtils.parseInt(uid))
                        .build()
                )
                .subscribeHttpResult({}, { onError(it) }), compositeDisposable
        )
    }

    /**
     * Needs only the game id and not the room id; with no game id it returns without calling
     * success, so requestRoomList's callback never runs in that case.
     */
    override fun reportGameInfo(success: (Boolean) -> Unit) {
        val gameId = gameInfoLiveData.value?.gameId ?: ""
        if (gameId.isEmpty()) return
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .submitGameAction(
                    RequestParams()
                        .put("op", "third_game")
                        .put("game_op", "report_game_info")
                        .put("game_id", NumberUtils.parseInt(gameId))
                        .build()
                )
                .subscribeHttpResult({
                    success.invoke(true)
                }, {
                    success.invoke(false)
                    onError(it)
                }), compositeDisposable
        )
    }

    override fun shareGame() {
        // Only posts the event; any subscriber on the default bus carries out the share.
        EventBus.getDefault().post(ChatEvent(OperationType.SHARE))
    }

    /**
     * Returns without calling success when gameState is not 0 or when either id is empty.
     */
    override fun startGame(success: (Boolean) -> Unit) {
        if (gameState != 0) return//不允许重复开启
        val roomId = ChatRoomManager.getInstance().roomId
        val gameId = gameInfoLiveData.value?.gameId ?: ""
        if (roomId.isEmpty()) return
        if (gameId.isEmpty()) return
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .submitGameAction(
                    RequestParams()
                        .put("op", "third_game")
                        .put("game_op", "start_game")
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .put("game_id", NumberUtils.parseInt(gameId))
                        .build()
                )
                .subscribeHttpResult({
                    success.invoke(true)
                }, {
                    success.invoke(false)
                    onError(it)
                }), compositeDisposable
        )
    }

    override fun release() {
        super.release()
        // Silver (2) at index 2 matches the default that changeBetIndex assumes when no index is
        // set; the silver array needs at least three entries here.
        getCurrencyLiveData().value = 2
        getBetIndex().value = 2
        getBetTextLiveData().value = "${ChatRoomGameContract.gameSilVerArray[2]}"
    }

    /**
     * Stays null until something sets it, and changeBetIndex treats null as 2.
     */
    private val betIndexHolder: MutableLiveData<Int> by lazy { MutableLiveData() }

    fun getBetIndex() = betIndexHolder

    /**
     * Uses op "find" and postResult instead of the third_game submitGameAction call used by the
     * other actions.
     */
    override fun inviteGame(success: (Boolean) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        val gameId = gameInfoLiveData.value?.gameId ?: ""
        if (roomId.isEmpty()) return
        if (gameId.isEmpty()) return
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .postResult(
                    RequestParams()
                        .put("op", "find")
                        .put("game_op", "invite_game")
                        .put("game_id", NumberUtils.parseInt(gameId))
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .build()
                )
                .subscribeHttpResult({
                    // success runs before the count changes; for example, 3 stored invites become
                    // 2, and that value is saved under game_invite_times_sud.
                    success.invoke(true)
                    setInviteTimes(getInviteTimes() - 1)
                    setGameInviteTimes(getInviteTimes())
                }, {
                    success.invoke(false)
                    onError(it)
                }), compositeDisposable
        )
    }

    /**
     * Updates the in-memory count and the stored value under the key that init reads on the next
     * build.
     */
    fun setGameInviteTimes(times: Int) {
        setInviteTimes(times)
        ResourceUtils.putInt("game_invite_times_sud", times)
    }

    fun setPlayGameCount(count: Int) {
        setPlayCount(count)
        ResourceUtils.putInt("play_game_count_sud", count)
    }

    override fun cancelGame() {
        val roomId = ChatRoomManager.getInstance().roomId
        // Defaults to "0", so a missing game info still sends game_id 0; the empty check below
        // only stops an empty id coming from the game info itself.
        val gameId = gameInfoLiveData.value?.gameId ?: "0"
        if (roomId.isEmpty()) return
        if (gameId.isEmpty()) return
        addDisposable(
            NetworkClient.getInstance().create(GameApi::class.java)
                .submitGameAction(
                    RequestParams()
                        .put("op", "third_game")
                        .put("game_op", "cancel_game")
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .put("game_id", NumberUtils.parseInt(gameId))
                        .build()
                )
                .subscribeHttpResult({

                }, { onError(it) }), compositeDisposable
        )
    }

    /**
     * Builds the same op and game_op as requestGameToken, but without random_id and without any
     * network call.
     */
    override fun getCodeJson(): JSONObject {
        return JSONObject(
            RequestParams()
                .put("op", "third_game")
                .put("game_op", "get_code")
                .build()
                .toMap()
        )
    }

    override fun isDebugMode() = NetWorkApi.isDebugForBelmeNex

    /**
     * Only this property uses gameRoomId; the server actions in this model read the chat room's id
     * directly.
     */
    override val roomId: String get() = gameRoomId.ifEmpty { ChatRoomManager.getInstance().roomId }

    override val selfId: String get() = ResourceUtils.getUserId()

    /**
     * Calls super first, then clears the proxy and detaches this model; both calls are skipped
     * when there is no proxy.
     */
    override fun onCleared() {
        super.onCleared()
        gameProxy?.clear()
        gameProxy?.removeViewModel(this)
    }

    /**
     * Maps the app language to a locale tag: "in" becomes "id-ID", and any unlisted code, "en"
     * included, falls back to "en-US".
     */
    override fun getLocaleTag(): String {
        return when (ResourceUtils.getLanguage()) {
            "hi" -> return "hi-IN"
            "ur" -> return "ur-PK"
            "fa" -> return "fa-IR"
            "pt" -> return "pt-PT"
            "ar" -> return "ar-SA"
            "es" -> return "es-ES"
            "ru" -> return "ru-RU"
            "vi" -> return "vi-VN"
            "ko" -> return "ko-KR"
            "in" -> return "id-ID"
            "th" -> return "th-TH"
            "tr" -> return "tr-TR"
            "az" -> return "az-AZ"
            else -> "en-US"
        }
    }

    override fun onPlayerMGCommonSelfClickGamePlayerIcon(handle: ISudFSMStateHandle?, userId: String?, playerIcon: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?) {
        // Only the clicked uid is used; the menu opens with empty strings for the other two
        // fields, and nothing happens when the icon or the menu is null.
        playerIcon?.apply {
            val chatRoomMenu = ChatRoomManager.getInstance().chatRoomMenu
            chatRoomMenu?.openUserMenu(ChatRoomUser(uid, "", ""))
        }
    }
}
