package com.welnotec.live.viewmodel

import app.net.rx.subscribeHttp
import app.net.rx.addDisposable
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import net.NetworkClient

/**
 * 修改直播类型
 */
fun ChatLiveViewModel.changeLiveModeRequest(
    roomId: String?,
    isGather: Boolean,
    streamUrl: String
): Boolean {
    // Set only inside the success callback; a failed request leaves it false. subscribeHttp runs the
    // request and its callbacks on the caller's thread (changeLiveMode's IO dispatcher), so the
    // answer is in before this returns, as in startLiveRequest.
    var isSuccess: Boolean = false
    addDisposable(NetworkClient.getInstance().create(LiveApi::class.java)
        .changeLiveStream(
            RequestParamsBuilder()
                .put("op", "change_stream")
                .put("room_id", roomId)
                .put("is_gather", if (isGather) 1 else 0)
                .put("stream_url", streamUrl)
                .buildParam("room_live")
        )
        .subscribeHttp({
            if (isGather) {
                // Each successful switch to gather mode adds one to the stored count, e.g. 2
                // becomes 3; a missing value counts as 0.
                ResourceUtils.putInt("room_live_to_gather_fan_count", (ResourceUtils.getInt("room_live_to_gather_fan_count", 0) +1))
            }
            // Non-gather switches still count as success without touching the stored count.
            isSuccess = true
        }), compositeDisposable)
    return isSuccess
}
