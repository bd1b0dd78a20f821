package com.welnotec.live.viewmodel

import app.net.rx.subscribeHttp
import app.net.rx.addDisposable
import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import net.NetworkClient

/**
 * 获取直播间内用户详情信息
 */
fun ChatLiveViewModel.getEndLiveUserInfoRequest(
    userId: String,
    roomId: String
): LiveUserInfoBean? {
    // Remains null if the request fails. subscribeHttp runs the request and its callbacks on the
    // caller's thread (getEndLiveUserInfo's IO dispatcher), so the answer is in before this returns.
    var result: LiveUserInfoBean? = null
    val service = NetworkClient.getDefaultInstance().getBaseService().create(LiveApi::class.java)
    // other_id carries the user being looked up, not the current user.
    val params: Map<String, String> = RequestParamsBuilder()
        .put("other_id", userId)
        .put("room_id", roomId)
        .put("op", "member_info")
        .buildParam("room_live")
    // The result holds the bean exactly as received, and the request is disposed with the view
    // model.
    addDisposable(service.getLiveUserDetailInfo(params)
        .subscribeHttp(success = {
            result = it
        }), compositeDisposable)
    return result
}
