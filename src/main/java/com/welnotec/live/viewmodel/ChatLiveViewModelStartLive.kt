/*
 * Sends a start-live request through LiveApi and turns either the response or the error into a
 * StartLiveInfo. A successful start with gathering also raises a stored gather counter.
 */
package com.welnotec.live.viewmodel

import app.net.rx.addDisposable
import app.net.rx.subscribeHttp
import com.lorvofen.feature.live.bean.StartLiveInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import net.NetworkClient

/**
 * 开始直播请求
 *
 * @param type 直播类型
 * @param roomId 房间 id
 * @param isGather 是否召集粉丝
 * @param streamUrl 流地址
 */
fun ChatLiveViewModel.startLiveRequest(type: String, roomId: String, isGather: Boolean,streamUrl:String): StartLiveInfo? {
    // Stays null until one of the subscription callbacks below assigns it, and the function
    // returns whatever it holds at that point.
    var liveInfo: StartLiveInfo? = null
    addDisposable(
        subscribeHttp(
            NetworkClient.getInstance().create(LiveApi::class.java)
                .startLive(
                    RequestParamsBuilder()
                        .put("op", "start_live")
                        .put("type", type)
                        .put("room_id", roomId)
                        .put("is_gather", if (isGather) 1 else 0)
                        .put("stream_url", streamUrl)
                        .buildParam("room_live")
                ),
            {
                liveInfo = it
                // Counted only in the success callback, so a failed start leaves the stored count
                // unchanged.
                if (isGather) {
                    // 召集粉丝次数 +1
                    ResourceUtils.putInt(
                        "room_live_to_gather_fan_count",
                        ResourceUtils.getInt("room_live_to_gather_fan_count", 0) + 1
                    )
                }
            }
        ) {
            // A failure still produces a StartLiveInfo, carrying the numeric code as a string plus
            // the message and data.
            liveInfo = StartLiveInfo(errorCode = it.code.toString(), errorMessage = it.message, errorData = it.data)
        },
        compositeDisposable
    )
    return liveInfo
}
