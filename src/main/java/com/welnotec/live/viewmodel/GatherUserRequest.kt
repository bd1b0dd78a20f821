/*
 * Sends a room_live request with op gather_user for the given room, and on success calls sendToIM
 * with 4.
 */
package com.welnotec.live.viewmodel

import app.net.rx.subscribeHttpResult
import app.net.rx.addDisposable
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import net.NetworkClient

 fun ChatLiveViewModel.gatherUserRequest(roomId: String) {
    val service = NetworkClient.getDefaultInstance().getBaseService().create(LiveApi::class.java)
    val params: Map<String, String> = RequestParamsBuilder()
        .put("room_id", roomId)
        .put("op","gather_user")
        .buildParam("room_live")
    // The subscription joins compositeDisposable so it is disposed together with the view model's
    // others.
    addDisposable(service.gatherUser(params)
        .subscribeHttpResult(
            success = {
                sendToIM(4)
            }
        ), compositeDisposable)
}
