/*
 * Builds and sends the request that creates a game in the current chat room, taking the room id
 * from ChatRoomManager and the stake from the bet text LiveData, and hands the HTTP result to the
 * caller's success and error callbacks.
 */
package chatroom.game

import app.chatroom.events.ChatRoomManager
import app.chatroom.ludo2.BelmeNexViewModel
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import api.services.GameApi
import com.lorvofen.base.net.exception.ResponseThrowable
import net.NetworkClient
import params.RequestParams
import util.NumberUtils

class UnoCreateGameRequest : BelmeNexViewModel() {

    fun createGame(
        success: (Any) -> Unit, error: (ResponseThrowable) -> Unit
    ) {

        // With an empty room id the method returns before any request is made, so neither success
        // nor error is ever called.
        val roomId = ChatRoomManager.getInstance().roomId
        val price = getBetTextLiveData().value ?: "0"
        if (roomId.isEmpty()) {
            return
        }
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getInstance().create(GameApi::class.java).getGameInfoBase(
                    RequestParams().put("op", "third_game").put("game_op", "create_game")
                        .put("game_type", 7).put("join_number", 6)
                        .put("room_id", NumberUtils.parseInt(roomId))
                        .put("gold", NumberUtils.parseInt(price))
                        .put("currency", getCurrencyType()).build()
                ), success, error
            ), compositeDisposable
        )
    }
}
