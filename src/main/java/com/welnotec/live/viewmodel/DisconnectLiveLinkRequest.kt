package com.welnotec.live.viewmodel

import app.net.rx.subscribeHttp
import app.net.rx.addDisposable
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import net.NetworkClient

/**
 * 断开连麦
 * @param roomId 房间ID
 * @param userId 自己的ID
 * @param otherId 对方ID
 */
fun ChatLiveViewModel.disconnectLiveLinkRequest(
    roomId: String?,
    userId: String?,
    otherId: String
): Boolean {
    // Only the success callback sets this; an error leaves it false. subscribeHttp runs the request
    // and its callbacks on the caller's thread (disconnectLiveLink's IO dispatcher), so the answer
    // is in before this returns.
    var isSuccess = false
    addDisposable(NetworkClient.getInstance().create(LiveApi::class.java)
        .disconnectLinkApplyList(
            RequestParamsBuilder()
                .put("op", "live_link_down")
                .put("room_id", roomId)
                .put("user_id", userId)
                .put("other_id", otherId)
                .buildParam("room_live")
        )
        .subscribeHttp({
            // The response body is ignored; any successful response counts as disconnected.
            isSuccess = true
        }), compositeDisposable)
    return isSuccess
}
