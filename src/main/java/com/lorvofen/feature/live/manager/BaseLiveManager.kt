/*
 * Base for engine-specific live managers. The engine, view model and event controller are read
 * from the callback on first access and cached, so a null returned then stays null for the
 * object's life. The start and switch helpers fetch the controller on every call and return null
 * if the callback or controller is absent.
 */
package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.callback.EventController
import io.agora.rtc.RtcEngine

abstract class BaseLiveManager(private val iChatLiveCallBack: IChatLiveCallBack?) :
    IChatLiveManager {

    val mRtcEngine: RtcEngine? by lazy {
        iChatLiveCallBack?.getRtcEngin()
    }

    val mLiveViewModel: LiveViewModel? by lazy {
        iChatLiveCallBack?.getLiveViewModel()
    }

    val eventController: EventController? by lazy {
        iChatLiveCallBack?.getEventController()
    }

    fun startLiveChat(lId: String?): Unit? {
        return iChatLiveCallBack?.getEventController()?.clickStartLive(lId)
    }

    fun startLiveRoomList(): Unit? {
        return iChatLiveCallBack?.getEventController()?.clickLiveRoomList()
    }

    fun switchStream(): Unit? {
        return iChatLiveCallBack?.getEventController()?.switchStream()
    }

}
