/*
 * Extension helpers on ChatRoom check whether a game with a given id is in progress. Two id checks
 * follow: one against the cached H5 game list, one against the fixed set 7, 8, 13 and 20.
 */
package app.game2

import app.skin.CacheManager
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase

fun ChatRoom.getLudoGameInfo(): GameInfoBase? {
    return getGameInfo(8)
}

fun ChatRoom.isThirdGameProcessing(): Boolean {
    // A missing third_game_info or gameInfo gives false, and so does a processing game whose id is
    // empty.
    return third_game_info?.gameInfo?.let {
        it.isGameProcessing() && it.getGameId().isNotEmpty()
    } ?: false
}

fun ChatRoom.isGameProcessing(gameId: Int): Boolean {
    val info = getGameInfo(gameId)
    return info != null && info.isGameProcessing() && info.getGameId().isNotEmpty()
}

fun isH5GameId(gameId: Int): Boolean {
    val games = CacheManager.getInstance().h5Games
    // A null cached list counts as no match.
    return games?.any { it.gameId == gameId } ?: false
}

fun isSupportedGame(gameId: Int): Boolean {
    return gameId == 7 || gameId == 8 || gameId == 13 || gameId == 20
}
