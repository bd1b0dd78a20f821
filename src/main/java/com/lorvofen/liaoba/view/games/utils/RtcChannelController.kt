package com.lorvofen.liaoba.view.games.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation.RoomEntryManager
import com.lorvofen.liaoba.common.base.BaseApplication
import io.agora.rtc.Constants

/**
 * The voice channel of a web game shown in a fragment: joins the game's channel (leaving any room
 * first), turns the mic on and off and leaves the channel; the fragment's end releases it.
 */
class RtcChannelController(fragment: Fragment) {
    private var channelName: String? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = leaveChannel()
        })
    }

    fun joinChannel(gameId: String, token: String) {
        val session = BaseApplication.applicationInstance.bridge
        if (channelName != null) leaveChannel()
        RoomEntryManager.leaveAllRooms()
        session.engine?.apply {
            setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            enableLocalAudio(true)
        }
        channelName = gameId
        session.joinChannel(gameId, session.config.uid, token)
    }

    fun switchMic(on: Boolean) {
        if (channelName == null) return
        BaseApplication.applicationInstance.bridge.engine?.muteLocalAudioStream(!on)
    }

    fun leaveChannel() {
        val name = channelName ?: return
        channelName = null
        val session = BaseApplication.applicationInstance.bridge
        session.engine?.enableLocalAudio(false)
        session.leaveChannel(name)
    }
}
