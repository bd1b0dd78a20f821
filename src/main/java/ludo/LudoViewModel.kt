package ludo

import androidx.lifecycle.MutableLiveData
import app.chatroom.events.ChatRoomManager
import app.chatroom.ludo2.BelmeNexViewModel
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import api.services.GameApi
import com.lorvofen.base.net.exception.ResponseThrowable
import net.NetworkClient
import params.RequestParams
import util.NumberUtils

/**
 * View model of the magic ludo create panel: game mode, player count and the option box, and the
 * request that creates the game in the current room.
 */
class LudoViewModel : BelmeNexViewModel() {

    private val gameModeHolder: MutableLiveData<Int> by lazy { MutableLiveData(1) }
    private val playerNumHolder: MutableLiveData<Int> by lazy { MutableLiveData(4) }
    private val optionCheckedHolder: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /** 1 is the first mode, 0 the second. */
    fun gameMode() = gameModeHolder

    /** 2 or 4 players. */
    fun playerNum() = playerNumHolder

    fun optionChecked() = optionCheckedHolder

    fun requestCreateGame(success: (Any?) -> Unit, error: (ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        // A missing bet text is sent as 0.
        val gold = tipLiveData.value ?: "0"
        // Without a room id no request is made and neither callback is called.
        if (roomId.isNullOrEmpty()) return
        val request = NetworkClient.getInstance().create(GameApi::class.java).getGameInfoBase(
            RequestParams()
                .put("op", "third_game")
                .put("game_op", "create_game")
                .put("game_type", 8)
                .put("join_number", playerNumHolder.value ?: 4)
                .put("game_mode", gameModeHolder.value ?: 1)
                .put("magic", if (optionCheckedHolder.value == true) 1 else 0)
                .put("room_id", NumberUtils.toLong(roomId))
                .put("gold", NumberUtils.toLong(gold))
                .put("currency", getCurrencyType())
                .build()
        )
        addDisposable(subscribeHttpResult(request, success, error), compositeDisposable)
    }
}
