/*
 * Sends a room_live request with type, room_id, operation and op live_room_set through LiveApi,
 * and ignores whatever comes back.
 */
package com.welnotec.live.viewmodel

import app.net.rx.addDisposable
import app.net.rx.subscribe
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import net.NetworkClient

// Sends a room interaction setting of the given type and operation
fun ChatLiveViewModel.liveRoomSet(type: String, roomId: String, operation: String) {
    // The subscription goes into compositeDisposable so it can be disposed along with that set;
    // the empty handler drops the response.
    addDisposable(
        subscribe(
            NetworkClient
                .getDefaultInstance()
                .baseService
                .create(LiveApi::class.java)
                .liveRoomSet(
                    RequestParamsBuilder()
                        .put("type", type)
                        .put("room_id", roomId)
                        .put("operation", operation)
                        .put("op", "live_room_set")
                        .buildParam("room_live")
                ),
            {}
        ),
        compositeDisposable
    )
}
