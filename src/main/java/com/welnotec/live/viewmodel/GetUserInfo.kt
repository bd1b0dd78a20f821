package com.welnotec.live.viewmodel

import app.net.rx.addDisposable
import app.net.rx.subscribe
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import net.NetworkClient

/**
 * Fetches the member info of userId in roomId and maps it to a seat through findUserOnSeat.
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
                .create(LiveApi::class.java)
                .getLiveUserInfo(
                    RequestParamsBuilder()
                        .put("other_id", userId)
                        .put("room_id", roomId)
                        .put("op", "member_info")
                        .buildParam("room_live")
                ),
            {
                // Only a response code of "0" with non-null member_info updates the seat info.
                if (it.code == "0") {
                    it.member_info?.let { memberInfo ->
                        onSeatInfo = findUserOnSeat(memberInfo)
                    }
                }
            }
        ),
        compositeDisposable
    )
    return onSeatInfo
}
