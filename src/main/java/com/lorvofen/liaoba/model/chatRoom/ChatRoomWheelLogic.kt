/*
 * Builds the network calls for a chat-room wheel game: create, edit options, start and cancel.
 * Each method makes a GameApi from the default NetworkClient, posts a parameter map from
 * GameParamsUtils through postResult and applies SchedulerTransformer. Callers subscribe to the
 * returned Observable to send the request and get the result.
 */
package com.lorvofen.liaoba.model.chatRoom

import api.services.GameApi
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import params.GameParamsUtils
import io.reactivex.Observable
import net.NetworkClient

class ChatRoomWheelLogic : ChatRoomWheelsContract.Model {

    override fun cancelWheel(roomId: String, gameId: String): Observable<Any> {
        // Cancel shares the update parameters with editWheelOption, passing true and an empty
        // option string where edit passes false and the options as JSON.
        return NetworkClient.getDefaultInstance().baseService.create(GameApi::class.java)
            .postResult(GameParamsUtils.getWheelUpdateParams(roomId, gameId, true, "")).compose(SchedulerTransformer())
    }

    override fun createWheel(roomId: String, type: Int, showLog: Boolean): Observable<Any> {
        return NetworkClient.getDefaultInstance().baseService.create(GameApi::class.java)
            .postResult(GameParamsUtils.getCreateWheelParams(type, roomId)).compose(SchedulerTransformer())
    }

    override fun editWheelOption(
        roomId: String,
        gameId: String,
        title: String,
        list: List<TurnTextBean>
    ): Observable<Any> {
        // The option list is turned into one JSON string with the project's Gson before it goes
        // into the update parameters.
        return NetworkClient.getDefaultInstance().baseService.create(GameApi::class.java)
            .postResult(
                GameParamsUtils.getWheelUpdateParams(
                    roomId,
                    gameId,
                    false,
                    GsonFactory.createGson().toJson(list)
                )
            ).compose(SchedulerTransformer())
    }

    override fun startWheel(roomId: String, gameId: String): Observable<Any> {
        return NetworkClient.getDefaultInstance().baseService.create(GameApi::class.java)
            .postResult(GameParamsUtils.getStartWheelParams(roomId, gameId)).compose(SchedulerTransformer())
    }
}
