/*
 * Fans out callbacks from the Agora RTC engine to any number of registered EventHandler objects,
 * so several parts of the program can watch one engine through a single IRtcEngineEventHandler.
 * Handlers live in a copy-on-write list, where each registration change copies the backing array.
 * Each callback walks the current snapshot and calls the matching method on every handler in
 * registration order, passing the arguments unchanged. A handler gets events only between its
 * addHandler and removeHandler calls, and the list keeps a strong reference to it until it is
 * removed.
 */
package com.lorvofen.feature.live.manager

import io.agora.rtc.IRtcEngineEventHandler
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class AgoraEventHandler : IRtcEngineEventHandler() {
    /**
     * Copy-on-write suits a list that changes rarely but is read on every engine callback. It also
     * lets add and remove run on another thread while a callback is iterating.
     */
    private val mHandler: CopyOnWriteArrayList<EventHandler> = CopyOnWriteArrayList()

    fun addHandler(handler: EventHandler) {
        // addIfAbsent compares with equals, so adding the same handler twice still delivers each
        // event to it once.
        mHandler.addIfAbsent(handler)
    }

    fun removeHandler(handler: EventHandler) {
        // Removing a handler that was never added leaves the list unchanged.
        mHandler.remove(handler)
    }

    override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {
        // The list is walked with its iterator over a snapshot; a handler that adds or removes
        // handlers during a callback does not change the walk in progress.
        for (handler in mHandler) {
            handler.onAudioVolumeIndication(speakers, totalVolume)
        }
    }

    override fun onLastmileProbeResult(result: LastmileProbeResult) {
        for (handler in mHandler) {
            handler.onLastmileProbeResult(result)
        }
    }

    override fun onLastmileQuality(quality: Int) {
        for (handler in mHandler) {
            handler.onLastmileQuality(quality)
        }
    }

    override fun onLeaveChannel(stats: RtcStats) {
        for (handler in mHandler) {
            handler.onLeaveChannel(stats)
        }
    }

    override fun onLocalVideoStats(stats: LocalVideoStats) {
        for (handler in mHandler) {
            handler.onLocalVideoStats(stats)
        }
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        for (handler in mHandler) {
            handler.onNetworkQuality(uid, txQuality, rxQuality)
        }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        // The remote-state and user-state overrides call the base implementation before
        // forwarding, while the other overrides go straight to the handlers.
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        for (handler in mHandler) {
            handler.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        }
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        for (handler in mHandler) {
            handler.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        }
    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats) {
        for (handler in mHandler) {
            handler.onRemoteAudioStats(stats)
        }
    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats) {
        for (handler in mHandler) {
            handler.onRemoteVideoStats(stats)
        }
    }

    override fun onRtcStats(stats: RtcStats) {
        for (handler in mHandler) {
            handler.onRtcStats(stats)
        }
    }

    override fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
        super.onUserEnableLocalVideo(uid, enabled)
        for (handler in mHandler) {
            handler.onUserEnableLocalVideo(uid, enabled)
        }
    }

    override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
        super.onUserEnableVideo(uid, enabled)
        for (handler in mHandler) {
            handler.onUserEnableVideo(uid, enabled)
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        super.onUserMuteAudio(uid, muted)
        for (handler in mHandler) {
            handler.onUserMuteAudio(uid, muted)
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        super.onUserMuteVideo(uid, muted)
        for (handler in mHandler) {
            handler.onUserMuteVideo(uid, muted)
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        for (handler in mHandler) {
            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
        }
    }

    /**
     * Every handler receives the same channel String and uid for a given join event.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        for (handler in mHandler) {
            handler.onJoinChannelSuccess(channel, uid, elapsed)
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        for (handler in mHandler) {
            handler.onUserJoined(uid, elapsed)
        }
    }

    /**
     * The uid and reason code are passed through unchanged; this class does not interpret them.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        for (handler in mHandler) {
            handler.onUserOffline(uid, reason)
        }
    }
}
