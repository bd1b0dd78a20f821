/*
 * Runs ludo game actions for the current chat room. gameInfo holds the game state, and the getters
 * read it with fixed fallbacks. Each action builds a request from an op name, the room id from
 * ChatRoomManager and, for most ops, the game id, sends it through NetworkClient, and adds the
 * subscription to compositeDisposable. Every action except createGame sends nothing while gameInfo
 * is empty. Errors go to onError, except codes 510 and 511 whose data names a different room;
 * those hand that room id to the caller's errorJoin callback.
 */
package app.chatroom.ludo

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.chatroom.events.ChatRoomManager
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeHttpResult

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel

import net.NetworkClient

import org.json.JSONObject

class LudoGameViewModel : BaseViewModel() {

    /**
     * Success handler for cancelGame that ignores the response body and reports true; on failure
     * result is not called at all.
     */
    private class CancelGameCallback(val result: (Boolean) -> Unit) : (String) -> Unit {
        override fun invoke(r: String) {
            this.result.invoke(true)
        }
    }

    /**
     * Success handler for createGame that ignores the returned LudoInfoBean and only reports true.
     */
    private class CreateGameCallback(val result: (Boolean) -> Unit) : (LudoInfoBean) -> Unit {
        override fun invoke(t: LudoInfoBean) {
            result.invoke(true)
        }
    }

    private class CreateGameErrorHandler(val result: (Boolean) -> Unit,
                                         val errorJoin: (String) -> Unit,
                                         val viewModel: LudoGameViewModel
    ) : (ResponseThrowable) -> Unit {
        /**
         * Reports false before routing the error, so the caller learns of the failure even when
         * errorJoin is also called.
         */
        override fun invoke(t: ResponseThrowable) {
            result.invoke(false)

            // 510/511 时若 data 中的 room_id 不是当前房间，交给 errorJoin 处理
            if (t.code == 510 || t.code == 511) {
                // Stays empty when data is blank, is not JSON or lacks room_id; the swallowed
                // exception sends all of these cases to onError.
                var another = ""
                try {
                    if (!TextUtils.isEmpty(t.data)) {
                        val jsonObject = JSONObject(t.data)
                        another = jsonObject.optString("room_id")
                    }
                } catch (e: Exception) {
                }
                if (!TextUtils.isEmpty(another)) {
                    // Example: data {"room_id":"42"} while the current room is "7" calls
                    // errorJoin("42"); if the current room is "42", onError runs instead.
                    if (another != ChatRoomManager.getInstance().roomId) {
                        errorJoin.invoke(another)
                    } else {
                        viewModel.onError(t)
                    }
                } else {
                    viewModel.onError(t)
                }
            } else {
                viewModel.onError(t)
            }
        }
    }

    /**
     * Routes errors exactly as CreateGameErrorHandler does, but has no result callback to report
     * false to.
     */
    private class JoinGameErrorHandler(val errorJoin: (String) -> Unit,
                                       val viewModel: LudoGameViewModel
    ) : (ResponseThrowable) -> Unit {
        override fun invoke(t: ResponseThrowable) {
            if (t.code == 510 || t.code == 511) {
                var another = ""
                try {
                    if (!TextUtils.isEmpty(t.data)) {
                        val jsonObject = JSONObject(t.data)
                        another = jsonObject.optString("room_id")
                    }
                } catch (e: Exception) {
                }
                if (!TextUtils.isEmpty(another)) {
                    if (another != ChatRoomManager.getInstance().roomId) {
                        errorJoin.invoke(another)
                    } else {
                        viewModel.onError(t)
                    }
                } else {
                    viewModel.onError(t)
                }
            } else {
                viewModel.onError(t)
            }
        }
    }

    /**
     * Shared game state; a null value makes kickPlayer, cancelGame, joinGame and startGame return
     * without sending.
     */
    val gameInfo = MutableLiveData<GameInfoBase?>()

