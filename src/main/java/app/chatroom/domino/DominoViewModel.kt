package app.chatroom.domino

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
 * View model of the domino create panel: sends the request that creates a domino game in the
 * current room with the chosen bet and currency.
 */
class DominoViewModel : BelmeNexViewModel() {

    fun createGame(successListener: (Any?) -> Unit, errorListener: (ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        // A missing bet text is sent as 0.
        val gold = tipLiveData.value ?: "0"
        // Without a room id no request is made and neither callback is called.
        if (roomId.isNullOrEmpty()) return
        val request = NetworkClient.getInstance().create(GameApi::class.java).getGameInfoBase(
            RequestParams()
                .put("op", "third_game")
                .put("game_op", "create_game")
                .put("game_type", 13)
                .put("join_number", 4)
                .put("room_id", NumberUtils.toLong(roomId))
                .put("gold", NumberUtils.toLong(gold))
                .put("currency", getCurrencyType())
                .build()
        )
        addDisposable(subscribeHttpResult(request, successListener, errorListener), compositeDisposable)
    }
}
