/*
 * A view model that asks the game API to create a game in the current chat room. requestCreate
 * reads the room id and the stake from tipLiveData, and builds a "create_game" request with game
 * type 20 and a join number of 6. It adds the subscription to compositeDisposable.
 */
package room.game

import app.chatroom.events.ChatRoomManager
import app.chatroom.ludo2.BelmeNexViewModel
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import api.services.GameApi
import com.lorvofen.base.net.exception.ResponseThrowable
import net.NetworkClient
import params.RequestParams
import util.NumberUtils

class MonsterCrushCreateGame : BelmeNexViewModel() {
    fun requestCreate(success: (Any?) -> Unit, error: (ResponseThrowable) -> Unit) {
        val roomId = ChatRoomManager.getInstance().roomId
        // A missing tip value is sent as gold 0.
        val gold = tipLiveData.value ?: "0"
        // A null or empty room id returns without a request, and neither callback is called.
        if (roomId?.isEmpty() ?: true) return
        val request = NetworkClient.getInstance().create(
            GameApi::class.java).getGameInfoBase(
            RequestParams()
                .put("op", "third_game")
                .put("game_op","create_game")
                .put("game_type",20)
                .put("join_number",6)
                .put("room_id", NumberUtils.toLong(roomId))
                .put("gold", NumberUtils.toLong(gold))
                .put("currency", getCurrencyType())
                .build()
        )
        addDisposable(subscribeHttpResult(request, success, error),compositeDisposable)
    }
}