    fun getGold() : Int {
        return gameInfo.value?.goldInt ?: 0
    }

    fun getGameId() : String {
        // The "0" fallback is only returned here; the action methods stop on a missing value
        // instead of sending "0".
        return gameInfo.value?.getGameId() ?: "0"
    }

    /**
     * Creator is checked first, so a player who is both creator and joined gets 1; no game info
     * gives 0.
     */
    fun getRole() : Int {
        return when {
            gameInfo.value?.isCreator() == true -> 1
            gameInfo.value?.isJoined() == true -> 2
            else -> 0
        }
    }

    fun getJoinNumber() : Int {
        return gameInfo.value?.joinNumber ?: 0
    }

    fun createGame(gold: Int, errorJoin: (String) -> Unit, result: (Boolean) -> Unit) {
        // The player count sent is always 5, whatever the caller wants.
        val req = RequestParamsBuilder().put("op", "create_game")
            .put("join_number", 5)
            .put("room_id", ChatRoomManager.getInstance().roomId)
            .put("gold", gold)
            .buildParam("duck")

        val job = NetworkClient.getInstance()
            .create(ChatRoomApi::class.java).getLudoInfo(req)

        // The same result callback receives true from the success path and false from the error
        // path.
        val disposable = subscribeHttpResult(job, CreateGameCallback(result),
            CreateGameErrorHandler(result, errorJoin, this))
        addDisposable(disposable, compositeDisposable)
    }

    fun kickPlayer(userId:String) {
        // Returns early with no request when there is no game info or no game id.
        val gameId = gameInfo.value?.getGameId() ?: return
        val req = RequestParamsBuilder().put("op", "kick_game")
            .put("room_id", ChatRoomManager.getInstance().roomId)
            .put("game_id", gameId)
            .put("other_id", userId)
            .buildParam("duck")
        val job = NetworkClient.getInstance().create(CommonApi::class.java).postResult(req)
        val disposable = subscribeHttpResult(job, error = { t -> onError(t) })
        addDisposable(disposable, compositeDisposable)
    }

    fun cancelGame(result: (Boolean) -> Unit) {
        val gameId = gameInfo.value?.getGameId() ?: return
        val req = RequestParamsBuilder().put("op", "cancel_game")
            .put("room_id", ChatRoomManager.getInstance().roomId)
            .put("game_id", gameId)
            .buildParam("duck")
        val job = NetworkClient.getInstance().create(CommonApi::class.java).postResult(req)
        val disposable = subscribeHttpResult(job, CancelGameCallback(result),
            { t -> onError(t) })
        addDisposable(disposable, compositeDisposable)
    }

    /**
     * result is passed to JoinGameErrorHandler as its errorJoin, so it is only called with another
     * room's id from a 510/511 error; a successful join calls nothing.
     */
    fun joinGame(result: (String) -> Unit) {
        val gameId = gameInfo.value?.getGameId() ?: return
        val req = RequestParamsBuilder().put("op", "join_game")
            .put("room_id", ChatRoomManager.getInstance().roomId)
            .put("game_id", gameId)
            .buildParam("duck")
        val job = NetworkClient.getInstance().create(CommonApi::class.java).postResult(req)
        val disposable = subscribeHttpResult(job, error = JoinGameErrorHandler(result, this))
        addDisposable(disposable, compositeDisposable)
    }

    fun startGame() {
        // Unlike createGame, there is no callback, so the caller only learns of failure through
        // onError.
        val gameId = gameInfo.value?.getGameId() ?: return
        val req = RequestParamsBuilder().put("op", "start_game")
            .put("room_id", ChatRoomManager.getInstance().roomId)
            .put("game_id", gameId)
            .buildParam("duck")
        val job = NetworkClient.getInstance().create(CommonApi::class.java).postResult(req)
        val disposable = subscribeHttpResult(job, error = { t -> onError(t) })
        addDisposable(disposable, compositeDisposable)
    }

}
