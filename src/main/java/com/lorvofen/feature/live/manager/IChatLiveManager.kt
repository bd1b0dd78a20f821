/*
 * Contract for live-room engine wrappers, covering routing of event handlers, rendering local and
 * remote video into a container, client role control and the channel lifecycle.
 */
package com.lorvofen.feature.live.manager

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup

interface IChatLiveManager {
    fun addHandler(eventHandler: EventHandler)

    fun initConfig(context: Context)

    fun removeHandler(eventHandler: EventHandler)

    /**
     * uid is a string; the Agora implementation parses it to an int and uses 0 for null or
     * non-numeric values.
     */
    fun renderRtcView(container: ViewGroup?, uid: String?, isLocal: Boolean): SurfaceView?

    fun removeRtcView(container: ViewGroup?, uid: String?, isLocal: Boolean)

    /**
     * true selects broadcaster, false audience.
     */
    fun setClientRole(isBroadcaster: Boolean)

    //获取客服端角色类型（主播/观众）
    fun getClientRole(): Int

    //判断当前角色是不是主播
    fun isBroadcaster(): Boolean

    // 1、加入频道，开启连接房间
    fun joinChannel(rtpToken: String?, roomId: String?, uid: String?)

    //离开直播房间
    fun leaveChannel()

    /* 2、开启主播推流 */
    fun startBroadcast(container: ViewGroup?, withVideo: Boolean = true)

    /* 停止视频推流（主播） */
    fun stopBroadcast(container: ViewGroup?)

    //开启连麦
    fun startConnectMic(container: ViewGroup?)

    //停止连麦
    fun stopConnectMic(container: ViewGroup?)

}
