/*
 * Ludo-specific counterpart of the chat room game contract, with a model whose calls omit the game
 * type argument except gatherUsesToGame. The view adds onLudoInfoChange on top of the result,
 * load-in and forfeit callbacks. The companion's action codes 1 to 5 hold the same values as
 * ChatRoomGameContract's.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import io.reactivex.Observable

/**
 * Ludo
 */
class LudoContract {
    interface Model : BaseModel {
        /**
         * This is the only model call here that still takes a type Int.
         */
        fun gatherUsesToGame(type: Int, gameId: String, roomId: String): Observable<String>
        fun joinGame(roomId: String, gameId: String): Observable<String>
        fun killOut(roomId: String, gameId: String, userId: String): Observable<String>
        fun cancelOrExit(roomId: String, gameId: String, userId: String): Observable<String>
        fun startGame(roomId: String, gameId: String): Observable<String>
        fun uploadGameLog(path: String, isLog: Boolean): Observable<Boolean>
        fun create(roomId: String, gameId: Int, level: Int, count: Int, seat: Int): Observable<LudoInfoBean>
        fun getGameVersionList(): Observable<MutableList<GameVersionInfo>>
        fun gameLoadIn(info: GameVersionInfo): Observable<String>
        /**
         * The model returns a GameMessageBean here, while View.getForfeitInfo takes a String.
         */
        fun getLudoForfeitInfo(ludoId: String): Observable<GameMessageBean>
        fun getH5GamesList(): Observable<List<H5GamesBean>>
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun gatherUsersToGame(type: Int, gameId: String, roomId: String)
        abstract fun joinGame(roomId: String, gameId: String)
        abstract fun killOutUser(roomId: String, gameId: String, userId: String)
        abstract fun cancelGame(roomId: String, gameId: String, isCreater: Boolean)
        abstract fun startGame(roomId: String, gameId: String)
        abstract fun uploadGameLog(path: String, isLog: Boolean)
        abstract fun create(roomId: String, gameId: Int, level: Int, count: Int, seat: Int)
        abstract fun getGameVersionList()
        abstract fun gameLoadIn()
        /**
         * Forfeit info is fetched per game, not per room.
         */
        abstract fun getLudoForfeitInfo(ludoId: String)
        abstract fun getH5GamesList()
    }

    interface View : BaseView<Any> {
        fun requestResult(result: Int, requestType: Int)
        /**
         * Alongside the game info, a type Int is delivered.
         */
        fun onLudoInfoChange(info: LudoInfoBean, type: Int)
        fun gameLoadIn()
        fun getForfeitInfo(forfeitMessage: String)
    }

    companion object {
        /**
         * These codes are plain vals, not const.
         */
        val CREATE = 1
        val JOIN = 2
        val START = 3
        val CANCEL = 4
        val EXIT = 5
    }
}
