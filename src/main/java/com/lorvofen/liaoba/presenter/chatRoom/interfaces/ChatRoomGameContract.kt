/*
 * Defines the model, presenter and view contracts for chat room games, plus shared constants: log
 * paths, bet amount tables, H5 game URLs, action codes and game category ids. The model's game
 * operations take a game type Int on every call. Among the presenter's operations, only
 * gatherUsersToGame takes a type, and setMGameType is the presenter's separate entry point for
 * one. Results reach the view as requestResult(result, requestType) or as the dedicated gameLoadIn
 * and getForfeitInfo callbacks.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceUtils
import io.reactivex.Observable

/**
 * 游戏
 */
class ChatRoomGameContract {
    /**
     * Each model call returns an RxJava Observable. Most game actions yield a String, while create
     * yields a LudoInfoBean and log upload yields a Boolean.
     */
    interface Model : BaseModel {
        fun gatherUsesToGame(type: Int, gameId: String, roomId: String): Observable<String>
        fun joinGame(type: Int, roomId: String, gameId: String): Observable<String>
        fun killOut(type: Int, roomId: String, gameId: String, userId: String): Observable<String>
        fun cancelOrExit(type: Int, roomId: String, gameId: String, userId: String): Observable<String>
        /**
         * The drum variants take an extra seat index that the generic calls lack.
         */
        fun drumCancelOrExit(type: Int, roomId: String, gameId: String, userId: String, seat: Int): Observable<String>
        fun startGame(type: Int, roomId: String, gameId: String): Observable<String>
        fun uploadGameLog(path: String, isLog: Boolean): Observable<Boolean>
        fun create(type: Int, roomId: String, gameId: Int, level: Int, count: Int, seat: Int): Observable<LudoInfoBean>
        fun getGameVersionList(): Observable<MutableList<GameVersionInfo>>
        fun gameLoadIn(type: Int, info: GameVersionInfo): Observable<String>
        fun getForfeitInfo(type: Int, gameId: String): Observable<GameMessageBean>
        fun joinDrumGame(type: Int, roomId: String, gameId: String, seat: Int): Observable<String>
        fun drumKillOut(type: Int, roomId: String, gameId: String, userId: String, seat: Int): Observable<String>
        fun getH5GamesList(): Observable<List<H5GamesBean>>
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun gatherUsersToGame(type: Int, gameId: String, roomId: String)
        abstract fun joinGame(roomId: String, gameId: String)
        abstract fun killOutUser(roomId: String, gameId: String, userId: String)
        /**
         * cancelGame takes an isCreater flag where the model's cancelOrExit takes a userId, so the
         * presenter must map the flag to a user and a cancel or exit call.
         */
        abstract fun cancelGame(roomId: String, gameId: String, isCreater: Boolean)
        abstract fun startGame(roomId: String, gameId: String)
        abstract fun uploadGameLog(path: String, isLog: Boolean)
        abstract fun create(roomId: String, gameId: Int, level: Int, count: Int, seat: Int)
        abstract fun getGameVersionList()
        abstract fun gameLoadIn()
        abstract fun getForfeitInfo(gameId: String)
        abstract fun joinDrumGame(roomId: String, gameId: String, seat: Int)
        abstract fun killOutDrumUser(roomId: String, gameId: String, userId: String, seat: Int)
        abstract fun cancelDrumGame(roomId: String, gameId: String, isCreater: Boolean, seat: Int)
        abstract fun setMGameType(type: Int)
        abstract fun getH5GamesList()
    }

    /**
     * Besides the BaseView members, the view gets one generic result callback and two specific
     * ones.
     */
    interface View : BaseView<Any> {
        fun requestResult(result: Int, requestType: Int)
        fun gameLoadIn()
        fun getForfeitInfo(forfeitMessage: String)
    }

    companion object {
        //游戏本地存储log的路径
        val gameLogPath = BaseApplication.applicationInstance.cacheDir.toString() + "/log/Games.log"

        //上传游戏log到oss的路径
        val ossLogObjectName = "client_log/games_log/" + ResourceUtils.getUserId() + ".log"

        /**
         * The eight gold amounts run from 30 to 10000.
         */
        val gameGoldArray = arrayOf(30,100,200,500,1000,2000,5000,10000)
        //房间的游戏银币
        val gameSilVerArray = arrayOf(100,200,500,1000,2000,5000,10000,20000)
        /**
         * This table has six entries and starts at 0.
         */
        val gameGoldArray2 = arrayOf(0, 30,200,500,1500,5000)

        /**
         * These URLs are var, so any code can overwrite them at runtime, and every later reader
         * sees the new value.
         */
        var ludoH5Url = "http://game.example/ludo/index.html"
        var dominoH5Url = "http://game.example/domino/index.html"
        var oKeyH5Url = "http://game.example/okey101/index.html"
        var drumH5Url = "http://game.example/WarDrum/index.html"

        /**
         * The action codes 1 to 5 are plain vals, not const, and hold the same values as
         * LudoContract's codes.
         */
        val CREATE = 1
        val JOIN = 2
        val START = 3
        val CANCEL = 4
        val EXIT = 5

        //游戏分类id
        const val ludoGameId = 1
        const val dominoGameId = 2
        const val okeyGameId = 3
        /**
         * domino is 13 while dominoGameId is 2; the two are distinct constants and not
         * interchangeable.
         */
        const val domino = 13
        const val wheelLucky = 14
        const val wheelSpecial = 15
        const val wheelGift = 16
        const val wheelCustomize = 17
        const val fist = 18
        const val treasure = 19
        const val monsterCrush = 20
        /**
         * solviRa is -1, the only negative id here.
         */
        const val solviRa = -1
        /**
         * Used as an index, 2 selects 200 in gameGoldArray, 500 in gameSilVerArray and 200 in
         * gameGoldArray2.
         */
        const val goldDefIndex = 2//默认金额

        /**
         * Together with the ids above, the values 4 to 12 and 21 to 22 give every id from 1 to 22
         * exactly once.
         */
        const val drum = 4 //战鼓
        const val fruit = 5  //水果拉霸
        const val luckyWheel = 6  //幸运大转盘
        const val uno = 7  //UNO
        const val magicLudoId = 8
        const val sheep = 9
        const val snake = 10
        const val duck = 11
        const val pk = 12
        const val foodie = 21  //美食机
        const val prize = 22 //奖品类
    }
}
