package com.welnotec.live.viewmodel

import app.net.rx.subscribeHttp
import app.net.rx.addDisposable
import com.lorvofen.liaoba.model.UserParamsMapUtils
import api.services.UserService
import net.NetworkClient

/**
 * 关注用户
 * 传递的userid是 被关联用户的ID
 */
fun ChatLiveViewModel.followUserRequest(userId: String): Pair<String, Int>? {
    // Stays null unless the follow request succeeds. subscribeHttp runs the request and its
    // callbacks on the caller's thread (followUser's IO dispatcher), so the answer is in before
    // this returns.
    var result: Pair<String, Int>? = null
    val service = NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java)
    // The true flag marks this as a follow rather than an unfollow.
    val followParams = UserParamsMapUtils.getFollowParams(userId, true)
    addDisposable(service.postResult(followParams)
        .subscribeHttp({
            // 1 is the follow state stored alongside the followed user's ID.
            result = Pair(userId,1)
        }),compositeDisposable)
    return result
}
