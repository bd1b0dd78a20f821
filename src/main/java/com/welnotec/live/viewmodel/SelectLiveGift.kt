/*
 * Sends a room's chosen gift ids as a room_live select_gift request through LiveApi and ignores
 * the response.
 */
package com.welnotec.live.viewmodel

import app.net.rx.addDisposable
import app.net.rx.subscribe
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import net.NetworkClient
import org.json.JSONArray

/**
 * 设置房间需要显示的礼物
 */
fun ChatLiveViewModel.selectLiveGift(roomId: String, list: JSONArray) {
    // This call uses NetworkClient.getInstance() directly, not getDefaultInstance().baseService,
    // and puts the JSONArray under gift_ids unchanged.
    addDisposable(
        subscribe(
            NetworkClient
                .getInstance()
                    .create(LiveApi::class.java)
                    .selectLiveGifts(
                        RequestParamsBuilder()
                            .put("op", "select_gift")
                            .put("room_id", roomId)
                            .put("gift_ids", list)
                            .buildParam("room_live")
                    ),
            {
            }
        ),
        compositeDisposable
    )
}
