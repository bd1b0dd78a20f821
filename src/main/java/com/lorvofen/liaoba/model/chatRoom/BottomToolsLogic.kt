/*
 * Loads H5 game lists for the chat room's bottom tools. It fetches either the hot games of the
 * room ChatRoomManager currently holds or the hot games of a given group. Each result passes
 * through SchedulerTransformer before it is returned to the presenter.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.api.ChatRoomApi2
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import app.chatroom.events.ChatRoomManager
import net.NetworkClient
import io.reactivex.Observable

class BottomToolsLogic : BottomToolsContract.Model {
    /**
     * The room id is read from the ChatRoomManager singleton when this method is called, not when
     * the result is subscribed to.
     */
    override fun getH5GamesList(): Observable<List<H5GamesBean>> {
        return ChatRoomApi2
                .getHotGames(ChatRoomManager.getInstance().roomId)
                .compose(SchedulerTransformer())
    }

    /**
     * Sends op group_hot_game with the group id, wrapped under the group_chat API name, through
     * ChatRoomApi.getH5GamesList.
     */
    override fun getH5GamesListByGroup(groupId: String): Observable<List<H5GamesBean>> {
        return NetworkClient
                .getDefaultInstance()
                .baseService
                .create(ChatRoomApi::class.java)
                .getH5GamesList(RequestParamsBuilder()
                        .put("op", "group_hot_game")
                        .put("group_id", groupId)
                        .buildParam("group_chat"))
                .compose(SchedulerTransformer())
    }
}
