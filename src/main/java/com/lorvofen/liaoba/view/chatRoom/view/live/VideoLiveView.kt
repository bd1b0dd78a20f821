/*
 * Shows one slot of a live room: either an Agora RTC SurfaceView or, when the user has a stream
 * URL in liveStreamSource, a RoomVideoPlayerView. bindUid puts a user in the slot and starts one
 * of these paths. muteVideo, onRemoteVideoStateChanged and onVideoSwitchStatusChanged then attach
 * or drop the RTC canvas, and unbindUid or setVisibility(GONE) empties the slot. A uid of 0 means
 * the slot is empty, and most methods return early on it. videoCanvas marks an active RTC binding
 * and videoMuted holds the last video mute applied. The engine is read from ChatRoomManager on
 * each access, so its calls are skipped while it is null.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import app.binding2.VideoLiveViewBinding
import dispatch.HandlerRegistry
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import permission.PermissionRequester
import util.NumberUtils

class VideoLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Slot index passed to showMicOrPreview when the start-live button is tapped.
     */
    var index = 0
    var uid: Int = 0
        set(value) {
            // isLocalUser compares the uid as text with the current user id; for example, uid 1234
            // and user id "1234" give true.
            field = value
            isLocalUser = TextUtils.equals(value.toString(), ResourceUtils.getUserId())
        }
    /**
     * The getter falls back to defUseNo when the stored value is null or empty, so the label shows
     * "ID:0" unless defUseNo was changed.
     */
    var userNo: String? = ""
        get() = if (TextUtils.isEmpty(field)) defUseNo else field
    var defUseNo = "0"
        @SuppressLint("SetTextI18n")
        set(value) {
            // The label is refreshed only while a user is bound.
            field = value
            if (uid == 0) return
            binding.userNoText.text = "ID:${userNo}"
        }

    private val binding = VideoLiveViewBinding.inflate(LayoutInflater.from(context), this, true)
    val rtcEngine: RtcEngine?
        get() = ChatRoomManager.getInstance().rtcEngine2
    private var surfaceView: SurfaceView? = null
    /**
     * Non-null only while a surface is set up with the engine; subscribeVideoStream stops early
     * when it is set, and unsubscribeVideoStream runs only when it is set.
     */
    private var videoCanvas: VideoCanvas? = null
    private var isLocalUser = false
    /**
     * Starts true, so the first muteVideo(false) from bindUid gets past the no-change check.
     */
    private var videoMuted = true
    private val TAG = "VideoLiveView"
    /**
     * Used for new canvases and applied at once to a bound user, through the local render call for
     * the current user and the remote call with uid otherwise.
     */
    var renderMode: Int = 1
        set(value) {
            field = value
            if (uid == 0) return
            if (isLocalUser) {
                rtcEngine?.setLocalRenderMode(field, 0)
                return
            }
            rtcEngine?.setRemoteRenderMode(
                uid,
                field,
                0
            )
        }

    private fun logState(msg: String) {
    }

    private fun getResString(resId: Int): String? {
        return resources?.getString(resId)
    }


    /**
     * 是否是主播
     */
    private fun canStartLive(): Boolean {
        // True only when the room grants live auth, the slot is empty and the current user's id
        // matches no liveId in liveMemInfo.
        if (ChatRoomManager.getInstance().chatRoom?.auth?.isLiveAuth != true) return false
        if (uid != 0) {
            return false
        }
        ChatRoomManager.getInstance().chatRoom?.liveMemInfo?.let {
            for (item in it) {
                if (item.liveId == NumberUtils.parseInt(ResourceUtils.getUserId())) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 是否是流式传播
     */
    var liveStreamSource: String? = ""


    fun updateStartLiveButton() {
        val canStart = canStartLive()
        // The loading overlay stays up only when the button is hidden, no canvas is bound and
        // there is no stream URL.
        binding.loadingView.visibility =
            if (!canStart && videoCanvas == null && !hasStreamSource()) View.VISIBLE else View.GONE
        binding.startLive.visibility = if (!canStart) View.GONE else View.VISIBLE
        if (canStart) {
            binding.startLive.setOnClickListener {
                // Checked again at click time because a user may have been bound after the
                // listener was set.
                if (uid != 0) {
                    return@setOnClickListener
                }
                (context as? Activity)?.let {
                    // Asks for microphone and camera permission, passing a callback that opens the
                    // mic or preview flow for this slot index.
                    PermissionRequester(it, null).request({
                        HandlerRegistry.getDefaultHandler()?.showMicOrPreview(index)
                    }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                }
            }
        }
    }

    /**
     * 是否静音
     */
    fun isLocalAudioMuted(): Boolean {
        // Counts as muted when the manager's mic is muted or audio is not permitted.
        return ChatRoomManager.getInstance().isMicMuted || !LiveVideoManager.isAudioPermitted()
    }

    /**
     * 加载中
     */
    fun showLoading(text: String?) {
        // Stream slots do not use the RTC loading overlay.
        if (hasStreamSource()) return
        logState("${uid}_onLoading")
        if (binding.loadingView.visibility == View.GONE) {
            binding.loadingView.visibility = View.VISIBLE
        }
        binding.statusText.text = text
    }

    /**
     * 隐藏加载
     */
    fun hideLoading() {
        logState("${uid}_dismissLoading")
        if (binding.loadingView.visibility == View.GONE) return
        binding.loadingView.visibility = View.GONE
    }

    /**
     * 是否是流式传播
     */
    fun hasStreamSource(): Boolean {
        return !liveStreamSource.isNullOrEmpty()
    }

    /**
     * 用户是否在聊天室中
     */
    fun isUidInRoom(): Boolean {
        return ChatRoomManager.getInstance().indexOfUser(uid) >= 0
    }

    /**
     * 是否是关闭视频
     */
    fun isVideoOff(): Boolean {
        return !LiveVideoManager.getLiveEnabled()
    }

    fun muteAudio(isMuted: Boolean) {
        logState("${uid}_muteAudio_isMuted=$isMuted")
        // On the stream path the flag goes to the player; for a remote RTC user it mutes that
        // user's audio. The current user's own audio is not changed here.
        if (uid == 0) return
        if (hasStreamSource()) {
            binding.videoPlayer.updateVisibility(isMuted || isLocalAudioMuted())
        } else if (!isLocalUser) {
            rtcEngine?.muteRemoteAudioStream(uid, isMuted || isLocalAudioMuted())
        }
    }

    fun muteVideo(isMuted: Boolean) {
        logState("${uid}_muteVideo_isMuted=${isMuted}_currentMute=${videoMuted}")
        if (uid == 0) return
        // Returns when the requested mute, combined with the video switch being off, already
        // equals videoMuted. For example, with videoMuted true and video off, muteVideo(false)
        // gives true == true, so it returns. Only isMuted is stored.
        if ((isMuted || isVideoOff()) == videoMuted) return
        videoMuted = isMuted
        if (hasStreamSource()) {
            binding.videoPlayer.setPaused(videoMuted)
        } else if (!isLocalUser) {
            rtcEngine?.muteRemoteVideoStream(uid, videoMuted)
        } else {
            // For the current user this mutes the outgoing video and binds or drops the local
            // preview. Remote canvases are bound later, when onRemoteVideoStateChanged reports
            // state 1.
            rtcEngine?.muteLocalVideoStream(videoMuted)
            if (!videoMuted) {
                subscribeVideoStream()
            } else {
                unsubscribeVideoStream()
            }
        }
    }

    private fun subscribeVideoStream() {
        if (hasStreamSource()) return
        logState("${uid}_subscribeVideoStream")
        if (uid == 0) return
        if (isVideoOff()) return
        if (!isUidInRoom()) return
        // Loading is hidden before the canvas check, so a repeat call still clears the overlay.
        hideLoading()
        if (videoCanvas != null) return
        if (binding.userNoText.visibility == View.GONE) {
            binding.userNoText.visibility = View.VISIBLE
        }
        binding.videoContainer.run {
            visibility = VISIBLE
            surfaceView?.let {
                it.visibility = GONE
                surfaceView = null
            }
            // Any earlier surface is hidden and released before a new renderer view is made for
            // this subscription.
            surfaceView = RtcEngine.CreateRendererView(this@VideoLiveView.context)
            surfaceView?.run {
                // Draws this surface above other media surfaces in the window.
                setZOrderMediaOverlay(true)
                addView(this)
                // The local preview uses uid 0, and a remote user uses their own uid.
                videoCanvas = VideoCanvas(this, renderMode, if (isLocalUser) 0 else uid)
                rtcEngine?.run {
                    if (!isLocalUser) {
                        setupRemoteVideo(videoCanvas)
                    } else {
                        setupLocalVideo(videoCanvas)
                    }
                    // Unmutes remote audio unless the local mute state still applies.
                    muteAudio(false)
                }
            }
        }
    }

    private fun unsubscribeVideoStream(isShowVideoOffMode: Boolean = false) {
        if (hasStreamSource()) return
        logState("${uid}_unSubscribeVideoStream")
        if (videoCanvas == null || uid == 0) return
        binding.videoContainer.run {
            removeAllViews()
            videoCanvas = null
            surfaceView?.let {
                it.visibility = GONE
                surfaceView = null
            }
            // The hint is shown only while the slot is visible. It reads "video off" when the
            // switch is off or the caller asks for it, and otherwise the loading text.
            if (this@VideoLiveView.visibility == VISIBLE) showLoading(if (isVideoOff() || isShowVideoOffMode) getResString(R.string.chat_room_live_mode_video_off_hint) else getResString(R.string.chat_room_live_load_hint))
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindUid(uid: Int, userNo: String?, liveStreamSource: String?) {
        // Binds only into an empty slot with a nonzero uid, so a different user needs unbindUid
        // first.
        if (this.uid != 0 || uid == 0) return
        if (this.uid != 0) unbindUid()
        this.uid = uid
        this.userNo = userNo
        this.liveStreamSource = liveStreamSource
        logState("${uid}_bindUid")
        visibility = View.VISIBLE
        binding.userNoText.text = "ID:${this.userNo}"
        binding.startLive.visibility = View.GONE
        if (hasStreamSource()) {
            // Playback is posted. Inside, the uid and URL are checked again because an unbind may
            // have run in the meantime.
            binding.videoPlayer.post {
                if (this.uid == 0 || !hasStreamSource()) return@post
                this.binding.videoPlayer.visibility = View.VISIBLE
                binding.videoPlayer.playVideo(this.liveStreamSource, true)
            }
            if (binding.userNoText.visibility == View.GONE) {
                binding.userNoText.visibility = View.VISIBLE
            }
        } else {
            showLoading(if (isVideoOff()) getResString(R.string.chat_room_live_mode_video_off_hint) else getResString(R.string.chat_room_live_load_hint))
            if (isLocalUser && !hasStreamSource()) {
                // The camera is enabled only for the current user on the RTC path.
                rtcEngine?.enableLocalVideo(true)
            }
        }

        // Since videoMuted starts true, this pauses nothing. It unpauses the stream, unmutes the
        // remote video, or starts the local preview.
        muteVideo(false)
    }

    fun switchToStreamSource(uid: Int, liveStreamSource: String?) {
        // When leaving the RTC path, this mutes and drops the canvas and disables local video,
        // whoever the bound user is.
        if (!hasStreamSource()) {
            muteVideo(true)
            unsubscribeVideoStream()
            rtcEngine?.enableLocalVideo(false)
        }
        this.liveStreamSource = liveStreamSource
        binding.videoPlayer.post {
            if (this.uid == 0 || !hasStreamSource()) return@post
            binding.loadingView.visibility = View.GONE
            binding.videoPlayer.visibility = View.VISIBLE
            binding.videoPlayer.playVideo(this.liveStreamSource, true)
        }
        if (binding.userNoText.visibility == View.GONE) {
            binding.userNoText.visibility = View.VISIBLE
        }
    }

    fun unbindUid() {
        logState("${uid}_unBindUid")
        // return@run skips the RTC teardown when a visible player was just released, but the field
        // resets below still run.
        run {
            if (hasStreamSource()) {
                if (binding.videoPlayer.visibility == View.VISIBLE) {
                    this.binding.videoPlayer.visibility = View.GONE
                    binding.videoPlayer.releasePlayer()
                    return@run
                }
            }
            if (isLocalUser) rtcEngine?.enableLocalVideo(false)
            muteVideo(true)
            unsubscribeVideoStream()
        }
        // Marks the slot empty, and the uid setter recomputes isLocalUser.
        uid = 0
        userNo = ""
        liveStreamSource = ""
        // Reset to true so the next bindUid call passes muteVideo's no-change check.
        videoMuted = true
        binding.userNoText.text = ""
        binding.userNoText.visibility = View.GONE
        binding.statusText.text = getResString(R.string.chat_room_live_load_hint)
    }

    fun onRemoteVideoStateChanged(
        uid: Int,
        state: Int,
        reason: Int,
        elapsed: Int
    ) {
        // Ignored for stream slots and for other users' events.
        if (hasStreamSource()) return
        if (this.uid != uid) {
            return
        }
        logState("${uid}_onRemoteVideoStateChanged_state=${state}_reason=${reason}")
        // State 1 binds the canvas. Other states go by reason: 1, 5 and 8 show loading, 2 and 9
        // hide it, 4 and 6 bind, 3 and 7 drop, and the rest are ignored.
        when (state) {
            1 -> subscribeVideoStream()
            else -> when (reason) {
                1, 8 -> showLoading(getResString(R.string.loading))
                2, 9 -> hideLoading()
                3 -> unsubscribeVideoStream()
                4 -> subscribeVideoStream()
                5 -> showLoading(getResString(R.string.loading))
                6 -> subscribeVideoStream()
                7 -> unsubscribeVideoStream()
                else -> {

                }

            }
        }
    }


    fun onVideoSwitchStatusChanged() {
        logState("${uid}_onVideoSwitchStatusChanged")
        // Turning the video switch off mutes the video, and turning it on asks for unmute.
        muteVideo(isVideoOff())
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE unbinds a bound user; INVISIBLE keeps the binding.
        if (visibility == View.GONE && uid != 0) {
            unbindUid()
        }
    }
}
