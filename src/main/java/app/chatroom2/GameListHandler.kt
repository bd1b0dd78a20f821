/*
 * Caches the H5 game list and derives one flag from it. The flag is true when any game has id 7,
 * 8, 13 or 20, and false otherwise, including for an empty list.
 */
package app.chatroom2

import app.chatroom.events.ChatRoomManager
import app.skin.CacheManager
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.utils.ResourceUtils

/**
 * 保存游戏列表，并记录房间是否需要加载游戏
 */
private object GameListHandler : (List<H5GamesBean>) -> Unit  {
    override fun invoke(gamesBeanList: List<H5GamesBean>) {
        CacheManager.getInstance().h5Games = gamesBeanList
        var isLoadGame = false
        for (h5GameBean in gamesBeanList) {
            if (h5GameBean.gameId == 7 || h5GameBean.gameId == 8 || h5GameBean.gameId == 13 || h5GameBean.gameId == 20) {
                isLoadGame = true
                break
            }
        }
        // The same flag goes both to ChatRoomManager in memory and to persisted storage under
        // room_is_load_game.
        ChatRoomManager.getInstance().setGameLoaded(isLoadGame)
        ResourceUtils.putBoolean("room_is_load_game", isLoadGame)
    }
}
