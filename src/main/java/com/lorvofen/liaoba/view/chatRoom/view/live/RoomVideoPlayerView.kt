/*
 * Shows a room's live stream from a URL in a GSY video player, and ties its playback to the
 * lifecycle of the room callbacks object when that object is a LifecycleOwner. playVideo loads a
 * URL and records whether playback is wanted. After that, setPaused and lifecycle events start or
 * pause the player. The flags shouldPlay and pausedByUser let a resume restart playback without
 * undoing a requested pause. The lifecycle observer is added on attach and removed on detach, and
 * releasePlayer clears shouldPlay so later resumes do nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chatroom.events.ChatRoomManager
import app.binding2.RoomVideoPlayerBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager as VideoPlayerManager

class RoomVideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    /**
     * Set by playVideo once a URL is loaded and cleared by releasePlayer; unpause and ON_RESUME
     * start playback only while it is true.
     */
    private var shouldPlay = false
    /**
     * True after setPaused(true) or playVideo with isStart false; while set, ON_RESUME does not
     * restart playback.
     */
    private var pausedByUser = false
    private val binding = RoomVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.videoPlayer.setLoadingView(binding.loadingView)
    }

    fun updateVisibility(isMuted: Boolean) {
    }


    /**
     * The parameter works as a pause flag: true pauses at once, and false restarts only when a URL
     * is loaded and the view is attached.
     */
    fun setPaused(isMuted: Boolean) {
        pausedByUser = isMuted
        if (isMuted) {
            binding.videoPlayer.onVideoPause()
        } else if (shouldPlay && isAttachedToWindow) {
            binding.videoPlayer.startPlayLogic()
        }
    }

    fun releasePlayer() {
        shouldPlay = false
        // Releases every video held by the shared GSY manager, not only this one, and then this
        // player.
        VideoPlayerManager.releaseAllVideos()
        binding.videoPlayer.release()
    }

    fun playVideo(url: String?, isStart: Boolean) {
        if (TextUtils.isEmpty(url)) return
        val videoPlayer = binding.videoPlayer
        // Loading without starting counts as paused, so a later ON_RESUME will not start it.
        pausedByUser = !isStart
        // 隐藏返回键和全屏按钮
        videoPlayer.backButton.visibility = GONE
        videoPlayer.fullscreenButton.visibility = GONE
        shouldPlay = true
        videoPlayer.setUp(url, false, "")
        // If the view is not attached yet, playback waits for ON_RESUME, which the lifecycle also
        // sends to an observer added while already resumed.
        if (videoPlayer.isAttachedToWindow && isStart) {
            videoPlayer.startPlayLogic()
        }

    }


    /**
     * Registering on attach means a resumed owner at once sends ON_RESUME, which starts a loaded,
     * unpaused URL.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (ChatRoomManager.getInstance().roomCallbacks as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (ChatRoomManager.getInstance().roomCallbacks as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        binding.videoPlayer.setVideoAllCallBack(null)
    }


    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            // Needs a loaded URL, an attached view and no requested pause.
            Lifecycle.Event.ON_RESUME -> if (shouldPlay && isAttachedToWindow && !pausedByUser) {
                binding.videoPlayer.startPlayLogic()
            }

            // Pauses whatever the flags say; shouldPlay stays set, so the next resume starts
            // again.
            Lifecycle.Event.ON_PAUSE -> binding.videoPlayer.onVideoPause()
            Lifecycle.Event.ON_DESTROY -> VideoPlayerManager.releaseAllVideos()
            else -> {
            }
        }
    }
}
