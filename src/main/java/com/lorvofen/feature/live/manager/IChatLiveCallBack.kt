package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.callback.EventController
import io.agora.rtc.RtcEngine

/** What a live manager asks its screen for: the engine, the view model and the event controller. */
interface IChatLiveCallBack {
    fun getRtcEngin(): RtcEngine
    fun getLiveViewModel(): LiveViewModel
    fun getEventController(): EventController
}
