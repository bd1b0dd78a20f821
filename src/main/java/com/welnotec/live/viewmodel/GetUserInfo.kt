package com.welnotec.live.viewmodel

import app.net.rx.addDisposable
import app.net.rx.subscribe
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.RoomLiveMemberApi
import net.NetworkClient

/**
 * Fetches the member info of userId in roomId and maps it to (user id, follow state) through
 * UserInfoCallback.
 */
fun ChatLiveViewModel.getUserInfo(userId: String, roomId: String): Pair<String, Int>? {
    // This is assigned only inside the success callback, so the caller gets whatever it holds when
    // this function returns.
    var onSeatInfo: Pair<String, Int>? = null
    addDisposable(
        subscribe(
            NetworkClient
                .getDefaultInstance()
                .baseService
                .create(RoomLiveMemberApi::class.java)
                .getMemberInfo(
                    RequestParamsBuilder()
                        .put("other_id", userId)
                        .put("room_id", roomId)
                        .put("op", "member_info")
                        .buildParam("room_live")
                ),
            UserInfoCallback {
                // Only a successful response updates the info.
                onSeatInfo = it
            }
        ),
        compositeDisposable
    )
    return onSeatInfo
}
