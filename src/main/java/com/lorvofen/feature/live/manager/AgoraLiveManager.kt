/*
 * Runs a live-streaming room on the Agora RtcEngine that the callback supplies through
 * BaseLiveManager. initConfig attaches one shared event dispatcher to the engine and loads stored
 * video and mirror settings. joinChannel then enters a live-broadcasting channel without
 * auto-subscribing to media, and the broadcast and mic methods switch the client role and local
 * capture. Video surfaces come from the engine and are bound to a local or remote uid canvas, then
 * inserted into the given container; removing them unbinds the canvas and empties the container.
 * Every engine call is null-safe, so with no engine these methods do nothing.
 */
package com.lorvofen.feature.live.manager

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas

class AgoraLiveManager(back: IChatLiveCallBack?) : BaseLiveManager(back) {

    /**
     * Single dispatcher registered with the engine; addHandler and removeHandler attach outside
     * handlers to this dispatcher, not to the engine directly.
     */
    private val mEventHandler = AgoraEventHandler()

    override fun addHandler(eventHandler: EventHandler) {
        mEventHandler.addHandler(eventHandler)
    }

    /**
     * Any role other than broadcaster reports audience, including a missing view model or live
     * info.
     */
    override fun getClientRole(): Int {
        return if (mLiveViewModel?.mLiveInfo?.clientRole == LiveConfig.CLIENT_ROLE_BROADCASTER) {
            LiveConfig.CLIENT_ROLE_BROADCASTER
        } else {
            LiveConfig.CLIENT_ROLE_AUDIENCE
        }
    }

    override fun initConfig(context: Context) {
        mRtcEngine?.addHandler(mEventHandler)
        val pref = PrefManager.getPreferences(context)
        // Absent keys fall back to the default profile index and to mirror index 0.
        LiveConfig.videoDimenIndex =
            pref.getInt(LiveConfig.PREF_RESOLUTION_IDX, LiveConfig.DEFAULT_PROFILE_IDX)
        LiveConfig.mirrorLocalIndex = pref.getInt(LiveConfig.PREF_MIRROR_LOCAL, 0)
        LiveConfig.mirrorRemoteIndex = pref.getInt(LiveConfig.PREF_MIRROR_REMOTE, 0)
        LiveConfig.mirrorEncodeIndex = pref.getInt(LiveConfig.PREF_MIRROR_ENCODE, 0)
        // Beauty effect is turned on with fixed options each time config is loaded.
        mRtcEngine?.setBeautyEffectOptions(
            true,
            BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.5f, 0.5f, 0.5f, 0.3f)
        )
        mRtcEngine?.adjustRecordingSignalVolume(100)//设置麦克风音量大小
    }

    override fun isBroadcaster(): Boolean {
        return mLiveViewModel?.mLiveInfo?.clientRole == LiveConfig.CLIENT_ROLE_BROADCASTER
    }

    override fun joinChannel(token: String?, channelName: String?, uid: String?) {
        // Profile and video are set just before the join call, so the channel is entered in
        // live-broadcasting mode with video on.
        mRtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        mRtcEngine?.enableVideo()
        // With auto-subscribe off for both audio and video, remote streams are not received
        // automatically on join.
        val ops = ChannelMediaOptions().apply {
            autoSubscribeAudio = false
            autoSubscribeVideo = false
        }
        // A uid that is null or not a number, e.g. "abc", becomes 0.
        mRtcEngine?.joinChannel(token, channelName, "", uid?.toIntOrNull() ?: 0, ops)
    }

    override fun leaveChannel() {
        // Drops to audience first, then detaches the dispatcher before leaving, so callbacks
        // raised by the leave are not routed through it.
        setClientRole(false)
        mRtcEngine?.removeHandler(mEventHandler)
        mRtcEngine?.leaveChannel()
    }

    override fun removeHandler(eventHandler: EventHandler) {
        mEventHandler.removeHandler(eventHandler)
    }

    override fun removeRtcView(group: ViewGroup?, uid: String?, isLocal: Boolean) {
        // Null or non-numeric uid maps to 0, as in renderRtcView.
        val uid = uid?.toIntOrNull() ?: 0
        removeRtcVideo(uid, isLocal)
        // Clears every child of the container, not only the surface renderRtcView added.
        group?.removeAllViews()
    }

    /**
     * Returns null when the container is null; otherwise the surface fills the container at child
     * index 0, drawn behind any existing children.
     */
    override fun renderRtcView(group: ViewGroup?, uid: String?, isLocal: Boolean): SurfaceView? {
        if (group == null)
            return null
        val uid = uid?.toIntOrNull() ?: 0
        val surface = prepareRtcVideo(group.context, uid, isLocal) ?: return null
        group.addView(surface, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return surface
    }

    override fun setClientRole(broadcaster: Boolean) {
        if (broadcaster) {
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        } else {
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        }
    }

    override fun startBroadcast(group: ViewGroup?, withVideo: Boolean) {
        // The role becomes broadcaster before capture changes; with video the local preview uses
        // uid "0", which parses to 0.
        setClientRole(true)
        if (withVideo) {
            mRtcEngine?.enableLocalVideo(true)
            renderRtcView(group, "0", true)
        } else {
            mRtcEngine?.enableLocalVideo(false)
        }
    }

    /**
     * Audio-only mic link: local audio is enabled, the role becomes broadcaster with local video
     * off, then the audio stream is unmuted.
     */
    override fun startConnectMic(group: ViewGroup?) {
        mRtcEngine?.enableLocalAudio(true)
        startBroadcast(group, false)
        mRtcEngine?.muteLocalAudioStream(false)
    }

    /**
     * Reverses startBroadcast: audience role, camera off, local canvas unbound and container
     * cleared.
     */
    override fun stopBroadcast(group: ViewGroup?) {
        setClientRole(false)
        mRtcEngine?.enableLocalVideo(false)
        removeRtcView(group, "0", true)
    }

    override fun stopConnectMic(group: ViewGroup?) {
        // The audio stream is muted after stopBroadcast has already returned the role to audience.
        stopBroadcast(group)
        mRtcEngine?.muteLocalAudioStream(true)

    }


    /**
     * The local canvas always uses uid 0 whatever the argument; remote uses the given uid. Mirror
     * modes are read from VIDEO_MIRROR_MODES at the stored indices, so those indices must lie in 0
     * to 2.
     */
    private fun prepareRtcVideo(context: Context?, uid: Int, isLocal: Boolean): SurfaceView? {
        val sur = RtcEngine.CreateRendererView(context)
        if (isLocal) {
            // Setup local video to render your local camera preview
            mRtcEngine?.setupLocalVideo(
                VideoCanvas(
                    sur,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    0,
                    LiveConfig.VIDEO_MIRROR_MODES[LiveConfig.mirrorLocalIndex]
                )
            )
        } else {
            // Setup remote video to render
            mRtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    sur,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid,
                    LiveConfig.VIDEO_MIRROR_MODES[LiveConfig.mirrorRemoteIndex]
                )
            )
        }
        return sur
    }

    /**
     * The local view is unbound by passing null; a remote one by a canvas with a null view for
     * that uid.
     */
    private fun removeRtcVideo(uid: Int, isLocal: Boolean) {
        if (isLocal) {
            mRtcEngine?.setupLocalVideo(null)
        } else {
            mRtcEngine?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }
    }

}
