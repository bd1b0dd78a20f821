/*
 * Provides the room-level model: one call reads a room's level data through ChatRoomApi2, and the
 * other posts the room_set action with op set_room_number. Each returns an Observable wrapped by
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer

import app.api.ChatRoomApi2

import io.reactivex.Observable

import net.NetworkClient

class ChatRoomLevelLogic : ChatRoomLevelContract.Model {

    override fun getRoomLevelInfo(roomId: String): Observable<RoomLevelBean> {
        return ChatRoomApi2.getRoomLevel(roomId)
            .compose(SchedulerTransformer())
    }


    /**
     * Calls setAllowCache(false) on the client before the service is created for this post.
     */
    override fun upgradeRoomId(roomId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("room_id", roomId)
                    .add("op", "set_room_number")
                    .build("room_set")
            ).compose(SchedulerTransformer())
    }
}
